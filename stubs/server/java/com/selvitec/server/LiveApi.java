/*
 * Part of the server stand-in (see StubServer): the live home (banners, official and newcomer
 * rooms, the hot list paged, the custom home's notices, recommended rooms and categories), the
 * search of users and rooms, a room with its anchor and the anchor's store (if any) showing its
 * first goods, and following an anchor.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class LiveApi {
    private static final int RECOMMENDED = 3;
    private final StubServer server;

    LiveApi(StubServer server) {
        this.server = server;
        server.route("/live/live/liveindex", this::liveIndex);
        server.route("/live/live/hot", this::hot);
        server.route("/live/live/homeindex", this::homeIndex);
        server.route("/live/live/search", this::search);
        server.route("/live/live/room", this::room);
        server.route("/live/live/follow", this::follow);
    }

    /** The rooms, the most watched first. */
    private List<JsonObject> rooms() {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement e : server.list("rooms")) {
            rooms.add(e.getAsJsonObject());
        }
        rooms.sort(Comparator.comparingInt((JsonObject room) -> room.get("onlines").getAsInt()).reversed());
        return rooms;
    }

    private JsonObject roomOf(String uid) {
        for (JsonObject room : rooms()) {
            if (room.get("uid").getAsString().equals(uid)) {
                return room;
            }
        }
        return null;
    }

    /** A room as the lists show it. */
    private JsonObject item(JsonObject room) {
        JsonObject item = new JsonObject();
        item.add("user_id", room.get("uid"));
        item.add("user_nickname", server.userBy("uid", room.get("uid").getAsString()).get("user_nickname"));
        item.add("anchor_live_img", room.get("img"));
        item.add("anchor_live_title", room.get("title"));
        item.add("anchor_local", room.get("city"));
        item.addProperty("anchor_live_onlines", room.get("onlines").getAsString());
        return item;
    }

    private JsonObject liveIndex(Map<String, String> form, JsonObject user) {
        JsonArray official = new JsonArray();
        JsonArray newcomers = new JsonArray();
        List<JsonObject> rooms = rooms();
        for (JsonObject room : rooms) {
            if (room.get("official").getAsBoolean()) {
                JsonObject entry = new JsonObject();
                entry.add("imgaddress", room.get("img"));
                entry.add("linkurl", room.get("uid"));
                official.add(entry);
            }
            if (room.get("newcomer").getAsBoolean()) {
                newcomers.add(item(room));
            }
        }
        JsonObject d = new JsonObject();
        d.add("banner", server.list("live_banners"));
        d.add("guanfang", official);
        d.add("livexinren", newcomers);
        d.addProperty("livecount", String.valueOf(rooms.size()));
        return StubServer.ok(d);
    }

    private JsonObject hot(Map<String, String> form, JsonObject user) {
        int page = Integer.parseInt(form.getOrDefault("page", "1"));
        int size = Integer.parseInt(form.getOrDefault("pageSize", "12"));
        List<JsonObject> rooms = rooms();
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rooms.size(), page * size); i++) {
            items.add(item(rooms.get(i)));
        }
        JsonObject d = new JsonObject();
        d.add("items", items);
        return StubServer.ok(d);
    }

    private JsonObject homeIndex(Map<String, String> form, JsonObject user) {
        JsonArray notice = new JsonArray();
        JsonArray anno = new JsonArray();
        for (JsonElement e : server.list("notices")) {
            JsonObject entry = e.getAsJsonObject();
            (entry.get("type").getAsString().equals("anno") ? anno : notice).add(entry.get("title"));
        }
        JsonArray recommend = new JsonArray();
        Map<String, JsonArray> byCategory = new LinkedHashMap<>();
        for (JsonObject room : rooms()) {
            if (recommend.size() < RECOMMENDED) {
                recommend.add(item(room));
            }
            byCategory.computeIfAbsent(room.get("category").getAsString(), name -> new JsonArray()).add(item(room));
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byCategory.entrySet()) {
            JsonObject category = new JsonObject();
            category.addProperty("name", entry.getKey());
            category.add("items", entry.getValue());
            categories.add(category);
        }
        JsonObject d = new JsonObject();
        d.add("banner", server.list("live_banners"));
        d.add("notice", notice);
        d.add("anno", anno);
        d.add("recommend", recommend);
        d.add("category", categories);
        return StubServer.ok(d);
    }

    /** The users whose name or id, or whose room's title, holds the keyword. */
    private JsonObject search(Map<String, String> form, JsonObject user) {
        String keyword = form.getOrDefault("keyword", "");
        JsonArray items = new JsonArray();
        for (JsonElement e : server.list("users")) {
            JsonObject found = e.getAsJsonObject();
            JsonObject room = roomOf(found.get("uid").getAsString());
            if (found.get("user_nickname").getAsString().contains(keyword) || found.get("uid").getAsString().contains(keyword)
                    || room != null && room.get("title").getAsString().contains(keyword)) {
                JsonObject item = room == null ? new JsonObject() : item(room);
                item.add("user_id", found.get("uid"));
                item.add("user_nickname", found.get("user_nickname"));
                items.add(item);
            }
        }
        JsonObject d = new JsonObject();
        d.add("items", items);
        return StubServer.ok(d);
    }

    private JsonObject room(Map<String, String> form, JsonObject user) {
        String uid = form.getOrDefault("uid", "");
        JsonObject room = roomOf(uid);
        if (room == null) {
            return StubServer.err(1, "直播间不存在");
        }
        JsonObject anchor = server.userBy("uid", uid);
        JsonObject d = room.deepCopy();
        d.add("user_nickname", anchor.get("user_nickname"));
        d.add("user_avatar", anchor.get("user_avatar"));
        d.addProperty("is_follow", server.follows(user, uid));
        d.addProperty("share_url", server.state.get("live_share").getAsString() + uid);
        for (JsonElement e : ShopApi.filter(server.list("stores"), "uid", uid)) {
            JsonObject store = e.getAsJsonObject();
            d.add("store_id", store.get("id"));
            d.add("store_name", store.get("brand_name"));
            JsonArray goods = ShopApi.filter(server.list("goods"), "store_id", store.get("id").getAsString());
            if (goods.size() > 0) {
                d.add("goods_id", goods.get(0).getAsJsonObject().get("goods_id"));
                d.add("goods_img", goods.get(0).getAsJsonObject().get("goods_img"));
                d.add("goods_price", goods.get(0).getAsJsonObject().get("shop_price"));
            }
        }
        return StubServer.ok(d);
    }

    private JsonObject follow(Map<String, String> form, JsonObject user) {
        String uid = form.getOrDefault("uid", "");
        if (server.userBy("uid", uid) == null) {
            return StubServer.err(1, "用户不存在");
        }
        if (!server.follows(user, uid)) {
            server.follow(user, uid);
        }
        return StubServer.ok(null);
    }
}
