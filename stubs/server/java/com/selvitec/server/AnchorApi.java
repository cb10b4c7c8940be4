/*
 * Part of the server stand-in (see StubServer): the user's own page as an anchor and its edit, the
 * exchange of earnings (dots, 金币) into coins (钻石) at exchange_rate dots a coin, and the VIP plans,
 * whose orders stay unpaid until a payment says otherwise.
 */
package com.selvitec.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class AnchorApi {
    private final StubServer server;

    AnchorApi(StubServer server) {
        this.server = server;
        server.route("/user/anchor/profile", (form, user) -> StubServer.ok(profile(user)));
        server.route("/user/profile/editinfo", this::editInfo);
        server.route("/user/account/exchangeindex", this::exchangeIndex);
        server.route("/user/account/exchange", this::exchange);
        server.route("/user/vip/index", (form, user) -> {
            JsonObject d = profile(user);
            d.add("plans", server.list("vip_plans"));
            d.add("privileges", server.list("vip_privileges"));
            return StubServer.ok(d);
        });
        server.route("/user/vip/order", this::vipOrder);
    }

    /** The user without the password, with the counts of follows and fans. */
    JsonObject profile(JsonObject user) {
        int fans = 0;
        for (JsonElement e : server.list("follows")) {
            if (e.getAsJsonObject().get("follow_uid").equals(user.get("uid"))) {
                fans++;
            }
        }
        JsonObject d = user.deepCopy();
        d.remove("password");
        d.add("user_id", user.get("uid"));
        d.add("user_phone", user.get("phone"));
        d.addProperty("user_follow_total", String.valueOf(server.mine("follows", user, false).size()));
        d.addProperty("user_fans_total", String.valueOf(fans));
        return d;
    }

    private JsonObject editInfo(Map<String, String> form, JsonObject user) {
        String nickname = form.getOrDefault("user_nickname", "").trim();
        if (nickname.isEmpty()) {
            return StubServer.err(1, "昵称不能为空");
        }
        user.addProperty("user_nickname", nickname);
        user.addProperty("user_sex", "2".equals(form.get("user_sex")) ? "2" : "1");
        user.addProperty("user_intro", form.getOrDefault("user_intro", "").trim());
        return StubServer.ok(null);
    }

    private JsonObject exchangeIndex(Map<String, String> form, JsonObject user) {
        JsonObject d = new JsonObject();
        d.add("user_coin", user.get("user_coin"));
        d.add("user_dot", user.get("user_dot"));
        d.add("rate", server.state.get("exchange_rate"));
        d.add("items", server.mine("exchanges", user, true));
        return StubServer.ok(d);
    }

    private JsonObject exchange(Map<String, String> form, JsonObject user) {
        long coin;
        try {
            coin = Long.parseLong(form.getOrDefault("coin", ""));
        } catch (NumberFormatException e) {
            coin = 0;
        }
        if (coin <= 0) {
            return StubServer.err(1, "请输入兑换数量");
        }
        long dot = coin * server.state.get("exchange_rate").getAsLong();
        long have = user.get("user_dot").getAsLong();
        if (dot > have) {
            return StubServer.err(1, "金币不足");
        }
        user.addProperty("user_dot", String.valueOf(have - dot));
        user.addProperty("user_coin", String.valueOf(user.get("user_coin").getAsLong() + coin));
        JsonObject record = new JsonObject();
        record.add("uid", user.get("uid"));
        record.addProperty("exchange_dot", String.valueOf(dot));
        record.addProperty("exchange_coin", String.valueOf(coin));
        record.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        server.list("exchanges").add(record);
        return StubServer.ok(null);
    }

    private JsonObject vipOrder(Map<String, String> form, JsonObject user) {
        for (JsonElement e : server.list("vip_plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (plan.get("plan_id").getAsString().equals(form.get("plan_id"))) {
                JsonObject order = new JsonObject();
                order.addProperty("order_id", "VIP" + System.currentTimeMillis());
                order.add("uid", user.get("uid"));
                order.add("plan_id", plan.get("plan_id"));
                order.add("money", plan.get("price"));
                order.addProperty("paid", false);
                server.list("vip_orders").add(order);
                return StubServer.ok(order);
            }
        }
        return StubServer.err(1, "请选择会员套餐");
    }
}
