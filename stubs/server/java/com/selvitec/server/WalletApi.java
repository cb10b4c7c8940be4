/*
 * Part of the server stand-in (see StubServer): the wallet tab's summary.
 */
package com.selvitec.server;

import com.google.gson.JsonObject;

class WalletApi {
    WalletApi(StubServer server) {
        server.route("/user/profile/obindex", (form, user) -> {
            JsonObject d = new JsonObject();
            d.add("ob_number", user.get("ob_number"));
            d.add("dj_obnumber", user.get("dj_obnumber"));
            d.add("ob_address", user.get("ob_address"));
            d.add("emailaddress", user.get("email"));
            d.add("user_phone", user.get("phone"));
            d.add("user_id", user.get("uid"));
            return StubServer.ok(d);
        });
    }
}
