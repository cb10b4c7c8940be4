/*
 * Part of the server stand-in (see StubServer): the orders that ShopApi makes, newest first, for
 * their buyer or for the owner of their store, by state (ShopApi's 1 待付款 to 4 待评价, and
 * 5 退款中; "0" all); and the goods a user viewed, newest first, each once.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class OrderApi {
    private final StubServer server;

    OrderApi(StubServer server) {
        this.server = server;
        server.route("/shop/order/orderlist", this::orderList);
        server.route("/shop/goods/track", this::track);
    }

    private JsonObject orderList(Map<String, String> form, JsonObject user) {
        String state = form.getOrDefault("state", "0");
        boolean seller = "1".equals(form.get("is_seller"));
        Set<JsonElement> stores = new HashSet<>();
        for (JsonElement e : server.mine("stores", user, false)) {
            stores.add(e.getAsJsonObject().get("id"));
        }
        JsonArray orders = server.list("orders");
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            boolean mine = seller ? stores.contains(order.get("store_id")) : order.get("uid").equals(user.get("uid"));
            if (mine && (state.equals("0") || state.equals(order.get("state").getAsString()))) {
                list.add(order);
            }
        }
        return StubServer.ok(list);
    }

    private JsonObject track(Map<String, String> form, JsonObject user) {
        Set<JsonElement> seen = new HashSet<>();
        JsonArray list = new JsonArray();
        for (JsonElement view : server.mine("views", user, true)) {
            if (seen.add(view.getAsJsonObject().get("goods_id"))) {
                for (JsonElement goods : server.list("goods")) {
                    if (goods.getAsJsonObject().get("goods_id").equals(view.getAsJsonObject().get("goods_id"))) {
                        list.add(goods);
                    }
                }
            }
        }
        return StubServer.ok(list);
    }
}
