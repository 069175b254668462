/*
 * Backend stand-in, account area: SMS codes (generated and logged, then checked), register,
 * log in by password or SMS code, reset password, log out.
 */
package backend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class Account {
    private final Backend b;

    Account(Backend b) {
        this.b = b;
        b.route("/getCode", this::sendCode);
        b.route("/register", this::register);
        b.route("/login", this::login);
        b.route("/forgetPassword", this::resetPassword);
        b.route("/loginOut", r -> {
            b.sessions.remove(String.valueOf(r.token));
            return null;
        });
    }

    private Object sendCode(Backend.Req r) {
        String mobile = r.need("mobile", "手机号不能为空");
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        b.smsCodes.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return null;
    }

    /** Checks and uses up the SMS code last sent to this phone. */
    private void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(b.smsCodes.get(mobile))) {
            throw new Backend.Fail("验证码错误");
        }
        b.smsCodes.remove(mobile);
    }

    private Object register(Backend.Req r) {
        String mobile = r.need("mobile", "手机号不能为空");
        String password = r.need("password", "密码不能为空");
        checkCode(mobile, r.str("smsCode"));
        if (b.first("user", "mobile", mobile) != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        b.insert("user", Backend.map("mobile", mobile, "password", password, "nickName", mobile,
                "parentUid", r.str("parentUid"), "lon", r.str("lon"), "lat", r.str("lat"),
                "regAddress", r.str("regAddress")));
        return null;
    }

    private Object login(Backend.Req r) {
        String name = r.str("userName");
        Map<String, Object> user = b.first("user", "mobile", name);
        if (user == null) {
            user = b.first("user", "loginName", name);
        }
        if ("1".equals(r.str("loginType"))) {
            if (user == null || !Backend.same(user.get("password"), r.str("password"))) {
                throw new Backend.Fail("账号或密码错误");
            }
        } else if ("4".equals(r.str("loginType"))) {
            user = b.first("user", "unionId", name);
            if (user == null) {
                throw new Backend.Fail(10003, "请绑定手机号");
            }
        } else {
            checkCode(name, r.str("valiCode"));
            if (user == null) {
                user = b.insert("user", Backend.map("mobile", name, "nickName", name));
            }
        }
        String token = UUID.randomUUID().toString();
        user.put("token", token);
        user.put("lon", r.str("lon"));
        user.put("lat", r.str("lat"));
        b.sessions.put(token, user);
        Map<String, Object> out = new java.util.LinkedHashMap<>(user);
        out.remove("password");
        return out;
    }

    private Object resetPassword(Backend.Req r) {
        String mobile = r.need("mobile", "手机号不能为空");
        Map<String, Object> user = b.first("user", "mobile", mobile);
        if (user == null) {
            throw new Backend.Fail("该手机号未注册");
        }
        checkCode(mobile, r.str("smsCode"));
        user.put("password", r.need("password", "密码不能为空"));
        return null;
    }
}
