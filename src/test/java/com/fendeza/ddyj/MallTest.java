package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.activity.InviteFriendsActivity;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.WithdrawalDetailsActivity;
import com.fendeza.ddyj.mall.activity.AfterSalesServiceActivity;
import com.fendeza.ddyj.mall.activity.ConfirmGoodsPayActivity;
import com.fendeza.ddyj.mall.activity.EvaluationCenterActivity;
import com.fendeza.ddyj.mall.activity.CouponNumListActivity;
import com.fendeza.ddyj.mall.activity.FavoriteActivity;
import com.fendeza.ddyj.mall.activity.GoodsDetailActivity;
import com.fendeza.ddyj.mall.activity.GoodsListActivity;
import com.fendeza.ddyj.mall.activity.GoodsSearchActivity;
import com.fendeza.ddyj.mall.activity.MallActivity;
import com.fendeza.ddyj.mall.activity.MallBrowseListActivity;
import com.fendeza.ddyj.mall.activity.MallCouponListActivity;
import com.fendeza.ddyj.mall.activity.MallOrderActivity;
import com.fendeza.ddyj.mall.activity.MallOrderDetailsActivity;
import com.fendeza.ddyj.mall.activity.MyAddressListActivity;
import com.fendeza.ddyj.mall.activity.SetAddressActivity;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import common.UserInfoCache;

/** J36-J40: the mall, from MainActivity's 青禾商城 tab (a tall screen, so the lists lay out all their rows). */
@Config(qualifiers = "w400dp-h3000dp")
public class MallTest extends AppTest {

    /** Registers with the SMS code the stand-in logged and logs in as LoginPwdActivity does (loginType 1). */
    private static String login(String phone) {
        call(h -> HttpParameterUtil.getInstance().requestGetCode(h, phone, "1"));
        call(h -> HttpParameterUtil.getInstance().requestRegister(h, phone, "abc123", "", backend.smsCode(phone), ""));
        LoginPwdEntry entry = (LoginPwdEntry) call(h -> HttpParameterUtil.getInstance().requestLogin(h, "", phone, "abc123", "", "1")).obj;
        UserInfoCache.saveUserInfo(entry);
        return entry.getData().getId();
    }

    private static void addToCart(String skuId, int num) {
        call(h -> HttpParameterUtil.getInstance().requestMallAddOrderShoppingCart(h, "", "", skuId, "", "" + num));
    }

    private static MallActivity mall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        ((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.sliding_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        return next(main, MallActivity.class);
    }

    private static View tab(MallActivity mall, int index) {
        mall.switchTab(index);
        Fragment f = mall.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x.getClass().getSimpleName().equals(new String[] {"MallHomeFragment", "CategoriesFragment",
                        "MallShoppingFragment", "MallAccountFragment"}[index])).findFirst().get();
        waitFor(() -> true);
        return f.getView();
    }

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Waits out the app's one-second guard against rapid taps (ThirdPartyAppUtils.isRapidClick, on the wall clock). */
    private static void slow() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits out the app's two-second throttle on toasts (ToastUtils.showThrottledToast, on the wall clock). */
    private static void quiet() {
        slow();
        slow();
    }

