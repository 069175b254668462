/*
 * Robolectric end-to-end tests of the customer and worker flows, driven through real activities,
 * dialogs and lists while the app's own HttpParameterUtil requests reach the backend object, whose
 * records the tests insert, query and change. login and seedLogin cache a user through
 * UserInfoCache, and every screen built afterwards acts as that user, so calling them again
 * mid-test switches sides within one flow. Record maps returned by backend stay live: a put on one
 * changes what later requests see, and waitFor polls them for the status a screen's action sets.
 * Helpers chain in a fixed order: locating before any map or home that asks for position, fill
 * before opening the confirm screen, pay last.
 */
package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;
import com.fendeza.ddyj.activity.CategoryMoneyActivity;
import com.fendeza.ddyj.activity.MarginFailActivity;
import com.fendeza.ddyj.activity.MarginMod2SucceedActivity;
import com.fendeza.ddyj.activity.NewHomePageActivity;
import com.fendeza.ddyj.orderTransaction.activity.AdditionalFeesActivity;
import com.fendeza.ddyj.orderTransaction.activity.GuaranteeActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsRefundDetailActivity;
import com.fendeza.ddyj.orderTransaction.activity.NewRealNameActivity;
import com.fendeza.ddyj.orderTransaction.activity.OrderProgressActivity;
import com.fendeza.ddyj.orderTransaction.activity.UserApplyRefundActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.OrderListActivity;
import com.fendeza.ddyj.activity.WithdrawListActivity;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.activity.AliPayWithActivity;
import com.fendeza.ddyj.orderTransaction.activity.BankWithdrawActivity;
import com.fendeza.ddyj.orderTransaction.activity.CategoryDialogActivity;
import com.fendeza.ddyj.orderTransaction.activity.ConfirmNeedsPayActivity;
import com.fendeza.ddyj.orderTransaction.activity.ConfirmOrderActivity;
import com.fendeza.ddyj.orderTransaction.activity.ConstructionActivity;
import com.fendeza.ddyj.orderTransaction.activity.GrabAnOrderActivity;
import com.fendeza.ddyj.orderTransaction.activity.MyWagesActivity;
import com.fendeza.ddyj.orderTransaction.activity.NewBillingActivity;
import com.fendeza.ddyj.orderTransaction.activity.MyWorkerActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsComplaintActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsAccountActivity;
import com.fendeza.ddyj.orderTransaction.activity.NeedsDetailActivity;
import com.fendeza.ddyj.activity.CanCategoryActivity;
import com.fendeza.ddyj.orderTransaction.activity.OrderReceivedActivity;
import com.fendeza.ddyj.activity.OrderEvaluationActivity;
import com.fendeza.ddyj.orderTransaction.activity.ScanCouponActivity;
import com.fendeza.ddyj.orderTransaction.activity.SendNeedsDetailsActivity;
import com.fendeza.ddyj.orderTransaction.activity.UploadFinishInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.UserInfoCache;

/** The 工到 side, from MainActivity's 工到 tab. */
public class MajorTest extends AppTest {
    /** Registers (once: again the stand-in answers 已注册) and logs in through the app's own requests, then caches the user as LoginPwdActivity does. */
    private static String login(String phone) {
        // The code type "1" request comes first so that backend.smsCode(phone) below has a code to
        // return for the register call.
        call(h -> HttpParameterUtil.getInstance().requestGetCode(h, phone, "1"));
        // The register reply is not checked, so a phone already registered by an earlier test
        // still goes on to log in.
        call(h -> HttpParameterUtil.getInstance().requestRegister(h, phone, "secret123", "", backend.smsCode(phone), ""));
        // The reply Message's obj is taken as the login entry; its data id is the uid that later
        // record filters compare against.
        LoginPwdEntry entry = (LoginPwdEntry) call(h -> HttpParameterUtil.getInstance().requestLogin(h, "", phone, "secret123", "", "1")).obj;
        // From here on, every activity built reads this user from the cache.
        UserInfoCache.saveUserInfo(entry);
        return entry.getData().getId();
    }

