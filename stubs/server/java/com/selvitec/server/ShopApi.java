/*
 * Part of the server stand-in (see StubServer): the shop. Goods, stores (each also a brand, under
 * the same id), categories, the coupons a store offers ("bonus") and those users took
 * ("user_coupons": type 0 unused, 1 used), carts, receiving addresses (one is_default), the goods
 * a user viewed ("views"), orders and payments.
 * An order: uid, order_id, store_id, goods (each with its goods_number), money (less its coupon),
 * cou_id, address_id, state (1 待付款, 2 待发货, 3 待收货, 4 待评价) and add_time in seconds. A
 * payment is recorded unpaid: the payment service answers unpaid.
 * A flash-sale goods ends its sale promote_days after the stand-in starts (promote_end_date).
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ShopApi {
    private final StubServer server;
    private int lastRecId;

    ShopApi(StubServer server) {
        this.server = server;
        for (JsonElement e : server.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("promote_days")) {
                g.addProperty("promote_end_date", System.currentTimeMillis() + g.get("promote_days").getAsLong() * 24 * 3600 * 1000);
            }
        }
        server.route("/shop/goods/goodslist", this::goodsList);
        server.route("/shop/goods/goodsdetail", this::goodsDetail);
        server.route("/v2/shop/goods/getbonus", this::getBonus);
        server.route("/shop/goods/category", (form, user) -> StubServer.ok(server.list("categories")));
        server.route("/shop/store/storedetail", (form, user) -> {
            JsonObject store = find("stores", "id", form.get("store_id"));
            if (store == null) {
                return StubServer.err(1, "店铺不存在");
            }
            JsonObject d = store.deepCopy();
            d.add("goods", filter("goods", "store_id", store.get("id").getAsString()));
            return StubServer.ok(d);
        });
        server.route("/shop/cart/list", (form, user) -> StubServer.ok(items(form, user)));
        server.route("/shop/cart/add", this::addToCart);
        server.route("/shop/cart/del", (form, user) -> {
            JsonObject entry = find("carts", "rec_id", form.get("rec_id"));
            if (entry == null || !entry.get("uid").equals(user.get("uid"))) {
                return StubServer.err(1, "购物车中没有该商品");
            }
            server.list("carts").remove(entry);
            return StubServer.ok(null);
        });
        server.route("/shop/order/confirm", this::confirm);
        server.route("/shop/order/submit", this::submit);
        server.route("/shop/order/pay", (form, user) -> {
            JsonObject payment = new JsonObject();
            payment.add("uid", user.get("uid"));
            payment.addProperty("order_id", form.get("order_id"));
            payment.addProperty("money", form.get("money"));
            payment.addProperty("state", "unpaid");
            server.list("payments").add(payment);
            return StubServer.ok(payment);
        });
    }

    /** A category's or brand's goods (id), or those of a list type: 1 flash sale, 2 member zone, 3 popularity, 4 hot sales. */
    private JsonObject goodsList(Map<String, String> form, JsonObject user) {
        String id = form.getOrDefault("id", "");
        String type = form.getOrDefault("type", "");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : server.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            boolean in;
            if (type.equals("1")) {
                in = onSale(g);
            } else if (type.equals("2")) {
                in = g.get("is_member").getAsInt() == 1;
            } else if (type.isEmpty() && !id.isEmpty() && !id.equals("-1")) {
                in = id.equals(g.get("cat_id").getAsString()) || id.equals(g.get("brand_id").getAsString());
            } else {
                in = true;
            }
            if (in) {
                goods.add(g);
            }
        }
        if (type.equals("3") || type.equals("4")) {
            String by = type.equals("3") ? "click_count" : "sales";
            goods.sort(Comparator.comparingInt((JsonObject g) -> g.get(by).getAsInt()).reversed());
        }
        JsonArray d = new JsonArray();
        goods.forEach(d::add);
        return StubServer.ok(d);
    }

    /** The goods with its store's coupons; the view counts for its popularity and stands in the user's views. */
    private JsonObject goodsDetail(Map<String, String> form, JsonObject user) {
        JsonObject g = find("goods", "goods_id", form.get("goods_id"));
        if (g == null) {
            return StubServer.err(1, "商品不存在");
        }
        g.addProperty("click_count", g.get("click_count").getAsInt() + 1);
        JsonObject view = new JsonObject();
        view.add("uid", user.get("uid"));
        view.add("goods_id", g.get("goods_id"));
        view.addProperty("add_time", now());
        server.list("views").add(view);
        JsonObject d = g.deepCopy();
        if (!onSale(g)) {
            d.addProperty("promote_end_date", 0);
        }
        d.add("bonus", filter("bonus", "store_id", g.get("store_id").getAsString()));
        return StubServer.ok(d);
    }

    private JsonObject getBonus(Map<String, String> form, JsonObject user) {
        JsonObject bonus = find("bonus", "cou_id", form.get("cou_id"));
        if (bonus == null) {
            return StubServer.err(1, "优惠券不存在");
        }
        for (JsonElement e : server.mine("user_coupons", user, false)) {
            if (e.getAsJsonObject().get("cou_id").equals(bonus.get("cou_id"))) {
                return StubServer.err(1, "您已领取过该优惠券");
            }
        }
        JsonObject taken = new JsonObject();
        taken.add("uid", user.get("uid"));
        taken.add("cou_id", bonus.get("cou_id"));
        taken.addProperty("type", 0);
        server.list("user_coupons").add(taken);
        return StubServer.ok(null);
    }

    private JsonObject addToCart(Map<String, String> form, JsonObject user) {
        JsonObject g = find("goods", "goods_id", form.get("goods_id"));
        if (g == null) {
            return StubServer.err(1, "商品不存在");
        }
        for (JsonElement e : server.mine("carts", user, false)) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("goods_id").equals(g.get("goods_id"))) {
                entry.addProperty("goods_number", entry.get("goods_number").getAsInt() + 1);
                return StubServer.ok(entry);
            }
        }
        JsonObject entry = new JsonObject();
        entry.add("uid", user.get("uid"));
        entry.addProperty("rec_id", String.valueOf(++lastRecId));
        entry.add("goods_id", g.get("goods_id"));
        entry.addProperty("goods_number", 1);
        server.list("carts").add(entry);
        return StubServer.ok(entry);
    }

    /** What an order is made of: the goods_id and goods_number asked for (buy now), else the user's cart. */
    private JsonArray items(Map<String, String> form, JsonObject user) {
        JsonArray items = new JsonArray();
        if (form.containsKey("goods_id")) {
            JsonObject g = find("goods", "goods_id", form.get("goods_id"));
            if (g != null) {
                JsonObject item = g.deepCopy();
                item.addProperty("goods_number", Integer.parseInt(form.getOrDefault("goods_number", "1")));
                items.add(item);
            }
            return items;
        }
        for (JsonElement e : server.mine("carts", user, false)) {
            JsonObject item = find("goods", "goods_id", e.getAsJsonObject().get("goods_id").getAsString()).deepCopy();
            item.add("rec_id", e.getAsJsonObject().get("rec_id"));
            item.add("goods_number", e.getAsJsonObject().get("goods_number"));
            items.add(item);
        }
        return items;
    }

    /** The items' money by store, in the order the stores first come. */
    private static Map<String, BigDecimal> byStore(JsonArray items) {
        Map<String, BigDecimal> money = new LinkedHashMap<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            BigDecimal sum = item.get("shop_price").getAsBigDecimal().multiply(item.get("goods_number").getAsBigDecimal());
            money.merge(item.get("store_id").getAsString(), sum, BigDecimal::add);
        }
        return money;
    }

    /** The user's unused coupons that an order of these items may use: its store's goods reach cou_man. */
    private JsonArray coupons(JsonObject user, Map<String, BigDecimal> money) {
        JsonArray usable = new JsonArray();
        for (JsonElement e : server.mine("user_coupons", user, false)) {
            if (e.getAsJsonObject().get("type").getAsInt() == 0) {
                JsonObject bonus = find("bonus", "cou_id", e.getAsJsonObject().get("cou_id").getAsString());
                BigDecimal sum = money.get(bonus.get("store_id").getAsString());
                if (sum != null && sum.compareTo(bonus.get("cou_man").getAsBigDecimal()) >= 0) {
                    usable.add(bonus);
                }
            }
        }
        return usable;
    }

    private JsonObject confirm(Map<String, String> form, JsonObject user) {
        JsonArray items = items(form, user);
        Map<String, BigDecimal> money = byStore(items);
        JsonObject d = new JsonObject();
        for (JsonElement e : server.mine("addresses", user, false)) {
            if (e.getAsJsonObject().get("is_default").getAsInt() == 1) {
                d.add("address", e);
            }
        }
        d.add("goods", items);
        d.add("coupon", coupons(user, money));
        d.addProperty("money", CommissionApi.money(money.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add)));
        return StubServer.ok(d);
    }

    /** Makes one order per store of the items, unpaid; the chosen coupon lowers its store's order. */
    private JsonObject submit(Map<String, String> form, JsonObject user) {
        JsonArray items = items(form, user);
        if (items.size() == 0) {
            return StubServer.err(1, "请选择商品");
        }
        JsonObject address = find("addresses", "address_id", form.get("address_id"));
        if (address == null || !address.get("uid").equals(user.get("uid"))) {
            return StubServer.err(1, "请选择收货地址");
        }
        Map<String, BigDecimal> money = byStore(items);
        JsonObject coupon = null;
        String couId = form.getOrDefault("cou_id", "");
        if (!couId.isEmpty()) {
            for (JsonElement e : coupons(user, money)) {
                if (e.getAsJsonObject().get("cou_id").getAsString().equals(couId)) {
                    coupon = e.getAsJsonObject();
                }
            }
            if (coupon == null) {
                return StubServer.err(1, "优惠券不可用");
            }
            for (JsonElement e : server.mine("user_coupons", user, false)) {
                if (e.getAsJsonObject().get("cou_id").getAsString().equals(couId)) {
                    e.getAsJsonObject().addProperty("type", 1);
                }
            }
        }
        List<String> ids = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> store : money.entrySet()) {
            JsonObject order = new JsonObject();
            order.add("uid", user.get("uid"));
            String id = now() + String.format("%03d", server.list("orders").size() + 1);
            order.addProperty("order_id", id);
            order.addProperty("store_id", store.getKey());
            order.add("goods", filter(items, "store_id", store.getKey()));
            BigDecimal sum = store.getValue();
            if (coupon != null && coupon.get("store_id").getAsString().equals(store.getKey())) {
                sum = sum.subtract(coupon.get("cou_money").getAsBigDecimal()).max(BigDecimal.ZERO);
                order.add("cou_id", coupon.get("cou_id"));
            }
            order.addProperty("money", CommissionApi.money(sum));
            order.add("address_id", address.get("address_id"));
            order.addProperty("state", 1);
            order.addProperty("add_time", now());
            server.list("orders").add(order);
            ids.add(id);
            total = total.add(sum);
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = find("goods", "goods_id", item.get("goods_id").getAsString());
            g.addProperty("sales", g.get("sales").getAsInt() + item.get("goods_number").getAsInt());
            if (item.has("rec_id")) {
                server.list("carts").remove(find("carts", "rec_id", item.get("rec_id").getAsString()));
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("order_id", String.join(",", ids));
        d.addProperty("money", CommissionApi.money(total));
        return StubServer.ok(d);
    }

    /** A flash-sale item until its end time (epoch milliseconds). */
    private static boolean onSale(JsonObject g) {
        return g.get("promote_end_date").getAsLong() > System.currentTimeMillis();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private JsonObject find(String list, String field, String value) {
        for (JsonElement e : server.list(list)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray filter(String list, String field, String value) {
        return filter(server.list(list), field, value);
    }

    static JsonArray filter(JsonArray all, String field, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                result.add(e);
            }
        }
        return result;
    }
}
