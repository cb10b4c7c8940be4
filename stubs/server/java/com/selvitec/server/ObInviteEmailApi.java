/*
 * Part of the server stand-in (see StubServer): the user's invitation code with its share
 * content, and the e-mail bound to the account (the user's "email", empty while unbound).
 */
package com.selvitec.server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

class ObInviteEmailApi {

    ObInviteEmailApi(StubServer server) {
        server.route("/user/profile/getfriend", (form, user) -> StubServer.ok(invite(server, user)));
        server.route("/user/profile/bdemail", (form, user) -> StubServer.ok(email(user)));
        server.route("/user/profile/addemail", (form, user) -> {
            String email = form.getOrDefault("email", "").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+")) {
                return StubServer.err(1, "邮箱格式不正确");
            }
            user.addProperty("email", email);
            return StubServer.ok(email(user));
        });
    }

    /** The user's invitation code, with its link's QR image and the share content that carries it. */
    static JsonObject invite(StubServer server, JsonObject user) {
        String code = user.get("user_invite_code").getAsString();
        JsonObject share = server.state.getAsJsonObject("invite_share").deepCopy();
        String link = share.get("url").getAsString() + code;
        share.addProperty("url", link);
        JsonObject d = new JsonObject();
        d.addProperty("imageurl", share.remove("qr").getAsString() + URLEncoder.encode(link, StandardCharsets.UTF_8));
        d.addProperty("user_invite_code", code);
        d.add("fenxiang", share);
        return d;
    }

    private static JsonObject email(JsonObject user) {
        String email = user.get("email").getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("emailstatus", email.isEmpty() ? 0 : 1);
        d.addProperty("emailaddress", email);
        return d;
    }
}
