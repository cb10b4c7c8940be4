/*
 * Part of the server stand-in (see StubServer): the store application. A user's store is the one
 * in "stores" that the user owns (open), else the application the user sent, which stays under
 * review ("store_applies", state "0": nothing here approves it). The sorts are the categories.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class StoreApi {
    private static final String[][] FIELDS = {{"store_name", "请输入店铺名称"}, {"id_number", "请输入身份证号"},
            {"phone", "请输入手机号"}, {"id_card1", "请上传身份证照片"}, {"id_card2", "请上传身份证照片"},
            {"cert1", "请上传资质照片"}, {"cert2", "请上传资质照片"}, {"sort_id", "请选择经营类目"}};
    private final StubServer server;

    StoreApi(StubServer server) {
        this.server = server;
        server.route("/shop/store/storeinfo", (form, user) -> storeInfo(user));
        server.route("/shop/store/apply", this::apply);
    }

    private JsonObject storeInfo(JsonObject user) {
        JsonObject d = new JsonObject();
        d.add("store", storeOf(user));
        d.add("sorts", server.list("categories"));
        return StubServer.ok(d);
    }

    /** The user's store, name and state ("1" open, "0" under review), or null. */
    private JsonObject storeOf(JsonObject user) {
        JsonArray open = server.mine("stores", user, false);
        JsonArray applied = server.mine("store_applies", user, false);
        JsonObject store = new JsonObject();
        if (open.size() > 0) {
            store.add("store_name", open.get(0).getAsJsonObject().get("brand_name"));
            store.addProperty("state", "1");
        } else if (applied.size() > 0) {
            store.add("store_name", applied.get(0).getAsJsonObject().get("store_name"));
            store.add("state", applied.get(0).getAsJsonObject().get("state"));
        } else {
            return null;
        }
        return store;
    }

    private JsonObject apply(Map<String, String> form, JsonObject user) {
        if (storeOf(user) != null) {
            return StubServer.err(1, "您已申请过店铺");
        }
        JsonObject apply = new JsonObject();
        apply.add("uid", user.get("uid"));
        String missing = AddressApi.copy(form, FIELDS, apply);
        if (missing != null) {
            return StubServer.err(1, missing);
        }
        boolean sortKnown = false;
        for (JsonElement e : server.list("categories")) {
            sortKnown |= e.getAsJsonObject().get("cat_id").getAsString().equals(form.get("sort_id"));
        }
        if (!sortKnown) {
            return StubServer.err(1, "请选择经营类目");
        }
        apply.addProperty("state", "0");
        server.list("store_applies").add(apply);
        return storeInfo(user);
    }
}
