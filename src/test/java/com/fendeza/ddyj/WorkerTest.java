/*
 * Exercises the worker side against the test backend. It covers home counts and the nearest need,
 * listening and grabbing, search, publishing construction, recruitment and freight needs, work
 * types, membership, points, the deposit and the freight price rule. Users, needs and work types
 * are created through HttpParameterUtil request calls (login, publish, work) before any screen is
 * built. Screens then move on through opens, which catches the next started activity of a class
 * and builds it with that intent. The most recent login decides whose screens and requests follow;
 * h2000dp gives long screens room to lay out.
 */
package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.activity.IntegralInfoActivity;
import com.fendeza.ddyj.activity.IntegralRechargeActivity;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.MarginActivity;
import com.fendeza.ddyj.activity.MarginPayActivity;
import com.fendeza.ddyj.activity.MemberRechargeActivity;
import com.fendeza.ddyj.activity.MemberUpgradeActivity;
import com.fendeza.ddyj.activity.MyOrderDialogActivity;
import com.fendeza.ddyj.activity.MyWorkActivity;
import com.fendeza.ddyj.activity.NeedsListActivity;
import com.fendeza.ddyj.activity.NeedsSearchActivity;
import com.fendeza.ddyj.activity.NeedsSearchListActivity;
import com.fendeza.ddyj.activity.NewOrderActivity;
import com.fendeza.ddyj.activity.NewWaitingOrderActivity;
import com.fendeza.ddyj.activity.OrderEvaluationActivity;
import com.fendeza.ddyj.activity.OrderListActivity;
import com.fendeza.ddyj.activity.SearchLocationActivity;
import com.fendeza.ddyj.activity.SuccessfulOrderActivity;
import com.fendeza.ddyj.activity.WorkTypeRulesActivity;
import com.fendeza.ddyj.dialogactivity.DialogWorkTypeActivity;
import com.fendeza.ddyj.dialogactivity.DialogWorkTypeActivity2;
import com.fendeza.ddyj.fragment.ConstructionTeamFragment;
import com.fendeza.ddyj.fragment.FreightFragment;
import com.fendeza.ddyj.fragment.MasterInforFragment;
import com.fendeza.ddyj.fragment.MySendOrderFragment;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.tencent.lbssearch.object.result.DrivingResultObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import app.util.PrefsHelper;
import common.UserInfoCache;

