/*
 * Part of the server stand-in (see StubServer): verification codes, registration, password reset,
 * phone binding, real-name applications, fans, follows, the blacklist and the newest app version.
 * No SMS is sent: a code stands in the reply's message and in the log.
 */
package com.selvitec.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class AccountApi {
    private final StubServer server;
    private final Random random = new Random();
    /** The last code sent to each phone. A request that passes with it uses it up. */
    private final Map<String, String> codes = new HashMap<>();

    AccountApi(StubServer server) {
        this.server = server;
        server.publicRoute("/user/login/sendcode", (form, user) -> {
            String phone = form.getOrDefault("phone", "");
            if (!phone.matches("1\\d{10}")) {
                return StubServer.err(1, "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("stand-in SMS to " + phone + ": " + code);
            JsonObject answer = StubServer.ok(null);
            answer.addProperty("m", "验证码已发送：" + code);
            return answer;
        });
        server.publicRoute("/user/login/register", this::register);
        server.publicRoute("/user/login/resetpwd", (form, user) -> {
            JsonObject account = server.userByPhone(form.getOrDefault("phone", ""));
            if (account == null) {
                return StubServer.err(1, "该手机号未注册");
            }
            return setPassword(account, form, form.get("code"));
        });
        server.route("/user/account/bindphone", (form, user) -> {
            if (!user.get("phone").getAsString().isEmpty()) {
                return StubServer.err(1, "已绑定手机号");
            }
            return setPhone(user, form, form.get("password"));
        });
        server.route("/user/account/verifyphone", (form, user) ->
                codeMatches(user.get("phone").getAsString(), form.get("code")) ? StubServer.ok(null) : StubServer.err(1, "验证码错误"));
        server.route("/user/account/changephone", (form, user) -> {
            String old = user.get("phone").getAsString();
            if (!codeMatches(old, form.get("old_code"))) {
                return StubServer.err(1, "请先验证原手机号");
            }
            JsonObject answer = setPhone(user, form, user.get("password").getAsString());
            if (answer.get("c").getAsInt() == 0) {
                codes.remove(old);
            }
            return answer;
        });
        server.route("/user/certification/apply", this::apply);
        server.route("/user/certification/check", this::check);
        server.route("/user/account/follows", (form, user) -> StubServer.ok(StubServer.page(related("follows", user, "uid", "follow_uid"), form)));
        server.route("/user/account/fans", (form, user) -> StubServer.ok(StubServer.page(related("follows", user, "follow_uid", "uid"), form)));
        server.route("/user/account/blacklist", (form, user) -> StubServer.ok(related("blacklist", user, "uid", "black_uid")));
        server.publicRoute("/app/version/newest", (form, user) -> StubServer.ok(server.state.get("app_version")));
    }

    /** Whether the code is the last one sent to the phone. */
    private boolean codeMatches(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }

    /** Sets the password after checking it and the phone's code, which it uses up. */
    private JsonObject setPassword(JsonObject account, Map<String, String> form, String code) {
        String password = form.getOrDefault("password", "");
        if (password.length() < 6) {
            return StubServer.err(1, "密码至少6位");
        }
        String phone = account.get("phone").getAsString();
        if (!codeMatches(phone, code)) {
            return StubServer.err(1, "验证码错误");
        }
        codes.remove(phone);
        account.addProperty("password", password);
        return StubServer.ok(null);
    }

    /** Gives the user the form's phone, which no one else may have, once its code passes. */
    private JsonObject setPhone(JsonObject user, Map<String, String> form, String password) {
        String phone = form.getOrDefault("phone", "");
        if (server.userByPhone(phone) != null) {
            return StubServer.err(1, "该手机号已被绑定");
        }
        if (!codeMatches(phone, form.get("code"))) {
            return StubServer.err(1, "验证码错误");
        }
        codes.remove(phone);
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        return StubServer.ok(null);
    }

    private JsonObject register(Map<String, String> form, JsonObject ignored) {
        String phone = form.getOrDefault("phone", "");
        if (server.userByPhone(phone) != null) {
            return StubServer.err(1, "该手机号已注册");
        }
        String invite = form.getOrDefault("invite_code", "");
        JsonObject inviter = invite.isEmpty() ? null : server.userBy("user_invite_code", invite.toUpperCase());
        if (!invite.isEmpty() && inviter == null) {
            return StubServer.err(1, "邀请码不存在");
        }
        int uid = 0;
        for (JsonElement e : server.list("users")) {
            uid = Math.max(uid, e.getAsJsonObject().get("uid").getAsInt());
        }
        JsonObject user = server.state.getAsJsonObject("new_user").deepCopy();
        user.addProperty("uid", String.valueOf(uid + 1));
        user.addProperty("phone", phone);
        user.addProperty("user_nickname", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("user_invite_code", Integer.toString(100000000 + random.nextInt(900000000), 36).toUpperCase());
        user.addProperty("user_create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        user.addProperty("ob_address", String.format("0x%040x", new java.math.BigInteger(160, random)));
        if (inviter != null) {
            user.add("inviter", inviter.get("uid"));
        }
        JsonObject answer = setPassword(user, form, form.get("code"));
        if (answer.get("c").getAsInt() == 0) {
            server.list("users").add(user);
        }
        return answer;
    }

    /** Takes the user's real-name application; a new one waits for review ("C"). */
    private JsonObject apply(Map<String, String> form, JsonObject user) {
        JsonArray mine = server.mine("certifications", user, true);
        String state = mine.size() == 0 ? "N" : mine.get(0).getAsJsonObject().get("status").getAsString();
        if (!state.equals("N")) {
            return StubServer.err(1, state.equals("Y") ? "已通过实名认证" : "认证资料审核中");
        }
        if (form.getOrDefault("realname", "").isEmpty() || !form.getOrDefault("phone", "").matches("1\\d{10}")) {
            return StubServer.err(1, "请填写姓名和正确的手机号");
        }
        if (!form.getOrDefault("card_id", "").matches("\\d{17}[\\dXx]")) {
            return StubServer.err(1, "身份证号格式不正确");
        }
        if (form.getOrDefault("card_front", "").isEmpty() || form.getOrDefault("card_back", "").isEmpty()) {
            return StubServer.err(1, "请上传身份证正反面照片");
        }
        JsonObject application = new JsonObject();
        application.add("uid", user.get("uid"));
        application.addProperty("user_realname", form.get("realname"));
        application.addProperty("user_card_id", form.get("card_id"));
        application.addProperty("user_phone", form.get("phone"));
        application.addProperty("status", "C");
        application.addProperty("reason", "");
        server.list("certifications").add(application);
        return StubServer.ok(null);
    }

    /** The state of the user's latest application, with its id card number masked. */
    private JsonObject check(Map<String, String> form, JsonObject user) {
        JsonArray mine = server.mine("certifications", user, true);
        JsonObject d = new JsonObject();
        d.addProperty("is_submit", mine.size() == 0 ? "N" : "Y");
        if (mine.size() > 0) {
            JsonObject application = mine.get(0).getAsJsonObject();
            String card = application.get("user_card_id").getAsString();
            d.add("user_certification_status", application.get("status"));
            d.add("user_realname", application.get("user_realname"));
            d.addProperty("user_card_id", card.substring(0, 4) + "**********" + card.substring(14));
            d.add("user_phone", application.get("user_phone"));
            d.add("reason", application.get("reason"));
        }
        return StubServer.ok(d);
    }

    /** The users that a list's entries of this user (under mine) name under theirs, in list order. */
    private JsonArray related(String list, JsonObject user, String mine, String theirs) {
        JsonArray users = new JsonArray();
        for (JsonElement e : server.list(list)) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject other = entry.get(mine).equals(user.get("uid")) ? server.userBy("uid", entry.get(theirs).getAsString()) : null;
            if (other != null) {
                JsonObject item = new JsonObject();
                item.add("user_id", other.get("uid"));
                item.add("user_nickname", other.get("user_nickname"));
                item.add("user_avatar", other.get("user_avatar"));
                users.add(item);
            }
        }
        return users;
    }
}
