/*
 * Part of the server stand-in (see StubServer): the mine tab's figures. The user's profile, as the
 * anchor page has it, with the count of the goods the user viewed (track, each once) and the
 * membership; and the user's store ("0" for none) and its state ("1" open unless the store says
 * otherwise) with the counts of the user's orders by state.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

class MineTabApi {
    /** The order counts' names in the answer, by order state: 1 待付款 to 4 待评价, 5 退款中. */
    private static final String[] STATES = {"non_payment", "drop_shipping", "wait_receiving", "received", "refund"};

    MineTabApi(StubServer server, AnchorApi anchor) {
        server.route("/user/profile/index", (form, user) -> {
            JsonObject d = anchor.profile(user);
            Set<JsonElement> viewed = new HashSet<>();
            for (JsonElement view : server.mine("views", user, false)) {
                viewed.add(view.getAsJsonObject().get("goods_id"));
            }
            d.addProperty("track", String.valueOf(viewed.size()));
            d.addProperty("user_is_member", user.get("member_expire").getAsString().isEmpty() ? "N" : "Y");
            return StubServer.ok(d);
        });
        server.route("/user/profile/orderinfo", (form, user) -> {
            JsonObject profile = new JsonObject();
            JsonArray stores = server.mine("stores", user, false);
            JsonObject store = stores.size() == 0 ? null : stores.get(0).getAsJsonObject();
            profile.addProperty("store_id", store == null ? "0" : store.get("id").getAsString());
            profile.addProperty("state", store == null || !store.has("state") ? "1" : store.get("state").getAsString());
            JsonObject order = new JsonObject();
            for (String state : STATES) {
                order.addProperty(state, 0);
            }
            for (JsonElement e : server.mine("orders", user, false)) {
                int state = e.getAsJsonObject().get("state").getAsInt();
                if (state >= 1 && state <= STATES.length) {
                    order.addProperty(STATES[state - 1], order.get(STATES[state - 1]).getAsInt() + 1);
                }
            }
            JsonObject d = new JsonObject();
            d.add("profile", profile);
            d.add("order", order);
            return StubServer.ok(d);
        });
    }
}
