/*
 * Part of the server stand-in (see StubServer): the user's invitation code with its share
 * content and a PNG QR code of its invitation link, and the e-mail bound to the account (the
 * user's "email", empty while unbound).
 */
package com.selvitec.server;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.imageio.ImageIO;

class ObInviteEmailApi {
    private static final String QR = "/user/profile/qrcode";
    private static final int QR_SIZE = 300;
    private final StubServer server;

    ObInviteEmailApi(StubServer server) {
        this.server = server;
        server.route("/user/profile/getfriend", (form, user) -> StubServer.ok(invite(server, user)));
        server.picture(QR, this::qrCode);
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
        share.addProperty("url", link(server, code));
        JsonObject d = new JsonObject();
        d.addProperty("imageurl", server.address + QR + "?code=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
        d.addProperty("user_invite_code", code);
        d.add("fenxiang", share);
        return d;
    }

    /** The invitation link that a user's code stands in. */
    private static String link(StubServer server, String code) {
        return server.state.getAsJsonObject("invite_share").get("url").getAsString() + code;
    }

    /** A QR code of the invitation link of the user with the query's code, or null for no such user. */
    private byte[] qrCode(Map<String, String> query) {
        String code = query.getOrDefault("code", "");
        if (server.userBy("user_invite_code", code) == null) {
            return null;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(link(server, code), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject email(JsonObject user) {
        String email = user.get("email").getAsString();
        JsonObject d = new JsonObject();
        d.addProperty("emailstatus", email.isEmpty() ? 0 : 1);
        d.addProperty("emailaddress", email);
        return d;
    }
}