    /**
     * Builds and fully sets up a fresh MainActivity each time, so no screen state carries over
     * from an earlier one.
     */
    private MainActivity gongdao() {
        return gongdao(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static MainActivity gongdao(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Page 2 of the main pager is the 工到 tab.
        pager.setCurrentItem(2);
        // Waiting for a category name means the home's content has loaded, so callers can look up
        // the home fragment's views right away.
        waitShown(main, "水电安装");
        return main;
    }

    /**
     * Runs before every test in this class.
     */
    @Before
    public void silentMedia() {
        // Robolectric keeps static fields between tests: the 工到 home's "taking orders" switch starts off.
        MyApplication.isAcceptingMajorOrders = false;
        // Every data source a screen gives MediaPlayer gets a known duration of 1000 ms and is
        // prepared with no delay, so sound playback needs no real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The 工到 home (a category's second content tile opens its own row), then a need published by a content tile's form: 6 × 12.5 under its root category, from the located address; the order's line opens the form again. */
    @Test
    public void homeShowsCategoriesHotServicesAndNearbyNeeds() {
        String uid = login("13800000022");
        // Grants location before the home and the address map ask for the position.
        locating();
        // Adds a content tile under root 1 and category 12 at 40 per 平方米; Map.of is immutable, so
        // it is copied into a HashMap to keep the record changeable.
        backend.insert("content", new HashMap<>(Map.of("rootId", "1", "categoryId", "12", "title", "瓷砖空鼓修补", "price", "40",
                "unitId", "32", "unitName", "平方米", "minQty", 2, "contentImageUrl", "/files/placeholder.png", "content", "空鼓重贴")));
        MainActivity main = gongdao();
        // Banner text, root category name and the needs entry must all show before the list is
        // scrolled.
        waitShown(main, "接了一个水电安装单", "家庭维修", "全部需求");
        hotServices(main);
        waitShown(main, "水管维修");
        // The inserted tile's title is found on the home and opens the need form with its own
        // price and unit.
        click(main.getWindow().getDecorView(), "瓷砖空鼓修补");
        waitShown(next(main, SendNeedsDetailsActivity.class), "瓷砖空鼓修补 | 40元/平方米");
        // This second tile is not inserted here, so it comes from the records the backend already
        // holds.
        click(main.getWindow().getDecorView(), "内墙乳胶漆翻新");
        SendNeedsDetailsActivity form = next(main, SendNeedsDetailsActivity.class);
        waitShown(form, "内墙乳胶漆翻新", "12.5元/平方米");
        // The click opens a dialog; its iv_add and btn_select_space together set the 6 平方米 checked
        // below.
        click(form, R.id.btn_login_out);
        click(dialog(R.id.iv_add));
        click(dialog(R.id.btn_select_space));
        afternoon();
        located(form, R.id.content_search);
        waitShown(form, "内墙乳胶漆翻新*6平方米", "明天 13:00-18:00");
        // Once quantity, time and address are set, the same bottom button opens the payment
        // confirmation.
        ConfirmNeedsPayActivity confirm = open(form, R.id.btn_login_out, ConfirmNeedsPayActivity.class);
        type(confirm, R.id.et_content, "卧室墙面翻新");
        Map<String, Object> need = pay(confirm, uid);
        // Money is 6 × 12.5 = 75.0, and categoryName is the root's 家庭维修, not the tile's own title.
        assertEquals(List.of("家庭维修", "天安门", "北京市东城区东长安街", "75.0"), List.of(need.get("categoryName"), need.get("address"),
                need.get("addressName"), ((Map<?, ?>) need.get("majorNeedsMoney")).get("money")));
        OrderReceivedActivity order = customerOrder();
        // The first category row of the customer's newest order reopens the form with the tile's
        // title and unit price.
        click(row(order.findViewById(R.id.recycler_view_category), 0));
        waitShown(next(order, SendNeedsDetailsActivity.class), "内墙乳胶漆翻新", "12.5元/平方米");
    }

    /**
     * Only top-level fragments of MainActivity are searched; if the 工到 tab has no NewHomeFragment
     * yet, the AssertionError ends the test.
     */
    private static View home(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.fendeza.ddyj.orderTransaction.fragment.NewHomeFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no 工到 home");
    }

    /** Scrolls the 工到 home down to its hot services. */
    private static void hotServices(MainActivity main) {
        RecyclerView list = home(main).findViewById(R.id.recycler_view);
        // The rows arrive one request at a time, so scroll again until the hot services show.
        waitFor(() -> {
            // The target index is recomputed on every poll, so it follows the list as each request
            // adds more rows.
            list.scrollToPosition(list.getAdapter().getItemCount() - 2);
            return shown(main).contains("墙面刷漆");
        });
    }

    /** Publishing a need and the rule quantity × unit price, less the coupon; the need keeps the place the map names at the located position and its area; payment answers unpaid and it stays 待支付. */
    @Test
    public void publishNeedPriceLessCouponAndUnpaid() throws Exception {
        String uid = login("13800000023");
        // The coupon claim must answer what 509; the reply's obj goes into the failure message.
        Message claimed = call(h -> HttpParameterUtil.getInstance().requestMajorCouponUser(h, "52"));
        assertEquals(String.valueOf(claimed.obj), 509, claimed.what);
        NewBillingActivity bill = fill("2");
        // A total of a lone decimal point counts as zero.
        type(bill, R.id.et_count, ".");
        click(bill, R.id.btn_next);
        // The toast is read right after the click, so this validation happens synchronously.
        assertEquals("总量不能为零", toast());
        type(bill, R.id.et_count, "2");
        // Count 2 at 80 per unit gives 160, the same 80 the worker later sees for a single unit.
        waitFor(() -> "160".contentEquals(((TextView) bill.findViewById(R.id.tv_money)).getText()));
        waitShown(open(bill, R.id.tv_price_tips, com.fendeza.ddyj.orderTransaction.activity.CategoryPriceDetailsActivity.class), "水管维修");
        ConfirmOrderActivity confirm = open(bill, R.id.btn_next, ConfirmOrderActivity.class);
        // The claimed coupon appears on the confirmation as a 5 deduction.
        waitShown(confirm, "¥-5");
        Map<String, Object> need = pay(confirm, uid);
        // payMoney is 160 − 5 = 155.0.
        assertEquals(155.0, ((Map<?, ?>) need.get("majorNeedsMoney")).get("payMoney"));
        // areaId travels with the address the map located, next to its place name and street.
        assertEquals(List.of("天安门", "北京市东城区东长安街", "110101"), List.of(need.get("address"), need.get("addressName"), need.get("areaId")));
        // Status "2" is what an unpaid published need keeps.
        assertEquals("2", need.get("status"));
        // The slot is stored as tomorrow's ISO date followed by the afternoon range.
        assertEquals(java.time.LocalDate.now().plusDays(1) + " 13:00-18:00", need.get("workStartTimeStr"));
    }

    /** A day with no slots left, picked after a slot of another day, asks for a slot: the earlier day's slot is not sent with it. */
    @Test
    public void dayWithoutSlotsTakesNoEarlierSlot() throws Exception {
        login("13800006716");
        // Built directly rather than reached from the home, since only the date dialog is under
        // test.
        NewBillingActivity bill = Robolectric.buildActivity(NewBillingActivity.class).setup().get();
        click(bill, R.id.content_date);
        // The root view of the dialog holding next_button lets text searches cover the whole
        // dialog.
        View slots = dialog(R.id.next_button).getRootView();
        waitFor(() -> find(slots, "13:00-18:00") != null);
        // The stand-in offers one day: a reply of two, the second without slots, goes to the dialog as the request's would.
        Object dates = fragment(bill, com.fendeza.ddyj.orderTransaction.dialog.DateSelectDialogFragment.class);
        // Reads the fragment's private handler by reflection; if the field were renamed,
        // getDeclaredField would throw and fail the test.
        java.lang.reflect.Field handler = dates.getClass().getDeclaredField("mHandler");
        handler.setAccessible(true);
        // The reply holds 明天 with one 上午 slot of 08:00-12:00 and 后天 with no children at all.
        Message.obtain((android.os.Handler) handler.get(dates), 512, com.fendeza.ddyj.okhttp.JsonUtil.getInstance().fromJson("{\"data\":[{\"dateName\":\"明天\","
                + "\"children\":[{\"dateName\":\"上午\",\"children\":[{\"dateName\":\"08:00-12:00\",\"startTime\":\"8\",\"endTime\":\"12\"}]}]},"
                + "{\"dateName\":\"后天\"}]}", com.fendeza.ddyj.orderTransaction.bean.DateSelectListBean.class)).sendToTarget();
        // Waiting for the injected slot ensures the dialog has rebuilt its lists from the two-day
        // reply before 后天 is picked.
        waitFor(() -> find(slots, "08:00-12:00") != null);
        click(slots, "后天");
        click(slots.findViewById(R.id.next_button));
        // Confirming 后天 with no slot of its own must still be refused.
        assertEquals("请选择日期时间", toast());
    }

    /** The customer fills a 水管维修 need from the 工到 home's 精选: type, total, date, the address located on the map, words and a photo. */
    private NewBillingActivity fill(String count) throws Exception {
        locating();
        MainActivity main = gongdao();
        RecyclerView home = home(main).findViewById(R.id.recycler_view);
        // The 精选 list exists only once its row is bound, so findViewById can return null until the
        // scroll reaches it; the null check guards find.
        waitFor(() -> {
            home.scrollToPosition(home.getAdapter().getItemCount() - 1);
            return main.findViewById(R.id.recycler_view_choice) != null && find(main.findViewById(R.id.recycler_view_choice), "水电安装") != null;
        });
        click(main.findViewById(R.id.recycler_view_choice), "水电安装");
        NewBillingActivity bill = next(main, NewBillingActivity.class);
        click(bill, R.id.content_work_name);
        // The category dialog activity is answered with 水管维修, the type priced at 80 per unit.
        pick(bill, CategoryDialogActivity.class, "水管维修");
        // Waiting until the type's default count of 1 shows means the count typed next is not
        // overwritten when that default arrives.
        waitFor(() -> "1".contentEquals(((EditText) bill.findViewById(R.id.et_count)).getText()));
        type(bill, R.id.et_count, count);
        click(bill, R.id.content_date);
        // Opening the date dialog first is required: afternoon() looks for the dialog holding
        // next_button.
        afternoon();
        waitShown(bill, "明天 13:00-18:00");
        located(bill, R.id.content_search);
        type(bill, R.id.et_content, "厨房水管漏水");
        // The first cell of the photo grid opens the picker that photo() then answers.
        click(row(bill.findViewById(R.id.recyclerView), 0).findViewById(R.id.fiv));
        photo(bill);
        return bill;
    }

    private static void locating() {
        // Permissions granted on the application's shadow apply to every activity, so no
        // permission prompt is ever shown.
        shadowOf((android.app.Application) app()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    /** Picks tomorrow afternoon in the date dialog on show. */
    private static void afternoon() {
        View slots = dialog(R.id.next_button).getRootView();
        // Slots load after the dialog opens, so the click waits for the afternoon range to appear.
        waitFor(() -> find(slots, "13:00-18:00") != null);
        click(slots, "13:00-18:00");
        click(slots.findViewById(R.id.next_button));
    }

    /** Takes the address the map locates, from the form's address row. */
    private static void located(Activity form, int row) {
        com.fendeza.ddyj.orderTransaction.activity.AddressMapViewActivity map = open(form, row,
                com.fendeza.ddyj.orderTransaction.activity.AddressMapViewActivity.class);
        // The location button makes the map take the current position's address.
        click(map, R.id.icon_location);
        waitShown(map, "北京市东城区东长安街");
        click(map, R.id.btn_next);
        // The form must show the street after the map closes, proving the address was handed back.
        waitShown(form, "北京市东城区东长安街");
    }

    /** Picks a photo in the picker the screen has just opened. */
    private static void photo(Activity a) throws java.io.IOException {
        File photo = new File(a.getCacheDir(), "photo.png");
        // Three bytes are enough; the file only has to exist at the path the picker returns.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = LocalMedia.create();
        media.setPath(photo.getAbsolutePath());
        // getNextStartedActivity also removes that intent from the queue, so the picker must be
        // the latest activity the screen started.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }

    /** Publishes the confirmed need and pays it by Alipay, which answers unpaid; returns the user's newest need as stored. */
    private static Map<String, Object> pay(Activity confirm, String uid) {
        click(confirm, R.id.btn_commit);
        // The payment dialog shows the method row first; btn_pay_money then pays with the method
        // chosen.
        click(dialog(R.id.alipayRL));
        click(dialog(R.id.btn_pay_money));
        // Waiting for the unpaid toast makes sure the need was stored before the backend is
        // queried.
        waitFor(() -> toast().contains("未支付"));
        // Comparing through String.valueOf matches uid stored as either a number or a string.
        List<Map<String, Object>> mine = backend.where("needs", n -> uid.equals(String.valueOf(n.get("uid"))));
        // The last matching record is taken as the newest, relying on the backend keeping records
        // in insertion order.
        return mine.get(mine.size() - 1);
    }

    /**
     * A customer publishes two needs and pays (the stand-in answers unpaid, so the payment
     * platform's notice is recorded here). A new worker is offered the newer, passes it over (换一单),
     * grabs the other with 立即接单 and runs it: the service code the customer's order shows (5),
     * photos (6), the finish code the customer sends (8), delete.
     */
    @Test
    public void grabAndRunOrderAsWorker() throws Exception {
        String customer = login("13800000125");
        List<Map<String, Object>> needs = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each loop publishes a separate need for the customer through the whole form, leaving
            // two pending needs behind.
            needs.add(pay(open(fill("1"), R.id.btn_next, ConfirmOrderActivity.class), customer));
            // The returned map is the stored record, so setting status "3" here lets workers see
            // the need without a real payment.
            needs.get(i).put("status", "3");
        }
        String uid = login("13800000025");
        List<Map<Object, Object>> picked = new ArrayList<>();
        Map<Object, Object> cat = new HashMap<>();
        // Category 21 is registered through the same batch request the category screen sends, so
        // the worker is offered these 水管维修 needs.
        cat.put("id", "21");
        picked.add(cat);
        call(h -> HttpParameterUtil.getInstance().requestMajorUserCategoryBatch(h, picked));
        MainActivity main = gongdao();
        OrderListActivity waiting = open(main, R.id.tv_all_needs, OrderListActivity.class);
        click(waiting.findViewById(R.id.tabLayout), "待处理的单");
        // The row index is the position of the older need among all status "3" needs in backend
        // order, the order the list is expected to follow.
        String row = texts(row(list(waiting, com.fendeza.ddyj.fragment.UnprocessedOrderFragment.class, R.id.recyclerView),
                backend.where("needs", n -> "3".equals(n.get("status"))).indexOf(needs.get(0))));
        // %.0f turns a total such as 80.0 into "合计: ¥80"; a waiting need's row must also show no
        // 订单 text.
        assertTrue(row, row.contains(String.format("合计: ¥%.0f", needs.get(0).get("totalMoney"))) && !row.contains("订单"));
        click(main, R.id.btn_jiedans);
        GrabAnOrderActivity grab = next(main, GrabAnOrderActivity.class);
        // Taking orders offers the newer need first.
        assertEquals(String.valueOf(needs.get(1).get("id")), grab.getIntent().getStringExtra("id"));
        waitShown(grab, "水管维修", java.time.LocalDate.now().plusDays(1) + " 13:00-18:00");
        // A matching screen shows, for example, "距您: 1.2公里" and "工钱: 64.0元": one decimal for the
        // distance and a wage with no leading zero.
        assertTrue(shown(grab), shown(grab).matches(".*距您: \\d+\\.\\d公里.*工钱: [1-9]\\d*\\.\\d元.*"));
        click(grab, R.id.tv_change_order);
        // Passing over an order stores a pass record for it, and only then does the grab screen
        // move to the other need.
        waitFor(() -> backend.first("pass", "needsId", needs.get(1).get("id")) != null);
        ConstructionActivity run = open(grab, R.id.btn_order, ConstructionActivity.class);
        Map<String, Object> need = needs.get(0);
        // The run screen opens on the older need, the one left after the pass.
        assertEquals(String.valueOf(need.get("id")), run.getIntent().getStringExtra("id"));
        waitShown(run, "立即接单");
        click(run.getWindow().getDecorView(), "立即接单");
        waitShown(run, "到达现场", "¥80");
        // texts joins views with " | "; removing the separators leaves the masked customer name.
        assertEquals("138***", texts(run.findViewById(R.id.tv_user_name)).replace(" | ", ""));
        // Grabbing writes the worker's uid into the need record itself.
        assertEquals(uid, String.valueOf(need.get("acceptUid")));

        // Switching to the customer leaves the worker's run screen alive; it is used again after
        // switching back.
        login("13800000125");
        OrderReceivedActivity order = customerOrder();
        TextView serviceCode = order.findViewById(R.id.tv_confirmCode);
        // The service code is read from the customer's screen only once it shows all 4 characters.
        waitFor(() -> serviceCode.isShown() && serviceCode.length() == 4);
        // The worker must be the cached user again before the run screen sends its requests.
        login("13800000025");
        click(run, R.id.btn_order_right);
        code(run, com.fendeza.ddyj.orderTransaction.dialog.VerificationDialogFragment.class, serviceCode.getText());
        // Entering the customer's service code moves the need to status "5".
        waitFor(() -> "5".equals(need.get("status")));
        UploadFinishInfoActivity upload = open(run, R.id.btn_upgrade, UploadFinishInfoActivity.class);
        click(row(upload.findViewById(R.id.recyclerView), 0).findViewById(R.id.fiv));
        photo(upload);
        click(upload, R.id.btn_commit);
        // Uploading the finish photo moves it to "6".
        waitFor(() -> "6".equals(need.get("status")));

        login("13800000125");
        order = customerOrder();
        waitShown(order, "发送完工码");
        click(order, R.id.btn_order_right);
        // The first press asks for confirmation; confirming sets confirmFlag to "1".
        confirm();
        waitFor(() -> "1".equals(need.get("confirmFlag")));
        // A second press is refused with a toast saying the code was already sent.
        click(order, R.id.btn_order_right);
        waitFor(() -> "您已发送完工码".equals(toast()));
        login("13800000025");
        OrderListActivity orders = open(gongdao(), R.id.tv_all_needs, OrderListActivity.class);
        click(row(list(orders, com.fendeza.ddyj.fragment.MyOrderFragment.class, R.id.recyclerView), 0).findViewById(R.id.btn_order_right));
        // The parent of tv_one holds every digit box of the finish code dialog.
        View codes = (View) dialog(R.id.tv_one).getParent();
        // The digits the worker sees, joined, must equal the finishCode stored on the need.
        assertEquals(need.get("finishCode"), texts(codes).replace(" | ", ""));
        click(codes.getRootView().findViewById(R.id.tv_confirm));
        // Confirming the finish code moves the need to "8".
        waitFor(() -> "8".equals(need.get("status")));
        waitShown(run, "删除订单");
        // Deleting from the worker side only marks acceptDeleted on the record.
        click(run, R.id.btn_order_left);
        confirm();
        waitFor(() -> Boolean.TRUE.equals(need.get("acceptDeleted")));
    }

    /** The customer's first need, opened from the orders he sent. */
    private OrderReceivedActivity customerOrder() {
        OrderListActivity orders = sentOrders();
        // Opens row 0 of the sent orders, which is the newest need of the cached customer.
        clickRow(list(orders, com.fendeza.ddyj.fragment.MySendOrderFragment.class, R.id.recyclerView), R.id.recyclerView, 0);
        return next(orders, OrderReceivedActivity.class);
    }

    /** Types a code into the code boxes of the dialog on show and confirms it. */
    private static void code(androidx.fragment.app.FragmentActivity a, Class<? extends androidx.fragment.app.Fragment> type, Object code) {
        // The dialog fragment is looked up on every poll, since it may be added and its view
        // created only after the click.
        waitFor(() -> fragment(a, type) != null && fragment(a, type).getView() != null);
        View dialog = fragment(a, type).requireView();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.et_verification_code)).getChildAt(1)).setText(String.valueOf(code));
        click(dialog.findViewById(R.id.tv_confirm));
    }

    /**
     * Drives a grabbed need to its end with the same requests the run screen sends: service code,
     * finish photo, then finish code.
     */
    private void finish(String id, Map<String, Object> need) throws Exception {
        // The service code is read from the need record, so no customer screen is needed.
        call(h -> HttpParameterUtil.getInstance().requestMajorNeedsApplyScene(h, id, String.valueOf(need.get("confirmCode"))));
        assertEquals("5", need.get("status"));
        File photo = File.createTempFile("done", ".png");
        Files.write(photo.toPath(), new byte[] {1});
        List<String> photos = new ArrayList<>();
        photos.add(photo.getPath());
        // Finish photos are sent against the need's needsPushId, not its id.
        call(h -> HttpParameterUtil.getInstance().requestMajorNeedsUploadImage(h, "完工", String.valueOf(need.get("needsPushId")), "", photos));
        assertEquals("6", need.get("status"));
        // No status is checked after the finish code; callers check the outcome on their own
        // screens.
        call(h -> HttpParameterUtil.getInstance().requestMajorNeedsAcceptConfirm(h, String.valueOf(need.get("finishCode")), id));
    }

    /** Wages and the withdrawal cap: a finished order's wage is withdrawn once; asking for it again fails. */
    @Test
    public void wagesAndWithdrawalCap() throws Exception {
        String uid = login("13800000029");
        List<Map<Object, Object>> picked = new ArrayList<>();
        Map<Object, Object> cat = new HashMap<>();
        cat.put("id", "21");
        picked.add(cat);
        call(h -> HttpParameterUtil.getInstance().requestMajorUserCategoryBatch(h, picked));
        // No need is published in this test; it takes the last status "3" need the backend already
        // holds.
        List<Map<String, Object>> open = backend.where("needs", n -> "3".equals(n.get("status")));
        Map<String, Object> need = open.get(open.size() - 1);
        String id = need.get("id").toString();
        // Grabbing by request makes this worker the one whose wages the finished need pays.
        call(h -> HttpParameterUtil.getInstance().requestMajorNeedsSnatch(h, id));
        finish(id, need);
        MainActivity main = gongdao();
        OrderListActivity orders = open(main, R.id.tv_all_needs, OrderListActivity.class);
        // The finished order's right button opens the worker's wages.
        click(row(list(orders, com.fendeza.ddyj.fragment.MyOrderFragment.class, R.id.recyclerView), 0).findViewById(R.id.btn_order_right));
        MyWagesActivity wages = next(orders, MyWagesActivity.class);
        waitShown(wages, "我的工钱");
        waitShown(open(wages, R.id.tv_wages_tips, com.fendeza.ddyj.orderTransaction.activity.WagesDescriptionActivity.class), "工钱怎么算？");
        // Waiting for a non-empty total avoids parsing the field before its request answers.
        waitFor(() -> !"".contentEquals(((TextView) wages.findViewById(R.id.tv_cashTotalMoney)).getText()));
        String able = ((TextView) wages.findViewById(R.id.tv_cashTotalMoney)).getText().toString();
        assertTrue(able, Double.parseDouble(able) > 0);
        WithdrawListActivity list = open(wages, R.id.btn_withdraw, WithdrawListActivity.class);
        waitShown(list, "水电安装");
        click(list, R.id.btn_commit);
        // Committing with no order ticked is refused before any sheet opens.
        assertEquals("请勾选要提现的订单", toast());
        click(list, R.id.content_all);
        click(list, R.id.btn_commit);
        // The withdrawal sheet is taken as the list's first fragment, so nothing else may have
        // been added to it.
        View sheet = ((androidx.fragment.app.DialogFragment) list.getSupportFragmentManager().getFragments().get(0)).requireView();
        click(sheet.findViewById(R.id.content_aliPay));
        click(sheet.findViewById(R.id.btn_withdraw));
        AliPayWithActivity ali = next(list, AliPayWithActivity.class);
        // The withdrawal page must show the same total the wages page did.
        waitShown(ali, able);
        type(ali, R.id.account_edit_text, "13800000029");
        type(ali, R.id.name_edit_text, "赵师傅");
        click(ali, R.id.btn_withdraw);
        waitFor(() -> "提现成功，请耐心等待审核".equals(toast()));
        Map<String, Object> cash = backend.where("cashApply", c -> uid.equals(String.valueOf(c.get("uid")))).get(0);
        // The stored request must ask for the whole withdrawable total, compared with a 0.001
        // tolerance for doubles.
        assertEquals(Double.parseDouble(able), Double.parseDouble(String.valueOf(cash.get("money"))), 0.001);
        click(ali, R.id.btn_withdraw);
        // The amount is already asked for, so a second request must be refused as over the cap.
        waitFor(() -> "提现金额超出可提现金额".equals(toast()));
        // Still one withdrawal record for this user: the refused request stored nothing.
        assertEquals(1, backend.where("cashApply", c -> uid.equals(String.valueOf(c.get("uid")))).size());
        NeedsAccountActivity records = open(wages, R.id.tv_jl, NeedsAccountActivity.class);
        click(row(records.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_check));
        // The record's details show the finished need's category and number.
        waitShown(next(records, NeedsDetailActivity.class), "工钱明细", String.valueOf(need.get("categoryName")), String.valueOf(need.get("needsNo")));
    }

    /** Wages to a bank card: the withdrawal sends the bound card's full number, not the masked one shown. */
    @Test
    public void wagesToBankCard() {
        String uid = login("13800000129");
        // The card is bound by request so the bank page has a card to show.
        call(h -> HttpParameterUtil.getInstance().requestBindBankCard(h, "赵师傅", "1", "6222020200000000129", ""));
        // A wage of 80.0 in status account is inserted directly, so no order needs to be run
        // first.
        backend.insert("salary", new HashMap<>(Map.of("uid", uid, "needsId", "9129", "categoryName", "水电安装", "money", 80.0, "status", "account")));
        WithdrawListActivity list = Robolectric.buildActivity(WithdrawListActivity.class).setup().get();
        waitShown(list, "水电安装");
        click(list, R.id.content_all);
        click(list, R.id.btn_commit);
        View sheet = ((androidx.fragment.app.DialogFragment) list.getSupportFragmentManager().getFragments().get(0)).requireView();
        click(sheet.findViewById(R.id.content_bank));
        click(sheet.findViewById(R.id.btn_withdraw));
        BankWithdrawActivity bank = next(list, BankWithdrawActivity.class);
        // The bank name shown comes from the bound card.
        waitShown(bank, "中国工商银行");
        click(bank, R.id.btn_withdraw);
        waitFor(() -> "提现成功，请耐心等待审核".equals(toast()));
        // The stored account is the full card number, whatever masking the page shows.
        assertEquals("6222020200000000129", backend.where("cashApply", c -> uid.equals(String.valueOf(c.get("uid")))).get(0).get("account"));
    }

    /** The customer complains about the worker from his finished order's row (订单 → 投诉, the pop-up's one row for an order with no refund); a complaint needs an option and a text. */
    @Test
    public void complainAboutOrder() {
        OrderListActivity orders = sentOrders("13900000063");
        // The left button of the finished order's row opens a pop-up rather than a new screen.
        click(row(list(orders, com.fendeza.ddyj.fragment.MySendOrderFragment.class, R.id.recyclerView), 0).findViewById(R.id.btn_order_left));
        waitFor(() -> shadowOf((android.app.Application) app()).getLatestPopupWindow() != null);
        // texts ends each view with " | ", so this pop-up holds exactly one text, 投诉.
        assertEquals("投诉 | ", texts(shadowOf((android.app.Application) app()).getLatestPopupWindow().getContentView()));
        click(shadowOf((android.app.Application) app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_title));
        NeedsComplaintActivity complain = next(orders, NeedsComplaintActivity.class);
        waitShown(complain, "服务态度差");
        assertTrue(shown(complain), shown(complain).contains("师傅未按约定时间上门"));
        click(complain, R.id.btn_commit);
        // A complaint with no option picked is refused before any request is sent.
        assertEquals("请选择您要投诉的内容选项", toast());
        click(complain.getWindow().getDecorView(), "服务态度差");
        type(complain, R.id.et_content, "师傅说话很冲");
        click(complain, R.id.btn_commit);
        waitFor(() -> backend.first("complaint", "needsId", "65") != null);
        Map<String, Object> c = backend.first("complaint", "needsId", "65");
        // The chosen option's text is stored as nationName.
        assertEquals("服务态度差", c.get("nationName"));
        // The complaint targets the worker who took the need, not the customer.
        assertEquals("64", c.get("targetUid"));
    }

    /** The customer appeals an order awaiting his confirmation (a type is required), then modifies and withdraws it from its details. */
    @Test
    public void appealModifyAndWithdraw() {
        OrderListActivity orders = sentOrders("13900000068");
        clickRow(list(orders, com.fendeza.ddyj.fragment.MySendOrderFragment.class, R.id.recyclerView), R.id.recyclerView, 0);
        OrderReceivedActivity order = next(orders, OrderReceivedActivity.class);
        waitShown(order, "申诉");
        // On an order awaiting confirmation, the left button opens the appeal form.
        com.fendeza.ddyj.activity.AppealActivity appeal = open(order, R.id.btn_order_left, com.fendeza.ddyj.activity.AppealActivity.class);
        waitShown(appeal, "师傅未按要求完工");
        type(appeal, R.id.et_content, "墙面没刷完");
        click(appeal, R.id.btn_commit);
        // A text alone is not enough; an option must also be picked.
        assertEquals("请选择您要申诉的问题选项", toast());
        click(appeal.getWindow().getDecorView(), "师傅未按要求完工");
        click(appeal, R.id.btn_commit);
        // The appeal record is matched on needsId 69 as a Long.
        waitFor(() -> backend.first("appeal", "needsId", 69L) != null);
        Map<String, Object> asked = backend.first("appeal", "needsId", 69L);
        waitShown(order, "申诉详情");
        Activity details = open(order, R.id.btn_order_left, com.fendeza.ddyj.activity.AppealDetailsActivity.class);
        // The details show the option, the text and the order number GD69.
        waitShown(details, "师傅未按要求完工", "墙面没刷完", "GD69");
        com.fendeza.ddyj.activity.AppealActivity modify = open(details, R.id.btn_order_right, com.fendeza.ddyj.activity.AppealActivity.class);
        waitShown(modify, "师傅未按要求完工");
        click(modify.getWindow().getDecorView(), "师傅未按要求完工");
        type(modify, R.id.et_content, "墙面只刷了一半");
        click(modify, R.id.btn_commit);
        // Modifying updates the same appeal record rather than adding a new one.
        waitFor(() -> "墙面只刷了一半".equals(asked.get("content")));
        // Details are reopened from the order so they load the modified text.
        details = open(order, R.id.btn_order_left, com.fendeza.ddyj.activity.AppealDetailsActivity.class);
        waitShown(details, "墙面只刷了一半", "撤销申请");
        click(details, R.id.btn_order_left);
        confirm();
        // Withdrawing the appeal sets its status to "-1".
        waitFor(() -> "-1".equals(asked.get("status")));
    }

    /** The 蓝鲸 deposit refund: the worker ticks a category to give up; it is dropped and its deposit asked back, then shown under review. */
    @Test
    public void depositRefundDropsCategory() {
        seedLogin("13900000062");
        // The records screen is opened with extra type "1", the value its deposit page is shown
        // with here.
        Activity records = Robolectric.buildActivity(com.fendeza.ddyj.activity.MarginList2Activity.class,
                new Intent(app(), com.fendeza.ddyj.activity.MarginList2Activity.class).putExtra("type", "1")).setup().get();
        // The fragment's view exists only after it is attached, so the click waits for it.
        waitFor(() -> fragment((androidx.fragment.app.FragmentActivity) records, com.fendeza.ddyj.fragment.MarginFragment2.class).getView() != null);
        click(fragment((androidx.fragment.app.FragmentActivity) records, com.fendeza.ddyj.fragment.MarginFragment2.class).requireView().findViewById(R.id.btn_next));
        com.fendeza.ddyj.activity.CategoryRefundActivity refund = next(records, com.fendeza.ddyj.activity.CategoryRefundActivity.class);
        waitShown(refund, "瓷砖铺贴师傅");
        // Row 1's check ticks a category whose deposit is 100.
        click(row(refund.findViewById(R.id.recycler_view), 1).findViewById(R.id.check));
        assertEquals("100", ((TextView) refund.findViewById(R.id.tv_count)).getText().toString());
        click(refund, R.id.btn_next);
        confirm();
        // The refund request is stored under uid 62 as a Long.
        waitFor(() -> backend.first("margin", "uid", 62L) != null);
        assertEquals("100", backend.first("margin", "uid", 62L).get("money"));
        // Dropping the ticked category leaves this worker one category.
        assertEquals(1, backend.where("userCategory", x -> "62".equals(x.get("uid"))).size());
        refund = Robolectric.buildActivity(com.fendeza.ddyj.activity.CategoryRefundActivity.class).setup().get();
        // A fresh refund screen shows the 100 now under review.
        waitShown(refund, "(退还审核中金额：100.0)");
        // The records tab listed nothing when opened; it can still be pulled, and then lists the refund.
        View tab = fragment((androidx.fragment.app.FragmentActivity) records, com.fendeza.ddyj.fragment.MarginFragment2.class).requireView();
        com.scwang.smart.refresh.layout.SmartRefreshLayout srl = tab.findViewById(R.id.refresh_layout);
        assertTrue(srl.isShown());
        pull(srl);
        // After the pull the list shows and the no-data view is hidden, proving the refresh
        // reloaded it.
        waitFor(() -> tab.findViewById(R.id.recycler_view).isShown() && !tab.findViewById(R.id.content_no_data).isShown());
    }

    /** A banner's coupon is shown, claimed, then listed among the user's coupons. */
    @Test
    public void claimCouponAndList() {
        login("13800000030");
        MainActivity main = gongdao();
        // Child 0 of the banner is the pager that holds its pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home(main).findViewById(R.id.banner)).getChildAt(0);
        // Pages appear only after the banner's images are loaded.
        waitFor(() -> banner.getChildCount() > 0);
        click(banner.getChildAt(0));
        ScanCouponActivity scan = next(main, ScanCouponActivity.class);
        waitShown(scan, "立即领取");
        assertTrue(shown(scan), shown(scan).contains("通用满100减5"));
        click(scan, R.id.content_btn_click);
        // After claiming, the same button changes its label and now opens the user's coupon list.
        waitShown(scan, "已领取，去使用");
        Activity mine = open(scan, R.id.content_btn_click, com.fendeza.ddyj.orderTransaction.activity.ScanCouponListActivity.class);
        waitShown(mine, "通用满100减5");
    }

    /** The customer's paid need: its next stage and an extra fee answer unpaid, the guarantee card shows, a refund is asked then withdrawn; a paid need nobody took yet is cancelled (3 → -1). */
    @Test
    public void customerManagesPaidNeed() {
        OrderListActivity orders = sentOrders("13900000061");
        RecyclerView mine = list(orders, com.fendeza.ddyj.fragment.MySendOrderFragment.class, R.id.recyclerView);
        // In this seed user's sent orders, row 1 is need 77, confirmed below from the intent's id.
        clickRow(mine, R.id.recyclerView, 1);
        OrderReceivedActivity order = next(orders, OrderReceivedActivity.class);
        assertEquals("77", order.getIntent().getStringExtra("id"));
        waitShown(order, "第二期款(¥100)");
        // A guaranteed need shows 保障中 on its details.
        assertTrue(shown(order), shown(order).contains("保障中"));
        OrderProgressActivity stage = open(order, R.id.tv_advance_pay_detail, OrderProgressActivity.class);
        waitShown(stage, "¥100");
        click(stage, R.id.btn_next);
        // Paying the next stage answers unpaid through a toast naming the stage payment.
        waitFor(() -> toast().contains("N78未支付"));
        android.webkit.WebView card = open(order, R.id.content_zbk_info, GuaranteeActivity.class).findViewById(R.id.web_view);
        // The card is loaded as HTML data rather than a URL, so the shadow's last
        // loadDataWithBaseURL holds its text.
        waitFor(() -> shadowOf(card).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(card).getLastLoadDataWithBaseURL().data.contains("服务质量由平台保障"));
        AdditionalFeesActivity fees = open(order, R.id.btn_order_left, AdditionalFeesActivity.class);
        click(fees, R.id.btn_commit);
        assertEquals("请输入金额", toast());
        type(fees, R.id.et_money, ".");
        click(fees, R.id.btn_commit);
        // As in the total check, a lone point counts as zero.
        assertEquals("输入的金额不能是零", toast());
        type(fees, R.id.et_money, "30");
        click(fees, R.id.btn_commit);
        // The payment dialog opens only after the fee passes validation, so its row is awaited.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.alipayRL) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alipayRL));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_money));
        // get(1) is the second fee record of need 77: one fee already existed before this one was
        // added.
        Map<String, Object> fee = backend.where("otherMoney", m -> "77".equals(String.valueOf(m.get("needsId")))).get(1);
        assertEquals("30", fee.get("money"));
        // Status "0" marks the fee as unpaid.
        assertEquals("0", fee.get("status"));

        UserApplyRefundActivity refund = open(order, R.id.btn_order_right, UserApplyRefundActivity.class);
        waitShown(refund, "可退金额");
        // Partial, no fee, full, then partial again: the amount asked for is still there to type.
        click(refund, R.id.check_section);
        click(refund, R.id.check_kp_no);
        click(refund, R.id.check_all);
        click(refund, R.id.check_section);
        assertTrue(refund.findViewById(R.id.et_money).isShown());
        // The final choice is a full refund, so no amount has to be typed.
        click(refund, R.id.check_all);
        click(refund, R.id.btn_commit);
        // A refund with no reason chosen is refused before confirmation.
        assertEquals("请选择退款原因", toast());
        click(refund, R.id.content_select);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Row 1 of the reason sheet is 不想要了, checked on the stored request below.
        clickRow(sheet, R.id.recyclerView, 1);
        click(sheet.findViewById(R.id.btn_select));
        click(refund, R.id.btn_commit);
        confirm();
        waitFor(() -> !backend.where("refund", x -> "77".equals(String.valueOf(x.get("needsId")))).isEmpty());
        Map<String, Object> asked = backend.where("refund", x -> "77".equals(String.valueOf(x.get("needsId")))).get(0);
        assertEquals("不想要了", asked.get("refundReasonTypeStr"));
        waitShown(order, "退款详情");
        NeedsRefundDetailActivity detail = open(order, R.id.btn_order_right, NeedsRefundDetailActivity.class);
        waitShown(detail, "撤销申请");
        click(detail, R.id.btn_order_left);
        confirm();
        // Withdrawing the refund sets its status to "5".
        waitFor(() -> "5".equals(asked.get("status")));

        // Row 0 of the same list is need 80, paid but not yet taken.
        clickRow(mine, R.id.recyclerView, 0);
        OrderReceivedActivity untaken = next(orders, OrderReceivedActivity.class);
        waitShown(untaken, "取消订单");
        click(untaken, R.id.btn_order_left);
        confirm();
        // Cancelling moves need 80 from "3" to "-1".
        waitFor(() -> "-1".equals(backend.first("needs", "id", "80").get("status")));
    }

    /** Logs in as a user of the operator's records (seed), caching him as LoginPwdActivity does. */
    private static void seedLogin(String phone) {
        // Logs in without registering, so the phone must already be among the backend's records.
        UserInfoCache.saveUserInfo((LoginPwdEntry) call(h -> HttpParameterUtil.getInstance().requestLogin(h, "", phone, "seed-only", "", "1")).obj);
    }

    /** Logs in as a seed user and opens the orders he sent, from the 工到 tab's 全部需求. */
    private OrderListActivity sentOrders(String phone) {
        seedLogin(phone);
        return sentOrders();
    }

    private OrderListActivity sentOrders() {
        MainActivity main = gongdao();
        waitShown(main, "全部需求");
        OrderListActivity orders = open(main, R.id.tv_all_needs, OrderListActivity.class);
        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(2);
        return orders;
    }

    /** The list of the first fragment of this type that has its view. */
    private static RecyclerView list(androidx.fragment.app.FragmentActivity a, Class<?> type, int id) {
        // A one-slot array lets the lambda keep its result; once set, found[0] is kept on later
        // passes and polls, so the first match wins.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                found[0] = found[0] == null && type.isInstance(f) && f.getView() != null ? f.getView().findViewById(id) : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The customer rates the worker from his finished order (a rating needs a tag; the order then shows 已评价), and the worker replies from his card.
     * The card's header ends 510 px down: on the default 470 px screen its list had no height, its rows showed only in row()'s own layout, and any relayout hid them.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1200dp")
    public void rateOrderAndReply() {
        OrderListActivity orders = sentOrders("13900000063");
        RecyclerView mine = list(orders, com.fendeza.ddyj.fragment.MySendOrderFragment.class, R.id.recyclerView);
        clickRow(mine, R.id.recyclerView, 0);
        OrderReceivedActivity order = next(orders, OrderReceivedActivity.class);
        waitShown(order, "评价师傅");
        OrderEvaluationActivity rate = open(order, R.id.btn_order_right, OrderEvaluationActivity.class);
        click(rate, R.id.btn_commit);
        // Submitting with no tag picked is refused.
        assertEquals("请选择评价内容", toast());
        ((android.widget.RatingBar) rate.findViewById(R.id.ratingBar)).setRating(5);
        // Tags are shown only once a rating is set.
        waitShown(rate, "准时上门");
        click(rate.findViewById(R.id.flowLayout), "准时上门");
        type(rate, R.id.et_feedback, "师傅手艺不错");
        click(rate, R.id.btn_commit);
        waitFor(() -> backend.first("comment", "needsId", "65") != null);
        Map<String, Object> comment = backend.first("comment", "needsId", "65");
        assertEquals("63", String.valueOf(comment.get("commentUid")));
        // commentUid is the customer who rated, uid the worker who is rated.
        assertEquals("64", String.valueOf(comment.get("uid")));
        // Reopening the same row loads the order again after the rating.
        clickRow(mine, R.id.recyclerView, 0);
        OrderReceivedActivity rated = next(orders, OrderReceivedActivity.class);
        waitShown(rated, "已评价");
        waitShown(open(rated, R.id.btn_order_right, com.fendeza.ddyj.activity.NeedsCommentActivity.class), "5.0分");

        // The worker rated above logs in and opens his own card to reply.
        seedLogin("13900000064");
        NewHomePageActivity card = Robolectric.buildActivity(NewHomePageActivity.class).setup().get();
        ((ViewPager) card.findViewById(R.id.viewpager)).setCurrentItem(2);
        RecyclerView list = list(card, com.fendeza.ddyj.fragment.CumulativeEvaluationFragment.class, R.id.recyclerView);
        // Row 1 holds the new rating, so its text must be there.
        assertTrue(texts(row(list, 1)).contains("师傅手艺不错"));
        click(row(list, 1).findViewById(R.id.tv_hf));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送") != null);
        View reply = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) ((ViewGroup) find(reply, "发送").getParent()).getChildAt(0)).setText("谢谢孙先生");
        click(reply, "发送");
        waitFor(() -> comment.get("replyComment") != null);
        // The row changes to 已回复 only after the reply is stored.
        waitFor(() -> texts(row(list, 1)).contains("已回复"));
    }

    /** Taking orders without categories leads to 我的工种; joining sends the ID photo, the picked category is stored and its deposit asked (payment answers unpaid). */
    @Test
    public void becomeWorkerAndChooseCategories() throws Exception {
        String uid = login("13800000024");
        locating();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once the privacy terms are agreed, the 施工 home's 定位 saves the area code that 我会干的活 asks with.
        click(dialog(R.id.btn));
        click(main, R.id.icon_location);
        gongdao(main);
        // Taking orders while the worker has no category asks for a confirmation and then opens
        // 我的工种.
        click(main, R.id.btn_jiedans);
        confirm();
        MyWorkerActivity mine = next(main, MyWorkerActivity.class);
        waitShown(mine, "加入工到");
        // Verifying the name and ID number by request lets the join form show them already filled
        // in.
        call(h -> HttpParameterUtil.getInstance().requestUserVerified(h, "110101199003077777", "赵四"));
        NewRealNameActivity apply = open(mine, R.id.tv_title_right_name, NewRealNameActivity.class);
        waitShown(apply, "赵四", "110101199003077777", "13800000024");
        click(apply, R.id.btn_commit);
        // Joining without the front ID photo is refused.
        assertEquals("请上传身份证，正面照", toast());
        click(apply, R.id.user_card_image);
        photo(apply);
        // The upload dialog closes once the photo is sent, and only then can the form be
        // committed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(apply, R.id.btn_commit);
        waitFor(apply::isFinishing);
        // The stored photo is the uploaded URL, not the local file path.
        assertTrue(String.valueOf(backend.first("apply", "uid", uid).get("idcardImages")).startsWith("http"));

        CanCategoryActivity pick = next(apply, CanCategoryActivity.class);
        waitShown(pick, "墙面刷漆");
        click(pick, R.id.btn_next);
        assertEquals("请选择会干的工种", toast());
        // Row 0 of the picker holds a nested list; its own row 0 is the category ticked.
        clickRow(row(pick.findViewById(R.id.recycler_view), 0), R.id.recycler_view, 0);
        waitFor(() -> "1".contentEquals(((TextView) pick.findViewById(R.id.tv_count)).getText()));
        click(pick, R.id.btn_next);
        CategoryMoneyActivity deposit = next(pick, CategoryMoneyActivity.class);
        // The picked category is stored as soon as the deposit screen opens, before any payment.
        assertEquals("11", String.valueOf(backend.first("userCategory", "uid", uid).get("categoryId")));
        // The deposit asked for is 100 for the one category picked.
        waitShown(deposit, "需支付¥100元");
        click(deposit, R.id.check);
        click(deposit, R.id.btn_next);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.alipayRL) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alipayRL));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_money));
        // The payment answers not completed.
        waitFor(() -> "支付未完成".equals(toast()));
    }

    /** The deposit's fail and changed-success pages dial customer service from their 联系客服 text. */
    @Test
    public void depositResultPagesDialService() {
        login("13800000031");
        // Both result pages are checked the same way, each on a freshly built activity.
        for (Class<? extends Activity> type : List.of(MarginFailActivity.class, MarginMod2SucceedActivity.class)) {
            Activity page = Robolectric.buildActivity(type).setup().get();
            click(page, R.id.tv_customer_service_phone);
            // A null intent is turned into null for the assertion, so a page that dials nothing
            // fails with a clear message.
            Intent dial = shadowOf(page).getNextStartedActivity();
            assertEquals("tel:400-0123-456", dial == null ? null : dial.getDataString());
        }
    }

}
