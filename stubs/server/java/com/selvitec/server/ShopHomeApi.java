/*
 * Part of the server stand-in (see StubServer): the two shop tabs' pages, the recommended goods
 * (paged), the goods search and the store list, over the shop's goods, stores and categories and
 * its goods lists (see ShopApi). "shop_home" holds what only these pages show: the type keywords,
 * the link of the power page, and the ads of each place, each an image and the id it links to.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

class ShopHomeApi {
    private final StubServer server;

    ShopHomeApi(StubServer server) {
        this.server = server;
        server.route("/two/home/newindex", this::newIndex);
        server.route("/two/home/ydindex", this::ydIndex);
        server.route("/shop/goods/goodsRecommend", (form, user) -> {
            int page = Integer.parseInt(form.getOrDefault("page", "1"));
            int size = Integer.parseInt(form.getOrDefault("pageSize", "12"));
            JsonArray all = server.list("goods");
            JsonArray items = new JsonArray();
            for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
                items.add(item(all.get(i)));
            }
            return goods(items);
        });
        server.route("/shop/goods/searchGoods", (form, user) -> {
            JsonArray found = new JsonArray();
            for (JsonElement g : server.list("goods")) {
                if (g.getAsJsonObject().get("goods_name").getAsString().contains(form.getOrDefault("keyword", ""))) {
                    found.add(item(g));
                }
            }
            return goods(found);
        });
        server.route("/shop/goods/getStorelist", (form, user) -> StubServer.ok(server.list("stores")));
    }

    private JsonObject newIndex(Map<String, String> form, JsonObject user) {
        JsonObject d = new JsonObject();
        JsonArray types = new JsonArray();
        for (JsonElement e : server.list("categories")) {
            JsonObject type = new JsonObject();
            type.add("id", e.getAsJsonObject().get("cat_id"));
            type.add("name", e.getAsJsonObject().get("cat_name"));
            types.add(type);
        }
        d.add("categorytype", types);
        d.add("bannerguanggao", ads("banner", "imgaddress", "linkurl"));
        JsonArray onTheHour = new JsonArray();
        for (JsonElement g : goodsList("1", user)) {
            onTheHour.add(item(g));
        }
        d.add("zhengdianzb", onTheHour);
        d.add("meiriguanggao", ads("daily", "imgaddress", "linkurl"));
        d.add("changguanggao", ads("long", "imgaddress", "linkurl"));
        d.add("dapaiguanggao", ads("brand", "imgaddress", "linkurl"));
        return StubServer.ok(d);
    }

    private JsonObject ydIndex(Map<String, String> form, JsonObject user) {
        JsonObject home = server.state.getAsJsonObject("shop_home");
        JsonObject d = new JsonObject();
        d.add("sl_link", home.get("sl_link"));
        d.add("arr", home.get("keywords"));
        d.add("banner", ads("yd_banner", "ad_code", "ad_link"));
        d.add("sign", ads("sign", "ad_code", "ad_link").get(0));
        d.add("activity", ads("activity", "ad_code", "ad_link").get(0));
        d.add("count", ads("count", "ad_code", "ad_link").get(0));
        d.add("shop_category", server.list("categories"));
        d.add("promote", section("promote", goodsList("1", user)));
        d.add("new", section("member", goodsList("2", user)));
        JsonArray brands = new JsonArray();
        JsonArray brandGoods = new JsonArray();
        for (JsonElement e : server.list("stores")) {
            JsonObject brand = e.getAsJsonObject().deepCopy();
            brand.add("brand_id", brand.get("id"));
            brands.add(brand);
            JsonObject row = brand.deepCopy();
            row.add("goods_list", ShopApi.filter(server.list("goods"), "brand_id", brand.get("id").getAsString()));
            brandGoods.add(row);
        }
        d.add("brand", brands);
        d.add("zt_typelist1", brands);
        d.add("zt_typelist2", brandGoods);
        d.add("best", ads("best", "ad_code", "ad_link"));
        d.add("hot", ads("hot", "ad_code", "ad_link"));
        return StubServer.ok(d);
    }

    /** The goods of a list type: 1 flash sale, 2 member zone. */
    private JsonArray goodsList(String type, JsonObject user) {
        return server.call("/shop/goods/goodslist", Collections.singletonMap("type", type), user).getAsJsonArray("d");
    }

    private static JsonObject goods(JsonArray items) {
        JsonObject goods = new JsonObject();
        goods.add("items", items);
        JsonObject d = new JsonObject();
        d.add("goods", goods);
        return StubServer.ok(d);
    }

    /** Goods as the shop tab's grids read them. */
    private static JsonObject item(JsonElement g) {
        JsonObject item = g.getAsJsonObject().deepCopy();
        item.add("goods_price", item.get("shop_price"));
        return item;
    }

    /** The ads of a place, under the names the page reads. */
    private JsonArray ads(String place, String image, String link) {
        JsonArray ads = new JsonArray();
        for (JsonElement e : server.state.getAsJsonObject("shop_home").getAsJsonObject("ads").getAsJsonArray(place)) {
            JsonObject ad = new JsonObject();
            ad.add(image, e.getAsJsonObject().get("img"));
            ad.add(link, e.getAsJsonObject().get("link"));
            ads.add(ad);
        }
        return ads;
    }

    /** A section with its header ad and its goods. */
    private JsonObject section(String place, JsonArray goods) {
        JsonObject section = ads(place, "ad_code", "ad_link").get(0).getAsJsonObject();
        section.add("goods", goods);
        return section;
    }
}
