/*
 * Part of the server stand-in (see StubServer): the mine tab's own pages. The invitation reward
 * and the team are the users whom the user invited; the coupons the user took in the shop (see
 * ShopApi), by status; the points spent; phone credit recharges, each an order within the user's
 * remaining quota that then stands in the recharge log.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class MineApi {
    private final StubServer server;

    MineApi(StubServer server) {
        this.server = server;
        server.route("/user/profile/invitawa", this::invitation);
        server.route("/user/profile/myteam", (form, user) -> {
            JsonArray team = new JsonArray();
            for (JsonElement e : server.invited(user)) {
                String phone = e.getAsJsonObject().get("phone").getAsString();
                JsonObject member = new JsonObject();
                member.addProperty("user_phone", phone.substring(0, 3) + "****" + phone.substring(7));
                member.add("user_create_time", e.getAsJsonObject().get("user_create_time"));
                team.add(member);
            }
            return StubServer.ok(StubServer.page(team, form));
        });
        server.route("/v2/user/profile/coupont", this::coupons);
        server.route("/v2/user/profile/pointlist", (form, user) -> StubServer.ok(server.mine("point_spends", user, true)));
        server.route("/v2/user/profile/phonemoney", (form, user) -> {
            JsonObject d = new JsonObject();
            d.addProperty("cz_quota", String.valueOf(quota(user)));
            d.add("moneylist", server.state.getAsJsonObject("phone_recharge").get("moneylist"));
            return StubServer.ok(d);
        });
        server.route("/v2/user/profile/submitphone", this::submitPhone);
        server.route("/v2/user/profile/phonelog", (form, user) -> StubServer.ok(server.mine("phone_recharges", user, true)));
    }

    /** The invitation code and share, with how many the user invited and the power of their nodes. */
    private JsonObject invitation(Map<String, String> form, JsonObject user) {
        JsonArray team = server.invited(user);
        BigDecimal power = BigDecimal.ZERO;
        for (JsonElement member : team) {
            for (JsonElement node : server.mine("nodes", member.getAsJsonObject(), false)) {
                power = power.add(node.getAsJsonObject().get("suanli").getAsBigDecimal());
            }
        }
        JsonObject d = ObInviteEmailApi.invite(server, user);
        d.add("user_nickname", user.get("user_nickname"));
        d.add("user_avatar", user.get("user_avatar"));
        d.addProperty("tjnumber", String.valueOf(team.size()));
        d.addProperty("tjsuanli", power.toPlainString());
        return StubServer.ok(d);
    }

    /**
     * The coupons the user took from the shop's "bonus", of the asked status (0 unused, 1 used, 2
     * unused past its end), with their days, and the count of each status.
     */
    private JsonObject coupons(Map<String, String> form, JsonObject user) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        int[] totals = new int[3];
        JsonArray chosen = new JsonArray();
        for (JsonElement taken : server.mine("user_coupons", user, true)) {
            JsonObject bonus = null;
            for (JsonElement e : server.list("bonus")) {
                if (e.getAsJsonObject().get("cou_id").equals(taken.getAsJsonObject().get("cou_id"))) {
                    bonus = e.getAsJsonObject();
                }
            }
            long end = bonus.get("cou_end_time").getAsLong();
            int status = taken.getAsJsonObject().get("type").getAsInt() == 1 ? 1 : end < System.currentTimeMillis() ? 2 : 0;
            totals[status]++;
            if (String.valueOf(status).equals(form.get("status"))) {
                JsonObject coupon = new JsonObject();
                coupon.add("cou_name", bonus.get("cou_name"));
                coupon.add("cou_money", bonus.get("cou_money"));
                coupon.addProperty("cou_start_time", day.format(new Date(bonus.get("cou_start_time").getAsLong())));
                coupon.addProperty("cou_end_time", day.format(new Date(end)));
                chosen.add(coupon);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("total1", totals[0]);
        d.addProperty("total2", totals[1]);
        d.addProperty("total3", totals[2]);
        d.add("coulist", chosen);
        return StubServer.ok(d);
    }

    /** What is left of the top-up quota after the user's recharges. */
    private int quota(JsonObject user) {
        int left = server.state.getAsJsonObject("phone_recharge").get("quota").getAsInt();
        for (JsonElement e : server.mine("phone_recharges", user, false)) {
            left -= e.getAsJsonObject().get("paymoney").getAsInt();
        }
        return left;
    }

    /** Makes a recharge order of an offered amount for a phone number, to be paid next. */
    private JsonObject submitPhone(Map<String, String> form, JsonObject user) {
        String money = form.getOrDefault("money", "");
        String phone = form.getOrDefault("phone", "");
        if (!server.state.getAsJsonObject("phone_recharge").getAsJsonArray("moneylist").contains(new JsonPrimitive(money))) {
            return StubServer.err(1, "请选择充值金额");
        }
        if (!phone.matches("1\\d{10}")) {
            return StubServer.err(1, "请输入正确的手机号码");
        }
        if (Integer.parseInt(money) > quota(user)) {
            return StubServer.err(1, "剩余额度不足");
        }
        Date now = new Date();
        String orderId = String.valueOf(server.list("phone_recharges").size() + 1);
        JsonObject order = new JsonObject();
        order.add("uid", user.get("uid"));
        order.addProperty("order_id", orderId);
        order.addProperty("order_sn", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now) + orderId);
        order.addProperty("phone", phone);
        order.addProperty("paymoney", money);
        order.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(now));
        server.list("phone_recharges").add(order);
        JsonObject d = new JsonObject();
        d.addProperty("order_id", orderId);
        return StubServer.ok(d);
    }
}
