/*
 * Robolectric tests that drive the mall screens the way a user would and then check both what the
 * screens show and the rows the in-memory backend holds afterwards. Most tests log a phone in
 * first, so that later requests and uid filters refer to that buyer, and then open the mall from
 * MainActivity through mall() and tab(). Some tests change a seed row in the backend before the
 * screen reads it, and restore it in a finally block so later tests see the seed again. Holding
 * the backend's lock keeps replies back, which lets a test act on a screen before its data
 * arrives. Several tests call HttpParameterUtil directly and check the reply's what code or its
 * obj, without any screen.
 */
package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.activity.AliPayApplyActivity;
import com.fendeza.ddyj.activity.InviteFriendsActivity;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.MoneyWithSuccessActivity;
import com.fendeza.ddyj.activity.WithdRecordActivity;
import com.fendeza.ddyj.activity.WithdrawalDetailsActivity;
import com.fendeza.ddyj.mall.activity.AfterSalesServiceActivity;
import com.fendeza.ddyj.mall.activity.ConfirmGoodsPayActivity;
import com.fendeza.ddyj.mall.activity.CouponNumListActivity;
import com.fendeza.ddyj.mall.activity.DialogCouponActivity;
import com.fendeza.ddyj.mall.activity.DialogSelectParameterActivity;
import com.fendeza.ddyj.mall.activity.EvaluationCenterActivity;
import com.fendeza.ddyj.mall.activity.FavoriteActivity;
import com.fendeza.ddyj.mall.activity.GoodsDetailActivity;
import com.fendeza.ddyj.mall.activity.GoodsEvaluationActivity;
import com.fendeza.ddyj.mall.activity.GoodsListActivity;
import com.fendeza.ddyj.mall.activity.GoodsSearchActivity;
import com.fendeza.ddyj.mall.activity.MallActivity;
import com.fendeza.ddyj.mall.activity.MallAfterSaleActivity;
import com.fendeza.ddyj.mall.activity.MallBrowseListActivity;
import com.fendeza.ddyj.mall.activity.MallCouponListActivity;
import com.fendeza.ddyj.mall.activity.MallOrderActivity;
import com.fendeza.ddyj.mall.activity.MallOrderDetailsActivity;
import com.fendeza.ddyj.mall.activity.MallOrderLogisticsActivity;
import com.fendeza.ddyj.mall.activity.MallProductReviewActivity;
import com.fendeza.ddyj.mall.activity.MallReturnsActivity;
import com.fendeza.ddyj.mall.activity.MyAddressListActivity;
import com.fendeza.ddyj.mall.activity.SaleDetailsActivity;
import com.fendeza.ddyj.mall.activity.SetAddressActivity;
import com.fendeza.ddyj.mall.categories.model.GoodsConfirmEntry;
import com.fendeza.ddyj.mall.categories.model.MallOrderPayEntry;
import com.fendeza.ddyj.mall.fragment.AllOrdersFragment;
import com.fendeza.ddyj.mall.fragment.CompletedFragment;
import com.fendeza.ddyj.mall.fragment.GoodsFavoriteFragment;
import com.fendeza.ddyj.mall.fragment.ReviewedFragment;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.UserInfoCache;

/** The mall, from MainActivity's 青禾商城 tab (a tall screen, so the lists lay out all their rows). */
@Config(qualifiers = "w400dp-h3000dp")
public class MallTest extends AppTest {

    /** Logs in with the SMS code the stand-in logged, as LoginCodeActivity does (a new phone gets an account). */
    private static String login(String phone) {
        // The code request has to come first, because the login below reads the code the backend
        // recorded for this phone through backend.smsCode.
        call(h -> HttpParameterUtil.getInstance().requestGetCode(h, phone, "smsLogin"));
        // The cast relies on the reply's obj for a successful login being a LoginPwdEntry; any
        // other reply fails here with a ClassCastException.
        LoginPwdEntry entry = (LoginPwdEntry) call(h -> HttpParameterUtil.getInstance().requestLogin(h, "", phone, "", backend.smsCode(phone), "2")).obj;
        // Saving the entry makes later requests and screens act for this buyer, and the returned
        // id is what tests compare against the uid column of backend rows.
        UserInfoCache.saveUserInfo(entry);
        return entry.getData().getId();
    }

    private static void addToCart(String skuId, int num) {
        // The quantity goes over as a string, so num 2 is sent as "2".
        call(h -> HttpParameterUtil.getInstance().requestMallAddOrderShoppingCart(h, "", "", skuId, "", "" + num));
    }

    private static MallActivity mall() {
        // setup() runs the activity through create, start and resume before the mall tab is
        // tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A wait whose condition is already true, used as a single settling pass so MainActivity's
        // tabs exist before they are clicked.
        waitFor(() -> true);
        // The tab strip's first child holds the tab views, so child 1 is the second tab, the mall
        // entry named in the class comment.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tab_layout)).getChildAt(0)).getChildAt(1));
        return beforeReplies(() -> next(main, MallActivity.class));
    }

