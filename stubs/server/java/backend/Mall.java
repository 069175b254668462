/*
 * Backend stand-in, area: the mall: goods, categories, search, favourites, cart, addresses, orders, after-sales, reviews, coupons, rebates.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Serves the mall's requests from in-memory tables: the constructor seeds the "mall" data and then
 * registers each route on the shared Backend, and every handler reads request fields and reads or
 * changes rows through that Backend, so the tables are the only state the routes share. Placing an
 * order runs the pricing of confirm first, then writes the order and its detail rows, marks the
 * chosen coupons as used, and removes the matching cart lines when the request came from the cart.
 * Cancelling gives an order status -1 and hands its coupons back, confirming all of its logistics
 * rows moves it to status 4, and commenting on all of its lines moves it to 5. The withdrawable
 * rebate is the rebate money with status 1 less the withdrawal rows already recorded, and both
 * payment routes fail every time.
 */
final class Mall {
    private final Backend b;

    Mall(Backend b) {
        this.b = b;
        b.seed("mall");
        b.route("/mall/findUsable", r -> Backend.map("imageUrl", "", "usablePopup",
                r.user() != null && !coupons(r.user(), "", "", "").stream().allMatch(c -> !"0".equals(c.get("receiveStatus"))) ? "1" : "0"));
        b.route("/mall/homeType", r -> b.where("mallCategory", c -> "0".equals(c.get("pid"))));
        b.route("/mall/homeGoodsList", r -> Backend.page(goods(p -> true, r), r));
        b.route("/category", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : b.where("mallCategory", c -> "0".equals(c.get("pid")))) {
                out.add(Backend.map("name", c.get("name"), "dataList", b.where("mallCategory", x -> Backend.same(x.get("pid"), c.get("id")))));
            }
            return Backend.map("data", out);
        });
        b.route("/mall/goodsList", r -> {
            if (!r.str("keywords").isEmpty()) {
                b.insert("mallSearch", Backend.map("name", r.str("keywords")));
            }
            return Backend.page(goods(match(r), r), r);
        });
        b.route("/mall/goodsQuery", r -> {
            List<Map<String, Object>> found = goods(match(r), r);
            LinkedHashSet<Object> brands = new LinkedHashSet<>();
            LinkedHashSet<Object> models = new LinkedHashSet<>();
            LinkedHashSet<Object> cats = new LinkedHashSet<>();
            for (Map<String, Object> g : found) {
                brands.add(g.get("brand"));
                cats.add(b.first("mallCategory", "id", g.get("categoryId")).get("name"));
                b.where("mallSku", s -> Backend.same(s.get("productId"), g.get("productId"))).forEach(s -> models.add(s.get("specModel")));
            }
            return Backend.map("brands", brands, "categorys", cats, "models", models);
        });
        b.route("/mallUserAllSearchGoods", r -> {
            LinkedHashSet<Object> names = new LinkedHashSet<>();
            b.table("mallSearch").forEach(s -> names.add(s.get("name")));
            List<Object> out = new ArrayList<>();
            names.forEach(n -> out.add(Backend.map("name", n)));
            return out;
        });
        b.route("/mallSearchGoodsList", r -> Backend.page(goods(p -> true, r), r));
        b.route("/mall/goodsDetails", this::details);
        b.route("/mall/goodsAddCollection", r -> {
            Map<String, Object> u = r.user();
            if (favourite(u, r.str("productSkuId")) == null) {
                b.insert("mallFavorite", Backend.map("uid", u.get("id"), "productSkuId", r.str("productSkuId"), "price", r.dec("price")));
            }
            return null;
        });
        b.route("/mall/goodCancelCollection", r -> {
            b.table("mallFavorite").remove(favourite(r.user(), r.str("productSkuId")));
            return null;
        });
        b.route("/mall/goodsFavoriteList", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : b.where("mallFavorite", f -> Backend.same(f.get("uid"), u.get("id")))) {
                Map<String, Object> row = skuRow(u, f.get("productSkuId"));
                row.put("id", f.get("id"));
                row.put("downPrice", Math.max(0, ((Number) f.get("price")).doubleValue() - sku(f.get("productSkuId")).getDouble("price")));
                String tab = r.str("tabType");
                if ("0".equals(tab) || tab.isEmpty()
                        || "1".equals(tab) && row.get("mallCoupon") != null
                        || "2".equals(tab) && (Double) row.get("downPrice") > 0
                        || "3".equals(tab) && !"2".equals(row.get("skuStatus"))) {
                    rows.add(row);
                }
            }
            return Backend.page(rows, r);
        });
        b.route("/mall/goodDeleteFavoriteList", r -> {
            List<?> ids = (List<?>) r.params.get("ids");
            b.table("mallFavorite").removeIf(f -> ids.stream().anyMatch(i -> Backend.same(idOf(i), f.get("id"))));
            return null;
        });
        b.route("/mall/goodsBrowseList", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : b.where("mallBrowse", v -> Backend.same(v.get("uid"), u.get("id")))) {
                Map<String, Object> row = skuRow(u, v.get("productSkuId"));
                row.put("updateTimeStr", v.get("createTime"));
                rows.add(0, row);
            }
            return Backend.page(rows, r);
        });
        b.route("/mall/clearBrowseList", r -> {
            Map<String, Object> u = r.user();
            b.table("mallBrowse").removeIf(v -> Backend.same(v.get("uid"), u.get("id")));
            return Backend.map("list", new ArrayList<>(), "hasNextPage", false);
        });
        b.route("/mall/goods", r -> {
            List<Map<String, Object>> cs = b.where("mallComment", c -> Backend.same(c.get("productId"), r.str("productId")));
            long good = cs.stream().filter(c -> star(c) >= 4).count();
            long bad = cs.stream().filter(c -> star(c) <= 1).count();
            return Backend.map("totalNum", cs.size(), "goodNum", good, "middleNum", cs.size() - good - bad, "badNum", bad,
                    "goodRate", cs.isEmpty() ? "100" : String.valueOf(good * 100 / cs.size()));
        });
        b.route("/mall/goodsCommendsList", r -> {
            String tab = r.str("tabType");
            Map<String, Object> u = r.str("productId").isEmpty() ? r.user() : null;
            List<Map<String, Object>> rows = b.where("mallComment", c -> (u == null ? Backend.same(c.get("productId"), r.str("productId"))
                    : Backend.same(c.get("uid"), u.get("id")))
                    && ("1".equals(tab) ? star(c) >= 4 : "2".equals(tab) ? star(c) >= 2 && star(c) <= 3 : "3".equals(tab) ? star(c) <= 1 : true));
            java.util.Collections.reverse(rows);
            return Backend.page(rows, r);
        });
        b.route("/mall/commendsDelete", r -> {
            b.table("mallComment").removeIf(c -> Backend.same(c.get("id"), r.str("id")));
            return null;
        });

        b.route("/mall/addOrderShoppingCart", r -> {
            Map<String, Object> u = r.user();
            Sku s = sku(r.need("productSkuId", "请选择商品规格"));
            Map<String, Object> line = b.where("mallCart", c -> Backend.same(c.get("uid"), u.get("id"))
                    && Backend.same(c.get("productSkuId"), s.row.get("id"))).stream().findFirst().orElse(null);
            long num = r.num("num", 1) + (line == null ? 0 : ((Number) line.get("num")).longValue());
            if (num > s.getDouble("inventoryNum")) {
                throw new Backend.Fail("该商品库存不足");
            }
            if (line == null) {
                b.insert("mallCart", Backend.map("uid", u.get("id"), "productSkuId", s.row.get("id"), "num", num));
            } else {
                line.put("num", num);
            }
            return Backend.map("cartNum", b.where("mallCart", c -> Backend.same(c.get("uid"), u.get("id"))).size());
        });
        b.route("/mall/goodShoppingCartList", r -> {
            Map<String, Object> u = r.user();
            Map<Object, List<Object>> byProduct = new LinkedHashMap<>();
            for (Map<String, Object> c : b.where("mallCart", c -> Backend.same(c.get("uid"), u.get("id")))) {
                Sku s = sku(c.get("productSkuId"));
                byProduct.computeIfAbsent(s.row.get("productId"), k -> new ArrayList<>()).add(Backend.map("id", c.get("id"),
                        "num", c.get("num"), "productSkuId", c.get("productSkuId"), "mallProductSku", s.full()));
            }
            List<Object> out = new ArrayList<>();
            byProduct.forEach((pid, lines) -> out.add(Backend.map("mallProduct", b.first("mallProduct", "id", pid), "shoppingCartList", lines)));
            return out;
        });
        b.route("/mallShoppingModify", r -> {
            Map<String, Object> c = b.first("mallCart", "id", r.need("id", "请选择商品"));
            if (r.num("num", 0) > sku(c.get("productSkuId")).getDouble("inventoryNum")) {
                throw new Backend.Fail("该商品,库存不足");
            }
            c.put("num", (long) r.num("num", 1));
            return null;
        });
        b.route("/mall/goodShoppingCartDeleteList", r -> {
            List<?> ids = (List<?>) r.params.get("ids");
            b.table("mallCart").removeIf(c -> ids.stream().anyMatch(i -> Backend.same(idOf(i), c.get("id"))));
            return null;
        });

        b.route("/mall/addressList", r -> {
            Map<String, Object> u = r.user();
            return Backend.page(b.where("mallAddress", a -> Backend.same(a.get("uid"), u.get("id"))), r);
        });
        b.route("/mall/addAddress", r -> saveAddress(r, b.insert("mallAddress", Backend.map("uid", r.user().get("id")))));
        b.route("/mall/modifyAddress", r -> saveAddress(r, b.first("mallAddress", "id", r.need("id", "地址不存在"))));
        b.route("/mall/deleteAddress", r -> {
            b.table("mallAddress").removeIf(a -> Backend.same(a.get("id"), r.str("id")));
            return null;
        });

        b.route("/mall/goodConfirmOrder", r -> confirm(r, r.user()));
        b.route("/mall/order", this::order);
        b.route("/mallWeiXinPay", r -> {
            throw new Backend.Fail("订单未支付");
        });
        b.route("/mall/aliPay", r -> {
            throw new Backend.Fail("订单未支付");
        });
        b.route("/mall/availableCouponList", r -> {
            Map<String, Object> u = r.user();
            List<?> taken = r.params.get("couponUserIds") instanceof List ? (List<?>) r.params.get("couponUserIds") : List.of();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> cu : usable(u, r.str("categoryId"), r.dec("money"))) {
                if (taken.stream().noneMatch(t -> Backend.same(idOf(t), cu.get("id")))) {
                    Map<String, Object> c = b.first("mallCoupon", "id", cu.get("couponId"));
                    out.add(Backend.map("id", cu.get("id"), "money", c.get("money"), "mallCoupon", c));
                }
            }
            return out;
        });
        b.route("/mall/findUsableList", r -> Backend.map("list", coupons(r.str("uid").isEmpty() ? null : r.user(),
                r.str("categoryId"), r.str("productSkuId"), r.str("fromType"))));
        b.route("/mallReceiveCoupon", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = b.first("mallCoupon", "id", r.need("couponId", "优惠券不存在"));
            if (c == null || !received(u, c.get("id")).isEmpty()) {
                throw new Backend.Fail("已领取过该优惠券");
            }
            return b.insert("mallCouponUser", Backend.map("uid", u.get("id"), "couponId", c.get("id"), "status", "1"));
        });
        b.route("/mall/couponNumList", r -> {
            Map<String, Object> u = r.user();
            String today = Backend.now().substring(0, 10);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> cu : b.where("mallCouponUser", x -> Backend.same(x.get("uid"), u.get("id")))) {
                Map<String, Object> c = b.first("mallCoupon", "id", cu.get("couponId"));
                boolean expired = String.valueOf(c.get("endTime")).compareTo(today) < 0;
                String tab = "2".equals(cu.get("status")) ? "3" : expired ? "2" : "1";
                if (tab.equals(r.str("tabType"))) {
                    rows.add(Backend.map("couponId", c.get("id"), "mallCoupon", c));
                }
            }
            return Backend.page(rows, r);
        });

        b.route("/mall/meNum", r -> {
            Map<String, Object> u = r.user();
            Object uid = u == null ? "" : u.get("id");
            Predicate<Map<String, Object>> mine = x -> Backend.same(x.get("uid"), uid);
            return Backend.map("payCount", count("mallOrder", mine, "1"), "deliverCount", count("mallOrder", mine, "3"),
                    "commentCount", count("mallOrder", mine, "4"), "browseRecordNum", b.where("mallBrowse", mine).size(),
                    "collectionNum", b.where("mallFavorite", mine).size(),
                    "couponNum", b.where("mallCouponUser", x -> mine.test(x) && "1".equals(x.get("status"))).size(),
                    "isRebateActivity", true, "applyDate", "", "canRebateMoney", canRebate(mine), "waitingRebateMoney", rebate(mine, "0"),
                    "auditingRebateMoney", rebate(mine, "3"), "finishRebateMoney", rebate(mine, "2"));
        });
        b.route("/mall/goodsOrderList", r -> {
            Map<String, Object> u = r.user();
            String tab = r.str("tabType");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : b.where("mallOrder", o -> Backend.same(o.get("uid"), u.get("id"))
                    && ("0".equals(tab) || Backend.same(o.get("status"), tab)))) {
                Map<String, Object> row = new LinkedHashMap<>(o);
                row.put("details", lines(o));
                rows.add(0, row);
            }
            return Backend.page(rows, r);
        });
        b.route("/mall/orderDetails", r -> {
            Map<String, Object> o = orderOf(r.str("id"));
            Map<Object, List<Object>> byProduct = new LinkedHashMap<>();
            for (Map<String, Object> d : lines(o)) {
                Map<String, Object> row = new LinkedHashMap<>(d);
                row.put("allowSale", "3".equals(o.get("status")) || "4".equals(o.get("status")));
                byProduct.computeIfAbsent(d.get("productId"), k -> new ArrayList<>()).add(row);
            }
            List<Object> details = new ArrayList<>();
            byProduct.forEach((pid, ls) -> details.add(Backend.map("mallProduct", b.first("mallProduct", "id", pid), "orderDetailList", ls)));
            Map<String, Object> order = new LinkedHashMap<>(o);
            long left = 1800 - (System.currentTimeMillis() - (Long) o.get("createdAt")) / 1000;
            order.put("downSeconds", Math.max(0, left));
            return Backend.map("details", details, "mallOrder", order,
                    "orderLogisticsList", b.where("mallLogistics", l -> Backend.same(l.get("orderId"), o.get("id"))));
        });
        b.route("/mall/orderCancel", r -> {
            Map<String, Object> o = orderOf(r.str("id"));
            if (!"1".equals(o.get("status"))) {
                throw new Backend.Fail("该订单不能取消");
            }
            o.put("status", "-1");
            for (Map<String, Object> d : lines(o)) {
                b.table("mallCouponUser").stream().filter(cu -> Backend.same(cu.get("id"), d.get("couponId"))).forEach(cu -> cu.put("status", "1"));
            }
            return null;
        });
        b.route("/mall/orderDelete", r -> {
            Map<String, Object> o = orderOf(r.str("id"));
            if (!List.of("-1", "4", "5").contains(String.valueOf(o.get("status")))) {
                throw new Backend.Fail("该订单不能删除");
            }
            b.table("mallOrder").remove(o);
            return null;
        });
        b.route("/mall/orderCheckAddress", r -> b.first("mallAddress", "id", r.str("id")));
        b.route("/mall/orderModify", r -> {
            Map<String, Object> o = orderOf(r.str("id"));
            if (!"1".equals(o.get("status")) && !"2".equals(o.get("status"))) {
                throw new Backend.Fail("该订单已发货");
            }
            address(o, b.first("mallAddress", "id", r.need("addressId", "请选择地址")));
            return null;
        });
        b.route("/mall/orderLogistics", r -> logistics(r.str("orderId")));
        b.route("/mall/orderLogisticsConfirm", r -> {
            b.where("mallLogistics", l -> Backend.same(l.get("id"), r.str("id"))).forEach(l -> l.put("status", "5"));
            Map<String, Object> o = orderOf(r.str("orderId"));
            if (b.where("mallLogistics", l -> Backend.same(l.get("orderId"), o.get("id"))).stream().allMatch(l -> "5".equals(l.get("status")))) {
                o.put("status", "4");
            }
            return logistics(r.str("orderId"));
        });
        b.route("/mall/orderSale", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> d = b.first("mallOrderDetail", "id", r.need("orderDetailId", "请选择商品"));
            Map<String, Object> o = orderOf(d.get("orderId"));
            String type = r.need("saleType", "请选择");
            Map<String, Object> dict = b.where("dict", x -> Backend.same(x.get("dictType"), type) && Backend.same(x.get("itemValue"), r.str("saleTypeDetail")))
                    .stream().findFirst().orElse(null);
            Map<String, Object> sale = b.insert("mallSale", Backend.map("uid", u.get("id"), "orderDetailId", d.get("id"), "orderNo", o.get("orderNo"),
                    "saleType", type, "saleTypeName", List.of("退款", "退货退款", "换货").get(Math.max(0, List.of("returnPay", "returnReason", "replaceReason").indexOf(type))),
                    "saleTypeDetailName", dict == null ? "" : dict.get("itemName"), "refundMoney", cents(r.dec("refundMoney")),
                    "content", r.str("content"), "imgArr", String.join(",", r.files()), "status", "1", "statusStr", "处理中",
                    "orderDetail", d, "contactName", o.get("contactName"), "contactMobile", o.get("contactMobile"), "address", o.get("contactAddress")));
            d.put("saleId", sale.get("id"));
            return null;
        });
        b.route("/mall/ordrSaleList", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> rows = b.where("mallSale", s -> Backend.same(s.get("uid"), u.get("id"))
                    && (!"1".equals(r.str("tabType")) || "1".equals(s.get("status"))));
            java.util.Collections.reverse(rows);
            return Backend.page(rows, r);
        });
        b.route("/mall/orderSaleDetails", r -> b.first("mallSale", "id", r.str("id")));
        b.route("/mall/orderComment", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> d = b.first("mallOrderDetail", "id", r.need("orderDetailId", "请选择商品"));
            List<Object> imgs = new ArrayList<>();
            r.files().forEach(f -> imgs.add(Backend.map("url", f)));
            Map<String, Object> c = b.insert("mallComment", Backend.map("uid", u.get("id"), "productId", d.get("productId"),
                    "realName", Account.name(u), "avatarUrl", String.valueOf(u.getOrDefault("avatarUrl", "")),
                    "content", r.need("content", "请填写评价内容"), "star", (long) r.num("star", 5), "imageUrlArr", imgs, "orderDetail", d));
            d.put("commentId", c.get("id"));
            Map<String, Object> o = orderOf(d.get("orderId"));
            if (lines(o).stream().allMatch(x -> x.get("commentId") != null)) {
                o.put("status", "5");
            }
            return Backend.map("list", new ArrayList<>(), "hasNextPage", false);
        });
        b.route("/mall/commendsNoList", r -> {
            Map<String, Object> u = r.user();
            return Backend.page(b.where("mallOrderDetail", d -> {
                Map<String, Object> o = b.first("mallOrder", "id", d.get("orderId"));
                return o != null && Backend.same(o.get("uid"), u.get("id")) && "4".equals(o.get("status"));
            }), r);
        });
        b.route("/mall/orderEvaluation", r -> lines(orderOf(r.str("id"))));

        b.route("/mall/orderRebateInfo", r -> {
            Map<String, Object> u = r.user();
            Object uid = u == null ? "" : u.get("id");
            Predicate<Map<String, Object>> mine = x -> Backend.same(x.get("uid"), uid);
            return Backend.map("applyDate", b.first("config", "key", "cashApplyDate").get("value"), "canRebateMoney", canRebate(mine),
                    "waitingRebateMoney", String.valueOf(rebate(mine, "0")),
                    "finishRebateMoney", String.valueOf(rebate(mine, "2")), "rebateMoneyRate", b.table("mallConfig").get(0).get("rebateMoneyRate"));
        });
        b.route("/mall/orderRebateApply", r -> {
            Map<String, Object> u = r.user();
            double money = r.dec("money");
            if (money <= 0) {
                throw new Backend.Fail("提现金额不能是零");
            }
            if (money > 200) {
                throw new Backend.Fail("每笔提现最多200元");
            }
            if (money > canRebate(x -> Backend.same(x.get("uid"), u.get("id")))) {
                throw new Backend.Fail("可提现金额不足");
            }
            String name = r.str("applyName").isEmpty() && "2".equals(r.str("type")) ? "微信" : r.str("applyName");
            b.insert("mallRebate", Backend.map("uid", u.get("id"), "applyName", name,
                    "account", "2".equals(r.str("type")) ? u.get("wxUnionid") : r.str("account"), "type", r.str("type"),
                    "money", String.valueOf(cents(money)), "status", "3", "statusStr", "审核中"));
            return null;
        });
        b.route("/mall/orderRebateList", r -> Backend.page(withdrawals(r), r));
        b.route("/mallRebateCashApplyList", r -> Backend.page(withdrawals(r), r));
        b.route("/mall/orderRebateList3", r -> rebates(r, "0"));
        b.route("/mall/orderRebateList2", r -> rebates(r, "4"));
    }

    private static Object idOf(Object v) {
        return v instanceof Double ? (Object) ((Double) v).longValue() : v;
    }

    static double cents(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static long star(Map<String, Object> c) {
        return ((Number) c.get("star")).longValue();
    }

    /** A SKU row joined with its product. */
    private final class Sku {
        final Map<String, Object> row;
        final Map<String, Object> product;

        Sku(Map<String, Object> row) {
            if (row == null) {
                throw new Backend.Fail("商品不存在");
            }
            this.row = row;
            this.product = b.first("mallProduct", "id", row.get("productId"));
        }

        double getDouble(String key) {
            return ((Number) row.get(key)).doubleValue();
        }

        Map<String, Object> full() {
            Map<String, Object> m = new LinkedHashMap<>(row);
            m.put("name", product.get("name"));
            m.put("brand", product.get("brand"));
            m.put("categoryId", product.get("categoryId"));
            return m;
        }
    }

    private Sku sku(Object id) {
        return new Sku(b.first("mallSku", "id", id));
    }

    /** One row per product (its first SKU's id, its lowest price), as the goods grids read it. */
    private List<Map<String, Object>> goods(Predicate<Map<String, Object>> test, Backend.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : b.where("mallProduct", test)) {
            List<Map<String, Object>> skus = b.where("mallSku", s -> Backend.same(s.get("productId"), p.get("id")));
            double price = skus.stream().mapToDouble(s -> ((Number) s.get("price")).doubleValue()).min().orElse(0);
            out.add(Backend.map("id", skus.get(0).get("id"), "productId", p.get("id"), "name", p.get("name"), "brand", p.get("brand"),
                    "categoryId", p.get("categoryId"), "imageUrl", skus.get(0).get("imageUrl"), "price", String.valueOf(price)));
        }
        Object page = r.params.get("page");
        if (page instanceof Map && "price".equals(((Map<?, ?>) page).get("sortField"))) {
            out.sort((x, y) -> Double.compare(Double.parseDouble((String) x.get("price")), Double.parseDouble((String) y.get("price"))));
            if ("desc".equals(((Map<?, ?>) page).get("sortOrder"))) {
                java.util.Collections.reverse(out);
            }
        }
        return out;
    }

    private Predicate<Map<String, Object>> match(Backend.Req r) {
        return p -> (r.str("categoryId").isEmpty() || Backend.same(p.get("categoryId"), r.str("categoryId")))
                && (r.str("categoryPid").isEmpty() || Backend.same(b.first("mallCategory", "id", p.get("categoryId")).get("pid"), r.str("categoryPid")))
                && (r.str("brand").isEmpty() || Backend.same(p.get("brand"), r.str("brand")))
                && (r.str("model").isEmpty() || !b.where("mallSku", x -> Backend.same(x.get("productId"), p.get("id"))
                        && Backend.same(x.get("specModel"), r.str("model"))).isEmpty())
                && (r.str("categoryName").isEmpty() || Backend.same(b.first("mallCategory", "id", p.get("categoryId")).get("name"), r.str("categoryName")))
                && (r.str("couponId").isEmpty() || scope(b.first("mallCoupon", "id", r.str("couponId")), p.get("categoryId")))
                && (r.str("keywords").isEmpty() || String.valueOf(p.get("name")).contains(r.str("keywords"))
                        || String.valueOf(p.get("brand")).contains(r.str("keywords")));
    }

    private Object details(Backend.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> s0 = b.first("mallSku", "id", r.str("id"));
        Sku s = new Sku(s0 == null ? b.first("mallSku", "productId", r.str("id")) : s0);
        if (u != null) {
            b.table("mallBrowse").removeIf(v -> Backend.same(v.get("uid"), u.get("id")) && Backend.same(v.get("productSkuId"), s.row.get("id")));
            b.insert("mallBrowse", Backend.map("uid", u.get("id"), "productSkuId", s.row.get("id")));
        }
        List<Object> all = new ArrayList<>();
        b.where("mallSku", x -> Backend.same(x.get("productId"), s.product.get("id"))).forEach(x -> all.add(new Sku(x).full()));
        List<Map<String, Object>> cs = b.where("mallComment", c -> Backend.same(c.get("productId"), s.product.get("id")));
        long good = cs.stream().filter(c -> star(c) >= 4).count();
        return Backend.map("cartNum", u == null ? 0 : b.where("mallCart", c -> Backend.same(c.get("uid"), u.get("id"))).size(),
                "isCollection", u != null && favourite(u, s.row.get("id")) != null,
                "commentNumModel", Backend.map("goodRate", cs.isEmpty() ? "100" : String.valueOf(good * 100 / cs.size())),
                "mallOrderComment", cs.isEmpty() ? null : cs.get(cs.size() - 1),
                "mallProduct", s.product, "mallProductSku", s.full(), "mallProductSkuList", all);
    }

    private Map<String, Object> favourite(Map<String, Object> u, Object skuId) {
        return b.where("mallFavorite", f -> Backend.same(f.get("uid"), u.get("id")) && Backend.same(f.get("productSkuId"), skuId))
                .stream().findFirst().orElse(null);
    }

    /** A SKU as the favourite and history lists read it. */
    private Map<String, Object> skuRow(Map<String, Object> u, Object skuId) {
        Sku s = sku(skuId);
        Map<String, Object> best = null;
        for (Map<String, Object> c : b.table("mallCoupon")) {
            if (scope(c, s.product.get("categoryId")) && (best == null || ((Number) c.get("money")).doubleValue() > ((Number) best.get("money")).doubleValue())) {
                best = c;
            }
        }
        return Backend.map("productSkuId", s.row.get("id"), "name", s.product.get("name"), "brand", s.product.get("brand"),
                "categoryId", s.product.get("categoryId"), "imageUrl", s.row.get("imageUrl"), "price", String.valueOf(s.row.get("price")),
                "inventoryNum", s.row.get("inventoryNum"), "skuStatus", s.row.get("status"), "downPrice", 0.0,
                "mallCoupon", best == null ? null : Backend.map("money", String.valueOf(best.get("money"))));
    }

    /** A coupon covers goods of its category, or everything when it names none. */
    private static boolean scope(Map<String, Object> c, Object categoryId) {
        return c != null && (String.valueOf(c.get("categoryId")).isEmpty() || Backend.same(c.get("categoryId"), categoryId));
    }

    private List<Map<String, Object>> received(Map<String, Object> u, Object couponId) {
        return b.where("mallCouponUser", x -> Backend.same(x.get("uid"), u.get("id")) && Backend.same(x.get("couponId"), couponId));
    }

    /** The coupons on offer (for a SKU's category when named) with the user's receive status: 0 can receive, 1 received, 2 used. */
    private List<Map<String, Object>> coupons(Map<String, Object> u, String categoryId, String skuId, String fromType) {
        Object cat = !skuId.isEmpty() ? sku(skuId).product.get("categoryId") : categoryId;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : b.where("mallCoupon", c -> String.valueOf(cat).isEmpty() || scope(c, cat))) {
            Map<String, Object> row = new LinkedHashMap<>(c);
            List<Map<String, Object>> mine = u == null ? List.of() : received(u, c.get("id"));
            row.put("receiveStatus", mine.isEmpty() ? "0" : String.valueOf(mine.get(0).get("status")));
            row.put("downSeconds", 0L);
            out.add(row);
        }
        return out;
    }

    /** The user's received, unused coupons that apply to goods of this category worth this much, best first. */
    private List<Map<String, Object>> usable(Map<String, Object> u, Object categoryId, double money) {
        List<Map<String, Object>> out = new ArrayList<>();
        String today = Backend.now().substring(0, 10);
        for (Map<String, Object> cu : b.where("mallCouponUser", x -> Backend.same(x.get("uid"), u.get("id")) && "1".equals(x.get("status")))) {
            Map<String, Object> c = b.first("mallCoupon", "id", cu.get("couponId"));
            if (scope(c, categoryId) && Double.parseDouble(String.valueOf(c.get("fullMoney"))) <= money
                    && String.valueOf(c.get("endTime")).compareTo(today) >= 0) {
                out.add(cu);
            }
        }
        out.sort((x, y) -> Double.compare(couponMoney(y.get("id")), couponMoney(x.get("id"))));
        return out;
    }

    private double couponMoney(Object couponUserId) {
        Map<String, Object> cu = b.first("mallCouponUser", "id", couponUserId);
        return cu == null ? 0 : ((Number) b.first("mallCoupon", "id", cu.get("couponId")).get("money")).doubleValue();
    }

    private Object saveAddress(Backend.Req r, Map<String, Object> a) {
        for (String k : new String[] {"name", "mobile", "province", "city", "area", "street", "address", "isDefault"}) {
            a.put(k, r.str(k));
        }
        if ("1".equals(r.str("isDefault"))) {
            b.where("mallAddress", x -> Backend.same(x.get("uid"), a.get("uid")) && x != a).forEach(x -> x.put("isDefault", "0"));
        }
        return null;
    }

    /** Prices the lines: each line's coupon (the one sent, or with isSetCoupon the best the user holds) comes off its price × num. */
    private Map<String, Object> confirm(Backend.Req r, Map<String, Object> u) {
        if (u == null) {
            throw new Backend.Fail(10002, "请先登录");
        }
        List<?> sent = (List<?>) r.params.get("details");
        boolean auto = Boolean.TRUE.equals(r.params.get("isSetCoupon"));
        Map<Object, List<Object>> byProduct = new LinkedHashMap<>();
        List<Object> taken = new ArrayList<>();
        double money = 0;
        double off = 0;
        double fee = 0;
        long total = 0;
        for (Object o : sent) {
            Map<?, ?> d = (Map<?, ?>) o;
            Sku s = sku(idOf(d.get("productSkuId")));
            long num = (long) Double.parseDouble(String.valueOf(d.get("num")));
            if (num > s.getDouble("inventoryNum")) {
                throw new Backend.Fail("该商品,库存不足");
            }
            double line = s.getDouble("price") * num;
            Object couponId = d.get("couponId") == null ? "" : idOf(d.get("couponId"));
            if (auto) {
                couponId = usable(u, s.product.get("categoryId"), line).stream().map(cu -> cu.get("id"))
                        .filter(id -> !taken.contains(id)).findFirst().orElse("");
            } else if (!usable(u, s.product.get("categoryId"), line).stream().anyMatch(cu -> Backend.same(cu.get("id"), d.get("couponId") == null ? null : idOf(d.get("couponId"))))) {
                couponId = "";
            }
            taken.add(couponId);
            double couponPrice = couponMoney(couponId);
            Map<String, Object> row = s.full();
            row.remove("id");
            row.putAll(Backend.map("productSkuId", s.row.get("id"), "num", num, "couponId", String.valueOf(couponId), "couponPrice", couponPrice));
            byProduct.computeIfAbsent(s.product.get("id"), k -> new ArrayList<>()).add(row);
            money += line;
            off += couponPrice;
            total += num;
            if (!Backend.same(s.row.get("isFreeLogisticsFee"), 1)) {
                fee = Math.max(fee, ((Number) s.product.get("logisticsFee")).doubleValue());
            }
        }
        List<Object> details = new ArrayList<>();
        byProduct.forEach((pid, ls) -> details.add(Backend.map("mallProduct", b.first("mallProduct", "id", pid), "orderDetailList", ls)));
        List<Map<String, Object>> addresses = b.where("mallAddress", a -> Backend.same(a.get("uid"), u.get("id")));
        Map<String, Object> address = addresses.stream().filter(a -> "1".equals(a.get("isDefault"))).findFirst()
                .orElse(addresses.isEmpty() ? null : addresses.get(0));
        return Backend.map("details", details, "mallAddress", address, "mallOrder", Backend.map("money", cents(money - off + fee),
                "couponMoney", cents(off), "logisticsFee", String.valueOf(fee), "totalNum", String.valueOf(total)));
    }

    private Object order(Backend.Req r) {
        Map<String, Object> a = b.first("mallAddress", "id", r.need("addressId", "请设置收货地址"));
        Map<String, Object> u = b.first("user", "id", a.get("uid"));
        Map<String, Object> priced = confirm(r, u);
        Map<String, Object> sum = (Map<String, Object>) priced.get("mallOrder");
        Map<String, Object> o = b.insert("mallOrder", Backend.map("uid", u.get("id"), "orderNo", "M" + b.newId(), "status", "1",
                "money", sum.get("money"), "couponMoney", sum.get("couponMoney"), "discountMoney", 0.0, "logisticsFee", sum.get("logisticsFee"),
                "totalNum", sum.get("totalNum"), "remark", r.str("remark"), "createdAt", System.currentTimeMillis(),
                "payTime", "", "deliveryTime", "", "finshTime", ""));
        address(o, a);
        for (Object g : (List<?>) priced.get("details")) {
            for (Object l : (List<?>) ((Map<?, ?>) g).get("orderDetailList")) {
                Map<String, Object> d = new LinkedHashMap<>((Map<String, Object>) l);
                d.put("orderId", o.get("id"));
                d.put("num", String.valueOf(d.get("num")));
                d.put("price", String.valueOf(d.get("price")));
                b.insert("mallOrderDetail", d);
                b.where("mallCouponUser", cu -> Backend.same(cu.get("id"), d.get("couponId"))).forEach(cu -> cu.put("status", "2"));
                if ("cart".equals(r.str("from"))) {
                    b.table("mallCart").removeIf(c -> Backend.same(c.get("uid"), u.get("id")) && Backend.same(c.get("productSkuId"), d.get("productSkuId")));
                }
            }
        }
        return Backend.map("id", o.get("id"), "orderNo", o.get("orderNo"));
    }

    private void address(Map<String, Object> o, Map<String, Object> a) {
        o.put("addressId", a.get("id"));
        o.put("contactName", a.get("name"));
        o.put("contactMobile", a.get("mobile"));
        o.put("contactAddress", "" + a.get("province") + a.get("city") + a.get("area") + a.get("address"));
    }

    private Map<String, Object> orderOf(Object id) {
        return b.must("mallOrder", "id", id, "订单不存在");
    }

    private List<Map<String, Object>> lines(Map<String, Object> o) {
        return b.where("mallOrderDetail", d -> Backend.same(d.get("orderId"), o.get("id")));
    }

    private List<Object> logistics(String orderId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : b.where("mallLogistics", l -> Backend.same(l.get("orderId"), orderId))) {
            Map<String, Object> s = b.first("mallSku", "productId", l.get("productId"));
            out.add(Backend.map("mallOrderLogistics", l, "mallProductSku", Backend.map("imageUrl", s == null ? "" : s.get("imageUrl"))));
        }
        return out;
    }

    private int count(String table, Predicate<Map<String, Object>> mine, String status) {
        return b.where(table, x -> mine.test(x) && status.equals(x.get("status"))).size();
    }

    /** Rebate money by status: 0 waiting, 1 can withdraw, 2 credited, 3 auditing, 4 expired. */
    private double rebate(Predicate<Map<String, Object>> mine, String status) {
        return cents(Backend.sum(b.where("mallRebate", x -> mine.test(x) && status.equals(x.get("status")))));
    }

    /** The withdrawals of rebate money (the rows with the account they go to), latest first. */
    private List<Map<String, Object>> withdrawals(Backend.Req r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> rows = b.where("mallRebate", x -> Backend.same(x.get("uid"), u.get("id")) && x.containsKey("applyName"));
        java.util.Collections.reverse(rows);
        return rows;
    }

    /** Withdrawable rebate money: the rebates that can be withdrawn less the withdrawals made. */
    private double canRebate(Predicate<Map<String, Object>> mine) {
        return cents(rebate(mine, "1") - Backend.sum(b.where("mallRebate", x -> mine.test(x) && x.containsKey("applyName"))));
    }

    private Object rebates(Backend.Req r, String... statuses) {
        Map<String, Object> u = r.user();
        List<String> st = List.of(statuses);
        return Backend.page(b.where("mallRebate", x -> Backend.same(x.get("uid"), u.get("id")) && st.contains(String.valueOf(x.get("status")))), r);
    }
}
