/*
 * Part of the server stand-in (see StubServer): OB leaving the wallet, by a transfer out to a wallet
 * address or by a recharge of an OTC account, and the paged list of the wallet's OB changes.
 */
package com.selvitec.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;

class ObTransferApi {
    private final StubServer server;

    ObTransferApi(StubServer server) {
        this.server = server;
        server.route("/user/profile/obtrunout", this::turnOut);
        server.route("/user/profile/otcchangeob", (form, user) -> {
            String account = form.getOrDefault("otcuser_name", "");
            if (account.isEmpty()) {
                return StubServer.err(1, "请输入OTC账户");
            }
            return take(user, form.get("otc_password"), form.get("otc_number"), "OTC充值", account);
        });
        server.route("/user/profile/obchangelist", (form, user) -> StubServer.ok(StubServer.page(server.mine("ob_changes", user, true), form)));
    }

    /** Sends OB to a wallet address; one of another user of the stand-in receives it. */
    private JsonObject turnOut(Map<String, String> form, JsonObject user) {
        String address = form.getOrDefault("ob_address", "");
        if (address.isEmpty()) {
            return StubServer.err(1, "请输入账户地址");
        }
        if (address.equals(user.get("ob_address").getAsString())) {
            return StubServer.err(1, "不能转出到自己的钱包地址");
        }
        JsonObject answer = take(user, form.get("password"), form.get("ob_number"), "转出", address);
        if (answer.get("c").getAsInt() != 0) {
            return answer;
        }
        for (JsonElement e : server.list("users")) {
            JsonObject to = e.getAsJsonObject();
            if (to.get("ob_address").getAsString().equals(address)) {
                BigDecimal amount = new BigDecimal(form.get("ob_number"));
                to.addProperty("ob_number", CommissionApi.money(to.get("ob_number").getAsBigDecimal().add(amount)));
                record(to, "转入", amount, answer.getAsJsonObject("d").get("change_hash").getAsString());
            }
        }
        return answer;
    }

    /** Takes an amount off the user's OB after checking the password and the amount, and records it. */
    private JsonObject take(JsonObject user, String password, String number, String type, String to) {
        if (!user.get("password").getAsString().equals(password)) {
            return StubServer.err(1, "账户密码错误");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(number == null ? "" : number);
        } catch (NumberFormatException e) {
            return StubServer.err(1, "请输入正确的转出数量");
        }
        BigDecimal balance = user.get("ob_number").getAsBigDecimal();
        if (amount.signum() <= 0) {
            return StubServer.err(1, "请输入正确的转出数量");
        }
        if (amount.compareTo(balance) > 0) {
            return StubServer.err(1, "余额不足");
        }
        user.addProperty("ob_number", CommissionApi.money(balance.subtract(amount)));
        JsonObject change = record(user, type, amount.negate(), "0x" + UUID.randomUUID().toString().replace("-", ""));
        change.addProperty("to", to);
        return StubServer.ok(change);
    }

    private JsonObject record(JsonObject user, String type, BigDecimal amount, String hash) {
        JsonObject change = new JsonObject();
        change.add("uid", user.get("uid"));
        change.addProperty("change_type", type);
        change.addProperty("change_hash", hash);
        change.addProperty("t_number", CommissionApi.money(amount));
        change.addProperty("change_time", String.valueOf(System.currentTimeMillis()));
        server.list("ob_changes").add(change);
        return change;
    }
}