    private static View tab(MallActivity mall, int index) {
        // The index maps onto the array of fragment names below, in the order home 0, categories
        // 1, cart 2 and account 3; an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        mall.switchTab(index);
        // The fragment is picked by its simple class name rather than by its position, and get()
        // throws NoSuchElementException if the switch has not attached it.
        Fragment f = mall.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x.getClass().getSimpleName().equals(new String[] {"MallHomeFragment", "CategoriesFragment",
                        "MallShoppingFragment", "MallAccountFragment"}[index])).findFirst().get();
        // A single settling pass so the fragment's view exists before it is returned.
        waitFor(() -> true);
        return f.getView();
    }

    /** The shown view whose text is this, once the screen shows it. */
    private static View labelled(View root, String text) {
        // A one-slot array is used because a lambda cannot assign a local variable; the condition
        // stores each lookup and stops the wait once the lookup is non-null.
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    @Test
    public void browseSearchDetailFavouriteHistory() {
        // The returned uid is used later to find this buyer's favourite rows in the backend.
        String uid = login("13900000036");
        MallActivity mall = mall();
        View home = tab(mall, 0);
        // Both product names must appear, which shows the home list has loaded the SKUs used by
        // later steps.
        waitFor(() -> texts(home).contains("恒温花洒套装") && texts(home).contains("厨房冷热水龙头"));
        View categories = tab(mall, 1);
        waitFor(() -> texts(categories).contains("水龙头"));

        click(home.findViewById(R.id.shop_search_et));
        GoodsSearchActivity search = next(mall, GoodsSearchActivity.class);
        EditText box = search.findViewById(R.id.goods_search_et);
        // Searching with an empty box must not leave the screen; it only raises the 请输入内容 toast.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入内容", toast());
        box.setText("花洒");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GoodsListActivity list = next(search, GoodsListActivity.class);
        waitFor(() -> shown(list).contains("恒温花洒套装"));
        // Only the 花洒 product matches the query, so the faucet is absent from the results.
        assertTrue(!shown(list).contains("厨房冷热水龙头"));

        // Row 1 of the home list opens the product whose specs include 单冷款 and whose favourite
        // shows up as 厨房冷热水龙头.
        clickRow(home, R.id.recyclerView, 1);
        GoodsDetailActivity detail = next(mall, GoodsDetailActivity.class);
        waitFor(() -> shown(detail).contains("单冷款"));
        assertTrue(shown(detail).contains("好评率100% |"));
        ViewGroup pictures = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        // The banner's first child holds the pictures, and the wait lasts until the first picture
        // has a drawable, which means the image load finished.
        waitFor(() -> pictures.getChildCount() > 0 && ((ImageView) pictures.getChildAt(0)).getDrawable() != null);
        click(detail, R.id.ll_shoucang);
        // The favourite counts only once a mallFavorite row with this buyer's uid exists; the uid
        // is compared as a string because the row may store it as a number.
        waitFor(() -> !backend.where("mallFavorite", f -> uid.equals(String.valueOf(f.get("uid")))).isEmpty());

        View account = tab(mall, 3);
        // Favourites and browsing history are both opened from the account tab, and the product
        // viewed above must appear in each.
        click(account.findViewById(R.id.product_collection));
        FavoriteActivity fav = next(mall, FavoriteActivity.class);
        waitFor(() -> shown(fav).contains("厨房冷热水龙头"));
        click(account.findViewById(R.id.buy_often));
        MallBrowseListActivity history = next(mall, MallBrowseListActivity.class);
        waitFor(() -> shown(history).contains("厨房冷热水龙头"));
    }

    /** A spec picked once the shop has narrowed its 全场 coupon to 花洒 has no coupon: buying it sends none, not the earlier spec's. */
    @Test
    public void specWithoutCouponsBuysWithoutCoupon() {
        login("13900006702");
        MallActivity mall = mall();
        clickRow(tab(mall, 0), R.id.recyclerView, 1);
        GoodsDetailActivity detail = next(mall, GoodsDetailActivity.class);
        // The coupon amount is visible for the first spec while coupon 3301 still applies to the
        // whole shop.
        waitFor(() -> detail.findViewById(R.id.content_money).isShown());
        // The seed row is changed in place, so the screen sees the new category on its next
        // request.
        Map<String, Object> all = backend.first("mallCoupon", "id", 3301L);
        // Limiting coupon 3301 to category 3012 leaves the spec picked next with no coupon that
        // fits.
        all.put("categoryId", "3012");
        try {
            // Picking 冷热款 in the spec dialog makes the detail screen recompute its coupon, and the
            // wait below ends when the amount is hidden.
            click(open(detail, R.id.content_type, DialogSelectParameterActivity.class).getWindow().getDecorView(), "冷热款");
            waitFor(() -> !detail.findViewById(R.id.content_money).isShown());
            click(detail, R.id.rl_pay_now);
            // The buy-now tap posts a sticky GoodsSpecModelEvent, and its couponId must be empty
            // rather than the id left over from the earlier spec.
            assertEquals("", org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(com.fendeza.ddyj.event.GoodsSpecModelEvent.class).getCouponId());
        } finally {
            // Restores the seed's empty category, even when an assertion above fails, so coupon
            // 3301 covers the whole shop again for later tests.
            all.put("categoryId", "");
        }
    }

    /** The favourites screen, rebuilt by the system (a rotation), still deletes a long-pressed favourite. */
    @Test
    public void deleteFavouriteAfterRotation() {
        String uid = login("13900006201");
        // The favourite is added through the API with price 12.5 and SKU 3201, so the screen has a
        // row to show as soon as it loads.
        call(h -> HttpParameterUtil.getInstance().requestMallGoodsAddCollection(h, "12.5", "3201"));
        // recreate() destroys the activity and builds a new one, as a rotation does, and the test
        // then uses the rebuilt instance.
        FavoriteActivity fav = Robolectric.buildActivity(FavoriteActivity.class).setup().recreate().get();
        View page = fragment(fav, GoodsFavoriteFragment.class).getView();
        waitFor(() -> texts(page).contains("厨房冷热水龙头"));
        // A long press on the first row asks to delete, and confirm() accepts the dialog.
        row(page.findViewById(R.id.recyclerView), 0).performLongClick();
        confirm();
        waitFor(() -> backend.where("mallFavorite", f -> uid.equals(String.valueOf(f.get("uid")))).isEmpty());
    }

    @Test
    public void cartCheckoutAndUnpaidOrder() {
        login("13900000037");
        // The cart holds 2 of SKU 3201 and 1 of SKU 3202, which the checkout below totals as ¥33.
        addToCart("3201", 2);
        addToCart("3202", 1);
        MallActivity mall = mall();
        click(tab(mall, 3).findViewById(R.id.content_shouhuo_dizhi));
        MyAddressListActivity addresses = next(mall, MyAddressListActivity.class);
        SetAddressActivity set = open(addresses, R.id.rl_add_address_commit, SetAddressActivity.class);
        click(set, R.id.rl_set_address_commit);
        // An empty form is refused with the name toast before anything is sent.
        assertEquals("请填写收货人姓名", toast());
        type(set, R.id.et_name, "张三");
        type(set, R.id.et_phone, "13900000037");
        type(set, R.id.et_address_content, "科技园1号");
        click(set, R.id.tv_address);
        // The region picker opens three dialogs in turn, for province, city and district; each
        // pass waits for the next dialog and picks its first item.
        for (int i = 0; i < 3; i++) {
            waitFor(() -> true);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        // Picking the first item three times gives 广东省深圳市南山区.
        assertEquals("广东省深圳市南山区", ((TextView) set.findViewById(R.id.tv_address)).getText().toString());
        click(set, R.id.rl_set_address_commit);
        waitFor(() -> shown(addresses).contains("科技园1号"));
        // A second address, 科技园2号, is added through the API so there is another row to pick at
        // checkout.
        call(h -> HttpParameterUtil.getInstance().requestMallAddAdress(h, "李四", "13900000037", "广东省", "深圳市", "南山区", "", "科技园2号", "0"));
        View cart = tab(mall, 2);
        waitFor(() -> texts(cart).contains("冷热款"));
        click(cart.findViewById(R.id.btn_commit));
        // With nothing ticked, committing is refused.
        assertEquals("请选择要购买的商品", toast());
        // Tapping content ticks every cart line: 2 × 12.5 + 1 × 8 = 33, shown as ¥33.
        click(cart.findViewById(R.id.content));
        assertTrue(texts(cart), texts(cart).contains("¥33 |"));
        click(cart.findViewById(R.id.btn_commit));
        ConfirmGoodsPayActivity confirm = next(mall, ConfirmGoodsPayActivity.class);
        // The checkout screen starts with the address 科技园1号 entered on the form.
        waitFor(() -> shown(confirm).contains("科技园1号"));
        MyAddressListActivity pick = open(confirm, R.id.content_have_address, MyAddressListActivity.class);
        clickRow(pick.getWindow().getDecorView(), R.id.recycler_view, 1);
        // The picker's result code and intent are handed back to the checkout screen by hand, as
        // onActivityResult would deliver them.
        shadowOf(confirm).receiveResult(new Intent(confirm, MyAddressListActivity.class), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertTrue(shown(confirm).contains("科技园2号"));
        click(confirm, R.id.btn_commit);
        // The pay dialog is ready once it shows ¥33.0, the cart total as a decimal.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("¥33.0"));
        Dialog pay = ShadowDialog.getLatestDialog();
        click(pay.findViewById(R.id.btn_pay));
        // Paying without a method is refused with a toast.
        assertEquals("请选择支付方式", toast());
        click(pay.findViewById(R.id.alipayRL));
        click(pay.findViewById(R.id.btn_pay));
        waitFor(() -> true);
        // The order is found by its money of 33.0; the comparison is made on strings because money
        // is stored as a number.
        Map<String, Object> order = backend.where("mallOrder", o -> "33.0".equals(String.valueOf(o.get("money")))).get(0);
        // The order stays at status "1", unpaid, after the Alipay attempt.
        assertEquals("1", order.get("status"));
        assertTrue(String.valueOf(order.get("contactAddress")).endsWith("科技园2号"));
        // Checking out empties this buyer's cart rows.
        assertTrue(backend.where("mallCart", c -> c.get("uid").equals(order.get("uid"))).isEmpty());

        clickRow(tab(mall, 0), R.id.recyclerView, 1);
        GoodsDetailActivity detail = next(mall, GoodsDetailActivity.class);
        waitFor(() -> shown(detail).contains("单冷款"));
        // Buying 单冷款 directly from its detail screen must show only that spec, not the 冷热款 line
        // that was in the cart before.
        DialogSelectParameterActivity spec = open(detail, R.id.rl_pay_now, DialogSelectParameterActivity.class);
        ConfirmGoodsPayActivity now = open(spec, R.id.content_now_pay, ConfirmGoodsPayActivity.class);
        waitFor(() -> shown(now).contains("单冷款"));
        assertTrue(!shown(now).contains("冷热款"));
    }

    /** My orders with the shop's paid, shipped order M3501 (its first line made 19.9 × 3, a refund of 59.7) and received order M3502 of 赵六 (seed). */
    @Test
    public void myOrdersAfterSalesTrackingReview() {
        login("13900000043");
        // Setting order detail 3601 to 3 at 19.9 makes the refund amount expected below 3 × 19.9 =
        // 59.7.
        backend.first("mallOrderDetail", "id", 3601L).putAll(Map.of("price", "19.9", "num", "3"));
        MallActivity mall = mall();
        View account = tab(mall, 3);
        click(account.findViewById(R.id.tv_check_order));
        MallOrderActivity orders = next(mall, MallOrderActivity.class);
        // Both seed orders, M3501 and M3502, must be listed before row 1 is opened.
        waitFor(() -> shown(orders).contains("订单号: M3501") && shown(orders).contains("订单号: M3502"));
        clickRow(orders.getWindow().getDecorView(), R.id.recyclerView, 1);
        MallOrderDetailsActivity details = next(orders, MallOrderDetailsActivity.class);
        waitShown(details, "联系客服");
        click(details, R.id.tv_kf);
        // The customer-service button only answers with a toast.
        assertTrue(toast().contains("客服功能"));

        // The after-sales flow is reached through the 申请售后 button on the details, then the refund
        // entry on the next screen.
        click(labelled(details.getWindow().getDecorView(), "申请售后"));
        MallReturnsActivity returns = open(next(details, MallAfterSaleActivity.class), R.id.content_tk, MallReturnsActivity.class);
        click(returns, R.id.btn_commit);
        // A refund without a reason is refused with a toast.
        assertEquals("请选择退款原因", toast());
        // The reason dialog can open before its list loads, so each try opens it, and when the
        // list is still empty it dismisses the dialog so the next try opens a fresh one.
        waitFor(() -> {
            click(returns, R.id.tv_type);
            Dialog d = ShadowDialog.getLatestDialog();
            boolean loaded = ((RecyclerView) d.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0;
            if (!loaded) {
                d.dismiss();
            }
            return loaded;
        });
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.recyclerView, 0);
        click(returns, R.id.btn_commit);
        // The refund is recorded as a mallSale row for order detail 3601.
        waitFor(() -> backend.first("mallSale", "orderDetailId", 3601L) != null);

        click(labelled(details.getWindow().getDecorView(), "查看物流"));
        MallOrderLogisticsActivity logistics = next(details, MallOrderLogisticsActivity.class);
        // The order ships in two packages, SF3701 and ZT3702, and each must be confirmed on its
        // own.
        waitFor(() -> shown(logistics).contains("SF3701") && shown(logistics).contains("ZT3702"));
        for (int i = 0; i < 2; i++) {
            click(labelled(logistics.getWindow().getDecorView(), "确认收货"));
            confirm();
            int received = i + 1;
            // split with limit -1 keeps trailing empty strings, so n occurrences of 已收货 give n + 1
            // pieces; after the first confirm, 1 occurrence gives 2 pieces.
            waitFor(() -> shown(logistics).split("已收货", -1).length == received + 1);
        }
        // With both packages received, order 3501 moves to status "4".
        assertEquals("4", backend.first("mallOrder", "id", 3501L).get("status"));

        click(account.findViewById(R.id.content_shouhou));
        AfterSalesServiceActivity sales = next(mall, AfterSalesServiceActivity.class);
        waitFor(() -> shown(sales).contains("不想要了"));
        clickRow(sales.getWindow().getDecorView(), R.id.recycler_view, 0);
        // The refund detail shows the 59.7 set up at the start.
        waitShown(next(sales, SaleDetailsActivity.class), "退款金额: ¥59.7");
        click(account.findViewById(R.id.content_daipinjia));
        EvaluationCenterActivity center = next(mall, EvaluationCenterActivity.class);
        waitFor(() -> shown(center).contains("单冷款") && shown(center).contains("冷热款"));
        // The first 去评价 in the center opens the review of the first pending line.
        click(labelled(center.getWindow().getDecorView(), "去评价"));
        MallProductReviewActivity review = next(center, MallProductReviewActivity.class);
        click(review, R.id.btn_commit);
        // A review without text is refused with a toast.
        assertEquals("请填写评价内容", toast());
        type(review, R.id.et_content, "出水稳定");
        ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(2);
        click(review, R.id.btn_commit);
        waitFor(() -> backend.first("mallComment", "content", "出水稳定") != null);
        // Saving the review links it to order detail 3601 through commentId.
        assertTrue(backend.first("mallOrderDetail", "id", 3601L).get("commentId") != null);
        // Row 0 of the center opens the reviewed product, where every review can be listed.
        clickRow(center.getWindow().getDecorView(), R.id.recyclerView, 0);
        GoodsDetailActivity goods = next(center, GoodsDetailActivity.class);
        waitShown(goods, "查看全部评价");
        click(goods.getWindow().getDecorView(), "查看全部评价");
        GoodsEvaluationActivity all = next(goods, GoodsEvaluationActivity.class);
        waitShown(all, "出水稳定");
        RecyclerView list = all.findViewById(R.id.recyclerView_list);
        assertEquals("中", ((TextView) row(list, 0).findViewById(R.id.tv_status)).getText().toString());
        SmartRefreshLayout pull = all.findViewById(R.id.refreshLayout);
        Runnable idle = () -> waitFor(() -> pull.getState() == RefreshState.None); // a tab tapped while it closes is dropped
        idle.run();
        click(all, R.id.content_cp); // 2 stars read 中: not under 差评, but under 中评
        // The review leaves the list under 差评 because 2 stars count as 中.
        waitFor(() -> !shown(all).contains("出水稳定"));
        idle.run();
        click(all, R.id.content_zp);
        waitShown(all, "出水稳定");
        // Raising the stored star count to 5 makes the next reload label the row 好.
        backend.first("mallComment", "content", "出水稳定").put("star", 5L);
        idle.run();
        click(all, R.id.content_hp);
        waitFor(() -> "好".contentEquals(((TextView) row(list, 0).findViewById(R.id.tv_status)).getText()));

        // The list of orders is still open behind, and its row 2 is an order that can be bought
        // again.
        clickRow(orders.getWindow().getDecorView(), R.id.recyclerView, 2);
        MallOrderDetailsActivity reviewed = next(orders, MallOrderDetailsActivity.class);
        click(labelled(reviewed.getWindow().getDecorView(), "重新购买"));
        // Buying again fills the checkout with the 3 pieces at 19.9, a total of 59.7.
        waitShown(next(reviewed, ConfirmGoodsPayActivity.class), "共计3件合计:¥59.7");
    }

    /** 去评价 on the details of an order awaiting review opens the review of its line. */
    @Test
    public void reviewFromOrderDetails() {
        login("13900006401");
        // The last argument "1" is passed for this address so that order() has an address row for
        // the buyer.
        call(h -> HttpParameterUtil.getInstance().requestMallAddAdress(h, "钱八", "13900006401", "广东省", "深圳市", "南山区", "", "科技园8号", "1"));
        String id = order("3202", 1);
        // Status "4" puts the order among those awaiting review, so its details offer 去评价.
        backend.first("mallOrder", "id", id).put("status", "4");
        MallOrderDetailsActivity details = Robolectric.buildActivity(MallOrderDetailsActivity.class,
                new Intent(app(), MallOrderDetailsActivity.class).putExtra("id", id)).setup().get();
        click(labelled(details.getWindow().getDecorView(), "去评价"));
        // SKU 3202 is the 冷热款 spec, and the review screen must receive it in the spec extra.
        assertEquals("冷热款", next(details, MallProductReviewActivity.class).getIntent().getStringExtra("spec"));
    }

    /** The order buttons tapped before the details come do nothing, and the screen stays open. */
    @Test
    public void tapOrderButtonsBeforeDetails() {
        login("13900006402");
        // Holding the backend's lock keeps the details reply back, so both buttons are tapped
        // before the screen has its order.
        synchronized (backend) {
            MallOrderDetailsActivity details = Robolectric.buildActivity(MallOrderDetailsActivity.class,
                    new Intent(app(), MallOrderDetailsActivity.class).putExtra("id", "3501")).setup().get();
            click(details, R.id.tv_order_left);
            click(details, R.id.tv_order_right);
            assertTrue(!details.isFinishing());
        }
    }

    /** 去评价 on a one-line order listed above an order of two lines reviews its own line, under 全部 and under 已完成. */
    @Test
    public void reviewOneLineOrderAboveTwoLineOrder() {
        login("13900006301");
        call(h -> HttpParameterUtil.getInstance().requestMallAddAdress(h, "钱七", "13900006301", "广东省", "深圳市", "南山区", "", "科技园6号", "1"));
        // Each call places a one-line order; the later one, with 3202, becomes the one-line order
        // above the other.
        String two = order("3201", 1), one = order("3202", 1);
        // The copy of order two's line drops its id so insert stores it as a new row, which leaves
        // that order with two lines.
        Map<String, Object> line = new HashMap<>(backend.first("mallOrderDetail", "orderId", two));
        line.remove("id");
        backend.insert("mallOrderDetail", line);
        List.of(two, one).forEach(id -> backend.first("mallOrder", "id", id).put("status", "4"));
        // The same check runs under the 全部 tab (type "0") and the 已完成 tab (type "4").
        for (Class<? extends Fragment> tab : List.of(AllOrdersFragment.class, CompletedFragment.class)) {
            MallOrderActivity orders = Robolectric.buildActivity(MallOrderActivity.class,
                    new Intent(app(), MallOrderActivity.class).putExtra("type", tab == AllOrdersFragment.class ? "0" : "4")).setup().get();
            RecyclerView list = fragment(orders, tab).getView().findViewById(R.id.recyclerView);
            // Both orders must be listed before the top row's button is tapped.
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            click(row(list, 0).findViewById(R.id.btn_order_right));
            // The top row is the one-line order of SKU 3202, so the review must be for 冷热款.
            assertEquals("冷热款", next(orders, MallProductReviewActivity.class).getIntent().getStringExtra("spec"));
        }
    }

    /** Two reviews deleted one after the other, before the first reply comes, both leave the list. */
    @Test
    public void deleteTwoReviewsAtOnce() {
        String uid = login("13900006202");
        for (String text : new String[] {"出水顺畅", "做工扎实"}) {
            // Each review is attached to order detail 3603 and stored with star 5 and no images.
            backend.insert("mallComment", new HashMap<>(Map.of("uid", uid, "productId", "3101", "content", text, "star", 5L,
                    "imageUrlArr", new ArrayList<>(), "orderDetail", backend.first("mallOrderDetail", "id", 3603L))));
        }
        EvaluationCenterActivity center = Robolectric.buildActivity(EvaluationCenterActivity.class).setup().get();
        ((ViewPager) center.findViewById(R.id.view_pager)).setCurrentItem(1);
        View page = fragment(center, ReviewedFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> texts(page).contains("出水顺畅") && texts(page).contains("做工扎实"));
        synchronized (backend) { // both deletes are confirmed before a reply comes
            for (int i = 0; i < 2; i++) {
                // Each row's more button asks to delete that review, and confirm() accepts the
                // dialog.
                click(row(list, i).findViewById(R.id.iv_more));
                confirm();
            }
        }
        // Both reviews must be gone from the backend, and the list must be empty, after the
        // replies come in.
        waitFor(() -> backend.where("mallComment", c -> uid.equals(c.get("uid"))).isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void claimAndListCoupons() {
        String uid = login("13900000038");
        MallActivity mall = mall();
        View gif = tab(mall, 0).findViewById(R.id.iv_gif);
        // The coupon image only becomes clickable once the home data has set its listener.
        waitFor(gif::hasOnClickListeners);
        click(gif);
        MallCouponListActivity coupons = next(mall, MallCouponListActivity.class);
        waitFor(() -> shown(coupons).contains("全场满20减5") && shown(coupons).contains("花洒满200减30"));
        // The first claim button takes coupon 3301, 全场满20减5, so this buyer then holds exactly one
        // coupon row.
        click(coupons.findViewById(R.id.btn_receive));
        waitFor(() -> backend.where("mallCouponUser", c -> uid.equals(String.valueOf(c.get("uid")))).size() == 1);
        click(tab(mall, 3).findViewById(R.id.content_coupon));
        CouponNumListActivity mine = next(mall, CouponNumListActivity.class);
        waitFor(() -> shown(mine).contains("全场满20减5"));
        click(mine.getWindow().getDecorView(), "立即使用");
        GoodsListActivity goods = next(mine, GoodsListActivity.class);
        // The coupon's goods list shows all three products, since that coupon is not limited to a
        // category.
        waitShown(goods, "厨房冷热水龙头", "恒温花洒套装", "充电手电钻");
        SmartRefreshLayout list = goods.findViewById(R.id.smartRefresh);
        // The filter is tapped only after the list's refresh has finished.
        waitFor(() -> list.getState() == RefreshState.None);
        click(goods, R.id.content_sh);
        androidx.drawerlayout.widget.DrawerLayout drawer = goods.findViewById(R.id.drawer);
        waitFor(() -> {
            // The drawer's slide is advanced one frame per check until it is fully open.
            drawer.computeScroll(); // a frame of the drawer's slide
            return drawer.isDrawerOpen(android.view.Gravity.END);
        });
        click(find(goods.getWindow().getDecorView(), "单冷款"));
        click(goods, R.id.tv_confirm);
        // Filtering by 单冷款 keeps the faucet and drops the shower set and the drill.
        waitFor(() -> !shown(goods).contains("恒温花洒套装"));
        assertTrue(shown(goods).contains("厨房冷热水龙头") && !shown(goods).contains("充电手电钻"));

        // Row 2 opens SKU 3203, the 三出水 shower set at 299.
        clickRow(tab(mall, 0), R.id.recyclerView, 2);
        GoodsDetailActivity detail = next(mall, GoodsDetailActivity.class);
        waitShown(detail, "三出水");
        click(detail.getWindow().getDecorView(), "领券");
        DialogCouponActivity offer = next(detail, DialogCouponActivity.class);
        waitShown(offer, "花洒满200减30");
        click(offer.getWindow().getDecorView(), "领取");
        // Claiming 花洒满200减30 gives the buyer a second coupon row.
        waitFor(() -> backend.where("mallCouponUser", c -> uid.equals(String.valueOf(c.get("uid")))).size() == 2);
        click(offer, R.id.image);
        assertTrue(offer.isFinishing());

        ConfirmGoodsPayActivity confirm = open(open(detail, R.id.rl_pay_now, DialogSelectParameterActivity.class), R.id.content_now_pay,
                ConfirmGoodsPayActivity.class);
        // 299 reaches the 200 threshold, so 30 comes off: 299 − 30 = 279.
        waitShown(confirm, "-¥30.0", "合计:¥279.0");
        call(h -> HttpParameterUtil.getInstance().requestMallAddAdress(h, "张三", "13900000038", "广东省", "深圳市", "南山区", "", "科技园5号", "1"));
        // The address is added only after checkout opened, so it is picked through the set-address
        // entry and the result is handed back by hand.
        MyAddressListActivity pick = open(confirm, R.id.content_set_address, MyAddressListActivity.class);
        clickRow(pick.getWindow().getDecorView(), R.id.recycler_view, 0);
        shadowOf(confirm).receiveResult(new Intent(confirm, MyAddressListActivity.class), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        waitShown(confirm, "科技园5号", "合计:¥279.0");
        click(confirm, R.id.btn_commit);
        waitFor(() -> backend.first("mallOrder", "uid", uid) != null);
        Map<String, Object> order = backend.first("mallOrder", "uid", uid);
        // The order stores 279.0 as money and 30.0 as couponMoney.
        assertEquals(List.of(279.0, 30.0), List.of(order.get("money"), order.get("couponMoney")));
        // Only coupon 3302 ends with status "2"; the 全场 coupon 3301 is still held, since it was
        // not used.
        assertEquals(List.of(3302L), backend.where("mallCouponUser", c -> uid.equals(String.valueOf(c.get("uid"))) && "2".equals(c.get("status")))
                .stream().map(c -> c.get("couponId")).toList());
    }

    /** Rebate and invited friends, with 赵六's rebates on the shop's records (seed). */
    @Test
    public void rebateAndInviteFriends() {
        login("13900000043");
        MallActivity mall = mall();
        click(tab(mall, 3).findViewById(R.id.content_view_event));
        InviteFriendsActivity invite = next(mall, InviteFriendsActivity.class);
        // The invite screen shows the 5% rate and the amount 15.25 from the seed rebates.
        waitFor(() -> shown(invite).contains("5%") && shown(invite).contains("15.25"));
        WithdrawalDetailsActivity rebates = open(invite, R.id.tv_title_right_name, WithdrawalDetailsActivity.class);
        waitFor(() -> shown(rebates).contains("充电手电钻") && shown(rebates).contains("提现到微信"));
        // No field of the rebate rows may show the literal text null.
        assertTrue(!shown(rebates).contains("null"));
        click(rebates, R.id.tv_title_right_name);
        // The right title button opens a dialog in which Alipay is chosen before withdrawing.
        click(dialog(R.id.content_aliPay));
        click(dialog(R.id.btn_withdraw));
        AliPayApplyActivity ali = next(rebates, AliPayApplyActivity.class);
        waitShown(ali, "¥20.0", "提现日为每月的15号");
        click(ali.getWindow().getDecorView(), "提现记录");
        waitShown(next(ali, WithdRecordActivity.class), "提现到微信", "审核中");
        type(ali, R.id.et_account, "13900000043");
        type(ali, R.id.et_name, "赵六");
        click(ali, R.id.btn_with_money);
        click(ali, R.id.btn_commit_with);
        next(ali, MoneyWithSuccessActivity.class);
        // The withdrawal is recorded as a mallRebate row under the name typed on the form, with
        // money "20.0".
        assertEquals("20.0", backend.first("mallRebate", "applyName", "赵六").get("money"));
    }

    /** Places an order the way ConfirmGoodsPayActivity does, for the buyer logged in. */
    private static String order(String skuId, int num) {
        // One order line is built with an empty coupon id and an empty coupon price, so no coupon
        // is applied.
        Map<Object, Object> line = new HashMap<>();
        line.put("num", num);
        line.put("productSkuId", skuId);
        line.put("couponId", "");
        line.put("couponPrice", "");
        List<Map<Object, Object>> lines = new ArrayList<>(List.of(line));
        // The address is the first mallAddress row whose uid matches the logged-in user id in
        // prefs; get(0) throws IndexOutOfBoundsException when that buyer has no address, which is
        // why callers add one first.
        String addressId = String.valueOf(backend.where("mallAddress", a -> String.valueOf(a.get("uid"))
                .equals(app.util.PrefsHelper.getInstance().getString("KEY_APP_USER_ID", ""))).get(0).get("id"));
        // Returns the new order's id as the reply's MallOrderPayEntry carries it.
        return ((MallOrderPayEntry) call(h -> HttpParameterUtil.getInstance().requestMallOrder(h, "", "", lines, addressId)).obj).getData().getId();
    }

    /** Rule: an order is 1 (unpaid) until paid; the refused payment leaves it so; only 1 can be cancelled (to -1), and only -1, 4, 5 deleted. */
    @Test
    public void orderStates() {
        login("13900000040");
        call(h -> HttpParameterUtil.getInstance().requestMallAddAdress(h, "王五", "13900000040", "广东省", "深圳市", "南山区", "", "科技园3号", "1"));
        String id = order("3202", 1);
        // The Alipay request is answered with -328, and the order below stays at status "1".
        assertEquals(-328, call(h -> HttpParameterUtil.getInstance().requestMallAliPay(h, "x", "8.0")).what);
        assertEquals("1", backend.first("mallOrder", "id", Long.valueOf(id)).get("status"));
        // Deleting an unpaid order is refused (-334); cancelling it succeeds (335) and sets status
        // "-1".
        assertEquals(-334, call(h -> HttpParameterUtil.getInstance().requestMallOrderDelete(h, id)).what);
        assertEquals(335, call(h -> HttpParameterUtil.getInstance().requestMallOrderCancel(h, id)).what);
        assertEquals("-1", backend.first("mallOrder", "id", Long.valueOf(id)).get("status"));
        // A second cancel is refused (-335) because the order is no longer "1", while a delete is
        // now accepted (334).
        assertEquals(-335, call(h -> HttpParameterUtil.getInstance().requestMallOrderCancel(h, id)).what);
        assertEquals(334, call(h -> HttpParameterUtil.getInstance().requestMallOrderDelete(h, id)).what);
    }

    /** Rule: each line takes the best coupon the buyer holds whose threshold its price × quantity reaches and whose category fits. */
    @Test
    public void couponThatApplies() {
        login("13900000041");
        call(h -> HttpParameterUtil.getInstance().requestMallReceiveCoupon(h, "3301"));
        call(h -> HttpParameterUtil.getInstance().requestMallReceiveCoupon(h, "3302"));
        List<Map<Object, Object>> lines = new ArrayList<>();
        // The lines are 1 of 3201 (12.5), 2 of 3201 (25) and 1 of 3203 (299).
        for (String[] l : new String[][] {{"3201", "1"}, {"3201", "2"}, {"3203", "1"}}) {
            Map<Object, Object> m = new HashMap<>();
            m.put("num", Long.valueOf(l[1]));
            m.put("productSkuId", l[0]);
            lines.add(m);
        }
        GoodsConfirmEntry e = (GoodsConfirmEntry) call(h -> HttpParameterUtil.getInstance().requestMallGoodConfirmOrder(h, "", lines, true, "")).obj;
        List<Double> off = new ArrayList<>();
        e.getData().getDetails().forEach(g -> g.getOrderDetailList().forEach(d -> off.add(d.getCouponPrice())));
        // 12.5 is below the threshold of 20 and gets 0, 25 gets the 全场 5 off, and 299 gets the 花洒
        // 30 off.
        assertEquals(List.of(0.0, 5.0, 30.0), off);
        // The order money is the sum 336.5 minus 35 of coupons plus the further 10 in the expected
        // total, which is 311.5.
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
        // SKU 3203 is put out of stock; it is set back to 10 in the finally block.
        sku.put("inventoryNum", 0L);
        try {
            View cart = tab(mall(), 2);
            waitFor(() -> texts(cart).contains("三出水"));
            click(cart.findViewById(R.id.content));
            // Ticking every line gives 2 × 12.5 + 8 = 33; the out-of-stock 299 line is left out.
            assertTrue(texts(cart), texts(cart).contains("¥33 |"));
        } finally {
            sku.put("inventoryNum", 10L);
        }
    }

    /** A vendor push opens the mall with only a data link, no extras, first and again: the home tab shows. */
    @Test
    public void mallOpenedByDataLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ddyj://mall"));
        ActivityController<MallActivity> mall = Robolectric.buildActivity(MallActivity.class, link).setup();
        // The same link is delivered again to the running activity, as a second push would deliver
        // it.
        mall.newIntent(link);
        waitFor(() -> true);
        // After both deliveries the pager is on item 0, the home tab.
        assertEquals(0, ((ViewPager) mall.get().findViewById(R.id.viewpager)).getCurrentItem());
    }
}