    private static void clickRow(View root, int id, int position) {
        slow();
        RecyclerView rv = root.findViewById(id);
        waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Pulls a list down to refresh, as the user does (for the screens that don't refresh on their own). */
    private static void pull(View root, int id) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout srl = root.findViewById(id);
        try {
            java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
            f.setAccessible(true);
            ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) f.get(srl)).onRefresh(srl);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Like waitFor, but lets the app's delayed posts (auto refresh, popups) come due too. */
    private static void until(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void browseSearchDetailFavouriteHistory() {
        String uid = login("13900000036");
        MallActivity mall = mall();
        View home = tab(mall, 0);
        until(() -> texts(home).contains("恒温花洒套装") && texts(home).contains("厨房冷热水龙头"));
        assertTrue(texts(tab(mall, 1)).contains("水龙头"));

        home.findViewById(R.id.shop_search_et).performClick();
        GoodsSearchActivity search = next(mall, GoodsSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ShadowToast.showedToast("请输入内容"));
        box.setText("花洒");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        GoodsListActivity list = next(search, GoodsListActivity.class);
        until(() -> shown(list).contains("恒温花洒套装"));
        assertTrue(!shown(list).contains("厨房冷热水龙头"));

        clickRow(home, R.id.recyclerView, 1);
        GoodsDetailActivity detail = next(mall, GoodsDetailActivity.class);
        until(() -> shown(detail).contains("单冷款"));
        detail.findViewById(R.id.ll_shoucang).performClick();
        until(() -> !backend.where("mallFavorite", f -> uid.equals(String.valueOf(f.get("uid")))).isEmpty());

        View account = tab(mall, 3);
        account.findViewById(R.id.product_collection).performClick();
        FavoriteActivity fav = next(mall, FavoriteActivity.class);
        pull(fav.getWindow().getDecorView(), R.id.smartRefresh);
        until(() -> shown(fav).contains("厨房冷热水龙头"));
        account.findViewById(R.id.buy_often).performClick();
        MallBrowseListActivity history = next(mall, MallBrowseListActivity.class);
        until(() -> shown(history).contains("厨房冷热水龙头"));
    }

    @Test
    public void cartCheckoutAndUnpaidOrder() {
        login("13900000037");
        addToCart("3201", 2);
        addToCart("3202", 1);
        MallActivity mall = mall();
        tab(mall, 3).findViewById(R.id.content_shouhuo_dizhi).performClick();
        MyAddressListActivity addresses = next(mall, MyAddressListActivity.class);
        addresses.findViewById(R.id.rl_add_address_commit).performClick();
        SetAddressActivity set = next(addresses, SetAddressActivity.class);
        set.findViewById(R.id.rl_set_address_commit).performClick();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast.getView() != null ? texts(toast.getView()).contains("请填写收货人姓名") : ShadowToast.showedToast("请填写收货人姓名"));
        ((EditText) set.findViewById(R.id.et_name)).setText("张三");
        ((EditText) set.findViewById(R.id.et_phone)).setText("13900000037");
        ((EditText) set.findViewById(R.id.et_address_content)).setText("科技园1号");
        set.findViewById(R.id.tv_address).performClick();
        for (int i = 0; i < 3; i++) {
            waitFor(() -> true);
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        assertEquals("广东省深圳市南山区", ((android.widget.TextView) set.findViewById(R.id.tv_address)).getText().toString());
        set.findViewById(R.id.rl_set_address_commit).performClick();
        until(() -> backend.first("mallAddress", "name", "张三") != null);
        until(() -> shown(addresses).contains("科技园1号"));
        View cart = tab(mall, 2);
        until(() -> texts(cart).contains("冷热款"));
        quiet();
        cart.findViewById(R.id.btn_commit).performClick();
        assertTrue(ShadowToast.showedToast("请选择要购买的商品"));
        cart.findViewById(R.id.content).performClick();
        assertTrue(texts(cart), texts(cart).contains("¥33 |"));
        cart.findViewById(R.id.btn_commit).performClick();
        ConfirmGoodsPayActivity confirm = next(mall, ConfirmGoodsPayActivity.class);
        until(() -> shown(confirm).contains("科技园1号"));
        slow();
        confirm.findViewById(R.id.btn_commit).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("¥33.0"));
        Dialog pay = ShadowDialog.getLatestDialog();
        quiet();
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(ShadowToast.showedToast("请选择支付方式"));
        pay.findViewById(R.id.alipayRL).performClick();
        slow();
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> true);
        Map<String, Object> order = backend.where("mallOrder", o -> "33.0".equals(String.valueOf(o.get("money")))).get(0);
        assertEquals("1", order.get("status"));
        assertTrue(backend.where("mallCart", c -> c.get("uid").equals(order.get("uid"))).isEmpty());
    }

