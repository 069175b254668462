/*
 * Backend stand-in, area: co-workers, second-hand market, headlines, entrepreneurship, videos.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Community {
    private final Backend b;

    Community(Backend b) {
        this.b = b;
        b.seed("community");
        b.route("/myNearWorker", r -> mine(r) == null ? null : near(mine(r), r));
        b.route("/nearWorksList", r -> Backend.page(sorted("near", r).stream().map(n -> near(n, r)).toList(), r));
        b.route("/nearWorkerTopList", r -> sorted("near", r).stream().filter(n -> "1".equals(n.get("top")))
                .map(n -> near(n, r)).toList());
        b.route("/nearWorksMyList", r -> Backend.page(mineAll("near", r).stream().map(n -> near(n, r)).toList(), r));
        b.route("/nearbyDetails", r -> {
            Map<String, Object> n = row("near", r.str("id"));
            n.put("read", num(n.get("read")) + 1);
            Map<String, Object> out = near(n, r);
            out.put("creditUserModel", Backend.map("creditScore", String.valueOf(Money.creditScore(b, n.get("uid"))),
                    "starScore", starScore(b, n.get("uid"))));
            return out;
        });
        b.route("/nearAddContent", r -> none(b.insert("near", Backend.map("uid", r.user().get("id"),
                "introduc", r.need("introduc", "请输入描述内容"), "areaId", r.str("areaId"), "address", r.str("address"),
                "lat", r.str("lat"), "lon", r.str("lon"), "imgArr", String.join(",", r.files()),
                "updateTime", Backend.now(), "read", 0, "stateName", "展示中"))));
        b.route("/user/naerModify", r -> {
            Map<String, Object> n = row("near", r.str("id"));
            n.put("introduc", r.need("introduc", "请输入描述内容"));
            if (!r.files().isEmpty()) {
                n.put("imgArr", String.join(",", r.files()));
            }
            n.put("updateTime", Backend.now());
            return null;
        });
        b.route("/user/naerRefreshPosition", r -> {
            Map<String, Object> n = row("near", r.str("id"));
            for (String k : new String[] {"address", "lat", "lon", "areaId"}) {
                n.put(k, r.str(k));
            }
            n.put("updateTime", Backend.now());
            return null;
        });
        b.route("/deleteNearWorker", r -> remove("near", r.str("id")));
        b.route("/deleteMyNearby", r -> remove("near", r.str("id")));
        b.route("/nearWorksComment", r -> none(b.insert("nearComment", Backend.map("uid", r.user().get("id"),
                "nearWorkerId", r.str("nearWorkerId"), "content", r.need("content", "请输入留言"), "pid", ""))));
        b.route("/nearWorkerCommentReply", r -> {
            Map<String, Object> c = row("nearComment", r.str("id"));
            b.insert("nearComment", Backend.map("uid", r.user().get("id"), "nearWorkerId", c.get("nearWorkerId"),
                    "content", r.need("content", "请输入内容"), "pid", r.str("id")));
            return null;
        });
        b.route("/nearWorkComment", r -> drop("nearComment", r.str("id")));
        b.route("/nearWorksCommentList", r -> comments("nearComment", "nearWorkerId", r.str("nearWorkerId")));

        b.route("/user/secondList", r -> Backend.page(sorted("second", r).stream().map(s -> second(s, r)).toList(), r));
        b.route("/second/list", r -> Backend.page(mineAll("second", r), r));
        b.route("/user/secondDetails", r -> second(row("second", r.str("id")), r));
        b.route("/addSecond", r -> {
            String price = r.need("price", "请输入价格");
            b.insert("second", Backend.map("uid", r.user().get("id"), "title", r.need("title", "请输入物品名称"),
                    "price", price, "content", r.need("content", "请输入转手原因"), "imageUrl",
                    r.files().isEmpty() ? "" : r.files().get(0), "imgArr", String.join(",", r.files()),
                    "lat", r.str("lat"), "lon", r.str("lon"), "address", r.str("address"),
                    "publishTime", Backend.now()));
            return null;
        });
        b.route("/deleteSecond", r -> remove("second", r.str("id")));
        b.route("/second/comment", r -> none(b.insert("secondComment", Backend.map("uid", r.user().get("id"),
                "secondId", r.str("secondId"), "content", r.need("content", "请输入评论内容"), "pid", ""))));
        b.route("/second/commentList", r -> comments("secondComment", "secondId", r.str("secondId")));

        b.route("/headlineList", r -> Backend.page(newest(b.table("headline")), r));
        b.route("/headDetails", r -> {
            Map<String, Object> h = row("headline", r.str("id"));
            h.put("viewNums", String.valueOf(num(h.get("viewNums")) + 1));
            return h;
        });
        b.route("/activityList", r -> b.table("activity"));

        b.route("/entrepreneurship", r -> Backend.page(sorted("company", r).stream()
                .filter(c -> "project".equals(c.get("kind"))).toList(), r));
        b.route("/enterpriseRecruitment", r -> Backend.page(sorted("company", r).stream()
                .filter(c -> "enterprise".equals(c.get("kind"))).toList(), r));
        b.route("/company/details", r -> row("company", r.str("id")));
        b.route("/company/coworker", r -> row("company", r.str("id")));
        b.route("/company/check2", r -> status("companyAgent", "agent", r));
        b.route("/company/check", r -> status("companyTech", "tech", r));
        b.route("/company/add", r -> signUp("companyAgent", "agent", r));
        b.route("/company/userAgentList", r -> Backend.page(mineAll("companyAgent", r), r));
        b.route("/company/userTech", r -> r.str("cid").isEmpty() ? Backend.page(mineAll("companyTech", r), r)
                : signUp("companyTech", "tech", r));
        b.route("/work/dict", r -> b.where("dict", d -> Backend.same(d.get("dictType"), r.str("dictType"))));
        b.route("/getWebUrl", r -> b.must("webUrl", "code", r.str("code"), "暂无入驻链接"));
        b.route("/company/admin", r -> none(b.insert("companyAdmin", Backend.map("uid", r.user().get("id"),
                "name", r.need("name", "请输入公司名称"), "type", r.need("type", "请选择公司类型"),
                "mobile", r.str("mobile"), "address", r.need("address", "请填写公司地址"),
                "note", r.str("note"), "areaId", r.str("areaId")))));

        b.route("/video/typeList", r -> b.where("videoType", t -> Backend.same(t.get("videoType"), r.str("videoType"))));
        b.route("/video/list", r -> Backend.page(newest(b.where("video", v ->
                (r.str("categoryId").isEmpty() || Backend.same(v.get("categoryId"), r.str("categoryId")))
                && (r.str("recommend").isEmpty() || Backend.same(v.get("recommend"), r.str("recommend")))
                && String.valueOf(v.get("title")).contains(r.str("keywords")))), r));
        b.route("/video/details", r -> {
            Map<String, Object> v = row("video", r.str("id"));
            v.put("viewNums", String.valueOf(num(v.get("viewNums")) + 1));
            Map<String, Object> out = new LinkedHashMap<>(v);
            out.put("videoList", List.of(v));
            out.put("commentNums", b.where("videoComment", c -> Backend.same(c.get("videoId"), v.get("id"))
                    && "".equals(c.get("pid"))).size());
            return out;
        });
        b.route("/video/comment", r -> {
            row("video", r.str("videoId"));
            b.insert("videoComment", Backend.map("videoId", r.str("videoId"), "content", r.need("content", "请输入评论内容"),
                    "pid", "", "uid", uid(r)));
            return null;
        });
        b.route("/video/commentReply", r -> {
            Map<String, Object> c = row("videoComment", r.str("id"));
            b.insert("videoComment", Backend.map("videoId", c.get("videoId"), "content", r.need("content", "请输入内容"),
                    "pid", r.str("id"), "uid", uid(r)));
            return null;
        });
        b.route("/video/deleteComment", r -> drop("videoComment", r.str("id")));
        b.route("/video/commentList", r -> Backend.page(comments("videoComment", "videoId", r.str("videoId")), r));
    }

    private static Object none(Object stored) {
        return null;
    }

    private Map<String, Object> row(String table, String id) {
        return b.must(table, "id", id, "内容不存在或已删除");
    }

    private Object remove(String table, String id) {
        b.table(table).remove(row(table, id));
        return null;
    }

    /** Deletes a comment or reply with its whole thread of replies. */
    private Object drop(String table, Object id) {
        b.where(table, c -> Backend.same(c.get("pid"), id)).forEach(c -> drop(table, c.get("id")));
        b.table(table).removeIf(c -> Backend.same(c.get("id"), id));
        return null;
    }

    /** A worker's stars: the average of the worker's comment stars. */
    static double starScore(Backend b, Object uid) {
        return b.where("comment", c -> Backend.same(c.get("uid"), uid)).stream()
                .mapToDouble(c -> ((Number) c.getOrDefault("star", 0)).doubleValue()).average().orElse(0);
    }

    private static long num(Object v) {
        try {
            return v == null ? 0 : (long) Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object uid(Backend.Req r) {
        try {
            return r.user().get("id");
        } catch (Backend.Fail f) {
            return "";
        }
    }

    /** The caller's own near post, when the request names the caller. */
    private Map<String, Object> mine(Backend.Req r) {
        List<Map<String, Object>> rows = mineAll("near", r);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<Map<String, Object>> mineAll(String table, Backend.Req r) {
        Object uid = uid(r);
        return newest(b.where(table, row -> Backend.same(row.get("uid"), uid)));
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((Map<String, Object> m) -> num(m.get("id"))).reversed());
        return out;
    }

    /** Newest first, or nearest first for order "distance". */
    private List<Map<String, Object>> sorted(String table, Backend.Req r) {
        List<Map<String, Object>> rows = newest(b.table(table));
        if ("distance".equals(r.str("order"))) {
            rows.sort(Comparator.comparingDouble(m -> km(m, r)));
        }
        return rows;
    }

    private static double km(Map<String, Object> row, Backend.Req r) {
        if (r == null) {
            return 0;
        }
        try {
            double lat1 = Math.toRadians(Double.parseDouble(String.valueOf(row.get("lat"))));
            double lat2 = Math.toRadians(Double.parseDouble(r.str("lat")));
            double dLon = Math.toRadians(Double.parseDouble(String.valueOf(row.get("lon"))) - Double.parseDouble(r.str("lon")));
            double c = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon);
            return 6371 * Math.acos(Math.min(1, c));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A row with its author's name, phone and avatar, its distance and its pictures. */
    private Map<String, Object> withUser(Map<String, Object> row, Backend.Req r) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        Map<String, Object> u = b.first("user", "id", row.get("uid"));
        out.put("realName", u == null ? "" : u.get("realName"));
        out.put("mobile", u == null ? "" : u.get("mobile"));
        out.put("avatarUrl", u == null ? "" : u.get("avatarUrl"));
        out.put("distance", String.format("%.1f", km(row, r)));
        List<Map<String, Object>> images = new ArrayList<>();
        for (String url : String.valueOf(row.getOrDefault("imgArr", "")).split(",")) {
            if (!url.isEmpty()) {
                images.add(Backend.map("url", url));
            }
        }
        out.put("imageUrlArr", images);
        return out;
    }

    private Map<String, Object> near(Map<String, Object> row, Backend.Req r) {
        Map<String, Object> out = withUser(row, r);
        out.put("commentNum", String.valueOf(b.where("nearComment", c -> Backend.same(c.get("nearWorkerId"), row.get("id"))
                && "".equals(c.get("pid"))).size()));
        out.put("publishTime", row.get("createTime"));
        out.put("pledgeMoney", false);
        return out;
    }

    private Map<String, Object> second(Map<String, Object> row, Backend.Req r) {
        return withUser(row, r);
    }

    /** Top-level comments on one item, newest first, each with its whole thread of replies, newest first. */
    private List<Map<String, Object>> comments(String table, String key, String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : newest(b.where(table, c -> Backend.same(c.get(key), id) && "".equals(c.get("pid"))))) {
            Map<String, Object> row = withUser(c, null);
            List<Map<String, Object>> replies = newest(replies(table, row));
            row.put("replyList", replies);
            row.put("isExistReply", replies.isEmpty() ? "0" : "1");
            out.add(row);
        }
        return out;
    }

    /** The replies to a comment or reply, each with its own replies, and the name of the one it answers as toName. */
    private List<Map<String, Object>> replies(String table, Map<String, Object> to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> reply : b.where(table, x -> Backend.same(x.get("pid"), to.get("id")))) {
            Map<String, Object> rr = withUser(reply, null);
            rr.put("toName", shown(to));
            rr.put("realName", shown(rr));
            out.add(rr);
            out.addAll(replies(table, rr));
        }
        return out;
    }

    /** A user's name as the top-level rows show it: the masked mobile where there is no name. */
    private static Object shown(Map<String, Object> row) {
        return row.get("realName") == null ? Worker.masked(row.get("mobile")) : row.get("realName");
    }

    private Object status(String table, String key, Backend.Req r) {
        Object uid = uid(r);
        List<Map<String, Object>> rows = b.where(table, s -> Backend.same(s.get("uid"), uid) && Backend.same(s.get("cid"), r.str("cid")));
        return rows.isEmpty() ? Backend.map("status", null, "statusName", null)
                : Backend.map("status", rows.get(0).get(key + "Status"), "statusName", rows.get(0).get(key + "StatusName"));
    }

    private Object signUp(String table, String key, Backend.Req r) {
        Map<String, Object> company = row("company", r.str("cid"));
        String mobile = r.need("mobile", "手机号码错误，请重新输入");
        b.insert(table, Backend.map("uid", r.user().get("id"), "cid", r.str("cid"), "realName", r.need("realName", "请输入姓名"),
                "idcardNo", r.str("idcardNo"), "mobile", mobile, "address", r.str("address"), "areaId", r.str("areaId"),
                "companyName", company.get("name"), "picLogo", company.get("picLogo"), "agent", company.get("agent"),
                "agentTitle", company.get("agentTitle"), key + "Status", "1", key + "StatusName", "审核中"));
        return null;
    }
}
