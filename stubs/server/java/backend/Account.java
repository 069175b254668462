/*
 * Backend stand-in, account area: SMS codes (generated and logged, then checked), image captcha,
 * register, log in by password, SMS code or WeChat, reset password, log out, account security,
 * delete account, real name, blacklist, profile, crafts, evaluations, a need's pushed workers, service promises, good-at trades, version,
 * agreements.
 */
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

final class Account {
    private final Backend b;

    Account(Backend b) {
        this.b = b;
        b.seed("account");
        b.route("/getCode", this::sendCode);
        b.route("/generateCaptcha", this::generateCaptcha);
        b.route("/verifyCaptcha", this::verifyCaptcha);
        b.route("/register", this::register);
        b.route("/login", this::login);
        b.route("/forgetPassword", this::resetPassword);
        b.route("/loginOut", r -> {
            b.sessions.remove(String.valueOf(r.token));
            return null;
        });
        b.route("/setJpushAlias", r -> {
            for (Map<String, Object> u : b.table("user")) {
                if (r.str("regIdAlias").equals(u.get("mobile") + String.valueOf(u.get("id")))) {
                    u.put("regIdAlias", r.str("regIdAlias"));
                    u.put("registrationId", r.str("registrationId"));
                }
            }
            return null;
        });
        b.route("/user/weiChatBind", this::weiChatBind);
        b.route("/weChatAuthBind", this::weChatAuthBind);
        b.route("/oldUserPhone", r -> {
            if (!Backend.same(me(r).get("mobile"), r.str("mobile"))) {
                throw new Backend.Fail("手机号与当前账号不符");
            }
            checkCode(r.str("mobile"), r.str("smsCode"));
            return null;
        });
        b.route("/newPhone", r -> {
            String mobile = r.need("mobile", "手机号不能为空");
            if (b.first("user", "mobile", mobile) != null) {
                throw new Backend.Fail("该手机号已注册");
            }
            checkCode(mobile, r.str("smsCode"));
            me(r).put("mobile", mobile);
            return null;
        });
        b.route("/changePwd", r -> {
            Map<String, Object> u = me(r);
            if (!Backend.same(u.get("password"), r.str("oldPassword"))) {
                throw new Backend.Fail("原密码错误");
            }
            u.put("password", r.need("password", "新密码不能为空"));
            return null;
        });
        b.route("/setLoginName", r -> {
            String name = r.need("userName", "用户名不能为空");
            if (b.first("user", "userName", name) != null) {
                throw new Backend.Fail("该登录名已被使用");
            }
            me(r).put("userName", name);
            return null;
        });
        b.route("/user/logOut", r -> {
            Map<String, Object> u = me(r);
            checkCode(String.valueOf(u.get("mobile")), r.str("valiCode"));
            b.table("user").remove(u);
            return null;
        });
        b.route("/user/verified", r -> {
            Map<String, Object> u = me(r);
            u.put("realName", r.need("realName", "请填写名字"));
            String idcard = r.need("idcardNo", "请填写身份号码");
            u.put("idcardNo", idcard);
            // A 15-digit number has a two-digit birth year (19YY) and no check digit: read it as its 18-digit form's first 17.
            String id = idcard.length() == 15 ? idcard.substring(0, 6) + "19" + idcard.substring(6) : idcard;
            u.put("sex", (id.charAt(16) - '0') % 2 == 1 ? "1" : "2");
            u.put("age", String.valueOf(Period.between(LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE),
                    LocalDate.now()).getYears()));
            u.put("idcardVerify", "2");
            Money.earn(b, u.get("id"), "realName");
            return null;
        });
        b.route("/checkVersion", r -> {
            List<Map<String, Object>> rows = b.where("version", v -> Backend.same(v.get("terminal"), r.str("terminal")));
            rows.sort((x, y) -> Double.compare(((Number) x.get("versionCode")).doubleValue(),
                    ((Number) y.get("versionCode")).doubleValue()));
            return rows.isEmpty() ? null : rows.get(rows.size() - 1);
        });
        b.route("/blackList", r -> Backend.page(b.where("black", x -> Backend.same(x.get("publishUid"), r.str("publishUid"))), r));
        b.route("/deleteBlackList", r -> {
            b.table("black").removeIf(x -> Backend.same(x.get("id"), r.str("id")));
            return null;
        });
        b.route("/addBlack", r -> {
            Map<String, Object> other = b.must("user", "id", r.need("acceptUid", "用户不存在"), "用户不存在");
            if (!b.where("black", x -> Backend.same(x.get("publishUid"), r.str("publishUid"))
                    && Backend.same(x.get("acceptUid"), r.str("acceptUid"))).isEmpty()) {
                throw new Backend.Fail("已在黑名单中");
            }
            b.insert("black", Backend.map("publishUid", r.str("publishUid"), "acceptUid", r.str("acceptUid"),
                    "acceptName", name(other), "avatarUrl", other.get("avatarUrl"), "mobile", other.get("mobile")));
            return null;
        });
        b.route("/user/homeInfo", r -> homeInfo(me(r)));
        b.route("/hisHomePage", r -> homeInfo(other(r)));
        b.route("/user/shareCard", r -> {
            Map<String, Object> u = me(r);
            return Backend.map("title", name(u) + "的名片", "description", String.valueOf(u.getOrDefault("introduction", "")),
                    "imgLogo", u.get("avatarUrl"), "url", b.baseUrl() + "/card?code=" + r.str("code") + "&uid=" + u.get("id"));
        });
        b.route("/editInfo", r -> {
            me(r).put("introduction", r.need("introduction", "请填写自我描述"));
            return null;
        });
        b.route("/user/uploadImage", r -> {
            me(r).put("avatarUrl", r.need("avatarUrl", "请选择头像"));
            return null;
        });
        b.route("/imageUpload", r -> {
            if (r.files().isEmpty()) {
                throw new Backend.Fail("请选择图片");
            }
            String url = r.files().get(0);
            return Backend.map("fileId", url.substring(url.lastIndexOf('/') + 1), "url", url);
        });
        b.route("/user/craft", r -> {
            Map<String, Object> u = me(r);
            List<Object> images = new ArrayList<>();
            for (String url : r.files()) {
                images.add(Backend.map("url", url));
            }
            b.insert("craft", Backend.map("uid", String.valueOf(u.get("id")), "content", r.need("content", "请填写内容"),
                    "imageUrlArr", images, "address", r.str("address"), "avatarUrl", u.get("avatarUrl"),
                    "realName", name(u), "mobile", u.get("mobile"), "statusName", "审核中"));
            return null;
        });
        b.route("/user/craftList", r -> Backend.page(crafts(String.valueOf(me(r).get("id"))), r));
        b.route("/user/myCraftList", r -> Backend.page(crafts(String.valueOf(me(r).get("id"))), r));
        b.route("/hisUserCraftList", r -> Backend.page(crafts(String.valueOf(other(r).get("id"))), r));
        b.route("/user/craftDeleteList", r -> {
            Map<String, Object> craft = b.must("craft", "id", r.str("id"), "手艺不存在");
            b.table("craft").remove(craft);
            return Backend.page(crafts(String.valueOf(craft.get("uid"))), r);
        });
        b.route("/otherEvaluation", r -> Backend.page(comments(b.where("comment", c -> Backend.same(c.get("uid"), r.str("uid")))), r));
        b.route("/myComment", r -> Backend.page(comments(b.where("comment", c -> Backend.same(c.get("commentUid"), r.str("commentUid")))), r));
        b.route("/pushUserOrder", this::pushedWorkers);
        b.route("/needsCommentReply", r -> {
            Map<String, Object> c = b.must("comment", "id", r.str("id"), "评价不存在");
            c.put("replyComment", Backend.map("content", r.need("content", "请输入回复内容")));
            return c;
        });
        b.route("/needsCommentTagList", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> c : b.where("comment", c -> Backend.same(c.get("uid"), r.str("uid")))) {
                Object tags = c.get("starTagArr");
                if (tags instanceof List) {
                    for (Object t : (List<?>) tags) {
                        counts.merge(String.valueOf(t), 1, Integer::sum);
                    }
                }
            }
            List<Object> out = new ArrayList<>();
            counts.forEach((k, v) -> out.add(Backend.map("tagName", k, "tagNum", String.valueOf(v))));
            return out;
        });
        b.route("/servicePromiseList", r -> {
            List<?> mine = (List<?>) me(r).getOrDefault("promiseIds", new ArrayList<>());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : b.table("promise")) {
                boolean own = mine.contains(String.valueOf(a.get("id")));
                out.add(Backend.map("id", own ? a.get("id") : null, "article", a, "check", own));
            }
            return out;
        });
        b.route("/servicePromiseModify", r -> {
            List<String> ids = new ArrayList<>();
            Object v = r.params.get("ids");
            for (Object id : v instanceof List ? (List<?>) v : List.of(r.str("ids").split(","))) {
                if (!String.valueOf(id).isEmpty()) {
                    ids.add(id instanceof Double ? String.valueOf(((Double) id).longValue()) : String.valueOf(id));
                }
            }
            me(r).put("promiseIds", ids);
            return null;
        });
        b.route("/category/selectList", r -> {
            Map<String, Object> u = me(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> group : b.where("workCategory", c -> Backend.same(c.get("pid"), "0"))) {
                List<Object> cells = new ArrayList<>();
                for (Map<String, Object> c : canDo(u)) {
                    if (Backend.same(c.get("pid"), group.get("id"))) {
                        cells.add(Backend.map("id", String.valueOf(c.get("id")), "categoryName", c.get("name"),
                                "goodAt", Backend.same(c.get("id"), u.get("goodAtCategoryId")) ? "1" : "0"));
                    }
                }
                if (!cells.isEmpty()) {
                    out.add(Backend.map("name", group.get("name"), "userCategorys", cells));
                }
            }
            return out;
        });
        b.route("/category/addGoodat", r -> {
            Map<String, Object> u = me(r);
            for (Map<String, Object> c : canDo(u)) {
                if (Backend.same(c.get("id"), r.str("id"))) {
                    u.put("goodAtCategoryId", r.str("id"));
                    u.put("goodAtCategory", c.get("name"));
                    return null;
                }
            }
            throw new Backend.Fail("擅长的工种只能从会干的工种里选择");
        });
        b.route("/user/uploadProtocol", r -> protocol(r.str("code")));
        b.route("/user/registerProtocol", r -> protocol("register"));
        b.route("/user/realNameProtocol", r -> protocol("realName"));
        b.route("/review", r -> protocol("review"));
        b.route("/company/protocol", r -> protocol(r.str("code")));
    }

    /** The user a request acts for: the one its uid names, else the one logged in (its token). */
    private Map<String, Object> me(Backend.Req r) {
        for (String k : new String[] {"uid", "u_id", "userId", "id"}) {
            if (!r.str(k).isEmpty() && b.first("user", "id", r.str(k)) != null) {
                return b.first("user", "id", r.str(k));
            }
        }
        return r.user();
    }

    /** The other user whose page is asked for. */
    private Map<String, Object> other(Backend.Req r) {
        return b.must("user", "id", r.str("uid"), "用户不存在");
    }

    /** A user's name as others see it: his real name, else a nickname he set (sign-up stores the mobile there), else the masked mobile. */
    static String name(Map<String, Object> u) {
        for (String k : new String[] {"realName", "nickName"}) {
            if (u.get(k) != null && !String.valueOf(u.get(k)).isEmpty() && !Backend.same(u.get(k), u.get("mobile"))) {
                return String.valueOf(u.get(k));
            }
        }
        return Worker.masked(u.get("mobile"));
    }

    private Object sendCode(Backend.Req r) {
        String mobile = r.need("mobile", "手机号不能为空");
        String code = String.format("%04d", ThreadLocalRandom.current().nextInt(10_000));
        b.smsCodes.put(mobile, code);
        // No SMS is sent: the code is only stored and printed to standard output, so a tester
        // reads it from the console. The code is zero-padded to four digits, so a draw of 7 gives
        // 0007.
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

    /** A 4-letter image captcha as a base64 PNG; the stand-in keeps its text under the key. */
    private Object generateCaptcha(Backend.Req r) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            text.append(letters.charAt(ThreadLocalRandom.current().nextInt(letters.length())));
        }
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        g.drawString(text.toString(), 12, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        String key = UUID.randomUUID().toString();
        b.insert("captcha", Backend.map("captchaKey", key, "code", text.toString()));
        return Backend.map("captchaKey", key,
                "captchaImage", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    /** A right captcha is used up and sends the SMS code to the phone. */
    private Object verifyCaptcha(Backend.Req r) {
        Map<String, Object> captcha = b.first("captcha", "captchaKey", r.str("captchaKey"));
        b.table("captcha").remove(captcha);
        if (captcha == null || !String.valueOf(captcha.get("code")).equalsIgnoreCase(r.str("captchaCode"))) {
            throw new Backend.Fail("图形验证码错误");
        }
        return sendCode(r);
    }

    private Object register(Backend.Req r) {
        String mobile = r.need("mobile", "手机号不能为空");
        String password = r.need("password", "密码不能为空");
        checkCode(mobile, r.str("smsCode"));
        if (b.first("user", "mobile", mobile) != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        b.insert("user", Backend.map("mobile", mobile, "password", password, "nickName", mobile, "idcardVerify", "0",
                "parentUid", r.str("parentUid"), "lon", r.str("lon"), "lat", r.str("lat"),
                "regAddress", r.str("regAddress")));
        if (b.first("user", "id", r.str("parentUid")) != null) {
            Money.earn(b, r.str("parentUid"), "recommend");
        }
        return null;
    }

    private Object login(Backend.Req r) {
        String name = r.str("userName");
        Map<String, Object> user = b.first("user", "mobile", name);
        if (user == null) {
            user = b.first("user", "userName", name);
        }
        if ("1".equals(r.str("loginType"))) {
            if (user == null || !Backend.same(user.get("password"), r.str("password"))) {
                throw new Backend.Fail("账号或密码错误");
            }
        } else if ("4".equals(r.str("loginType"))) {
            user = b.first("user", "wxUnionid", name);
            if (user == null) {
                throw new Backend.Fail(10003, "请绑定手机号");
            }
        } else {
            checkCode(name, r.str("valiCode"));
            if (user == null) {
                user = b.insert("user", Backend.map("mobile", name, "nickName", name, "idcardVerify", "0"));
            }
        }
        String token = UUID.randomUUID().toString();
        user.put("token", token);
        user.put("lon", r.str("lon"));
        user.put("lat", r.str("lat"));
        user.put("lastShortAddress", r.str("lastShortAddress"));
        b.sessions.put(token, user);
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("password");
        return out;
    }

    private Object resetPassword(Backend.Req r) {
        String mobile = r.need("mobile", "手机号不能为空");
        Map<String, Object> user = b.must("user", "mobile", mobile, "该手机号未注册");
        checkCode(mobile, r.str("smsCode"));
        user.put("password", r.need("password", "密码不能为空"));
        return null;
    }

    /** Binds a WeChat account to the phone (its owner, or a new user) after the SMS code. */
    private Object weiChatBind(Backend.Req r) {
        String mobile = r.need("mobile", "手机号不能为空");
        checkCode(mobile, r.str("valiCode"));
        Map<String, Object> user = b.first("user", "mobile", mobile);
        if (user == null) {
            user = b.insert("user", Backend.map("mobile", mobile, "nickName", r.str("nickName"), "idcardVerify", "0"));
        }
        user.put("wxUnionid", r.str("wxUnionid"));
        user.put("wxOpenid", r.str("wxOpenid"));
        return null;
    }

    private Object weChatAuthBind(Backend.Req r) {
        String unionId = r.need("wxUnionid", "微信授权失败");
        if (b.first("user", "wxUnionid", unionId) != null) {
            return Backend.map("resultCode", "0", "resultMsg", "该微信已绑定其他账号");
        }
        Map<String, Object> u = me(r);
        u.put("wxUnionid", unionId);
        u.put("nickName", r.str("nickName"));
        return Backend.map("resultCode", "1", "resultMsg", "绑定成功");
    }

    private Object userCenter(Map<String, Object> u) {
        Map<String, Object> out = new LinkedHashMap<>(u);
        out.remove("password");
        out.putIfAbsent("idcardVerify", "0");
        return out;
    }

    /** The trades the user can do (会干的工种, set on the work-type screen). */
    private List<Map<String, Object>> canDo(Map<String, Object> u) {
        return b.where("workCategory", c -> !b.where("userWork", w -> Backend.same(w.get("uid"), u.get("id"))
                && Backend.same(w.get("categoryId"), c.get("id"))).isEmpty());
    }

    private List<Map<String, Object>> crafts(String uid) {
        List<Map<String, Object>> rows = b.where("craft", c -> Backend.same(c.get("uid"), uid));
        java.util.Collections.reverse(rows);
        return rows;
    }

    /** Evaluations with the name, phone and avatar of the user who wrote each. */
    private List<Map<String, Object>> comments(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : rows) {
            Map<String, Object> row = new LinkedHashMap<>(c);
            Map<String, Object> writer = b.first("user", "id", c.get("commentUid"));
            if (writer != null) {
                row.put("realName", writer.get("realName"));
                row.put("commentMobile", writer.get("mobile"));
                row.put("avatarUrl", writer.get("avatarUrl"));
            }
            out.add(row);
        }
        return out;
    }

    /** The worker who took a published need (the stand-in lets one take it), with the summary of his card. */
    private Object pushedWorkers(Backend.Req r) {
        Map<String, Object> n = b.must("need", "id", r.need("id", "订单不存在"), "订单不存在");
        List<Object> pushed = new ArrayList<>();
        Map<String, Object> w = b.first("user", "id", n.get("acceptUid"));
        if (w != null) {
            pushed.add(Backend.map("uid", String.valueOf(w.get("id")), "needsId", String.valueOf(n.get("id")),
                    "type", n.get("needsType"), "realName", w.get("realName"), "mobile", w.get("mobile"),
                    "avatarUrl", w.get("avatarUrl"), "idcardVerify", w.get("idcardVerify"), "sex", w.get("sex"),
                    "age", w.get("age"), "distance", km(n.get("lat"), n.get("lon"), w.get("lat"), w.get("lon")),
                    "userInfo", homeInfo(w)));
        }
        return Backend.map("joinCountTotal", 1, "status", Integer.parseInt(String.valueOf(n.get("status"))),
                "needsPushList", pushed);
    }

    private static String km(Object lat1, Object lon1, Object lat2, Object lon2) {
        try {
            double a = Math.toRadians(Double.parseDouble(String.valueOf(lat1)));
            double c = Math.toRadians(Double.parseDouble(String.valueOf(lat2)));
            double d = Math.toRadians(Double.parseDouble(String.valueOf(lon2)) - Double.parseDouble(String.valueOf(lon1)));
            double cos = Math.sin(a) * Math.sin(c) + Math.cos(a) * Math.cos(c) * Math.cos(d);
            return String.format("%.1f", 6371 * Math.acos(Math.min(1, cos)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** A user's card: profile, evaluation summary, promises and trades, from the stored rows. */
    private Object homeInfo(Map<String, Object> u) {
        String uid = String.valueOf(u.get("id"));
        List<Map<String, Object>> comments = b.where("comment", c -> Backend.same(c.get("uid"), uid));
        long good = comments.stream().filter(c -> ((Number) c.getOrDefault("star", 0)).doubleValue() >= 4).count();
        List<Object> promises = new ArrayList<>();
        List<?> mine = (List<?>) u.getOrDefault("promiseIds", new ArrayList<>());
        for (Map<String, Object> a : b.table("promise")) {
            if (mine.contains(String.valueOf(a.get("id")))) {
                promises.add(Backend.map("article", a));
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ddUser", userCenter(u));
        out.put("commentModel", Backend.map("totalNum", String.valueOf(comments.size()),
                "goodRate", comments.isEmpty() ? 0 : 100.0 * good / comments.size(),
                "noPromiseNum", b.table("promise").size() - promises.size()));
        out.put("creditUserModel", Backend.map("creditScore", Money.money(Money.creditScore(b, u.get("id"))),
                "starScore", Community.starScore(b, uid)));
        out.put("servicePromises", promises);
        out.put("userCategoryInfo", Backend.map("canCategory",
                String.join(",", canDo(u).stream().map(c -> String.valueOf(c.get("name"))).toList()),
                "goodAtCategory", u.getOrDefault("goodAtCategory", "")));
        out.put("pledgeMoney", Boolean.TRUE.equals(u.get("pledgeMoney")));
        return out;
    }

    private Object protocol(String code) {
        return b.must("protocol", "code", code, "协议不存在");
    }
}