/** The 施工 side. */
@Config(qualifiers = "h2000dp")
public class WorkerTest extends AppTest {
    /**
     * Every MediaPlayer source is reported as 1000 ms long with no preparation delay, so code that
     * plays a sound can prepare without real media.
     */
    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }


    /** Waits until the activity asks for the next screen, then starts it. */
    private static <T extends Activity> T opens(Activity from, Class<T> type) {
        // The one-slot array lets the lambda keep the matching intent. Each getNextStartedActivity
        // call removes the intent it returns, so intents for other classes are dropped while
        // waiting.
        Intent[] found = new Intent[1];
        try { waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                found[0] = i;
            }
            return found[0] != null;
        }); } catch (AssertionError e) {
            throw new AssertionError("from " + texts(from.getWindow().getDecorView()) + " toast " + toast() + " dialog " + (ShadowDialog.getLatestDialog() == null ? null : texts(dialog())));
        }
        // Built with the caught intent so its extras reach the new activity.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /**
     * Reads the most recently created dialog; callers wait for one first where it may appear late.
     */
    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    /** Registers with the SMS code the stand-in logged and logs in as LoginPwdActivity does; returns the user id. */
    private static String login(String phone) {
        // The default position; tests that need another one overwrite these keys after logging in.
        PrefsHelper.getInstance().putString("key_app_latitude", "39.91");
        PrefsHelper.getInstance().putString("key_app_longitude", "116.4");
        // Order: request a code, register with the code backend.smsCode read for that phone, log
        // in with the same password, cache the entry, then fetch the needs count.
        call(h -> HttpParameterUtil.getInstance().requestGetCode(h, phone, "1"));
        call(h -> HttpParameterUtil.getInstance().requestRegister(h, phone, "abc123", "", backend.smsCode(phone), ""));
        // call returns the Message the handler received; its obj is the login entry.
        LoginPwdEntry entry = (LoginPwdEntry) call(h -> HttpParameterUtil.getInstance().requestLogin(h, "", phone, "abc123", "", "1")).obj;
        UserInfoCache.saveUserInfo(entry);
        call(h -> HttpParameterUtil.getInstance().requestNeedsCount(h));
        return entry.getData().getId();
    }

    /** Publishes a construction need as the logged-in user, at (lat, lon). */
    private static Map<String, Object> publish(String categoryId, String subTags, String count, String lat, String lon) {
        // The publish position comes from these keys, and the address text embeds the latitude so
        // needs at different points differ.
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LAT", lat);
        PrefsHelper.getInstance().putString("KEY_APP_CHECK_LON", lon);
        Message m = call(h -> HttpParameterUtil.getInstance().requestConstructionrReleaseOrder(h, "武汉市洪山区" + lat, "光谷", categoryId, "1",
                "", "300", subTags, "平方", "20", "2027-01-05", "2", count));
        // The publish reply must have what 166. The last row of the need table is then the one
        // just inserted.
        assertEquals(166, m.what);
        List<Map<String, Object>> needs = backend.table("need");
        return needs.get(needs.size() - 1);
    }

    private static void work(String categoryId) {
        // Adds a work type to the logged-in user; the reply's what must be 146.
        assertEquals(146, call(h -> HttpParameterUtil.getInstance().requestAddWork(h, categoryId)).what);
    }

    private static MainActivity main() {
        // Setting "INITSdk" keeps the consent pop-up away. Both location permissions are granted
        // before the activity is built.
        PrefsHelper.getInstance().putBoolean("INITSdk", true);
        shadowOf((android.app.Application) app()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        return main;
    }

    private static void tab(MainActivity main, int i) {
        // The tab strip's first child holds one view per tab; the i-th is clicked, and index 3 is
        // 个人中心.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.sliding_tab_layout)).getChildAt(0)).getChildAt(i));
    }

    /** The 施工 home shows the banner, my order counts and the nearest open need, and uploads the location. */
    @Test
    public void home() {
        login("13700000001");
        publish("7013", "疏通", "3", "35.02", "113.01");
        publish("7022", "", "2", "35.5", "113.5");
        String uid = login("13700000002");
        work("7013");
        work("7022");
        PrefsHelper.getInstance().putString("key_app_latitude", "35.0");
        PrefsHelper.getInstance().putString("key_app_longitude", "113.0");
        PrefsHelper.getInstance().putString("KEY_APP_ADCODE", "420111");
        MainActivity main = main();
        waitShown(main, "待处理2单,");
        waitShown(main, "接了0单。");
        waitShown(main, "管道工-疏通   需3人");
        waitShown(main, "距您2.4公里");
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        click(main.findViewById(R.id.icon_location));
        waitFor(() -> !backend.where("position", p -> uid.equals(String.valueOf(p.get("uid"))) && "420111".equals(p.get("lastAcArea"))).isEmpty());
    }

    /** Listening for orders pushes the nearest matching need; accepting it takes the order. */
    @Test
    public void listenAndAccept() {
        login("13700000011");
        Map<String, Object> need = publish("7012", "焊接", "2", "39.92", "116.41");
        String uid = login("13700000012");
        work("7012");
        MainActivity main = main();
        click(main.findViewById(R.id.btn_jiedan));
        MyOrderDialogActivity offer = opens(main, MyOrderDialogActivity.class);
        waitShown(offer, "电焊工 - 焊接");
        waitShown(offer, "需2人");
        click(offer.findViewById(R.id.btn_order));
        SuccessfulOrderActivity done = opens(offer, SuccessfulOrderActivity.class);
        assertEquals(uid, String.valueOf(need.get("acceptUid")));
        waitShown(done, "抢单成功");
    }

    /** The open needs list, its search (an empty keyword is refused) and grabbing from it. */
    @Test
    public void browseSearchGrab() {
        login("13700000021");
        publish("7011", "维修", "4", "39.95", "116.4");
        Map<String, Object> need = publish("7021", "贴砖", "5", "39.99", "116.4");
        String uid = login("13700000022");
        work("7021");
        MainActivity main = main();
        waitShown(main, "距您");
        click(main.findViewById(R.id.cardView_needs));
        NeedsListActivity list = opens(main, NeedsListActivity.class);
        waitShown(list, "贴砖");
        waitShown(list, "维修");
        click(list.findViewById(R.id.shop_search_et));
        NeedsSearchActivity search = opens(list, NeedsSearchActivity.class);
        waitShown(search, "水电");
        EditText box = search.findViewById(R.id.goods_search_et);
        unguard();
        // The keyword is still empty here, which is refused with a toast.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入内容", toast());
        box.setText("贴砖");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        NeedsSearchListActivity found = opens(search, NeedsSearchListActivity.class);
        waitShown(found, "贴砖");
        assertTrue(!texts(found.getWindow().getDecorView()).contains("维修"));
        // Rows are taken from the earlier list activity, which is still alive after the search
        // screens.
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        click(rows, "瓦工-贴砖");
        SuccessfulOrderActivity detail = opens(list, SuccessfulOrderActivity.class);
        waitShown(detail, "立即抢单");
        click(detail.findViewById(R.id.btn_next));
        waitFor(() -> uid.equals(String.valueOf(need.get("acceptUid"))));
    }

    /** The needs search list opened without a keyword lists the needs that match what is then searched for. */
    @Test
    public void searchListWithoutKeyword() {
        login("13700000023");
        publish("7021", "勾缝", "5", "39.99", "116.4");
        NeedsSearchListActivity found = Robolectric.buildActivity(NeedsSearchListActivity.class).setup().get();
        EditText box = found.findViewById(R.id.goods_search_et);
        box.setText("勾缝");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitShown(found, "瓦工-勾缝");
    }

    /** Publishing a construction-team need from the home at the located position (an unpicked category is refused), then a recruitment need through the 招工 tab, then a 货运 need from a place listed near the located point to one found by keyword (an unknown one finds nothing), priced from the 6.5 km between them (7 km, 2 past the van's 5: ¥38), then sent to a nearer one found by keyword (1 km: the base ¥30, nothing in excess). */
    @Test
    public void publishNeed() {
        login("13700000031");
        MainActivity main = main();
        click(main.findViewById(R.id.btn_fadan));
        NewOrderActivity order = opens(main, NewOrderActivity.class);
        ConstructionTeamFragment form = fragment(order, ConstructionTeamFragment.class);
        click(order.findViewById(R.id.btn_release));
        assertEquals("请选择施工类别", toast());
        form.onActivityResult(1120, Activity.RESULT_OK, new Intent().putExtra("name", "瓦工").putExtra("str", "贴砖")
                .putExtra("id", "7021").putExtra("unit", "平方").putExtra("workType", "泥瓦工程"));
        ((EditText) order.findViewById(R.id.et_construction_total)).setText("0");
        ((TextView) order.findViewById(R.id.tv_start_date)).setText("2027-03-01");
        waitShown(order, "北京市东城区东长安街");
        click(order.findViewById(R.id.btn_release));
        assertEquals("施工总量要大于0", toast());
        ((EditText) order.findViewById(R.id.et_construction_total)).setText("80");
        // Counted before release, so the new row sits at index before and later ones at before + 1
        // and before + 2.
        int before = backend.table("need").size();
        click(order.findViewById(R.id.btn_release));
        waitFor(() -> backend.table("need").size() == before + 1);
        Map<String, Object> need = backend.table("need").get(before);
        assertEquals("瓦工", need.get("categoryName"));
        // The total typed as "80" is stored as the double 80.0.
        assertEquals(80.0, need.get("workCount"));
        assertEquals("110101", need.get("areaId"));
        click(main.findViewById(R.id.btn_fadan));
        NewOrderActivity hire = opens(main, NewOrderActivity.class);
        click(hire, R.id.rb_zg);
        click(hire, R.id.content_work_type_zg);
        pick(hire, DialogWorkTypeActivity.class, "木工");
        waitShown(hire, "装修工程（木工）", "北京市东城区东长安街");
        // Day pay is stored as settleType "1"; the two amounts become minMoney and money.
        click(hire, R.id.rb_day);
        type(hire, R.id.et_start_money, "200");
        type(hire, R.id.et_end_money, "300");
        click(hire, R.id.btn_release_zg);
        waitFor(() -> backend.table("need").size() == before + 2);
        Map<String, Object> job = backend.table("need").get(before + 1);
        assertEquals("木工", job.get("categoryName"));
        assertEquals("1", job.get("settleType"));
        assertEquals(200.0, job.get("minMoney"));
        assertEquals(300.0, job.get("money"));
        click(main.findViewById(R.id.btn_fadan));
        // The controller is kept so search() can pause and resume this form around each returned
        // place.
        org.robolectric.android.controller.ActivityController<NewOrderActivity> resumed = Robolectric.buildActivity(NewOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        NewOrderActivity carry = resumed.get();
        click(carry, R.id.rb_hy);
        click(carry, R.id.content_work_type3);
        pick(carry, DialogWorkTypeActivity2.class, "小面包车");
        click(carry, R.id.content10);
        SearchLocationActivity from = opens(carry, SearchLocationActivity.class);
        // Places listed near the located point. Index 1 is 中山公园, whose coordinates 39.9093,
        // 116.3958 end up in the need.
        waitShown(from, "天安门 | 北京市东城区东长安街 | 中山公园 | 北京市东城区中华路4号 | 天安门广场 | ");
        choose(carry, from, 1);
        // Set only while the destination search is being opened and cleared right after, so only
        // that screen sees the other latitude.
        System.setProperty("ddyj.lat", "39.95"); // located where no place is entered nearby
        click(carry, R.id.content8);
        SearchLocationActivity to = opens(carry, SearchLocationActivity.class);
        System.clearProperty("ddyj.lat");
        type(to, R.id.shop_search_et, "颐和园");
        click(to, R.id.tv_search_or_cancel);
        // An unknown keyword lists nothing.
        assertEquals(0, ((ListView) to.findViewById(R.id.listview)).getCount());
        search(resumed, to, "西站", "北京西站 | 北京市丰台区莲花池东路118号");
        // 6.5 km counts as 7, two past the van's 5, so 30 + 2 × 4 = ¥38.
        waitShown(carry, "¥38.0");
        click(carry, R.id.content8);
        search(resumed, opens(carry, SearchLocationActivity.class), "王府井", "王府井百货大楼 | 北京市东城区王府井大街255号");
        // At 1 km only the base ¥30 applies.
        waitShown(carry, "¥30.0");
        type(carry, R.id.et_totals, "2");
        click(carry, R.id.btn_release3);
        waitFor(() -> backend.table("need").size() == before + 3);
        Map<String, Object> carried = backend.table("need").get(before + 2);
        assertEquals(List.of("中山公园", "北京市东城区中华路4号", "39.9093", "116.3958", "王府井百货大楼", "北京市东城区王府井大街255号", 30.0),
                Stream.of("addressName", "address", "lat", "lon", "receiveAddressName", "receiveAddress", "money").map(carried::get).toList());
        // The stored truckPrice records 1 km in total with nothing in excess.
        assertEquals(List.of("1.0", "0.0", "0.0"), Stream.of("totalKm", "exceedKm", "exceedPrice").map(((Map<?, ?>) carried.get("truckPrice"))::get).toList());
    }

    /** Rule: a total that is no number is refused like 0; plus counts on from the headcount picked in the picker. */
    @Test
    public void publishOddTotalAndPickedCount() {
        login("13700000111");
        NewOrderActivity order = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
        waitFor(() -> true);
        fragment(order, ConstructionTeamFragment.class).onActivityResult(1120, Activity.RESULT_OK, new Intent().putExtra("name", "瓦工")
                .putExtra("str", "贴砖").putExtra("id", "7021").putExtra("unit", "平方").putExtra("workType", "泥瓦工程"));
        type(order, R.id.et_construction_total, ".");
        click(order, R.id.btn_release);
        assertEquals("施工总量要大于0", toast());
        click(order, R.id.check_duiwu);
        click(order, R.id.tv_numbers);
        View confirm = find(dialog(), "确定");
        ((com.fendeza.ddyj.orderTransaction.date.WheelView) ((ViewGroup) confirm.getParent().getParent()).getChildAt(1)).setCurrentItem(4); // 5
        click(confirm);
        click(order, R.id.iv_jia);
        assertEquals("6", ((TextView) order.findViewById(R.id.tv_numbers)).getText().toString());
    }

    /** A tag picked under one trade is not handed back with another trade picked after it. */
    @Test
    public void publishNeedTagStaysWithItsTrade() {
        login("13700000032");
        MainActivity main = main();
        click(main.findViewById(R.id.btn_fadan));
        NewOrderActivity order = opens(main, NewOrderActivity.class);
        click(order, R.id.content_work_type);
        Intent ask = shadowOf(order).getNextStartedActivityForResult().intent;
        DialogWorkTypeActivity pick = Robolectric.buildActivity(DialogWorkTypeActivity.class, ask).setup().get();
        View picker = pick.getWindow().getDecorView();
        waitShown(pick, "电焊工");
        click(picker, "水电工");
        waitShown(pick, "安装");
        click(picker, "安装");
        click(picker, "电焊工");
        click(pick, R.id.tv_comfirm);
        shadowOf(order).receiveResult(ask, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        waitShown(order, "水电工程（电焊工）");
    }

    /** Searches a keyword, waits for the place found and hands it back to the form, which resumes as on its return. */
    private static void search(org.robolectric.android.controller.ActivityController<? extends Activity> form, SearchLocationActivity search, String keyword, String found) {
        type(search, R.id.shop_search_et, keyword);
        click(search, R.id.tv_search_or_cancel);
        waitShown(search, found);
        form.pause();
        choose(form.get(), search, 0);
        form.resume();
    }

    /** Taps a place the map search lists and hands it back to the form that asked. */
    private static void choose(Activity form, SearchLocationActivity search, int position) {
        ListView list = search.findViewById(R.id.listview);
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(form).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }

    /** My orders from the home counts: pending, received and sent lists; a rating from 个人中心 → 我发的单 leaves its 施工 rows shown, the rated one 已评价. */
    @Test
    public void myOrders() {
        login("13700000041");
        publish("7011", "安装", "2", "30.5", "114.3");
        Map<String, Object> taken = publish("7012", "焊接", "1", "30.5", "114.3");
        login("13700000042");
        work("7011");
        work("7012");
        publish("7021", "砌墙", "6", "30.5", "114.3");
        // The grab reply must have what 170.
        assertEquals(170, call(h -> HttpParameterUtil.getInstance().requestUserOrder(h, String.valueOf(taken.get("id")), false)).what);
        MainActivity main = main();
        waitShown(main, "接了1单。");
        click(main.findViewById(R.id.tv_miss_needs));
        OrderListActivity orders = opens(main, OrderListActivity.class);
        waitShown(orders, "水电工");
        ViewPager pager = orders.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        waitShown(orders, "电焊工");
        pager.setCurrentItem(2);
        waitShown(orders, "瓦工");
        login("13700000041");
        MainActivity mine = main();
        tab(mine, 3);
        click(mine.findViewById(R.id.ll_dcldd));
        OrderListActivity sent = opens(mine, OrderListActivity.class);
        ((ViewPager) sent.findViewById(R.id.viewpager)).setCurrentItem(2);
        RecyclerView rows = fragment(sent, MySendOrderFragment.class).requireView().findViewById(R.id.recyclerView);
        click(row(rows, 1), "确认完工");
        waitShown(sent, "已完工");
        click(row(rows, 1));
        NewWaitingOrderActivity need = opens(sent, NewWaitingOrderActivity.class);
        click(row(fragment(need, MasterInforFragment.class).requireView().findViewById(R.id.recycler_view), 0), "评价");
        OrderEvaluationActivity rate = opens(need, OrderEvaluationActivity.class);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(5);
        waitShown(rate, "准时上门");
        click(rate.findViewById(R.id.flowLayout), "准时上门");
        click(rate, R.id.btn_commit);
        waitFor(() -> "您已经评价成功".equals(toast()));
        waitShown(sent, "水电工", "电焊工", "已评价 | 已完工");
    }

    /** Listening without work types leads to 我能干的活; picking one stores it; the rules open. */
    @Test
    public void workTypes() {
        String uid = login("13700000051");
        MainActivity main = main();
        click(main.findViewById(R.id.btn_jiedan));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("设置工种"));
        click(dialog(), "设置工种");
        MyWorkActivity mine = opens(main, MyWorkActivity.class);
        waitShown(mine, "电焊工");
        click(mine.getWindow().getDecorView(), "电焊工");
        waitFor(() -> !backend.where("userWork", w -> uid.equals(String.valueOf(w.get("uid"))) && "7012".equals(String.valueOf(w.get("categoryId")))).isEmpty());
        click(mine.findViewById(R.id.tv_title_right_name));
        WorkTypeRulesActivity rules = opens(mine, WorkTypeRulesActivity.class);
        waitShown(rules, "水电工程");
    }

    /** A freight work type tapped waits under the progress dialog until its reply, so no second tap takes its place. */
    @Test
    public void freightWorkTypeWaitsForItsReply() {
        String uid = login("13700000053");
        MyWorkActivity mine = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        ((ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(3);
        View page = fragment(mine, com.fendeza.ddyj.fragment.FreighFragment.class).requireView();
        waitFor(() -> texts(page).contains("小面包车"));
        synchronized (backend) {
            click(page, "小面包车");
            assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        }
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && texts(page).contains("车辆详情"));
        assertTrue(!backend.where("userWork", w -> uid.equals(String.valueOf(w.get("uid"))) && "7042".equals(String.valueOf(w.get("categoryId")))).isEmpty());
    }

    /** Member upgrade lists the levels; paying answers unpaid and the recharge history shows the attempt. */
    @Test
    public void memberUpgrade() {
        String uid = login("13700000061");
        MainActivity main = main();
        tab(main, 3);
        click(main.findViewById(R.id.content_hysj));
        MemberUpgradeActivity vip = opens(main, MemberUpgradeActivity.class);
        waitShown(vip, "年度会员");
        click(vip.findViewById(R.id.btn_upgrade));
        click(dialog(R.id.btn_pay));
        assertEquals("请选择支付方式", toast());
        click(dialog().findViewById(R.id.alipayRL));
        click(dialog().findViewById(R.id.btn_pay));
        waitFor(() -> "支付未完成".equals(toast()));
        assertTrue(!"1".equals(String.valueOf(backend.first("user", "id", uid).get("vipLevel"))));
        click(vip.findViewById(R.id.tv_title_right_name));
        MemberRechargeActivity history = opens(vip, MemberRechargeActivity.class);
        waitShown(history, "会员升级（未支付）");
    }

    /** A free view unlocks a taken order's contact; without points the recharge packages open and paying answers unpaid. */
    @Test
    public void points() {
        login("13700000071");
        Map<String, Object> a = publish("7011", "安装", "1", "30.5", "114.3");
        Map<String, Object> b = publish("7011", "维修", "1", "30.5", "114.3");
        String uid = login("13700000072");
        work("7011");
        for (Map<String, Object> n : new Map[] {a, b}) {
            call(h -> HttpParameterUtil.getInstance().requestUserOrder(h, String.valueOf(n.get("id")), false));
        }
        SuccessfulOrderActivity first = Robolectric.buildActivity(SuccessfulOrderActivity.class,
                new Intent(app(), SuccessfulOrderActivity.class).putExtra("id", String.valueOf(a.get("id")))).setup().get();
        waitShown(first, "联系发单人");
        click(first.findViewById(R.id.btn_next));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("免费查看"));
        click(dialog().findViewById(R.id.btn_confirm));
        waitFor(() -> backend.where("accountLog", l -> uid.equals(String.valueOf(l.get("userId")))).size() == 1);
        SuccessfulOrderActivity second = Robolectric.buildActivity(SuccessfulOrderActivity.class,
                new Intent(app(), SuccessfulOrderActivity.class).putExtra("id", String.valueOf(b.get("id")))).setup().get();
        waitShown(second, "联系发单人");
        click(second.findViewById(R.id.btn_next));
        click(dialog(R.id.content_cz));
        IntegralRechargeActivity recharge = opens(second, IntegralRechargeActivity.class);
        waitShown(recharge, "60积分");
        assertEquals("积分不足，请先充值", call(h -> HttpParameterUtil.getInstance().requestUserAccountUse(h, String.valueOf(b.get("id")), "3", "1")).obj);
        click(recharge.findViewById(R.id.content_cz));
        IntegralInfoActivity info = opens(recharge, IntegralInfoActivity.class);
        waitShown(info, "查看电话");
    }

    /** A points pay dialog closed after a choice leaves no method chosen in the next one. */
    @Test
    public void pointsPayMethodChosenAgain() {
        login("13700000073");
        IntegralRechargeActivity recharge = Robolectric.buildActivity(IntegralRechargeActivity.class).setup().get();
        waitShown(recharge, "60积分");
        click(recharge, R.id.btn_pay);
        click(dialog(R.id.alipayRL));
        ShadowDialog.getLatestDialog().cancel();
        click(recharge, R.id.btn_pay);
        click(dialog(R.id.btn_pay));
        assertEquals("请选择支付方式", toast());
    }

    /** The integrity deposit: minimum shown, a payment answers unpaid, the records list shows it, and nothing paid can be refunded. */
    @Test
    public void margin() {
        String uid = login("13700000081");
        MarginActivity margin = Robolectric.buildActivity(MarginActivity.class).setup().get();
        waitShown(margin, "500");
        click(margin.findViewById(R.id.btn_pay));
        click(dialog(R.id.alipayRL));
        click(dialog().findViewById(R.id.btn_pay_money));
        MarginPayActivity payScreen = opens(margin, MarginPayActivity.class);
        waitShown(payScreen, "1000元");
        click(payScreen.findViewById(R.id.btn_pay));
        assertEquals("金额不能为零", toast());
        click(payScreen.getWindow().getDecorView(), "1000元");
        click(payScreen.findViewById(R.id.check));
        click(payScreen, R.id.weixinPay);
        waitShown(payScreen, "微信支付¥1000元");
        click(payScreen.findViewById(R.id.alipayRL));
        click(payScreen.findViewById(R.id.btn_pay));
        waitFor(() -> "支付未完成".equals(toast()));
        List<Map<String, Object>> rows = backend.where("margin", m -> uid.equals(String.valueOf(m.get("uid"))));
        assertEquals("未支付", rows.get(0).get("statusStr"));
        click(margin.getWindow().getDecorView(), "保证金记录");
        waitShown(opens(margin, com.fendeza.ddyj.activity.MarginList2Activity.class), "¥1000", "未支付");
        assertEquals("没有可退还的保证金", call(h -> HttpParameterUtil.getInstance().requestUserMarginRefund(h, "1000")).obj);
    }

    /** A lone decimal point as the deposit amount is refused as zero. */
    @Test
    public void marginAmountDecimalPointOnly() {
        login("13700000082");
        MarginPayActivity payScreen = Robolectric.buildActivity(MarginPayActivity.class,
                new Intent(app(), MarginPayActivity.class).putExtra("type", "1")).setup().get();
        waitShown(payScreen, "1000元");
        type(payScreen, R.id.et_money, ".");
        click(payScreen.findViewById(R.id.btn_pay));
        assertEquals("金额不能为零", toast());
    }

    /** Rule: the freight price is the base price plus the per-km price past the included kilometres. */
    @Test
    public void freightPriceFromDistance() {
        login("13700000091");
        NewOrderActivity order = Robolectric.buildActivity(NewOrderActivity.class).setup().get();
        click(order.findViewById(R.id.rb_hy));
        waitFor(() -> true);
        FreightFragment freight = fragment(order, FreightFragment.class);
        org.greenrobot.eventbus.EventBus.getDefault().post(moneyEvent(5, 30, 4));
        freight.onSuccess(0, route(8000));
        waitShown(order, "¥42.0");
        freight.onSuccess(0, route(3400));
        waitShown(order, "¥30.0");
    }

    /**
     * Builds the price event the freight form receives: included km, base price and per-km price,
     * with the truck flag set.
     */
    private static com.fendeza.ddyj.event.MoneyEvent moneyEvent(double initKm, double initPrice, double perPrice) {
        com.fendeza.ddyj.event.MoneyEvent e = new com.fendeza.ddyj.event.MoneyEvent();
        e.setInitKm(initKm);
        e.setInitPrice(initPrice);
        e.setPerPrice(perPrice);
        e.setTruckFlag(true);
        return e;
    }

    /**
     * Wraps one route of the given length in metres into a driving result for the freight form's
     * onSuccess.
     */
    private static DrivingResultObject route(float metres) {
        DrivingResultObject r = new DrivingResultObject();
        DrivingResultObject.Route route = new DrivingResultObject.Route();
        route.distance = metres;
        r.result.routes.add(route);
        return r;
    }

    /** Rule: a grab takes an open need once; it leaves the takers' pending count and joins the winner's received count. */
    @Test
    public void grabChangesStateAndCounts() {
        login("13700000101");
        Map<String, Object> need = publish("7043", "拉货", "1", "30.5", "114.3");
        login("13700000103");
        work("7043");
        String first = login("13700000102");
        work("7043");
        assertEquals("1", count("waitCount"));
        Message won = call(h -> HttpParameterUtil.getInstance().requestUserOrder(h, String.valueOf(need.get("id")), false));
        assertEquals("60205", ((com.fendeza.ddyj.model.OrderSuccessfulEntry) won.obj).getData().getResultCode());
        assertEquals(2L, ((Number) need.get("status")).longValue());
        assertEquals(first, String.valueOf(need.get("acceptUid")));
        assertEquals("0", count("waitCount"));
        assertEquals("1", count("receiveCount"));
        login("13700000103");
        Message lost = call(h -> HttpParameterUtil.getInstance().requestUserOrder(h, String.valueOf(need.get("id")), false));
        assertEquals("60200", ((com.fendeza.ddyj.model.OrderSuccessfulEntry) lost.obj).getData().getResultCode());
        assertEquals("0", count("waitCount"));
        assertEquals("0", count("receiveCount"));
    }

    /**
     * Fetches the logged-in user's needs count and returns the wait count for "waitCount"; any
     * other key returns the receive count.
     */
    private static String count(String key) {
        com.fendeza.ddyj.model.NeedsCountEntry e = (com.fendeza.ddyj.model.NeedsCountEntry) call(h -> HttpParameterUtil.getInstance().requestNeedsCount(h)).obj;
        return "waitCount".equals(key) ? e.getData().getWaitCount() : e.getData().getReceiveCount();
    }
}
