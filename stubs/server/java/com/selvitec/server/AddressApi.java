/*
 * Part of the server stand-in (see StubServer): the user's receiving addresses, one of them the
 * default that submit order uses.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class AddressApi {
    private static final String[][] FIELDS = {{"consignee", "请输入收货人"}, {"mobile", "请输入手机号"}, {"address", "请输入详细地址"}};
    private final StubServer server;

    AddressApi(StubServer server) {
        this.server = server;
        server.route("/shop/address/list", (form, user) -> StubServer.ok(server.mine("addresses", user, false)));
        server.route("/shop/address/add", this::add);
        server.route("/shop/address/setdefault", (form, user) -> makeDefault(user, form.get("address_id"))
                ? StubServer.ok(server.mine("addresses", user, false)) : StubServer.err(1, "地址不存在"));
    }

    private JsonObject add(Map<String, String> form, JsonObject user) {
        JsonObject entry = new JsonObject();
        entry.add("uid", user.get("uid"));
        String missing = copy(form, FIELDS, entry);
        if (missing != null) {
            return StubServer.err(1, missing);
        }
        int id = 1;
        for (JsonElement e : server.list("addresses")) {
            id = Math.max(id, e.getAsJsonObject().get("address_id").getAsInt() + 1);
        }
        entry.addProperty("address_id", String.valueOf(id));
        entry.addProperty("is_default", 0);
        server.list("addresses").add(entry);
        // The first address is the default, as is one added with the box ticked.
        if ("1".equals(form.get("is_default")) || server.mine("addresses", user, false).size() == 1) {
            makeDefault(user, String.valueOf(id));
        }
        return StubServer.ok(null);
    }

    /** Copies the fields {name, message} of the form into entry; the message of the first empty one, or null. */
    static String copy(Map<String, String> form, String[][] fields, JsonObject entry) {
        for (String[] field : fields) {
            if (form.getOrDefault(field[0], "").isEmpty()) {
                return field[1];
            }
            entry.addProperty(field[0], form.get(field[0]));
        }
        return null;
    }

    /** Makes the user's address with this id the default and the others not; false without it. */
    private boolean makeDefault(JsonObject user, String id) {
        JsonArray mine = server.mine("addresses", user, false);
        boolean found = false;
        for (JsonElement e : mine) {
            found |= e.getAsJsonObject().get("address_id").getAsString().equals(id);
        }
        for (JsonElement e : found ? mine : new JsonArray()) {
            e.getAsJsonObject().addProperty("is_default", e.getAsJsonObject().get("address_id").getAsString().equals(id) ? 1 : 0);
        }
        return found;
    }
}
