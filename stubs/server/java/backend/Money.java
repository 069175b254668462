/*
 * Backend stand-in, area: red packets, sharing, referrals, withdrawals and bank cards, credit, messages, customer service.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Money {
    private final Backend b;

    Money(Backend b) {
        this.b = b;
        b.seed("money");
        b.route("/checkUserRedPacket", this::checkRedPacket);
        b.route("/openRedPacket", this::openRedPacket);
        b.route("/red/packetList", r -> Backend.page(mine("redPacket", r), r));
        b.route("/user/acceptRedMoney", r -> winners());
        b.route("/user/redPacketInfo", this::redPacketInfo);
        b.route("/share/content", this::share);
        b.route("/new/yearUserCheckMoney", r -> newYear(r.user()));
        b.route("/new/yearOpenMoney", this::openNewYear);
        b.route("/new/yearDealSectionMoney", r -> Backend.map("sectionRedpack", newYearRow(r.user()) == null));
        b.route("/moneyInfo", r -> moneyInfo(r.user()));
        b.route("/new/yearMoneyCashApply", this::newYearCash);
        b.route("/user/moneyBack", this::moneyBack);
        b.route("/user/withdrawList", r -> Backend.page(withdrawals(r.user(), r.str("activityId").isEmpty() ? "recommend" : "gongdao"), r));
        b.route("/checkWechatAuth", r -> wechat(r.user()));
        b.route("/user/cashMoneyApply", r -> Backend.map("ableCashMoney", (long) redBalance(r.user()),
                "cashApplyDate", config("cashApplyDate"), "cashApplyTimes", config("cashApplyTimes")));
        b.route("/moneyCashInfo", r -> Backend.map("ableCashMoney", shareBalance(r.user()),
                "cashApplyDate", "提现日为每月的" + config("cashApplyDate") + "号",
                "finishMoney", money(Backend.sum(withdrawals(r.user(), "gongdao"))),
                "cashingMoney", money(Backend.sum(b.where("withdraw", w -> Backend.same(w.get("uid"), r.user().get("id"))
                        && "gongdao".equals(w.get("type")) && "0".equals(w.get("status"))))),
                "successCount", String.valueOf(friends(r.user())), "canCashFlag", true));
        b.route("/user/redPacketMoneyApply", r -> withdraw(r, "redpacket", redBalance(r.user()), 0));
        b.route("/user/commitWith", r -> withdraw(r, "recommend", backBalance(r.user()), 0));
        b.route("/user/shareCommitWith", r -> withdraw(r, "gongdao", shareBalance(r.user()), 200));
        b.route("/red/packetWithdRecordList", r -> Backend.page(withdrawals(r.user(), "redpacket"), r));
        b.route("/withdrawRecordList", r -> Backend.page(withdrawals(r.user(), "recommend"), r));
        b.route("/moneyCashList", r -> Backend.page(withdrawals(r.user(), "newYear"), r));
        b.route("/share/withdRecordList", r -> Backend.page(withdrawals(r.user(), "gongdao"), r));
        b.route("/user/getBankCard", r -> {
            List<Map<String, Object>> cards = mine("bankCard", r);
            return cards.isEmpty() ? null : cards.get(cards.size() - 1);
        });
        b.route("/bank/cardList", r -> Backend.page(mine("bankCard", r), r));
        b.route("/bank/name", r -> Backend.page(b.table("bank"), r));
        b.route("/bindBankCard", this::bindCard);
        b.route("/user/deleteBankCard", r -> {
            String id = r.need("id", "请选择银行卡");
            b.table("bankCard").removeIf(c -> Backend.same(c.get("id"), id) && Backend.same(c.get("uid"), r.user().get("id")));
            return null;
        });
        b.route("/credit/userInfo", r -> credit(r.user()));
        b.route("/credit/userInfoRefresh", r -> credit(r.user()));
        b.route("/credit/setList", r -> b.table("creditSet"));
        b.route("/credit/userLogList", r -> Backend.map("list", mine("creditLog", r)));
        b.route("/credit/moreList", this::creditTasks);
        b.route("/credit/typeList", r -> b.where("certificateType", t -> Backend.same(t.get("creditType"), r.str("creditType"))));
        b.route("/scoresList", r -> Backend.page(mine("certificate", r), r));
        b.route("/uploadCertificate", r -> {
            List<Map<String, Object>> images = new ArrayList<>();
            r.files().forEach(url -> images.add(Backend.map("url", url)));
            b.insert("certificate", Backend.map("uid", r.user().get("id"), "name", r.need("name", "请输入证书名称"),
                    "note", r.need("note", "请输入证书描述内容"), "certificateType", r.str("certificateType"),
                    "imageUrlArr", images, "statusName", "审核中"));
            earn(b, r.user().get("id"), "certificate");
            return null;
        });
        b.route("/credit/userDeleteList", r -> {
            Object ids = r.params.get("ids");
            for (Object id : ids instanceof List ? (List<?>) ids : List.of(r.str("ids"))) {
                b.table("certificate").removeIf(c -> Backend.same(c.get("id"), id instanceof Double ? ((Double) id).longValue() : id)
                        && Backend.same(c.get("uid"), r.user().get("id")));
            }
            return null;
        });
        b.route("/personal/agentCheck", r -> Backend.map("status", agent(r.user()) == null ? null : agent(r.user()).get("status")));
        b.route("/personal/agent", this::applyAgent);
        b.route("/personal/agentMoneyInfo", r -> Backend.map("ableCashMoney", agentBalance(r.user()),
                "finishMoney", money(Backend.sum(withdrawals(r.user(), "agent"))), "cashApplyDate", config("cashApplyDate"),
                "recommendNum", String.valueOf(friends(r.user()))));
        b.route("/personal/agentMoney", r -> {
            withdraw(r, "agent", agentBalance(r.user()), -1);
            return Backend.map("status", "0");
        });
        b.route("/personal/agentInfoList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : mine("agentMoney", r)) {
                Map<String, Object> u = b.first("user", "id", p.get("fromUid"));
                rows.add(Backend.map("mobile", u.get("mobile"), "realName", u.get("realName"),
                        "payPlanName", p.get("payPlanName"), "payTime", p.get("createTime"), "zklMoney", p.get("money")));
            }
            return Backend.page(rows, r);
        });
        b.route("/personal/agentMoneyList", r -> Backend.page(withdrawals(r.user(), "agent"), r));
        b.route("/notice/type", this::noticeTypes);
        b.route("/system/notice", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> n : notices(r.user(), r.str("typeId"))) {
                Map<String, Object> row = new java.util.LinkedHashMap<>(n);
                row.put("status", read(r.user(), n.get("id")) ? "1" : "0");
                rows.add(row);
            }
            return Backend.page(rows, r);
        });
        b.route("/system/noticeDetails", this::noticeDetails);
        b.route("/customer", r -> b.table("customer"));
        b.route("/feedback", r -> {
            b.insert("feedback", Backend.map("uid", r.user().get("id"), "content", r.need("content", "请填写反馈内容"),
                    "images", r.files()));
            return null;
        });
        b.route("/article/list", r -> Backend.page(b.where("article", a -> Backend.same(a.get("categoryId"), r.str("categoryId"))), r));
        b.route("/article", r -> b.must("article", "id", r.str("id"), "文章不存在"));
        b.route("/article/detail", r -> b.where("article", a -> Backend.same(a.get("pid"), r.str("pid"))
                || Backend.same(a.get("parentCode"), r.str("parentCode"))));
    }

    private List<Map<String, Object>> mine(String table, Backend.Req r) {
        Object uid = r.user().get("id");
        return b.where(table, row -> Backend.same(row.get("uid"), uid));
    }

    private String config(String key) {
        return String.valueOf(b.first("config", "key", key).get("value"));
    }

    static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private List<Map<String, Object>> withdrawals(Map<String, Object> user, String type) {
        return b.where("withdraw", w -> Backend.same(w.get("uid"), user.get("id")) && type.equals(w.get("type")));
    }

    private double redBalance(Map<String, Object> user) {
        return Mall.cents(Backend.sum(b.where("redPacket", p -> Backend.same(p.get("uid"), user.get("id")))) - Backend.sum(withdrawals(user, "redpacket")));
    }

    private int friends(Map<String, Object> user) {
        return b.where("user", u -> Backend.same(u.get("parentUid"), user.get("id"))).size();
    }

    private double backEarned(Map<String, Object> user) {
        return friends(user) * Double.parseDouble(config("recommendMoney"));
    }

    private Map<String, Object> agent(Map<String, Object> user) {
        return b.first("agent", "uid", user.get("id"));
    }

    private double agentBalance(Map<String, Object> user) {
        return Mall.cents(Backend.sum(b.where("agentMoney", p -> Backend.same(p.get("uid"), user.get("id")))) - Backend.sum(withdrawals(user, "agent")));
    }

    /** Applying as personal agent: refused (60901) under the configured number of referred friends, else put up for review. */
    private Object applyAgent(Backend.Req r) {
        Map<String, Object> user = r.user();
        if (friends(user) < Integer.parseInt(config("agentFriends"))) {
            return Backend.map("resultCode", "60901", "resultMsg", "推荐人数未达标准");
        }
        if (agent(user) == null) {
            b.insert("agent", Backend.map("uid", user.get("id"), "status", "3"));
        }
        return Backend.map("resultCode", "0", "resultMsg", "申请已提交");
    }

    private double backBalance(Map<String, Object> user) {
        return Mall.cents(backEarned(user) - Backend.sum(withdrawals(user, "recommend")));
    }

    private double shareBalance(Map<String, Object> user) {
        return Mall.cents(Backend.sum(b.where("shareMoney", p -> Backend.same(p.get("uid"), user.get("id")))) - Backend.sum(withdrawals(user, "gongdao")));
    }

    /** A needs the user published whose red packet is still unopened. */
    private Object checkRedPacket(Backend.Req r) {
        Object uid = r.user().get("id");
        for (Map<String, Object> needs : b.where("need", n -> Backend.same(n.get("uid"), uid))) {
            if (b.first("redPacket", "needsId", needs.get("id")) == null) {
                return Backend.map("needsId", String.valueOf(needs.get("id")));
            }
        }
        throw new Backend.Fail("暂无可拆的红包");
    }

    private Object openRedPacket(Backend.Req r) {
        Map<String, Object> user = r.user();
        String needsId = r.need("needsId", "红包不存在");
        Map<String, Object> needs = b.first("need", "id", needsId);
        if (needs == null || !Backend.same(needs.get("uid"), user.get("id"))) {
            throw new Backend.Fail("红包不存在");
        }
        if (b.first("redPacket", "needsId", needsId) != null) {
            throw new Backend.Fail("红包已领取");
        }
        Map<String, Object> packet = b.insert("redPacket", Backend.map("uid", user.get("id"), "needsId", needsId,
                "money", config("redPacketMoney"), "categoryName", String.valueOf(needs.getOrDefault("categoryName", "发单红包")),
                "status", "1", "statusStr", "已领取"));
        return Backend.map("money", packet.get("money"));
    }

    /** The latest packets opened, for the scrolling list of winners. */
    private Object winners() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : b.table("redPacket")) {
            Map<String, Object> u = b.first("user", "id", p.get("uid"));
            out.add(0, Backend.map("mobile", Worker.masked(u.get("mobile")),
                    "money", p.get("money"), "realName", u.get("realName"), "avatarUrl", u.get("avatarUrl")));
        }
        return out.subList(0, Math.min(10, out.size()));
    }

    private Object redPacketInfo(Backend.Req r) {
        Map<String, Object> user = r.user();
        List<Map<String, Object>> packets = b.where("redPacket", p -> Backend.same(p.get("uid"), user.get("id")));
        return Backend.map("ableCashMoney", (long) redBalance(user), "finishMoney", money(Backend.sum(withdrawals(user, "redpacket"))),
                "redpackMoney", money(Backend.sum(packets)), "redpackNum", String.valueOf(packets.size()));
    }

    private Object share(Backend.Req r) {
        String code = r.str("code").isEmpty() ? "recommend" : r.str("code");
        return b.must("share", "code", code, "暂无分享内容");
    }

    private Map<String, Object> newYearRow(Map<String, Object> user) {
        return b.first("newYear", "uid", user.get("id"));
    }

    private Object newYear(Map<String, Object> user) {
        Map<String, Object> row = newYearRow(user);
        return Backend.map("clickNum", (long) b.where("shareClick", c -> Backend.same(c.get("uid"), user.get("id"))).size(),
                "sectionRedpack", row == null,
                "moneyCoupon", row == null ? null : Backend.map("money", row.get("coupon")),
                "moneyRedpack", row == null ? null : Backend.map("money", row.get("redpack")));
    }

    private Object openNewYear(Backend.Req r) {
        Map<String, Object> user = r.user();
        if (newYearRow(user) != null) {
            throw new Backend.Fail("您已领取过开工红包");
        }
        Map<String, Object> row = b.insert("newYear", Backend.map("uid", user.get("id"),
                "coupon", Double.parseDouble(config("newYearCoupon")), "redpack", Double.parseDouble(config("newYearRedpack"))));
        return Backend.map("moneyCoupon", Backend.map("money", row.get("coupon"), "mallCoupon",
                Backend.map("fullMoney", Double.parseDouble(config("newYearCouponFull")))),
                "moneyRedpack", Backend.map("money", row.get("redpack")));
    }

    private Object moneyBack(Backend.Req r) {
        Map<String, Object> user = r.user();
        List<Map<String, Object>> done = withdrawals(user, "recommend");
        return Backend.map("backMoney", money(backBalance(user)), "backFinish", money(Backend.sum(done)),
                "waitMoney", "0", "successCount", String.valueOf(friends(user)),
                "cashApplyDate", config("cashApplyDate"), "cashApplyTimes", config("cashApplyTimes"));
    }

    private Object wechat(Map<String, Object> user) {
        return String.valueOf(user.getOrDefault("wxUnionid", "")).isEmpty() ? Backend.map("resultCode", "60701", "resultMsg", "您还未绑定微信")
                : Backend.map("resultCode", "60703", "resultMsg", "已绑定微信");
    }

    /**
     * A withdrawal within the balance: a typed amount (cap 0) is a whole multiple of the configured step; a capped one,
     * which the screen prefills and fixes, is at most the cap; an agent's (cap -1, its screen states no step) is any amount.
     */
    private Object withdraw(Backend.Req r, String type, double balance, double cap) {
        Map<String, Object> user = r.user();
        double amount = r.dec("money");
        double step = Double.parseDouble(config("cashApplyTimes"));
        if (amount <= 0) {
            throw new Backend.Fail("提现金额不能是零");
        }
        if (cap == 0 && amount % step != 0) {
            throw new Backend.Fail("提现金额必须是" + config("cashApplyTimes") + "元的倍数");
        }
        if (cap > 0 && amount > cap) {
            throw new Backend.Fail("每笔提现最多" + money(cap) + "元");
        }
        if (amount > balance) {
            throw new Backend.Fail("可提现金额不足");
        }
        store(r, user, type, amount);
        return null;
    }

    /** A withdrawal put up for review; one to WeChat (type 2) goes to 微信 and the user's WeChat id. */
    private void store(Backend.Req r, Map<String, Object> user, String type, double amount) {
        boolean wechat = "2".equals(r.str("type"));
        b.insert("withdraw", Backend.map("uid", user.get("id"), "type", type, "money", money(amount),
                "account", wechat ? user.get("wxUnionid") : r.str("account"), "applyName", wechat ? "微信" : r.str("applyName"),
                "payType", r.str("type"), "status", "0", "statusStr", "审核中"));
    }

    private Object bindCard(Backend.Req r) {
        Map<String, Object> user = r.user();
        Map<String, Object> bank = b.must("bank", "id", r.need("bankId", "请选择开户银行"), "请选择开户银行");
        b.insert("bankCard", Backend.map("uid", user.get("id"), "realName", r.str("realName"),
                "cardNo", r.need("cardNo", "请输入银行卡号"), "subBank", r.str("subBank"),
                "bankName", bank.get("bankName"), "imageUrl", bank.get("imageUrl")));
        return null;
    }

    private Object credit(Map<String, Object> user) {
        double score = creditScore(b, user.get("id"));
        int total = Integer.parseInt(config("creditTotal"));
        return Backend.map("creditScore", score, "totalCreditScore", total,
                "creditScale", money(Math.round(score * 100 / total)), "creditScoreName", score >= 80 ? "信誉良好" : "信誉一般",
                "creditScoreTip", "完成信誉任务可提升信誉分");
    }

    /** A user's credit score: the configured base plus what the user's credit log earned. */
    static double creditScore(Backend b, Object uid) {
        double score = Double.parseDouble(String.valueOf(b.first("config", "key", "creditBase").get("value")));
        for (Map<String, Object> log : b.where("creditLog", l -> Backend.same(l.get("uid"), uid))) {
            score += Double.parseDouble(String.valueOf(log.get("creditScore")));
        }
        return score;
    }

    /** A credit task done: the user earns its credit, once. */
    static synchronized void earn(Backend b, Object uid, String creditType) {
        Map<String, Object> task = b.first("creditSet", "creditType", creditType);
        if (task != null && b.where("creditLog", l -> Backend.same(l.get("uid"), uid) && creditType.equals(l.get("creditType"))).isEmpty()) {
            b.insert("creditLog", Backend.map("uid", uid, "creditType", creditType, "creditTypeName", task.get("creditTypeName"),
                    "imageUrl", task.get("imageUrl"), "creditScore", Double.parseDouble(String.valueOf(task.get("credit"))),
                    "updateTime", Backend.now()));
        }
    }

    /** The credit tasks, each with the credit the user has earned from it. */
    private Object creditTasks(Backend.Req r) {
        List<Map<String, Object>> logs = mine("creditLog", r);
        List<Map<String, Object>> tasks = new ArrayList<>();
        int done = 0;
        for (Map<String, Object> task : b.table("creditSet")) {
            Map<String, Object> row = new java.util.LinkedHashMap<>(task);
            row.put("userCreditScore", money(logs.stream().filter(l -> task.get("creditType").equals(l.get("creditType")))
                    .mapToDouble(l -> Double.parseDouble(String.valueOf(l.get("creditScore")))).sum()));
            done += row.get("userCreditScore").equals(task.get("credit")) ? 1 : 0;
            tasks.add(row);
        }
        return List.of(Backend.map("creditTitle", "信誉任务", "creditSetList", tasks,
                "totalNum", String.valueOf(tasks.size()), "finishNum", String.valueOf(done)));
    }

    private Object moneyInfo(Map<String, Object> user) {
        Map<String, Object> row = newYearRow(user);
        if (row == null) {
            return Backend.map("mallCouponUserList", List.of(), "moneyRedpack", null);
        }
        java.time.LocalDate start = java.time.LocalDate.parse(String.valueOf(row.get("createTime")).substring(0, 10));
        Map<String, Object> coupon = Backend.map("couponId", "", "money", money(((Number) row.get("coupon")).doubleValue()), "status", "1",
                "mallCoupon", Backend.map("fullMoney", config("newYearCouponFull"), "startTime", start.toString(),
                        "endTime", start.plusDays(Long.parseLong(config("newYearCouponDays"))).toString()));
        return Backend.map("mallCouponUserList", List.of(coupon),
                "moneyRedpack", Backend.map("money", row.get("redpack"), "status", withdrawals(user, "newYear").isEmpty() ? "1" : "3"));
    }

    /** Withdrawing the whole start-work packet, once. */
    private synchronized Object newYearCash(Backend.Req r) {
        Map<String, Object> user = r.user();
        Map<String, Object> row = newYearRow(user);
        if (row == null) {
            throw new Backend.Fail("您还没有开工红包");
        }
        if (!withdrawals(user, "newYear").isEmpty()) {
            throw new Backend.Fail("开工红包已提现");
        }
        store(r, user, "newYear", ((Number) row.get("redpack")).doubleValue());
        return null;
    }

    private List<Map<String, Object>> notices(Map<String, Object> user, String typeId) {
        return b.where("notice", n -> Backend.same(n.get("typeId"), typeId)
                && (String.valueOf(n.getOrDefault("uid", "")).isEmpty() || Backend.same(n.get("uid"), user.get("id"))));
    }

    private boolean read(Map<String, Object> user, Object noticeId) {
        return !b.where("noticeRead", x -> Backend.same(x.get("uid"), user.get("id"))
                && Backend.same(x.get("noticeId"), noticeId)).isEmpty();
    }

    private Object noticeTypes(Backend.Req r) {
        Map<String, Object> user = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> type : b.table("noticeType")) {
            List<Map<String, Object>> rows = notices(user, String.valueOf(type.get("id")));
            Map<String, Object> row = new java.util.LinkedHashMap<>(type);
            Map<String, Object> last = rows.isEmpty() ? null : rows.get(rows.size() - 1);
            row.put("content", last == null ? "暂无消息" : last.get("title"));
            row.put("time", last == null ? "" : last.get("createTime"));
            row.put("noRead", rows.stream().anyMatch(n -> !read(user, n.get("id"))));
            out.add(row);
        }
        return out;
    }

    private Object noticeDetails(Backend.Req r) {
        Map<String, Object> user = r.user();
        Map<String, Object> notice = b.must("notice", "id", r.need("id", "消息不存在"), "消息不存在");
        if (!read(user, notice.get("id"))) {
            b.insert("noticeRead", Backend.map("uid", user.get("id"), "noticeId", notice.get("id")));
        }
        return notice;
    }
}
