/*
 * Part of the server stand-in (see StubServer): the wallet's nodes (their power, ranking and
 * expected output, paged) and the user's contact addresses.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

class ObNodeAddressApi {
    private static final BigDecimal DAYS = new BigDecimal(70);
    private final StubServer server;

    ObNodeAddressApi(StubServer server) {
        this.server = server;
        server.route("/user/profile/mynode", this::myNode);
        server.route("/user/profile/obaddresslist", (form, user) -> StubServer.ok(server.mine("ob_addresses", user, false)));
        server.route("/user/profile/addobaddress", this::addAddress);
    }

    /** Each user's power is the sum of their nodes'; the ranking counts the users with more. */
    private JsonObject myNode(Map<String, String> form, JsonObject user) {
        Map<String, BigDecimal> power = new HashMap<>();
        BigDecimal all = BigDecimal.ZERO;
        for (JsonElement e : server.list("nodes")) {
            JsonObject node = e.getAsJsonObject();
            BigDecimal suanli = node.get("suanli").getAsBigDecimal();
            power.merge(node.get("uid").getAsString(), suanli, BigDecimal::add);
            all = all.add(suanli);
        }
        BigDecimal my = power.getOrDefault(user.get("uid").getAsString(), BigDecimal.ZERO);
        int rank = 1;
        for (BigDecimal other : power.values()) {
            if (other.compareTo(my) > 0) rank++;
        }
        BigDecimal output = all.signum() == 0 ? BigDecimal.ZERO
                : my.multiply(server.state.get("node_daily_output").getAsBigDecimal()).multiply(DAYS)
                        .divide(all, 7, RoundingMode.HALF_UP);
        JsonObject d = new JsonObject();
        d.addProperty("mysuanli", my.toPlainString());
        d.addProperty("zsuanli", all.toPlainString());
        d.addProperty("mypaihang", rank);
        d.addProperty("chanchu", output.setScale(7, RoundingMode.HALF_UP).toPlainString());

        int page = Integer.parseInt(form.getOrDefault("page", "1"));
        int size = Integer.parseInt(form.getOrDefault("pageSize", "12"));
        JsonArray nodes = server.mine("nodes", user, false);
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (int i = (page - 1) * size; i < Math.min(nodes.size(), page * size); i++) {
            JsonObject node = nodes.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("suanli", node.get("suanli"));
            item.add("sltype", node.get("sltype"));
            item.addProperty("endtime", Math.max(0, (node.get("endtime").getAsLong() - now) / 3600));
            list.add(item);
        }
        // Past the last page the list is left out, so the screen keeps the rows it shows.
        if (list.size() > 0 || page == 1) {
            d.add("node_list", list);
        }
        return StubServer.ok(d);
    }

    private JsonObject addAddress(Map<String, String> form, JsonObject user) {
        String address = form.getOrDefault("f_address", "");
        String name = form.getOrDefault("f_nickname", "");
        if (address.isEmpty()) {
            return StubServer.err(1, "请输入地址");
        }
        if (name.isEmpty()) {
            return StubServer.err(1, "请输入描述");
        }
        JsonObject entry = new JsonObject();
        entry.add("uid", user.get("uid"));
        entry.addProperty("f_address", address);
        entry.addProperty("f_nickname", name);
        server.list("ob_addresses").add(entry);
        return StubServer.ok(null);
    }
}