    @Test
    public void couponsAndRebate() {
        login("13900000038");
        MallActivity mall = mall();
        View home = tab(mall, 0);
        home.findViewById(R.id.iv_gif).performClick();
        MallCouponListActivity coupons = next(mall, MallCouponListActivity.class);
        until(() -> shown(coupons).contains("全场满20减5") && shown(coupons).contains("花洒满200减30"));
        clickRowButton(coupons, R.id.btn_receive, 0);
        until(() -> shown(coupons).contains("去使用") || !backend.where("mallCouponUser", c -> true).isEmpty());

        View account = tab(mall, 3);
        account.findViewById(R.id.content_coupon).performClick();
        CouponNumListActivity mine = next(mall, CouponNumListActivity.class);
        pull(mine.getWindow().getDecorView(), R.id.smartRefresh);
        until(() -> shown(mine).contains("全场满20减5"));

        account.findViewById(R.id.content_info).performClick();
        next(mall, WithdrawalDetailsActivity.class);
        waitFor(() -> true);
        account.findViewById(R.id.content_view_event).performClick();
        InviteFriendsActivity invite = next(mall, InviteFriendsActivity.class);
        until(() -> shown(invite).contains("5%"));
    }

    /** Places an order the way ConfirmGoodsPayActivity does, for the buyer logged in. */
    private static String order(String skuId, int num, String couponUserId) {
        Map<Object, Object> line = new java.util.HashMap<>();
        line.put("num", num);
        line.put("productSkuId", skuId);
        line.put("couponId", couponUserId);
        line.put("couponPrice", "");
        java.util.List<Map<Object, Object>> lines = new java.util.ArrayList<>(java.util.List.of(line));
        String addressId = String.valueOf(backend.where("mallAddress", a -> String.valueOf(a.get("uid"))
                .equals(userId())).get(0).get("id"));
        Message m = call(h -> HttpParameterUtil.getInstance().requestMallOrder(h, "", "", lines, addressId));
        return ((com.fendeza.ddyj.mall.categories.model.MallOrderPayEntry) m.obj).getData().getId();
    }

    private static String userId() {
        return app.util.PrefsHelper.getInstance().getString("KEY_APP_USER_ID", "");
    }

