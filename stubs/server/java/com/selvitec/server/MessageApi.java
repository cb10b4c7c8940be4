/*
 * Part of the server stand-in (see StubServer): private letters between users and follows. A
 * conversation read marks the letters to the reader read; the letter list counts those not read. A
 * picture letter's content is the address of its picture, which is served under that path.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

class MessageApi {
    /** Where the app looks for the pictures of picture letters, which this server serves by path. */
    private static final String PICTURES = "https://images.example";
    private final StubServer server;

    MessageApi(StubServer server) {
        this.server = server;
        server.route("/user/chat/dialogs", this::dialogs);
        server.route("/user/chat/history", this::history);
        server.route("/user/chat/send", this::send);
        server.route("/user/follow/add", this::follow);
    }

    /** One item per user written with, newest conversation first: the newest letter and the unread count. */
    private JsonObject dialogs(Map<String, String> form, JsonObject user) {
        String uid = user.get("uid").getAsString();
        Map<String, JsonObject> byUser = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        JsonArray letters = server.list("letters");
        for (int i = letters.size() - 1; i >= 0; i--) {
            JsonObject letter = letters.get(i).getAsJsonObject();
            String other = otherParty(letter, uid);
            if (other == null) {
                continue;
            }
            if (!byUser.containsKey(other)) {
                JsonObject them = server.userBy("uid", other);
                JsonObject item = new JsonObject();
                item.addProperty("user_id", other);
                item.add("user_nickname", them.get("user_nickname"));
                item.add("user_avatar", them.get("user_avatar"));
                item.add("content", letter.get("content"));
                item.add("time", letter.get("time"));
                byUser.put(other, item);
                unread.put(other, 0);
            }
            if (isUnreadFor(letter, uid)) {
                unread.put(other, unread.get(other) + 1);
            }
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonObject> e : byUser.entrySet()) {
            e.getValue().addProperty("unread", String.valueOf(unread.get(e.getKey())));
            items.add(e.getValue());
        }
        JsonObject dialogs = new JsonObject();
        dialogs.add("items", items);
        JsonObject d = new JsonObject();
        d.add("user_dialogs", dialogs);
        return StubServer.ok(d);
    }

    /** The letters with user_id, oldest first, which are read from now on. */
    private JsonObject history(Map<String, String> form, JsonObject user) {
        String uid = user.get("uid").getAsString();
        String other = form.getOrDefault("user_id", "");
        if (server.userBy("uid", other) == null) {
            return StubServer.err(1, "用户不存在");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : server.list("letters")) {
            JsonObject letter = e.getAsJsonObject();
            if (other.equals(otherParty(letter, uid))) {
                if (isUnreadFor(letter, uid)) {
                    letter.addProperty("read", true);
                }
                items.add(letter);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("is_follow", server.follows(user, other) ? "Y" : "N");
        d.add("items", items);
        return StubServer.ok(d);
    }

    private JsonObject send(Map<String, String> form, JsonObject user) {
        String to = form.getOrDefault("user_id", "");
        String content = form.getOrDefault("content", "").trim();
        if (server.userBy("uid", to) == null || to.equals(user.get("uid").getAsString())) {
            return StubServer.err(1, "用户不存在");
        }
        if (!form.getOrDefault("picture", "").isEmpty()) {
            byte[] picture;
            try {
                picture = Base64.getDecoder().decode(form.get("picture"));
            } catch (IllegalArgumentException e) {
                return StubServer.err(1, "图片无法读取");
            }
            String path = "/letters/" + (server.list("letters").size() + 1) + ".png";
            server.picture(path, query -> picture);
            content = PICTURES + path;
        }
        if (content.isEmpty()) {
            return StubServer.err(1, "请输入内容");
        }
        JsonObject letter = new JsonObject();
        letter.add("from_uid", user.get("uid"));
        letter.addProperty("to_uid", to);
        letter.addProperty("content", content);
        letter.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        letter.addProperty("read", false);
        server.list("letters").add(letter);
        return StubServer.ok(letter);
    }

    private JsonObject follow(Map<String, String> form, JsonObject user) {
        String other = form.getOrDefault("user_id", "");
        if (server.userBy("uid", other) == null || other.equals(user.get("uid").getAsString())) {
            return StubServer.err(1, "用户不存在");
        }
        if (server.follows(user, other)) {
            return StubServer.err(1, "已关注");
        }
        server.follow(user, other);
        return StubServer.ok(null);
    }

    /** The other user of a letter that uid wrote or got, else null. */
    private static String otherParty(JsonObject letter, String uid) {
        String from = letter.get("from_uid").getAsString();
        String to = letter.get("to_uid").getAsString();
        return from.equals(uid) ? to : to.equals(uid) ? from : null;
    }

    private static boolean isUnreadFor(JsonObject letter, String uid) {
        return letter.get("to_uid").getAsString().equals(uid) && !letter.get("read").getAsBoolean();
    }
}
