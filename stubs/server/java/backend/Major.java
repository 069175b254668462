/*
 * Backend stand-in, area: the 工到 side: categories, needs and payments, workers, grabbing, staged payments, complaints, ratings, wages, coupons.
 * Needs go 2 待支付 → 3 待接单 (paid) → 4 已接单 → 5 已到达 → 6 已上传完工 → 8 已完成; -1 已取消. Payments answer unpaid.
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Major {
    private static final String[] STATUS = {"已取消", "", "待支付", "待接单", "已接单", "已到达", "待确认完工", "", "已完成"};
    private final Backend b;

    Major(Backend b) {
        this.b = b;
        b.seed("major");
        b.route("/home/carouselMap", r -> Backend.map("list", b.where("banner", x -> Backend.same(x.get("type"), r.str("type")))));
        b.route("/mall/dict", r -> b.where("dict", x -> Backend.same(x.get("dictType"), r.str("dictType"))));
        b.route("/selectCategoryList", r -> b.where("category", x -> Backend.same(x.get("pid"), r.str("pid"))));
        b.route("/category/recommend", r -> b.where("category",
                x -> Backend.same(x.get("isHot"), r.str("isHot")) || Backend.same(x.get("isChoice"), r.str("isChoice"))));
        b.route("/category/workerList", r -> children(x -> true));
        b.route("/allCategory", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> root : roots()) {
                out.add(Backend.map("id", root.get("id"), "categoryName", root.get("categoryName"), "children",
                        b.where("category", x -> Backend.same(x.get("pid"), root.get("id")))));
            }
            return out;
        });
        b.route("/selectCategory", r -> {
            String id = r.str("id").isEmpty() ? "0" : r.str("id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : b.where("category", x -> Backend.same("0".equals(id) ? x.get("pid") : x.get("id"), id))) {
                List<Map<String, Object>> kids = new ArrayList<>();
                for (Map<String, Object> k : b.where("category", x -> Backend.same(x.get("pid"), c.get("id")))) {
                    Map<String, Object> kid = new LinkedHashMap<>(k);
                    kid.put("rootId", c.get("id"));
                    kids.add(kid);
                }
                out.add(Backend.map("id", c.get("id"), "categoryName", c.get("categoryName"), "children", kids));
            }
            return out;
        });
        b.route("/major/categoryByCode", r -> {
            Map<String, Object> c = b.must("category", "categoryCode", r.str("categoryCode"), "分类不存在");
            return Backend.map("id", c.get("id"));
        });
        b.route("/major/categoryLeftList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : roots()) {
                out.add(Backend.map("id", c.get("id"), "title", c.get("categoryName")));
            }
            return out;
        });
        b.route("/major/categoryContentList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : roots()) {
                out.add(Backend.map("id", c.get("id"), "title", c.get("categoryName"), "children",
                        b.where("content", x -> Backend.same(x.get("rootId"), c.get("id")))));
            }
            return out;
        });
        b.route("/major/categoryRightList", r -> Backend.page(b.where("content", x -> r.str("categoryId").isEmpty()
                || Backend.same(x.get("rootId"), r.str("categoryId")) || Backend.same(x.get("categoryId"), r.str("categoryId"))), r));
        b.route("/major/categoryDetails", r -> {
            Map<String, Object> c = b.first("content", "id", r.need("id", "id不能为空"));
            Map<String, Object> out = new LinkedHashMap<>(c);
            out.put("categoryName", name(c.get("categoryId")));
            out.put("contentImageUrlArr", urls(List.of(String.valueOf(c.get("contentImageUrl")))));
            out.put("standardList", List.of(Backend.map("title", out.get("categoryName"), "detailList", prices(c.get("categoryId")))));
            List<Map<String, Object>> kids = new ArrayList<>();
            for (Map<String, Object> k : b.where("content", x -> Backend.same(x.get("rootId"), c.get("rootId")))) {
                Map<String, Object> kid = new LinkedHashMap<>(k);
                kid.put("categoryName", k.get("title"));
                kids.add(kid);
            }
            // The form starts on the first child: the asked row, then the others in table order.
            kids.sort(java.util.Comparator.comparing(k -> !Backend.same(k.get("id"), c.get("id"))));
            out.put("children", kids);
            return out;
        });
        b.route("/major/searchList", r -> Backend.page(b.where("category",
                x -> String.valueOf(x.get("categoryName")).contains(r.str("keywords"))), r));
        b.route("/selectCategoryUnit", r -> b.where("unit", x -> Backend.same(x.get("categoryId"), r.str("categoryId"))));
        b.route("/category/price", r -> Backend.map("price", price(r.str("categoryId"), r.str("unitId"))));
        b.route("/category/unitPriceDetails", r -> prices(r.str("categoryId")));
        b.route("/work/feeAnswer", r -> b.where("answer", x -> Backend.same(x.get("categoryCode"), r.str("categoryCode"))));
        b.route("/major/selectTime", r -> {
            String day = java.time.LocalDate.now().plusDays(1).toString();
            return List.of(Backend.map("dateName", "明天", "children", List.of(Backend.map("dateName", day, "children", List.of(
                    Backend.map("dateName", "08:00-12:00", "startTime", day + " 08:00", "endTime", day + " 12:00"),
                    Backend.map("dateName", "13:00-18:00", "startTime", day + " 13:00", "endTime", day + " 18:00"))))));
        });
        b.route("/major/custom", r -> {
            b.insert("custom", Backend.map("realName", r.need("realName", "请填写称呼"), "mobile", r.need("mobile", "请填写手机号"),
                    "provinceId", r.str("provinceId"), "cityId", r.str("cityId"), "requirementContent", r.str("requirementContent")));
            return null;
        });
        b.route("/major/needsNearList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : b.where("needs", x -> Backend.same(x.get("status"), "3"))) {
                out.add(Backend.map("categoryName", n.get("categoryName"), "realName", n.get("contactName")));
            }
            return out;
        });
        coupons();
        reviews();
        refunds();
        needs();
        worker();
        wages();
    }

    private List<Map<String, Object>> roots() {
        return b.where("category", x -> Backend.same(x.get("pid"), "0"));
    }

    private List<Map<String, Object>> children(java.util.function.Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : b.where("category", x -> !Backend.same(x.get("pid"), "0") && test.test(x))) {
            Map<String, Object> row = new LinkedHashMap<>(c);
            row.put("categoryTypeName", name(c.get("pid")));
            row.put("secondImageUrl", c.get("imageUrl"));
            out.add(row);
        }
        return out;
    }

    /** The prices of a category and of its children, each named by its category. */
    private List<Map<String, Object>> prices(Object categoryId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : b.where("category", x -> Backend.same(x.get("pid"), categoryId) || Backend.same(x.get("id"), categoryId))) {
            for (Map<String, Object> p : b.where("price", x -> Backend.same(x.get("categoryId"), c.get("id")))) {
                out.add(Backend.map("categoryName", c.get("categoryName"), "name", c.get("categoryName"), "price", p.get("price"),
                        "unitName", b.first("unit", "id", p.get("unitId")).get("unitName")));
            }
        }
        return out;
    }

    private Object name(Object categoryId) {
        Map<String, Object> c = b.first("category", "id", categoryId);
        return c == null ? "" : c.get("categoryName");
    }

    private double price(String categoryId, String unitId) {
        for (Map<String, Object> p : b.where("price", x -> Backend.same(x.get("categoryId"), categoryId) && Backend.same(x.get("unitId"), unitId))) {
            return ((Number) p.get("price")).doubleValue();
        }
        throw new Backend.Fail("该地区暂无此服务价格");
    }

    static double num(Object v) {
        try {
            return v == null ? 0 : Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void coupons() {
        b.route("/major/couponDetail", r -> couponView(r, b.first("coupon", "id", r.need("id", "优惠券不存在"))));
        b.route("/major/couponUser", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> c = b.first("coupon", "id", r.need("couponId", "优惠券不存在"));
            if (c == null || !b.where("couponUser", x -> Backend.same(x.get("couponId"), c.get("id")) && Backend.same(x.get("uid"), user.get("id"))).isEmpty()) {
                throw new Backend.Fail(c == null ? "优惠券不存在" : "您已领取过该优惠券");
            }
            if (num(c.get("stock")) <= 0) {
                throw new Backend.Fail("来晚啦，已领取完");
            }
            c.put("stock", (long) num(c.get("stock")) - 1);
            b.insert("couponUser", Backend.map("couponId", c.get("id"), "uid", user.get("id"), "tagStatus", "1"));
            return couponView(r, c);
        });
        b.route("/major/couponList", r -> {
            Object uid = r.user().get("id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> cu : b.where("couponUser", x -> Backend.same(x.get("uid"), uid) && Backend.same(x.get("tagStatus"), r.str("tagStatus")))) {
                Map<String, Object> row = new LinkedHashMap<>(b.first("coupon", "id", cu.get("couponId")));
                row.put("id", cu.get("id"));
                row.put("tagStatus", cu.get("tagStatus"));
                out.add(row);
            }
            return Backend.page(out, r);
        });
        b.route("/major/checkCoupon", r -> usable(r.user().get("id"), r.dec("fullMoney"), r.str("categoryId")));
    }

    /** The user's unused coupons that this amount and category may use, largest first. */
    private List<Map<String, Object>> usable(Object uid, double fullMoney, String categoryId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> cu : b.where("couponUser", x -> Backend.same(x.get("uid"), uid) && Backend.same(x.get("tagStatus"), "1"))) {
            Map<String, Object> c = b.first("coupon", "id", cu.get("couponId"));
            if (fullMoney >= num(c.get("fullMoney")) && (num(c.get("categoryId")) == 0 || Backend.same(c.get("categoryId"), categoryId))) {
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.put("id", cu.get("id"));
                row.put("money", num(c.get("money")));
                out.add(row);
            }
        }
        out.sort((x, y) -> Double.compare(num(y.get("money")), num(x.get("money"))));
        return out;
    }

    private Map<String, Object> couponView(Backend.Req r, Map<String, Object> c) {
        if (c == null) {
            throw new Backend.Fail("优惠券不存在");
        }
        String status = "1";
        if (String.valueOf(c.get("endTime")).compareTo(Backend.now()) < 0) {
            status = "4";
        } else if (!r.str("uid").isEmpty() || r.token != null) {
            try {
                Object uid = r.user().get("id");
                if (!b.where("couponUser", x -> Backend.same(x.get("couponId"), c.get("id")) && Backend.same(x.get("uid"), uid)).isEmpty()) {
                    status = "2";
                }
            } catch (Backend.Fail ignored) {
                status = "1";
            }
        }
        if ("1".equals(status) && num(c.get("stock")) <= 0) {
            status = "3";
        }
        Map<String, Object> out = new LinkedHashMap<>(c);
        out.put("couponStatus", status);
        return out;
    }

    private void reviews() {
        b.route("/user/start", r -> {
            Map<String, Object> tag = b.first("starTag", "star", r.need("star", "请选择评分"));
            return tag == null ? Backend.map("name", "", "tagsArr", List.of()) : tag;
        });
        b.route("/user/orderEva", r -> {
            String needsId = r.need("needsId", "订单不存在");
            if (r.num("star", 0) < 1) {
                throw new Backend.Fail("请选择评价内容");
            }
            if (b.where("comment", x -> Backend.same(x.get("needsId"), needsId) && Backend.same(x.get("commentUid"), r.str("commentUid"))).size() > 0) {
                throw new Backend.Fail("您已评价过该订单");
            }
            b.insert("comment", Backend.map("needsId", needsId, "needsType", r.str("needsType"), "uid", r.str("uid"),
                    "commentUid", r.str("commentUid"), "star", r.num("star", 0), "starTagArr", List.of(r.str("starTag").split(",")),
                    "content", r.str("content"), "commentType", r.str("commentType")));
            Map<String, Object> n = b.first("needs", "id", needsId);
            if (n != null) {
                n.put("commentStatus", "2");
            }
            return null;
        });
        b.route("/needsComment", r -> {
            List<Map<String, Object>> c = b.where("comment", x -> Backend.same(x.get("needsId"), r.str("needsId")));
            if (c.isEmpty()) {
                throw new Backend.Fail("暂无评价");
            }
            return c.get(c.size() - 1);
        });
        b.route("/order/complaintList", r -> b.where("complaintItem", x -> Backend.same(x.get("targetType"), r.str("targetType"))));
        b.route("/user/orderComplaint", r -> {
            Map<String, Object> item = b.first("complaintItem", "id", r.need("complaintNationId", "请选择您要投诉的内容选项"));
            b.insert("complaint", Backend.map("needsId", r.need("needsId", "订单不存在"), "needsType", r.str("needsType"),
                    "targetType", r.str("targetType"), "targetUid", r.str("targetUid"), "uid", r.user().get("id"),
                    "nationName", item == null ? "" : item.get("content"), "content", r.need("content", "请填写您要投诉的内容"),
                    "imageUrlArr", urls(r.files()), "status", "0", "progressList", List.of(Backend.map("content", "投诉已提交",
                            "createTime", Backend.now(), "remark", "等待平台处理"))));
            return null;
        });
        b.route("/major/needsComplaint", r -> {
            List<Map<String, Object>> c = b.where("complaint", x -> Backend.same(x.get("needsId"), r.str("needsId"))
                    && (r.str("targetType").isEmpty() || Backend.same(x.get("targetType"), r.str("targetType"))));
            return c.isEmpty() ? null : c.get(c.size() - 1);
        });
        b.route("/major/needsAppeal", r -> {
            Map<String, Object> n = need(r.need("needsId", "订单不存在"));
            Map<String, Object> a = b.insert("appeal", Backend.map("needsId", n.get("id"), "content", r.need("content", "请填写您要申诉的问题描述"),
                    "appealType", r.need("appealType", "请选择您要申诉的问题选项"), "imageUrlArr", urls(r.files()), "status", "0"));
            n.put("appealId", a.get("id"));
            a.put("progressList", new ArrayList<>(List.of(Backend.map("createTime", a.get("createTime"), "statusStr", "申诉已提交", "remark", "等待平台处理"))));
            return null;
        });
        b.route("/major/appealDetails", r -> {
            Map<String, Object> a = new LinkedHashMap<>(b.must("appeal", "id", r.str("id"), "申诉不存在"));
            for (Map<String, Object> t : b.where("dict", x -> Backend.same(x.get("dictType"), "majorAppealType") && Backend.same(x.get("itemValue"), a.get("appealType")))) {
                a.put("appealTypeName", t.get("itemName"));
            }
            a.put("needsNo", need(String.valueOf(a.get("needsId"))).get("needsNo"));
            a.put("imagesArr", a.get("imageUrlArr"));
            a.put("statusStr", "-1".equals(a.get("status")) ? "已撤销" : "申诉处理中");
            return a;
        });
        b.route("/major/appealModify", r -> {
            Map<String, Object> a = appealStep(r, "申诉已修改");
            a.put("content", r.need("content", "请填写您要申诉的问题描述"));
            a.put("appealType", r.need("appealType", "请选择您要申诉的问题选项"));
            if (!r.files().isEmpty()) {
                a.put("imageUrlArr", urls(r.files()));
            }
            return null;
        });
        b.route("/major/appealCancel", r -> {
            appealStep(r, "申诉已撤销").put("status", "-1");
            return null;
        });
        b.route("/major/checkAppeal", r -> {
            Map<String, Object> n = need(r.str("needsId"));
            Map<String, Object> a = b.first("appeal", "id", n.get("appealId"));
            if (a != null && !"-1".equals(a.get("status"))) {
                throw new Backend.Fail("订单申诉处理中，暂不能输入完工码");
            }
            return Backend.map("applyStep", "finish", "selectStep", "finish");
        });
    }

    /** An open appeal of the requesting user's need, with this step added to its progress. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> appealStep(Backend.Req r, String text) {
        Map<String, Object> a = b.must("appeal", "id", r.str("id"), "申诉不存在");
        if (!Backend.same(need(String.valueOf(a.get("needsId"))).get("uid"), r.user().get("id")) || "-1".equals(a.get("status"))) {
            throw new Backend.Fail("申诉状态已变更");
        }
        ((List<Map<String, Object>>) a.get("progressList")).add(Backend.map("createTime", Backend.now(), "statusStr", text, "remark", ""));
        return a;
    }

    private void needs() {
        b.route("/major/needsAdd", r -> {
            Map<String, Object> user = r.user();
            List<Map<String, Object>> details = Backend.GSON.fromJson(r.need("detailsArr", "请选择服务"),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            double total = 0;
            Object form = null;
            for (Map<String, Object> d : details) {
                // The content form names a content row, NewBillingActivity a category (whose content row is its first). A line is priced and
                // named by its category and keeps its content row for /major/categoryDetails; a need naming content rows is a content order.
                Map<String, Object> c = b.first("content", "id", d.get("subCategoryId"));
                if (c != null) {
                    form = c.get("id");
                } else {
                    c = b.first("content", "categoryId", d.get("subCategoryId"));
                }
                String category = String.valueOf(c == null ? d.get("subCategoryId") : c.get("categoryId"));
                double sub = num(d.get("workCount")) * price(category, String.valueOf(d.get("unitId")));
                d.put("subMoney", String.valueOf(sub));
                d.put("acceptMoney", String.valueOf(sub));
                d.put("contentCategoryId", c == null ? null : c.get("id"));
                d.put("subCategoryName", name(category));
                total += sub;
            }
            double coupon = 0;
            if (!r.str("couponUserId").isEmpty()) {
                Map<String, Object> cu = null;
                for (Map<String, Object> c : usable(user.get("id"), total, r.str("categoryId"))) {
                    cu = Backend.same(c.get("id"), r.str("couponUserId")) ? c : cu;
                }
                if (cu == null) {
                    throw new Backend.Fail("优惠券不可用");
                }
                coupon = num(cu.get("money"));
            }
            long id = b.newId();
            String end = r.str("workEndTime");
            Map<String, Object> money = Backend.map("id", b.newId(), "money", String.valueOf(total - coupon),
                    "payMoney", total - coupon, "tradeNo", "N" + id, "moneyType", "1", "moneyTypeStr", "订单金额", "status", "0");
            b.insert("needs", Backend.map("id", id, "uid", user.get("id"), "needsNo", "GD" + id,
                    "categoryId", r.str("categoryId"), "categoryName", name(r.str("categoryId")), "detailsArr", details, "contentCategoryId", form,
                    "totalMoney", total, "couponMoney", coupon, "couponUserId", r.str("couponUserId"),
                    "address", r.str("address"), "addressName", r.str("addressName"), "addressDetail", r.str("addressDetail"), "areaId", r.str("areaId"),
                    "note", r.str("note"), "contactName", r.str("contactName"), "contactMobile", r.str("contactMobile"),
                    "workStartTimeStr", r.str("workStartTime") + "-" + end.substring(end.indexOf(' ') + 1), "workImagesArr", urls(r.files()),
                    "status", "2", "majorNeedsMoney", money, "lat", num(r.str("lat")), "lon", num(r.str("lon"))));
            return Backend.map("id", id, "majorNeedsMoney", money);
        });
        b.route("/needsWeiXinPay", r -> unpaid(r));
        b.route("/needsAliPay", r -> unpaid(r));
        b.route("/needsSendOrderDetail", r -> detail(need(r.str("id")), r));
        b.route("/major/needsSendList", r -> Backend.page(rows(b.where("needs", x -> Backend.same(x.get("uid"), r.user().get("id"))
                && (r.str("status").isEmpty() || Backend.same(x.get("status"), r.str("status"))))), r));
        b.route("/major/needsReceiveList", r -> Backend.page(rows(b.where("needs", x -> Backend.same(x.get("acceptUid"), r.user().get("id"))
                && x.get("acceptDeleted") == null && (r.str("status").isEmpty() || Backend.same(x.get("status"), r.str("status"))))), r));
        b.route("/major/needsWaitList", r -> Backend.page(rows(b.where("needs", x -> Backend.same(x.get("status"), "3"))), r));
        b.route("/major/needsCancelOrder", r -> {
            Map<String, Object> n = own(r);
            if (!List.of("2", "3").contains(String.valueOf(n.get("status")))) {
                throw new Backend.Fail("师傅已接单，请申请退款");
            }
            step(n, "-1", "用户取消订单");
            return null;
        });
        b.route("/major/needsDeleteOrder", r -> {
            Map<String, Object> n = own(r);
            b.table("needs").remove(n);
            return null;
        });
        b.route("/major/needsProgressList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : b.where("progress", x -> Backend.same(x.get("needsId"), r.str("needsId")))) {
                out.add(Backend.map("createTime", p.get("createTime"), "statusStr", p.get("statusStr"),
                        "needsPush", Backend.map("acceptNote", p.get("note"), "acceptFinishImages", p.get("images"))));
            }
            return out;
        });
        b.route("/major/needsAccept", r -> {
            Map<String, Object> user = r.user();
            if (b.where("userCategory", x -> Backend.same(x.get("uid"), user.get("id"))).isEmpty()) {
                return Backend.map("resultCode", "60021", "resultMsg", "您还没有设置会干的工种，请先设置工种");
            }
            return offer(r);
        });
        b.route("/major/needsChange", r -> {
            skip(r);
            return offer(r);
        });
        b.route("/major/needsAcceptClose", r -> {
            skip(r);
            return null;
        });
        b.route("/major/needsSnatch", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> n = need(r.str("id"));
            if (!Backend.same(n.get("status"), "3")) {
                return Backend.map("id", n.get("id"), "resultCode", "60200", "resultMsg", "该订单已被抢");
            }
            if (!canTake(user, n)) {
                return Backend.map("id", n.get("id"), "resultCode", "60916", "resultMsg", "请先选择此工种并缴纳保证金");
            }
            n.put("acceptUid", user.get("id"));
            n.put("needsPushId", b.newId());
            n.put("acceptMoney", num(n.get("totalMoney")));
            java.util.Random random = new java.security.SecureRandom();
            n.put("confirmCode", String.valueOf(1000 + random.nextInt(9000)));
            n.put("finishCode", String.valueOf(1000 + random.nextInt(9000)));
            step(n, "4", "师傅已接单");
            return Backend.map("id", n.get("id"), "resultCode", "", "resultMsg", "抢单成功");
        });
        b.route("/major/needsApplyScene", r -> {
            Map<String, Object> n = accepted(need(r.str("id")), r, "4");
            if (!Backend.same(n.get("confirmCode"), r.str("confirmCode"))) {
                throw new Backend.Fail("服务码错误");
            }
            step(n, "5", "师傅已到达现场");
            return null;
        });
        b.route("/major/needsUploadImage", r -> {
            Map<String, Object> n = accepted(b.must("needs", "needsPushId", r.str("id"), "订单不存在"), r, "5");
            if (r.files().isEmpty()) {
                throw new Backend.Fail("请上传完工照片");
            }
            n.put("acceptFinishImageArr", urls(r.files()));
            step(n, "6", "师傅已上传完工").put("images", String.join(",", r.files()));
            return null;
        });
        b.route("/major/needsAcceptConfirm", r -> {
            Map<String, Object> n = need(r.str("id"));
            if (!Backend.same(n.get("status"), "6") || !Backend.same(n.get("finishCode"), r.str("finishCode"))) {
                throw new Backend.Fail("完工码错误");
            }
            step(n, "8", "订单已完成");
            b.insert("salary", Backend.map("uid", n.get("acceptUid"), "needsId", n.get("id"), "needsNo", n.get("needsNo"),
                    "categoryName", n.get("categoryName"), "money", num(n.get("acceptMoney")), "status", "account"));
            return null;
        });
    }

    private void refunds() {
        b.route("/major/needsAppendMoney", r -> {
            Map<String, Object> n = need(r.need("needsId", "订单不存在"));
            if (r.dec("money") < 0.1) {
                throw new Backend.Fail("输入的金额不能小于0.1元");
            }
            long id = b.newId();
            b.insert("otherMoney", Backend.map("id", id, "needsId", n.get("id"), "money", r.str("money"), "remark", r.str("remark"),
                    "moneyType", "2", "moneyTypeStr", "补加费用", "status", "0", "acceptMoney", r.str("money"), "tradeNo", "A" + id));
            return Backend.map("money", r.dec("money"), "tradeNo", "A" + id);
        });
        b.route("/major/moneyDetail", r -> {
            Map<String, Object> m = b.first("otherMoney", "id", r.str("id"));
            for (Map<String, Object> n : m == null ? b.table("needs") : List.<Map<String, Object>>of()) {
                Object money = n.get("majorNeedsMoney");
                if (money instanceof Map && Backend.same(((Map<?, ?>) money).get("id"), r.str("id"))) {
                    m = new LinkedHashMap<>(Backend.map("needsId", n.get("id"), "needsNo", n.get("needsNo"), "categoryName", n.get("categoryName")));
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) money).entrySet()) {
                        m.put(String.valueOf(e.getKey()), e.getValue());
                    }
                }
            }
            if (m == null) {
                throw new Backend.Fail("款项不存在");
            }
            Map<String, Object> out = new LinkedHashMap<>(m);
            out.put("money", num(m.get("money")));
            out.put("payMoney", num(m.get("money")));
            out.put("statusStr", "1".equals(String.valueOf(m.get("status"))) ? "已支付" : "未支付");
            out.putIfAbsent("imageUrlArr", List.of());
            return out;
        });
        b.route("/major/needsSendCode", r -> {
            Map<String, Object> n = own(r);
            n.put("confirmFlag", "1");
            System.out.println("[backend] finish code for need " + n.get("id") + ": " + n.get("finishCode"));
            return null;
        });
        b.route("/major/needsRefundApplyCheck", r -> {
            Map<String, Object> n = need(r.need("needsId", "订单不存在"));
            if (!List.of("4", "5").contains(String.valueOf(n.get("status")))) {
                throw new Backend.Fail("当前订单状态不可申请退款");
            }
            double paid = num(n.get("totalMoney"));
            return Backend.map("money", paid, "refundMoney", paid, "emptyRunMoney", "5".equals(n.get("status")) ? Math.min(30, paid) : 0);
        });
        b.route("/major/needsRefund", r -> {
            Map<String, Object> n = need(r.need("needsId", "订单不存在"));
            if (!Backend.same(n.get("uid"), r.user().get("id")) || !List.of("4", "5").contains(String.valueOf(n.get("status")))) {
                throw new Backend.Fail("当前订单状态不可申请退款");
            }
            double asked = "1".equals(r.str("refundType")) ? r.dec("money") : r.dec("refundMoney");
            if (!"1".equals(r.str("emptyRun")) && (asked <= 0 || asked > num(n.get("totalMoney")))) {
                throw new Backend.Fail("退款金额不能超过已付金额");
            }
            List<Map<String, Object>> reason = b.where("dict", x -> Backend.same(x.get("dictType"), "refundReasonType")
                    && Backend.same(x.get("itemValue"), r.str("refundReasonType")));
            Map<String, Object> refund = b.insert("refund", Backend.map("needsId", n.get("id"), "uid", n.get("uid"),
                    "money", String.valueOf(num(n.get("totalMoney"))), "refundMoney", String.valueOf(asked), "emptyRunMoney", r.str("emptyRun"),
                    "acceptMoney", String.valueOf(num(n.get("acceptMoney"))), "refundAcceptMoney", String.valueOf(asked),
                    "refundReason", r.str("refundReason"), "refundReasonTypeStr", reason.isEmpty() ? "" : reason.get(0).get("itemName"),
                    "refundType", r.str("refundType"), "status", "1", "statusStr", "待师傅处理"));
            n.put("majorNeedsRefund", Backend.map("id", refund.get("id"), "status", "1"));
            return null;
        });
        b.route("/needsRefundDetail", r -> {
            Map<String, Object> refund = b.must("refund", "id", r.str("id"), "退款不存在");
            return Backend.map("majorNeedsRefund", refund, "refundProgressList", List.of(Backend.map("content", refund.get("refundReason"),
                    "createTime", refund.get("createTime"), "statusStr", refund.get("statusStr"))));
        });
        b.route("/major/needsRefundCancel", r -> refundStep(r, List.of("1", "2", "3"), "5", "用户已撤销退款"));
        b.route("/major/needsRefundWorkerConfirm", r -> {
            Map<String, Object> refund = b.first("refund", "id", r.str("id"));
            Map<String, Object> n = refund == null ? null : need(String.valueOf(refund.get("needsId")));
            if (n == null || !Backend.same(n.get("acceptUid"), r.user().get("id"))) {
                throw new Backend.Fail("无权操作此退款");
            }
            if ("2".equals(r.str("acceptConfirm"))) {
                step(n, "-1", "师傅同意退款");
                return refundStep(r, List.of("1", "2"), "4", "退款成功");
            }
            refund.put("noPassReason", r.need("noPassReason", "请填写拒绝原因"));
            return refundStep(r, List.of("1", "2"), "3", "师傅拒绝退款");
        });
        b.route("/major/needsDeleteAccept", r -> {
            Map<String, Object> n = b.must("needs", "needsPushId", r.str("id"), "订单不存在");
            if (!Backend.same(n.get("acceptUid"), r.user().get("id")) || !List.of("-1", "8", "9", "10").contains(String.valueOf(n.get("status")))) {
                throw new Backend.Fail("此订单不能删除");
            }
            n.put("acceptDeleted", true);
            return null;
        });
    }

    private Object refundStep(Backend.Req r, List<String> from, String status, String text) {
        Map<String, Object> refund = b.first("refund", "id", r.str("id"));
        if (refund == null || !from.contains(String.valueOf(refund.get("status")))) {
            throw new Backend.Fail("退款状态已变更");
        }
        refund.put("status", status);
        refund.put("statusStr", text);
        Map<String, Object> n = need(String.valueOf(refund.get("needsId")));
        n.put("majorNeedsRefund", Backend.map("id", refund.get("id"), "status", status));
        return null;
    }

    private Object unpaid(Backend.Req r) {
        throw new Backend.Fail("支付未开通，订单" + r.str("out_trade_no") + "未支付");
    }

    /** A worker takes a need of a category he chose (or its parent) once its margin is paid; a margin of 0 needs no payment. */
    private boolean canTake(Map<String, Object> user, Map<String, Object> n) {
        for (Map<String, Object> uc : b.where("userCategory", x -> Backend.same(x.get("uid"), user.get("id")))) {
            Map<String, Object> c = b.first("category", "id", uc.get("categoryId"));
            if (c != null && (Backend.same(c.get("id"), n.get("categoryId")) || Backend.same(c.get("pid"), n.get("categoryId")))
                    && (num(c.get("margin")) == 0 || Backend.same(uc.get("pledged"), true))) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> need(String id) {
        return b.must("needs", "id", id, "订单不存在");
    }

    private Map<String, Object> own(Backend.Req r) {
        Map<String, Object> n = need(r.str("id"));
        if (!Backend.same(n.get("uid"), r.user().get("id"))) {
            throw new Backend.Fail("无权操作此订单");
        }
        return n;
    }

    private Map<String, Object> accepted(Map<String, Object> n, Backend.Req r, String status) {
        if (!Backend.same(n.get("acceptUid"), r.user().get("id")) || !Backend.same(n.get("status"), status)) {
            throw new Backend.Fail("订单状态已变更");
        }
        return n;
    }

    private Map<String, Object> step(Map<String, Object> n, String status, String text) {
        n.put("status", status);
        n.put("statusStr", STATUS[Math.max(0, Integer.parseInt(status))]);
        return b.insert("progress", Backend.map("needsId", n.get("id"), "statusStr", text));
    }

    private static List<Map<String, Object>> urls(List<String> files) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String f : files) {
            out.add(Backend.map("url", f));
        }
        return out;
    }

    private List<Map<String, Object>> rows(List<Map<String, Object>> needs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : needs) {
            Map<String, Object> row = new LinkedHashMap<>(n);
            row.put("statusStr", STATUS[Math.max(0, Integer.parseInt(String.valueOf(n.get("status"))))]);
            row.put("acceptMoney", String.valueOf(num(n.getOrDefault("acceptMoney", n.get("totalMoney")))));
            out.add(row);
        }
        return out;
    }

    /** The newest open need the worker may take and did not pass over; his position is kept for the distance shown. */
    private Map<String, Object> offer(Backend.Req r) {
        Map<String, Object> user = r.user();
        if (!r.str("lat").isEmpty()) {
            user.put("lat", r.str("lat"));
            user.put("lon", r.str("lon"));
        }
        List<Map<String, Object>> open = b.where("needs", x -> Backend.same(x.get("status"), "3") && !Backend.same(x.get("uid"), user.get("id"))
                && canTake(user, x) && b.where("pass", k -> Backend.same(k.get("uid"), user.get("id")) && Backend.same(k.get("needsId"), x.get("id"))).isEmpty());
        if (open.isEmpty()) {
            throw new Backend.Fail("附近暂无工单");
        }
        return detail(open.get(open.size() - 1), r);
    }

    /** The worker passes over the need he was offered. */
    private void skip(Backend.Req r) {
        b.insert("pass", Backend.map("uid", r.user().get("id"), "needsId", need(r.str("needsId")).get("id")));
    }

    private Map<String, Object> detail(Map<String, Object> n, Backend.Req r) {
        Map<String, Object> need = rows(List.of(n)).get(0);
        need.put("acceptMoney", num(n.getOrDefault("acceptMoney", n.get("totalMoney"))));
        Map<String, Object> viewer = r.token == null ? null : r.user();
        need.put("distance", viewer == null ? 0 : Worker.km(viewer.get("lat"), viewer.get("lon"), n.get("lat"), n.get("lon")));
        need.put("statusTwoStr", need.get("statusStr"));
        need.putIfAbsent("serviceCardStatus", Integer.parseInt(String.valueOf(n.get("status"))) >= 4 ? "1" : "-1");
        Map<String, Object> owner = b.first("user", "id", n.get("uid"));
        need.put("realName", owner == null ? n.get("contactName") : owner.get("realName"));
        need.put("mobile", owner == null ? n.get("contactMobile") : owner.get("mobile"));
        List<Map<String, Object>> push = new ArrayList<>();
        Map<String, Object> worker = b.first("user", "id", n.get("acceptUid"));
        if (worker != null) {
            List<Map<String, Object>> rated = b.where("comment", x -> Backend.same(x.get("uid"), worker.get("id")));
            double stars = 0;
            int good = 0;
            for (Map<String, Object> c : rated) {
                stars += num(c.get("star"));
                good += num(c.get("star")) >= 4 ? 1 : 0;
            }
            Map<String, Object> score = Backend.map("totalNum", String.valueOf(rated.size()),
                    "totalScore", rated.isEmpty() ? 0 : Math.round(10 * stars / rated.size()) / 10.0, "goodRate", String.valueOf(rated.isEmpty() ? 0 : 100.0 * good / rated.size()));
            push.add(Backend.map("uid", worker.get("id"), "realName", worker.get("realName"), "mobile", worker.get("mobile"),
                    "distance", Worker.km(worker.get("lat"), worker.get("lon"), n.get("lat"), n.get("lon")),
                    "acceptFinishImageArr", n.getOrDefault("acceptFinishImageArr", List.of()),
                    "userInfo", Backend.map("commentModel", score, "pledgeMoney", !b.where("userCategory",
                            x -> Backend.same(x.get("uid"), worker.get("id")) && Backend.same(x.get("pledged"), true)).isEmpty())));
        }
        return Backend.map("majorNeeds", need, "majorNeedsMoney", n.get("majorNeedsMoney"), "needsPushArr", push,
                "needsContactArr", List.of(Backend.map("contactType", "1", "realName", n.get("contactName"), "mobile", n.get("contactMobile"))),
                "otherMoneyList", b.where("otherMoney", x -> Backend.same(x.get("needsId"), n.get("id"))), "refundMoneyList", List.of(),
                "resultCode", "10000", "resultMsg", "");
    }

    private void worker() {
        b.route("/major/userApply", r -> {
            Map<String, Object> user = r.user();
            b.insert("apply", Backend.map("uid", user.get("id"), "realName", r.need("realName", "请填写姓名"),
                    "mobile", r.need("mobile", "请填写联系手机号码"), "idcardNo", r.str("idcardNo"),
                    "idcardImages", r.need("idcardImages", "请上传身份证，正面照"), "canCategory", r.str("canCategory"),
                    "applyType", r.str("applyType"), "techImagesArr", urls(r.files()), "status", "apply_auditing"));
            return null;
        });
        b.route("/major/userApplyUid", r -> {
            List<Map<String, Object>> mine = b.where("apply", x -> Backend.same(x.get("uid"), r.str("id")));
            Map<String, Object> u = r.user();
            return mine.isEmpty() ? Backend.map("realName", u.get("realName"), "idcardNo", u.get("idcardNo"), "mobile", u.get("mobile"))
                    : mine.get(mine.size() - 1);
        });
        b.route("/user/checkMajor", r -> {
            Object uid = r.user().get("id");
            List<Map<String, Object>> mine = b.where("apply", x -> Backend.same(x.get("uid"), uid));
            boolean chosen = !b.where("userCategory", x -> Backend.same(x.get("uid"), uid)).isEmpty();
            return Backend.map("applyStep", mine.isEmpty() ? "noApply" : mine.get(mine.size() - 1).get("status"),
                    "selectStep", chosen ? "finish" : "select");
        });
        b.route("/major/userCategoryList", this::rootsChosen);
        b.route("/major/categoryList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : b.where("category", x -> Backend.same(x.get("pid"), r.str("rootCategoryId")))) {
                int picked = chosen(r, x -> Backend.same(x.get("id"), c.get("id"))).size();
                out.add(Backend.map("categoryId", c.get("id"), "categoryName", c.get("categoryName"), "selected", picked,
                        "check", picked > 0, "children", List.of(Backend.map("categoryId", c.get("id"),
                                "categoryName", c.get("categoryName"), "selected", picked, "check", picked > 0))));
            }
            return out;
        });
        b.route("/major/userWorkerList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> root : roots()) {
                List<Map<String, Object>> kids = new ArrayList<>();
                for (Map<String, Object> c : b.where("category", x -> Backend.same(x.get("pid"), root.get("id")))) {
                    kids.add(Backend.map("categoryName", c.get("categoryName"),
                            "selected", chosen(r, x -> Backend.same(x.get("id"), c.get("id"))).isEmpty() ? "0" : "1"));
                }
                out.add(Backend.map("title", root.get("categoryName"), "children", List.of(Backend.map("categoryName",
                        root.get("categoryName"), "imageUrl", root.get("imageUrl"), "children", kids))));
            }
            return out;
        });
        b.route("/major/userSelectCategory", r -> {
            List<Map<String, Object>> mine = chosen(r, x -> true);
            double each = num(b.first("dict", "dictType", "majorEachPledgeMoney").get("itemValue"));
            double total = each * mine.size();
            List<Map<String, Object>> second = new ArrayList<>();
            for (Map<String, Object> c : mine) {
                second.add(Backend.map("categoryId", c.get("id"), "categoryName", c.get("categoryName"), "check", false,
                        "children", List.of(Backend.map("categoryId", c.get("id"), "categoryName", c.get("categoryName")))));
            }
            double paid = num(r.user().get("majorPledgeMoney"));
            double auditing = Worker.auditing(b, r.user());
            return Backend.map("secondCategoryList", second, "selectCategoryNum", (long) num(b.first("dict", "dictType", "majorSelectCategoryNum").get("itemValue")), "seleted", mine.size(),
                    "totalPledgeMoney", total, "majorPledgeMoney", paid, "diffPledgeMoney", Math.max(0, total - paid),
                    "eachPledgeMoney", each, "canBackPledgeMoney", Math.max(0, paid - auditing - total), "backAuditingMoney", auditing, "modifyCategoryDay", 3);
        });
        b.route("/major/openModel", r -> {
            Map<String, Object> user = r.user();
            if (!r.str("needsMode").isEmpty()) {
                user.put("userMode", r.str("needsMode"));
            }
            return Backend.map("userMode", user.getOrDefault("userMode", "1"), "showMode", true);
        });
        b.route("/major/userCategoryBatch", r -> {
            Map<String, Object> user = r.user();
            for (Object id : r.params.get("categoryArr") instanceof List ? (List<?>) r.params.get("categoryArr") : List.of()) {
                Object cid = id instanceof Map ? ((Map<?, ?>) id).get("id") : id;
                if (b.where("userCategory", x -> Backend.same(x.get("uid"), user.get("id")) && Backend.same(x.get("categoryId"), cid)).isEmpty()) {
                    b.insert("userCategory", Backend.map("uid", user.get("id"), "categoryId", cid, "pledged", false));
                }
            }
            return rootsChosen(r);
        });
        b.route("/major/userCategoryBatch2", r -> {
            Map<String, Object> user = r.user();
            List<String> kept = new ArrayList<>();
            for (Object id : r.params.get("categoryArr") instanceof List ? (List<?>) r.params.get("categoryArr") : List.of()) {
                kept.add(String.valueOf(((Map<?, ?>) id).get("id")));
            }
            b.table("userCategory").removeIf(x -> Backend.same(x.get("uid"), user.get("id")) && !kept.contains(String.valueOf(x.get("categoryId"))));
            return rootsChosen(r);
        });
    }

    private List<Map<String, Object>> rootsChosen(Backend.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> root : roots()) {
            out.add(Backend.map("rootCategoryId", root.get("id"), "rootCategoryName", root.get("categoryName"),
                    "selected", chosen(r, x -> Backend.same(x.get("pid"), root.get("id"))).size()));
        }
        return out;
    }

    /** The categories the user chose that pass the test. */
    private List<Map<String, Object>> chosen(Backend.Req r, java.util.function.Predicate<Map<String, Object>> test) {
        Object uid = r.user().get("id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> uc : b.where("userCategory", x -> Backend.same(x.get("uid"), uid))) {
            Map<String, Object> c = b.first("category", "id", uc.get("categoryId"));
            if (c != null && test.test(c)) {
                out.add(c);
            }
        }
        return out;
    }

    private void wages() {
        b.route("/major/needsMoneySalary", r -> {
            Object uid = r.user().get("id");
            double able = 0;
            double total = 0;
            for (Map<String, Object> s : b.where("salary", x -> Backend.same(x.get("uid"), uid))) {
                total += num(s.get("money"));
                able += "account".equals(s.get("status")) ? num(s.get("money")) : 0;
            }
            double cashed = total - able;
            return Backend.map("ableCashMoney", able, "totalMoney", String.valueOf(total), "cashTotalMoney", String.valueOf(cashed),
                    "waitingAbleCashMoney", "0", "cashApplyDate", "");
        });
        b.route("/major/needsSalaryList", r -> b.where("salary", x -> Backend.same(x.get("uid"), r.user().get("id"))
                && Backend.same(x.get("status"), r.str("moneyMode"))));
        b.route("/applyAccountType", r -> Backend.map("accountTypeArr", List.of("wx", "alipay", "bank")));
        b.route("/major/cashApplyList", r -> Backend.page(b.where("cashApply", x -> Backend.same(x.get("uid"), r.user().get("id"))
                && (r.str("status").isEmpty() || Backend.same(x.get("status"), r.str("status")))), r));
        b.route("/major/needsApplyList", r -> b.where("salary", x -> Backend.same(x.get("cashApplyId"), r.str("cashApplyId"))));
        b.route("/major/cashApply", r -> {
            Object uid = r.user().get("id");
            List<Map<String, Object>> picked = new ArrayList<>();
            for (Object d : r.params.get("cashApplyDetails") instanceof List ? (List<?>) r.params.get("cashApplyDetails") : List.of()) {
                Object needsId = ((Map<?, ?>) d).get("needsId");
                List<Map<String, Object>> s = b.where("salary", x -> Backend.same(x.get("uid"), uid)
                        && Backend.same(x.get("needsId"), needsId) && "account".equals(x.get("status")));
                if (s.isEmpty()) {
                    throw new Backend.Fail("提现金额超出可提现金额");
                }
                picked.add(s.get(0));
            }
            if (picked.isEmpty()) {
                throw new Backend.Fail("请勾选要提现的订单");
            }
            double money = 0;
            long id = b.newId();
            for (Map<String, Object> s : picked) {
                s.put("status", "cash");
                s.put("cashApplyId", id);
                money += num(s.get("money"));
            }
            String[] names = {"", "微信", "支付宝", "银行卡"};
            int type = r.num("accountType", 0);
            b.insert("cashApply", Backend.map("id", id, "uid", uid, "applySn", "TX" + id, "money", String.valueOf(money),
                    "accountTypeName", type > 0 && type < 4 ? names[type] : r.str("accountType"), "account", r.str("account"),
                    "accountName", r.str("accountName"), "status", "0", "statusStr", "审核中", "applyTime", Backend.now(), "accountTime", ""));
            return null;
        });
    }
}
