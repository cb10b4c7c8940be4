/*
 * Part of the server stand-in (see StubServer): exchanging OB for points. An exchange freezes the
 * chosen OB for the chosen period (days), credits amount * ratio * days / 30 points, and stands
 * in the user's exchange history. The user's points are those credited less those spent.
 */
package com.selvitec.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class ObExchangeApi {
    private final StubServer server;

    ObExchangeApi(StubServer server) {
        this.server = server;
        server.route("/v2/user/profile/changeparam", this::changeParam);
        server.route("/v2/user/profile/changepoint", this::changePoint);
        server.route("/v2/user/profile/obpointlist", (form, user) -> StubServer.ok(server.mine("ob_exchanges", user, true)));
    }

    private JsonObject changeParam(Map<String, String> form, JsonObject user) {
        BigDecimal points = BigDecimal.ZERO;
        for (JsonElement e : server.mine("ob_exchanges", user, false)) {
            points = points.add(e.getAsJsonObject().get("hy_point").getAsBigDecimal());
        }
        for (JsonElement e : server.mine("point_spends", user, false)) {
            points = points.subtract(e.getAsJsonObject().get("point").getAsBigDecimal());
        }
        JsonObject options = server.state.getAsJsonObject("ob_exchange");
        JsonObject d = new JsonObject();
        d.add("myob_number", user.get("ob_number"));
        d.addProperty("hy_point", points.toPlainString());
        d.add("dj_obnumber", user.get("dj_obnumber"));
        d.add("ob_list", options.get("ob_list"));
        d.add("zq_list", options.get("zq_list"));
        return StubServer.ok(d);
    }

    private JsonObject changePoint(Map<String, String> form, JsonObject user) {
        JsonObject options = server.state.getAsJsonObject("ob_exchange");
        String amount = form.getOrDefault("ob_number", "");
        if (!options.getAsJsonArray("ob_list").contains(new JsonPrimitive(amount))) {
            return StubServer.err(1, "请选择冻结数量");
        }
        JsonObject period = null;
        for (JsonElement e : options.getAsJsonArray("zq_list")) {
            if (e.getAsJsonObject().get("zq_number").getAsString().equals(form.get("zq_number"))) {
                period = e.getAsJsonObject();
            }
        }
        if (period == null) {
            return StubServer.err(1, "请选择冻结周期");
        }
        BigDecimal ob = new BigDecimal(amount);
        BigDecimal balance = user.get("ob_number").getAsBigDecimal();
        if (ob.compareTo(balance) > 0) {
            return StubServer.err(1, "您的可冻结欧币不足，请重新选择冻结数量");
        }
        user.addProperty("ob_number", CommissionApi.money(balance.subtract(ob)));
        user.addProperty("dj_obnumber", CommissionApi.money(user.get("dj_obnumber").getAsBigDecimal().add(ob)));
        int days = period.get("zq_number").getAsInt();
        BigDecimal points = ob.multiply(period.get("dy_bili").getAsBigDecimal()).multiply(BigDecimal.valueOf(days))
                .divide(BigDecimal.valueOf(30), 0, RoundingMode.DOWN);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        long now = System.currentTimeMillis();
        JsonObject record = new JsonObject();
        record.add("uid", user.get("uid"));
        record.addProperty("hy_point", points.toPlainString());
        record.addProperty("ob_number", amount);
        record.addProperty("zq_number", String.valueOf(days));
        record.addProperty("addtime", day.format(new Date(now)));
        record.addProperty("endtime", day.format(new Date(now + TimeUnit.DAYS.toMillis(days))));
        server.list("ob_exchanges").add(record);
        return StubServer.ok(null);
    }
}