    @Test
    public void myOrdersCancel() {
        login("13900000039");
        call(h -> HttpParameterUtil.getInstance().requestMallAddAdress(h, "李四", "13900000039", "广东省", "深圳市", "南山区", "", "科技园2号", "1"));
        order("3201", 2, "");
        order("3203", 1, "");
        MallActivity mall = mall();
        View account = tab(mall, 3);
        account.findViewById(R.id.tv_check_order).performClick();
        MallOrderActivity orders = next(mall, MallOrderActivity.class);
        waitFor(() -> true);
        pull(orders.getWindow().getDecorView(), R.id.smart_refresh_layout);
        until(() -> shown(orders).contains("恒温花洒套装") && shown(orders).contains("厨房冷热水龙头"));
        RecyclerView rv = orders.findViewById(R.id.recyclerView);
        View row = rv.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.btn_order_left).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> !backend.where("mallOrder", o -> "-1".equals(o.get("status")) && String.valueOf(o.get("uid")).equals(userId())).isEmpty());
        clickRow(orders.getWindow().getDecorView(), R.id.recyclerView, 0);
        MallOrderDetailsActivity details = next(orders, MallOrderDetailsActivity.class);
        until(() -> shown(details).contains("已取消"));
        details.findViewById(R.id.tv_order_left).performClick();
        waitFor(() -> true);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> backend.where("mallOrder", o -> String.valueOf(o.get("uid")).equals(userId())).size() == 1);

        account.findViewById(R.id.content_shouhou).performClick();
        AfterSalesServiceActivity sales = next(mall, AfterSalesServiceActivity.class);
        assertTrue(shown(sales).contains("申请记录"));
        account.findViewById(R.id.content_daipinjia).performClick();
        next(mall, EvaluationCenterActivity.class);
    }

    /** Rule: an order is 1 (unpaid) until paid; the refused payment leaves it so; only 1 can be cancelled (to -1), and only -1, 4, 5 deleted. */
    @Test
    public void orderStates() {
        login("13900000040");
        call(h -> HttpParameterUtil.getInstance().requestMallAddAdress(h, "王五", "13900000040", "广东省", "深圳市", "南山区", "", "科技园3号", "1"));
        String id = order("3202", 1, "");
        assertEquals(-328, call(h -> HttpParameterUtil.getInstance().requestMallAliPay(h, "x", "8.0")).what);
        assertEquals("1", backend.first("mallOrder", "id", Long.valueOf(id)).get("status"));
        assertEquals(-334, call(h -> HttpParameterUtil.getInstance().requestMallOrderDelete(h, id)).what);
        assertEquals(335, call(h -> HttpParameterUtil.getInstance().requestMallOrderCancel(h, id)).what);
        assertEquals("-1", backend.first("mallOrder", "id", Long.valueOf(id)).get("status"));
        assertEquals(-335, call(h -> HttpParameterUtil.getInstance().requestMallOrderCancel(h, id)).what);
        assertEquals(334, call(h -> HttpParameterUtil.getInstance().requestMallOrderDelete(h, id)).what);
    }

    /** Rule: each line takes the best coupon the buyer holds whose threshold its price × quantity reaches and whose category fits. */
    @Test
    public void couponThatApplies() {
        login("13900000041");
        call(h -> HttpParameterUtil.getInstance().requestMallReceiveCoupon(h, "3301"));
        call(h -> HttpParameterUtil.getInstance().requestMallReceiveCoupon(h, "3302"));
        java.util.List<Map<Object, Object>> lines = new java.util.ArrayList<>();
        for (String[] l : new String[][] {{"3201", "1"}, {"3201", "2"}, {"3203", "1"}}) {
            Map<Object, Object> m = new java.util.HashMap<>();
            m.put("num", Long.valueOf(l[1]));
            m.put("productSkuId", l[0]);
            lines.add(m);
        }
        com.fendeza.ddyj.mall.categories.model.GoodsConfirmEntry e = (com.fendeza.ddyj.mall.categories.model.GoodsConfirmEntry) call(h ->
                HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(h, "", lines, true, "")).obj;
        java.util.List<Double> off = new java.util.ArrayList<>();
        e.getData().getDetails().forEach(g -> g.getOrderDetailList().forEach(d -> off.add(d.getCouponPrice())));
        assertEquals(java.util.List.of(0.0, 5.0, 30.0), off);
        assertEquals(12.5 + 25 + 299 - 35 + 10, e.getData().getMallOrder().getMoney(), 0.001);
    }

    /** Rule: the cart totals price × quantity over the ticked SKUs on sale and in stock. */
    @Test
    public void cartTotal() {
        login("13900000042");
        addToCart("3201", 2);
        addToCart("3202", 1);
        addToCart("3203", 1);
        Map<String, Object> sku = backend.first("mallSku", "id", 3203L);
        sku.put("inventoryNum", 0L);
        try {
            View cart = tab(mall(), 2);
            until(() -> texts(cart).contains("三出水"));
            cart.findViewById(R.id.content).performClick();
            assertTrue(texts(cart), texts(cart).contains("¥33 |"));
        } finally {
            sku.put("inventoryNum", 10L);
        }
    }

    private static void clickRowButton(Activity a, int id, int position) {
        View root = a.getWindow().getDecorView();
        waitFor(() -> root.findViewById(id) != null);
        root.findViewById(id).performClick();
    }
}
