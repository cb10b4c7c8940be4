/*
 * Part of the server stand-in (see StubServer): the mine tab's figures. The user's profile, as the
 * anchor page has it, with the count of goods the user viewed (track) and the membership; and the
 * user's store ("0" for none) with the counts of the user's orders by state.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class MineTabApi {
    /** The order counts' names in the answer, by order state 1 to 4. */
    private static final String[] STATES = {"non_payment", "drop_shipping", "wait_receiving", "received"};

    MineTabApi(StubServer server, AnchorApi anchor) {
        server.route("/user/profile/index", (form, user) -> {
            JsonObject d = anchor.profile(user);
            d.addProperty("track", String.valueOf(server.mine("views", user, false).size()));
            d.addProperty("user_is_member", user.get("member_expire").getAsString().isEmpty() ? "N" : "Y");
            return StubServer.ok(d);
        });
        server.route("/user/profile/orderinfo", (form, user) -> {
            JsonObject profile = new JsonObject();
            JsonArray stores = server.mine("stores", user, false);
            profile.addProperty("store_id", stores.size() == 0 ? "0" : stores.get(0).getAsJsonObject().get("id").getAsString());
            JsonObject order = new JsonObject();
            for (String state : STATES) {
                order.addProperty(state, 0);
            }
            order.addProperty("refund", 0);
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
