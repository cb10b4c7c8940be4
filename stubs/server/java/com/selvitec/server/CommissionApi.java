/*
 * Part of the server stand-in (see StubServer): commission, balance and withdrawals.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class CommissionApi {
    private static final BigDecimal MIN_CASH = new BigDecimal(20);
    private final StubServer server;

    CommissionApi(StubServer server) {
        this.server = server;
        server.route("/user/profile/mycommission", this::myCommission);
        server.route("/user/profile/userblance", (form, user) -> {
            JsonObject d = new JsonObject();
            d.addProperty("user_balance", user.get("user_balance").getAsString());
            return StubServer.ok(d);
        });
        server.route("/user/profile/usercash", this::userCash);
        server.route("/user/profile/cashlist", (form, user) -> StubServer.ok(server.mine("withdrawals", user, true)));
    }

    private JsonObject myCommission(Map<String, String> form, JsonObject user) {
        String status = form.getOrDefault("status", "1");
        JsonArray records = new JsonArray();
        for (JsonElement e : server.mine("commissions", user, true)) {
            if (e.getAsJsonObject().get("status").getAsString().equals(status)) {
                records.add(e);
            }
        }
        BigDecimal all = BigDecimal.ZERO, today = BigDecimal.ZERO, week = BigDecimal.ZERO, month = BigDecimal.ZERO;
        for (JsonElement e : records) {
            JsonObject o = e.getAsJsonObject();
            BigDecimal money = o.get("user_commission").getAsBigDecimal();
            long time = o.get("addtime").getAsLong();
            all = all.add(money);
            if (time >= startOf(Calendar.DAY_OF_MONTH)) today = today.add(money);
            if (time >= startOf(Calendar.WEEK_OF_YEAR)) week = week.add(money);
            if (time >= startOf(Calendar.MONTH)) month = month.add(money);
        }
        JsonObject d = new JsonObject();
        d.addProperty("dd_number", String.valueOf(records.size()));
        d.addProperty("allmoney", money(all));
        d.addProperty("user_avatar", user.get("user_avatar").getAsString());
        d.addProperty("user_balance", user.get("user_balance").getAsString());
        d.addProperty("tjnumber", String.valueOf(server.invited(user).size()));
        d.addProperty("todaymoney", money(today));
        d.addProperty("weekmoney", money(week));
        d.addProperty("monthmoney", money(month));
        d.add("yj_list", records);
        return StubServer.ok(d);
    }

    private JsonObject userCash(Map<String, String> form, JsonObject user) {
        if (!user.get("password").getAsString().equals(form.get("password"))) {
            return StubServer.err(1, "登录密码错误");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(form.getOrDefault("tx_money", ""));
        } catch (NumberFormatException e) {
            return StubServer.err(1, "请输入提现金额");
        }
        BigDecimal balance = user.get("user_balance").getAsBigDecimal();
        if (amount.compareTo(MIN_CASH) < 0) {
            return StubServer.err(1, "提现金额至少20元起");
        }
        if (amount.compareTo(balance) > 0) {
            return StubServer.err(1, "余额不足");
        }
        user.addProperty("user_balance", money(balance.subtract(amount)));
        JsonObject record = new JsonObject();
        record.add("uid", user.get("uid"));
        record.addProperty("zf_number", form.get("zf_number"));
        record.addProperty("tx_money", money(amount));
        record.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        record.addProperty("status", "审核中");
        server.list("withdrawals").add(record);
        return StubServer.ok(null);
    }

    /** The start, in seconds, of the current day, week or month. */
    private static long startOf(int field) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.WEEK_OF_YEAR) c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        if (field == Calendar.MONTH) c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() / 1000;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
