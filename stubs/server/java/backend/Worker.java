/*
 * Backend stand-in, area: the 施工 side: home, pushed orders, needs, publishing, my orders, work types, membership, points, deposits.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Worker {
    private static final Map<String, String> STATUS = Map.of("1", "待接单", "2", "已接单", "3", "已完工", "-1", "已取消");
    private final Backend b;

    Worker(Backend b) {
        this.b = b;
        b.seed("worker");
        b.route("/newYearActivityCheck", r -> {
            Map<String, Object> a = b.must("dict", "dictType", "newYearActivity", "活动未开始");
            String now = Backend.now();
            return Backend.map("activiting", now.compareTo(String.valueOf(a.get("startTime"))) >= 0 && now.compareTo(String.valueOf(a.get("endTime"))) < 0);
        });
        b.route("/home/mapNeedsNotice", r -> notices());
        b.route("/user/homeMapImage", r -> positions(r));
        b.route("/updateUserPosition", r -> {
            Map<String, Object> u = r.user();
            for (String k : new String[] {"lastAcArea", "lastAddress", "lastShortAddress", "lat", "lon"}) {
                u.put(k, r.str(k));
            }
            b.insert("position", Backend.map("uid", u.get("id"), "lastAcArea", r.str("lastAcArea"), "lat", r.str("lat"), "lon", r.str("lon")));
            return null;
        });
        b.route("/needsCount", r -> counts(r.user()));
        b.route("/needsAcceptList", this::openNeeds);
        b.route("/searchNeeds", r -> b.where("dict", x -> Backend.same(x.get("dictType"), "needsSearchSet")));
        b.route("/needsTag", r -> b.where("dict", x -> Backend.same(x.get("dictType"), "needsTag")));
        b.route("/myOrders", this::listen);
        b.route("/pushNeeds", r -> detail(need(r.str("id")), r.user(), r));
        b.route("/user/order", this::grab);
        b.route("/acceptCancel", r -> {
            Map<String, Object> n = need(r.str("needsId"));
            b.insert("skip", Backend.map("uid", r.user().get("id"), "needsId", n.get("id")));
            return Backend.map("resultCode", "0");
        });
        b.route("/order/successful", r -> detail(need(r.str("id")), r.user(), r));
        b.route("/releaseOrder", this::publish);
        b.route("/mechanical", this::publish);
        b.route("/carry", this::publish);
        b.route("/unprocessedOrder", r -> {
            Map<String, Object> u = r.user();
            return Backend.page(rows(waiting(u), u), r);
        });
        b.route("/myUpOrder", r -> {
            Map<String, Object> u = r.user();
            return Backend.page(rows(b.where("need", n -> Backend.same(n.get("acceptUid"), u.get("id")) && n.get("takerDeleted") == null), u), r);
        });
        b.route("/mySendOrder", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> out = rows(b.where("need", n -> Backend.same(n.get("uid"), u.get("id")) && n.get("senderDeleted") == null), u);
            out.forEach(n -> n.put("commentFlag", b.first("comment", "needsId", n.get("id")) == null ? null : "2"));
            return Backend.page(out, r);
        });
        b.route("/cancelOrder", r -> {
            Map<String, Object> n = sent(r);
            if (Backend.same(n.get("status"), 3)) {
                return Backend.map("resultCode", "60209", "resultMsg", "订单已完工，不能取消");
            }
            n.put("status", -1);
            return Backend.map("resultCode", "0", "resultMsg", "取消成功");
        });
        b.route("/user/sendOrderContinue", r -> {
            Map<String, Object> n = sent(r);
            if (n.get("acceptUid") != null) {
                b.insert("skip", Backend.map("uid", n.get("acceptUid"), "needsId", n.get("id")));
            }
            n.put("acceptUid", null);
            n.put("status", 1);
            return Backend.map("id", String.valueOf(n.get("id")));
        });
        b.route("/user/confirmOrderFinish", r -> {
            Map<String, Object> n = sent(r);
            if (!Backend.same(n.get("status"), 2)) {
                throw new Backend.Fail("此订单不能确认完工");
            }
            n.put("status", 3);
            return null;
        });
        b.route("/user/deleteSendNeed", r -> {
            Map<String, Object> n = sent(r);
            if (Backend.same(n.get("status"), 1)) {
                throw new Backend.Fail("此订单不能删除");
            }
            n.put("senderDeleted", true);
            return null;
        });
        b.route("/user/deleteNeed", r -> {
            Map<String, Object> n = need(r.str("pushId"));
            if (!Backend.same(n.get("acceptUid"), r.user().get("id"))) {
                throw new Backend.Fail("此订单不能删除");
            }
            n.put("takerDeleted", true);
            return null;
        });
        b.route("/needsCharge", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : b.where("workCategory", x -> x.get("categoryTruck") instanceof Map)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) c.get("categoryTruck"));
                row.put("name", c.get("name"));
                out.add(row);
            }
            return out;
        });
        b.route("/listeningDistance", r -> {
            r.user().put("acceptDistance", r.need("acceptDistance", "请输入听单距离"));
            return null;
        });
        b.route("/share/mini", r -> {
            return b.must("share", "code", r.str("code"), "暂无分享内容");
        });
        b.route("/scoreViewList", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> seen = new ArrayList<>();
            for (Map<String, Object> log : b.where("accountLog", l -> Backend.same(l.get("userId"), u.get("id")) && Backend.same(l.get("refType"), "3"))) {
                seen.add(need(String.valueOf(log.get("refId"))));
            }
            return Backend.page(rows(seen, u), r);
        });
        b.route("/work/type", r -> b.where("workCategory", c -> Backend.same(c.get("pid"), r.str("pid")) && Backend.same(c.get("type"), r.str("type"))));
        b.route("/work/type2", this::workTypes);
        b.route("/addWork", r -> {
            Map<String, Object> u = r.user();
            category(r.need("categoryId", "请选择工种"));
            if (b.where("userWork", w -> Backend.same(w.get("uid"), u.get("id")) && Backend.same(w.get("categoryId"), r.str("categoryId"))).isEmpty()) {
                b.insert("userWork", Backend.map("uid", u.get("id"), "categoryId", r.str("categoryId")));
            }
            return null;
        });
        b.route("/cancelCheckWork", r -> {
            Map<String, Object> u = r.user();
            b.table("userWork").removeIf(w -> Backend.same(w.get("uid"), u.get("id")) && Backend.same(w.get("categoryId"), r.str("categoryId")));
            return null;
        });
        b.route("/vipAmount", this::vipAmount);
        b.route("/user/vipDes", r -> b.first("article", "code", "vipDes"));
        b.route("/vipMoney", r -> {
            Map<String, Object> u = r.user();
            double money = r.dec("money");
            b.insert("recharge", Backend.map("uid", u.get("id"), "rechargeSn", r.str("rechargeSn"), "money", r.str("money"),
                    "note", "会员升级（未支付）", "targetId", r.str("targetId")));
            return Backend.map("money", money);
        });
        b.route("/deductibleAmountPay", r -> unpaid());
        b.route("/weiXinPay", r -> unpaid());
        b.route("/aliPay", r -> unpaid());
        b.route("/recharge", r -> {
            Map<String, Object> u = r.user();
            return Backend.page(b.where("recharge", x -> Backend.same(x.get("uid"), u.get("id"))), r);
        });
        b.route("/user/center", r -> {
            Map<String, Object> out = new LinkedHashMap<>(r.user());
            out.remove("password");
            out.putIfAbsent("acceptDistance", "5");
            out.putIfAbsent("vipLevel", "0");
            return out;
        });
        b.route("/user/accountInfo", r -> {
            Map<String, Object> u = r.user();
            return Backend.map("accountSetList", b.table("accountSet"), "freeSeeNum", String.valueOf(freeSee(u)), "userScore", score(u));
        });
        b.route("/user/accountGetScore", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> set = accountSet(r.str("accountSetId"));
            return Backend.map("nowScore", set.get("score"), "userScore", String.valueOf((long) score(u)));
        });
        b.route("/user/accountRecharge", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> set = accountSet(r.str("accountSetId"));
            Map<String, Object> row = b.insert("recharge", Backend.map("uid", u.get("id"), "rechargeSn", "S" + b.newId(),
                    "money", String.valueOf(set.get("money")), "note", "积分套餐" + set.get("tipName") + "（未支付）"));
            return Backend.map("money", set.get("money"), "rechargeSn", row.get("rechargeSn"));
        });
        b.route("/account/weiXinPay", r -> unpaid());
        b.route("/account/aliPay", r -> unpaid());
        b.route("/user/accountScore", r -> {
            Map<String, Object> u = r.user();
            double see = Double.parseDouble(String.valueOf(b.first("dict", "dictType", "seeScore").get("itemValue")));
            Object share = b.first("dict", "dictType", "shareScore").get("itemValue");
            Map<String, Object> set = b.table("accountSet").get(0);
            return Backend.map("freeSeeNum", freeSee(u), "workerSeeNum", freeSee(u) + Math.floor(score(u) / see), "shareScoreNum", share,
                    "userScore", score(u), "freeSeeNumTip", "每日免费查看" + freeSee(u) + "次", "rechangeScoreTip",
                    "充值" + set.get("money") + "元得" + set.get("score") + "积分", "shareScoreTip", "分享一次得" + share + "积分", "minScale", see);
        });
        b.route("/user/accountCount", r -> {
            Map<String, Object> u = r.user();
            double got = 0;
            double used = 0;
            for (Map<String, Object> l : b.where("accountLog", x -> Backend.same(x.get("userId"), u.get("id")))) {
                double s = ((Number) l.get("score")).doubleValue();
                if ("1".equals(l.get("logType"))) {
                    got += s;
                } else {
                    used += s;
                }
            }
            return Backend.map("getScore", String.valueOf((long) got), "useScore", String.valueOf((long) used));
        });
        b.route("/user/accountUseList", r -> logs(r.user(), "2"));
        b.route("/user/accountGetList", r -> logs(r.user(), "1"));
        b.route("/user/accountUse", this::useScore);
        b.route("/nearCanWorker", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> n = b.must("near", "id", r.str("id"), "内容不存在或已删除");
            return Backend.map("resultCode", "1", "resultMsg", "", "scoreStatus", unlocked(n, u) ? "3" : freeSee(u) > 0 ? "1" : "2");
        });
        b.route("/user/marginMoney", this::margin);
        b.route("/user/marginMoneyList", r -> {
            List<Map<String, Object>> list = b.where("dict", x -> Backend.same(x.get("dictType"), r.str("dictType")));
            return Backend.map("minMoney", minMargin(), "moneyList", list);
        });
        b.route("/user/marginDetail", r -> {
            Map<String, Object> u = r.user();
            double money = r.dec("money");
            if (money <= 0) {
                throw new Backend.Fail("请选择金额");
            }
            Map<String, Object> row = b.insert("margin", Backend.map("uid", u.get("id"), "serialSn", "M" + b.newId(), "marginType", r.str("type"),
                    "money", r.str("money"), "status", "0", "statusStr", "未支付", "type", "1", "typeStr", "缴纳保证金", "checkBack", false));
            return Backend.map("money", row.get("money"), "serialSn", row.get("serialSn"));
        });
        b.route("/user/marginWeixinPay", r -> unpaid());
        b.route("/user/marginAliPay", r -> unpaid());
        b.route("/marginList", r -> {
            Map<String, Object> u = r.user();
            return Backend.page(b.where("margin", x -> Backend.same(x.get("uid"), u.get("id")) && Backend.same(x.get("marginType"), r.str("type"))), r);
        });
        b.route("/user/marginBackMoney", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> m = b.first("margin", "id", r.str("id"));
            if (m == null || !Backend.same(m.get("uid"), u.get("id")) || !Boolean.TRUE.equals(m.get("checkBack"))) {
                throw new Backend.Fail("该保证金不可退还");
            }
            m.put("checkBack", false);
            m.put("status", "2");
            m.put("statusStr", "退还审核中");
            return Backend.page(b.where("margin", x -> Backend.same(x.get("uid"), u.get("id"))), r);
        });
        b.route("/user/marginRefund", r -> {
            Map<String, Object> u = r.user();
            double able = Major.num(u.get("majorPledgeMoney")) - auditing(b, u);
            if (able <= 0 || r.dec("money") <= 0 || r.dec("money") > able) {
                throw new Backend.Fail("没有可退还的保证金");
            }
            b.insert("margin", Backend.map("uid", u.get("id"), "marginType", "2", "money", r.str("money"), "status", "2", "statusStr", "退还审核中",
                    "type", "2", "typeStr", "申请退还", "checkBack", false));
            return null;
        });
    }

    /** The 工到 deposit the user asked back that is still under review. */
    static double auditing(Backend b, Map<String, Object> u) {
        return Backend.sum(b.where("margin", x -> Backend.same(x.get("uid"), u.get("id")) && Backend.same(x.get("marginType"), "2")
                && Backend.same(x.get("type"), "2") && Backend.same(x.get("status"), "2")));
    }

    private static Object unpaid() {
        throw new Backend.Fail("支付未完成");
    }

    private Map<String, Object> need(String id) {
        return b.must("need", "id", id, "该需求不存在");
    }

    /** A need the requesting user published, by its id. */
    private Map<String, Object> sent(Backend.Req r) {
        Map<String, Object> n = need(r.str("id"));
        if (!Backend.same(n.get("uid"), r.user().get("id"))) {
            throw new Backend.Fail("该需求不存在");
        }
        return n;
    }

    private Map<String, Object> category(String id) {
        return b.must("workCategory", "id", id, "请选择工种");
    }

    private Map<String, Object> accountSet(String id) {
        return b.must("accountSet", "accountSetId", id, "请选择套餐");
    }

    private boolean mine(Map<String, Object> n, Map<String, Object> u) {
        return !b.where("userWork", w -> Backend.same(w.get("uid"), u.get("id")) && Backend.same(w.get("categoryId"), n.get("categoryId"))).isEmpty();
    }

    /** Open needs of the user's work types, published by others and not skipped. */
    private List<Map<String, Object>> waiting(Map<String, Object> u) {
        return b.where("need", n -> Backend.same(n.get("status"), 1) && !Backend.same(n.get("uid"), u.get("id")) && mine(n, u)
                && b.where("skip", s -> Backend.same(s.get("uid"), u.get("id")) && Backend.same(s.get("needsId"), n.get("id"))).isEmpty());
    }

    private Map<String, Object> counts(Map<String, Object> u) {
        int received = b.where("need", n -> Backend.same(n.get("acceptUid"), u.get("id"))).size();
        return Backend.map("waitCount", String.valueOf(waiting(u).size()), "receiveCount", String.valueOf(received));
    }

    /** A mobile as the lists show it to others: its middle four digits hidden. */
    static String masked(Object mobile) {
        return String.valueOf(mobile).replaceAll("(\\d{3})\\d{4}(\\d*)", "$1****$2");
    }

    static double km(Object lat1, Object lon1, Object lat2, Object lon2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(String.valueOf(lat1)));
            double a2 = Math.toRadians(Double.parseDouble(String.valueOf(lat2)));
            double dl = Math.toRadians(Double.parseDouble(String.valueOf(lon2)) - Double.parseDouble(String.valueOf(lon1)));
            double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dl / 2), 2);
            return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A need as the app's list and detail beans read it, seen by user u from (lat, lon). */
    private Map<String, Object> detail(Map<String, Object> n, Map<String, Object> u, Backend.Req r) {
        Map<String, Object> out = new LinkedHashMap<>(n);
        String lat = r.str("lat").isEmpty() ? String.valueOf(u.get("lat")) : r.str("lat");
        String lon = r.str("lon").isEmpty() ? String.valueOf(u.get("lon")) : r.str("lon");
        out.put("distance", km(lat, lon, n.get("lat"), n.get("lon")));
        boolean taker = Backend.same(n.get("acceptUid"), u.get("id"));
        boolean unlocked = unlocked(n, u);
        out.put("hideMobile", !unlocked);
        if (!unlocked) {
            out.put("contactMobile", masked(n.get("contactMobile")));
        }
        out.put("scoreStatus", unlocked ? "3" : !taker ? "0" : freeSee(u) > 0 ? "1" : "2");
        out.put("acceptPush", taker ? Backend.map("uid", n.get("acceptUid")) : null);
        return out;
    }

    /** The user's own need or post, or one whose contact the user has already seen. */
    private boolean unlocked(Map<String, Object> n, Map<String, Object> u) {
        return Backend.same(n.get("uid"), u.get("id"))
                || !b.where("accountLog", l -> Backend.same(l.get("userId"), u.get("id")) && Backend.same(l.get("refId"), n.get("id"))).isEmpty();
    }

    private List<Map<String, Object>> rows(List<Map<String, Object>> needs, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : needs) {
            Map<String, Object> row = new LinkedHashMap<>(n);
            row.put("status", String.valueOf(n.get("status")));
            row.put("statusStr", STATUS.get(String.valueOf(n.get("status"))));
            row.put("pushId", n.get("id"));
            row.put("pushTimeStr", n.get("createTime"));
            row.put("joinCount", Backend.same(n.get("status"), 1) ? "0" : "1");
            row.put("hideMobile", String.valueOf(!Backend.same(n.get("uid"), u.get("id"))));
            out.add(row);
        }
        return out;
    }

    private Object notices() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : b.where("need", x -> x.get("acceptUid") != null)) {
            Map<String, Object> u = b.first("user", "id", n.get("acceptUid"));
            String mobile = u == null ? "" : String.valueOf(u.get("mobile"));
            out.add(Backend.map("avatarUrl", u == null ? "" : u.get("avatarUrl"), "categoryName", n.get("categoryName"),
                    "mobile", masked(mobile), "realName", u == null ? "" : u.get("realName")));
        }
        return out;
    }

    private Object positions(Backend.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : b.table("user")) {
            if (u.get("lat") != null && !String.valueOf(u.get("lat")).isEmpty() && km(r.str("lat"), r.str("lon"), u.get("lat"), u.get("lon")) < 50) {
                out.add(Backend.map("lat", Double.parseDouble(String.valueOf(u.get("lat"))), "lon", Double.parseDouble(String.valueOf(u.get("lon")))));
            }
        }
        return out;
    }

    private Object openNeeds(Backend.Req r) {
        Backend.Req page = r.params.get("page") instanceof Map ? r.with((Map<?, ?>) r.params.get("page")) : r;
        String key = r.str("keywords");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : b.where("need", x -> Backend.same(x.get("status"), 1))) {
            if (key.isEmpty() || (n.get("categoryName") + " " + n.get("subTags") + " " + n.get("note") + " " + n.get("address")).contains(key)) {
                Map<String, Object> row = new LinkedHashMap<>(n);
                row.put("distance", String.valueOf(km(r.str("lat"), r.str("lon"), n.get("lat"), n.get("lon"))));
                out.add(row);
            }
        }
        if ("distance".equals(page.str("sort"))) {
            out.sort(Comparator.comparingDouble(x -> Double.parseDouble(String.valueOf(x.get("distance")))));
        } else {
            out.sort(Comparator.comparing((Map<String, Object> x) -> String.valueOf(x.get("createTime"))).thenComparing(x -> String.valueOf(x.get("id"))).reversed());
        }
        return Backend.page(out, r);
    }

    /** Listening for orders: the nearest open need of the user's work types, after the one shown. */
    private Object listen(Backend.Req r) {
        Map<String, Object> u = r.user();
        if (b.where("userWork", w -> Backend.same(w.get("uid"), u.get("id"))).isEmpty()) {
            return Backend.map("id", "", "resultCode", "60021");
        }
        List<Map<String, Object>> open = waiting(u);
        double reach = Double.parseDouble(String.valueOf(u.getOrDefault("acceptDistance", "5")));
        open.removeIf(n -> Backend.same(n.get("id"), r.str("needsId")) || km(r.str("lat"), r.str("lon"), n.get("lat"), n.get("lon")) > reach);
        open.sort(Comparator.comparingDouble(n -> km(r.str("lat"), r.str("lon"), n.get("lat"), n.get("lon"))));
        return Backend.map("id", open.isEmpty() ? "" : String.valueOf(open.get(0).get("id")), "resultCode", "0");
    }

    /** Grabbing a need: the first taker gets it, the need leaves the open lists. */
    private synchronized Object grab(Backend.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> n = need(r.str("id"));
        String id = String.valueOf(n.get("id"));
        if (Backend.same(n.get("uid"), u.get("id"))) {
            return Backend.map("id", id, "resultCode", "60023", "resultMsg", "不能接自己发布的需求");
        }
        if (!mine(n, u)) {
            return Backend.map("id", id, "resultCode", "60021", "resultMsg", "您还未设置该工种，请先选择会干的活");
        }
        if (!Backend.same(n.get("status"), 1)) {
            return Backend.map("id", id, "resultCode", "60200", "resultMsg", "手慢了，订单已被抢走");
        }
        if (Boolean.TRUE.equals(n.get("pledgeMoney")) && pledge(u) <= 0) {
            return Backend.map("id", id, "resultCode", "60261", "resultMsg", "接此订单需缴纳诚信保证金");
        }
        n.put("status", 2);
        n.put("acceptUid", u.get("id"));
        return Backend.map("id", id, "resultCode", "60205", "resultMsg", "抢单成功", "delayTime", 0, "companyId", "", "delayImageUrl", "");
    }

    private Object publish(Backend.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> c = category(r.need("categoryId", "请选择类别"));
        Map<String, Object> parent = b.first("workCategory", "id", c.get("pid"));
        r.need("address", "请填写地址");
        r.need("workTime", "请选择施工时间");
        if (!"2".equals(r.str("needsType")) && r.dec("workCount") <= 0) { // a 招工 need (type 2) has no quantity
            throw new Backend.Fail("施工总量要大于0");
        }
        Map<String, Object> n = Backend.map("uid", u.get("id"), "categoryId", c.get("id"), "categoryName", c.get("name"),
                "parentCategoryName", parent == null ? "" : parent.get("name"), "parentCategoryId", c.get("pid"),
                "needsType", r.str("needsType"), "subTags", r.str("subTags"), "unit", r.str("unit"), "workCount", r.dec("workCount"),
                "memberCount", r.str("memberCount"), "money", r.dec("money"), "minMoney", r.dec("minMoney"), "note", r.str("note"),
                "address", r.str("address"), "addressName", r.str("addressName"), "receiveAddress", r.str("receiveAddress"),
                "receiveAddressName", r.str("receiveAddressName"), "workTimeStr", r.str("workTime"), "workType", r.str("workType"),
                "settleType", r.str("settleType"), "lat", r.str("lat"), "lon", r.str("lon"), "areaId", r.str("areaId"),
                "truckFlag", Boolean.TRUE.equals(c.get("truckFlag")), "truckPrice", r.params.get("truckPrice"),
                "contactMobile", u.get("mobile"), "realName", u.get("realName"), "avatarUrl", u.get("avatarUrl"),
                "status", 1, "pledgeMoney", false, "new", true);
        b.insert("need", n);
        return Backend.map("resultCode", "0", "resultMsg", "发布成功");
    }

    private Object workTypes(Backend.Req r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : b.where("workCategory", x -> Backend.same(x.get("pid"), r.str("pid")))) {
            Map<String, Object> row = new LinkedHashMap<>(c);
            row.put("selected", u != null && !b.where("userWork", w -> Backend.same(w.get("uid"), u.get("id")) && Backend.same(w.get("categoryId"), c.get("id"))).isEmpty());
            out.add(row);
        }
        return out;
    }

    private Object vipAmount(Backend.Req r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> levels = new ArrayList<>();
        levels.add(Backend.map("details", b.table("vipLevel")));
        double back = Backend.sum(b.where("recharge", x -> Backend.same(x.get("uid"), u.get("id")) && Backend.same(x.get("status"), "1")));
        return Backend.map("backMoney", back, "rechargeSn", "V" + b.newId(), "vipExpireTime", String.valueOf(u.getOrDefault("vipExpireTime", "")),
                "vipLevelList", levels);
    }

    private double score(Map<String, Object> u) {
        Object s = u.get("userScore");
        return s instanceof Number ? ((Number) s).doubleValue() : 0;
    }

    private int freeSee(Map<String, Object> u) {
        Object f = u.get("freeSeeNum");
        if (f == null) {
            Map<String, Object> conf = b.first("dict", "dictType", "freeSeeNum");
            f = conf == null ? 0 : Integer.parseInt(String.valueOf(conf.get("itemValue")));
            u.put("freeSeeNum", f);
        }
        return ((Number) f).intValue();
    }

    /** Seeing a need's or a co-worker post's (refType 4) contact: a free view while any are left, else the score it costs. */
    private synchronized Object useScore(Backend.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> n = "4".equals(r.str("refType")) ? b.must("near", "id", r.str("refId"), "内容不存在或已删除") : need(r.str("refId"));
        double cost = r.dec("score");
        double before = score(u);
        String remark = "查看联系方式";
        if (freeSee(u) > 0) {
            u.put("freeSeeNum", freeSee(u) - 1);
            cost = 0;
            remark = "免费查看联系方式";
        } else if (before < cost) {
            throw new Backend.Fail("积分不足，请先充值");
        }
        u.put("userScore", before - cost);
        b.insert("accountLog", Backend.map("userId", u.get("id"), "logType", "2", "logTypeName", "使用", "refId", n.get("id"),
                "refType", r.str("refType"), "refTypeName", "查看电话", "score", cost, "oriScore", before, "newScore", before - cost,
                "remark", remark, "mobile", u.get("mobile"), "realName", u.get("realName")));
        return null;
    }

    private Object logs(Map<String, Object> u, String type) {
        Map<String, Map<String, Object>> months = new LinkedHashMap<>();
        for (Map<String, Object> l : b.where("accountLog", x -> Backend.same(x.get("userId"), u.get("id")) && Backend.same(x.get("logType"), type))) {
            String t = String.valueOf(l.get("createTime"));
            Map<String, Object> m = months.computeIfAbsent(t.substring(0, 7), k -> Backend.map("countYear", t.substring(0, 4),
                    "countMonth", t.substring(5, 7), "countName", t.substring(0, 4) + "年" + t.substring(5, 7) + "月", "score", 0,
                    "userId", u.get("id"), "accountLogList", new ArrayList<Map<String, Object>>()));
            m.put("score", ((Number) m.get("score")).intValue() + ((Number) l.get("score")).intValue());
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) m.get("accountLogList");
            list.add(l);
        }
        return Backend.map("accountLogs", new ArrayList<>(months.values()));
    }

    private double minMargin() {
        Map<String, Object> conf = b.first("dict", "dictType", "minPledgeMoney");
        return conf == null ? 0 : Double.parseDouble(String.valueOf(conf.get("itemValue")));
    }

    /** The deposit the user has paid in (only paid rows count; payments here never complete). */
    private double pledge(Map<String, Object> u) {
        return Backend.sum(b.where("margin", x -> Backend.same(x.get("uid"), u.get("id")) && Backend.same(x.get("status"), "1")));
    }

    private Object margin(Backend.Req r) {
        Map<String, Object> u = r.user();
        if (!r.str("money").isEmpty()) {
            Map<String, Object> row = b.insert("margin", Backend.map("uid", u.get("id"), "serialSn", "M" + b.newId(), "marginType", "2",
                    "money", r.str("money"), "status", "0", "statusStr", "未支付", "type", "1", "typeStr", "缴纳保证金", "checkBack", false));
            return Backend.map("money", row.get("money"), "serialSn", row.get("serialSn"));
        }
        return Backend.map("backDay", 30, "majorBackDay", "30", "minMoney", String.valueOf((long) minMargin()), "pledgeMoney", pledge(u));
    }
}
