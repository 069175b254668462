/*
 * Drives the community screens under Robolectric against the test backend, whose tables each test
 * seeds with backend.insert before any screen reads them. Most tests build the main screen, tap
 * through to the co-workers hub returned by hub(), and open each feature from there. Results are
 * checked through toasts, row texts and backend rows. Logging in goes either through the login
 * screen or through login(), which sends the app's own login request and caches the reply in
 * UserInfoCache so later screens see that user. The rows helpers wait for a list's adapter to
 * reach a row count, then lay the list out very tall so every row is bound before its text is
 * read.
 */
package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendeza.ddyj.activity.BusinessAgentActivity;
import com.fendeza.ddyj.activity.BusinessRegistrationActivity;
import com.fendeza.ddyj.activity.DingDingActivity;
import com.fendeza.ddyj.activity.EnterpriseActivity;
import com.fendeza.ddyj.activity.EnterpriseSettledActivity;
import com.fendeza.ddyj.activity.EntrepreneurshipActivity;
import com.fendeza.ddyj.activity.EntrepreneurshipDetailsActivity;
import com.fendeza.ddyj.activity.HeadlineActivity;
import com.fendeza.ddyj.activity.HeadlineDetailsActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.ModifiedReleaseActivity;
import com.fendeza.ddyj.activity.MySeconndActivity;
import com.fendeza.ddyj.activity.NearbyWorksActivity;
import com.fendeza.ddyj.activity.NearbyWorksDetailsActivity;
import com.fendeza.ddyj.activity.NewCoWorkActivity;
import com.fendeza.ddyj.activity.ProjectRegistrationActivity;
import com.fendeza.ddyj.activity.PublishedNearbyActivity;
import com.fendeza.ddyj.activity.SecondListActivity;
import com.fendeza.ddyj.activity.SecondhandActivity;
import com.fendeza.ddyj.activity.SecondhandDetailsActivity;
import com.fendeza.ddyj.activity.ShareActivity;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.video.activity.VideoCommentActivity;
import com.fendeza.ddyj.video.activity.VideoDetailsActivity;
import com.fendeza.ddyj.video.activity.VideoHomeActivity;
import com.fendeza.ddyj.video.activity.VideoSearchActivity;
import com.fendeza.ddyj.video.fragment.CommentFragment;
import com.fendeza.ddyj.video.fragment.VideoList2Fragment;
import com.fendeza.ddyj.video.fragment.VideoListFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.util.PrefsHelper;
import common.UserInfoCache;
import xyz.doikki.videoplayer.player.VideoView;

/** Co-workers hub, second-hand market, headlines, entrepreneurship, video academy. */
public class CommunityTest extends AppTest {
    /**
     * Builds the main screen through its full lifecycle and waits until the hub button can be
     * found before tapping it. It returns the hub screen that the tap starts.
     */
    private static NewCoWorkActivity hub() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.btn_gong) != null);
        return open(main, R.id.btn_gong, NewCoWorkActivity.class);
    }

    /**
     * Inserts a user with a fixed password, the phone as nickname and an identity-verification
     * flag of "2". It returns the inserted row so callers can read the id that the backend gives
     * it.
     */
    private static Map<String, Object> user(String phone, String name) {
        // Map.of builds an immutable map, so it is copied into a HashMap to keep the row open to
        // later put calls.
        return backend.insert("user", new HashMap<>(Map.of("mobile", phone, "password", "pw1234", "nickName", phone,
                "realName", name, "idcardNo", "110101199001011234", "idcardVerify", "2")));
    }

    /** Logs in through the app's own login request, keeping the reply as LoginPwdActivity does. */
    private static void login(String phone, String name) {
        // The account has to exist in the backend before the login request is sent for it.
        user(phone, name);
        // call runs the request with a handler and hands back the Message it receives; its obj is
        // the parsed login reply that is cached below.
        Message m = call(h -> HttpParameterUtil.getInstance().requestLogin(h, "", phone, "pw1234", "", "1"));
        UserInfoCache.saveUserInfo((LoginPwdEntry) m.obj);
    }

    /**
     * Seeds one co-worker post for user u. It has no images, zero reads, and the same coordinates
     * and display state as every other seeded post.
     */
    private static void near(Map<String, Object> u, String text) {
        backend.insert("near", new HashMap<>(Map.of("uid", u.get("id"), "introduc", text, "imgArr", "",
                "lat", "39.9", "lon", "116.4", "address", "北京", "read", 0, "stateName", "展示中")));
    }

    /** The texts of all rows of a list, laid out tall enough to hold them all. */
    private static String rows(View root, int list, int count) {
        RecyclerView rv = root.findViewById(list);
        // The wait is for at least count rows rather than exactly count, so extra rows do not
        // stall it.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= count);
        // An exact height of 20000 pixels lets the RecyclerView bind every row in one layout pass
        // instead of only those that fit a normal screen, so texts can read them all.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return texts(rv);
    }

    private static String rows(Activity a, int list, int count) {
        // Searches for the list from the activity's window decor view.
        return rows(a.getWindow().getDecorView(), list, count);
    }

    /** Taps what opens the reply box, and sends this text from the box it opens. */
    private static void reply(View tap, String text) {
        // Remembering the newest dialog before the tap lets the wait below tell the newly opened
        // reply box apart from any older dialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(tap);
        // The box counts as ready only once its send button can be found.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送") != null);
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) ((android.view.ViewGroup) find(box, "发送").getParent()).getChildAt(0)).setText(text);
        click(box, "发送");
    }

    @Test
    public void coWorkersLogInAndChangeOwnPost() {
        // The two posts belong to different users; only the user who logs in below owns the second
        // one.
        near(user("13911110002", "李师傅"), "专业水电维修");
        near(user("13911110001", "张工"), "承接家电清洗");
        NewCoWorkActivity hub = hub();
        // No one is logged in yet, so the floating button opens the login screen.
        LoginPwdActivity login = open(hub, R.id.floating, LoginPwdActivity.class);
        type(login, R.id.et_phone_login, "13911110001");
        type(login, R.id.et_pwd_login, "pw1234");
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.btn_pwd_login);
        // The login screen finishing is the sign that the login went through.
        waitFor(login::isFinishing);

        // Once the user is logged in and already has a post, the same button opens the edit screen
        // with that post filled in.
        click(hub, R.id.floating);
        ModifiedReleaseActivity modify = next(hub, ModifiedReleaseActivity.class);
        assertTrue(shown(modify).contains("承接家电清洗"));
        shadowOf(hub.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // An emptied description is rejected with a toast.
        type(modify, R.id.et_content, "");
        click(modify, R.id.btn_commit);
        assertEquals("请输入描述内容", toast());
        type(modify, R.id.et_content, "承接家电清洗和维修");
        click(modify, R.id.btn_commit);
        waitFor(modify::isFinishing);
        assertEquals("修改成功", toast());

        // Both users' posts appear in the nearby list, and the edited one shows its new text.
        String list = rows(open(hub, R.id.ll_fjgy, NearbyWorksActivity.class), R.id.recycler_view, 2);
        assertTrue(list, list.contains("承接家电清洗和维修") && list.contains("专业水电维修"));
    }

    @Test
    public void publishedPostAndCommentAsListed() {
        Map<String, Object> liu = user("13911120002", "刘师傅");
        near(liu, "专业瓷砖铺贴");
        // The credit log and the star comment feed the details screen, which is expected to show
        // "70分" and a 4-star rating for this poster.
        backend.insert("creditLog", new HashMap<>(Map.of("uid", liu.get("id"), "creditScore", 10.0)));
        backend.insert("comment", new HashMap<>(Map.of("uid", liu.get("id"), "star", 4)));
        // An empty pid makes this a top-level comment on the poster's post.
        backend.insert("nearComment", new HashMap<>(Map.of("uid", liu.get("id"), "content", "欢迎咨询", "pid", "",
                "nearWorkerId", backend.first("near", "uid", liu.get("id")).get("id"))));
        login("13911120001", "吴工");
        NewCoWorkActivity hub = hub();
        click(hub, R.id.floating);
        PublishedNearbyActivity publish = next(hub, PublishedNearbyActivity.class);
        shadowOf(hub.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Publishing waits until the app has stored the verification flag "2" that user() seeds.
        waitFor(() -> "2".equals(PrefsHelper.getInstance().getString("IDCARDVERIFY", "")));
        click(publish, R.id.btn_commit);
        assertEquals("请输入描述内容", toast());
        type(publish, R.id.et_content, "承接墙面刷漆");
        click(publish, R.id.btn_commit);
        waitFor(publish::isFinishing);

        NearbyWorksActivity nearby = open(hub, R.id.ll_fjgy, NearbyWorksActivity.class);
        String list = rows(nearby, R.id.recycler_view, 2);
        // The logged-in user's new post is expected first and the seeded post after it. The
        // full-width spaces match the indent the list puts before each description.
        assertTrue(list, list.matches(".*吴工 \\| 　　承接墙面刷漆 \\| .*刘师傅 \\| 　　专业瓷砖铺贴 \\| .*"));
        // By that order, row 1 is the seeded post.
        clickRow(nearby.getWindow().getDecorView(), R.id.recycler_view, 1);
        NearbyWorksDetailsActivity details = next(nearby, NearbyWorksDetailsActivity.class);
        waitShown(details, "专业瓷砖铺贴", "70分");
        assertEquals(4f, ((android.widget.RatingBar) details.findViewById(R.id.ratingBar)).getRating(), 0);
        // An empty message is rejected with a toast.
        click(details, R.id.iv_fasong);
        assertEquals("请输入留言", toast());
        type(details, R.id.et_message, "明天能来吗");
        click(details, R.id.iv_fasong);
        waitShown(details, "吴工", "明天能来吗");
        RecyclerView comments = details.findViewById(R.id.recyclerView);
        // A reply sent from a comment's reply button then shows in that row as "name: text".
        reply(row(comments, 1).findViewById(R.id.btn_reply), "周末有空吗");
        waitFor(() -> texts(row(comments, 1)).contains("吴工: 周末有空吗"));
        // This second account has verification flag "0" and no real name. Logging in as it makes
        // the next replies come from a different user, whose name is expected with the middle
        // digits of the phone masked.
        backend.insert("user", new HashMap<>(Map.of("mobile", "13911120003", "password", "pw1234", "nickName", "13911120003", "idcardVerify", "0")));
        UserInfoCache.saveUserInfo((LoginPwdEntry) call(h -> HttpParameterUtil.getInstance().requestLogin(h, "", "13911120003", "pw1234", "", "1")).obj);
        // Tapping a reply's own text opens a box that answers that reply, shown as "sender 回复
        // target: text".
        reply(find(row(comments, 1), "吴工: 周末有空吗"), "我也想问");
        waitFor(() -> texts(row(comments, 1)).contains("139****0003 回复 吴工: 我也想问"));
        // Answering one's own reply puts the same masked name on both sides.
        reply(find(row(comments, 1), "139****0003 回复 吴工: 我也想问"), "几点");
        waitFor(() -> texts(row(comments, 1)).contains("139****0003 回复 139****0003: 几点"));
        // The first phone tap offers a free view. Accepting it leads to a further confirmation,
        // and then the poster's number is dialed.
        click(details, R.id.iv_call_phone);
        assertEquals("免费查看", ((TextView) dialog(R.id.tv_tips)).getText().toString());
        click(dialog(R.id.btn_confirm));
        confirm();
        assertEquals("tel:13911120002", shadowOf(details).getNextStartedActivity().getDataString());
        // The second tap needs only confirm() before the same number is dialed again.
        click(details, R.id.iv_call_phone);
        confirm();
        assertEquals("tel:13911120002", shadowOf(details).getNextStartedActivity().getDataString());
    }

    /** A reply box still open when the system recreates the screen closes, as its target went with the old screen, instead of failing the restore. */
    @Test
    public void replyBoxClosesWhenScreenIsRecreated() {
        Map<String, Object> he = user("13911150002", "何师傅");
        near(he, "专业吊顶安装");
        backend.insert("nearComment", new HashMap<>(Map.of("uid", he.get("id"), "content", "欢迎来电", "pid", "",
                "nearWorkerId", backend.first("near", "uid", he.get("id")).get("id"))));
        login("13911150001", "冯工");
        NearbyWorksActivity nearby = open(hub(), R.id.ll_fjgy, NearbyWorksActivity.class);
        clickRow(nearby.getWindow().getDecorView(), R.id.recycler_view, 0);
        // Waiting for the start intent instead of calling next lets the details screen be built by
        // an ActivityController, which can recreate it later.
        waitFor(() -> shadowOf(nearby).peekNextStartedActivity() != null);
        ActivityController<NearbyWorksDetailsActivity> details =
                Robolectric.buildActivity(NearbyWorksDetailsActivity.class, shadowOf(nearby).getNextStartedActivity()).setup();
        waitShown(details.get(), "专业吊顶安装", "欢迎来电");
        // Opening the reply box adds a fragment tagged "dialog".
        click(row(details.get().findViewById(R.id.recyclerView), 0).findViewById(R.id.btn_reply));
        assertTrue(details.get().getSupportFragmentManager().findFragmentByTag("dialog") != null);
        // recreate destroys and rebuilds the screen. Idling the main looper runs the posted
        // restore work before the test checks that the fragment is gone.
        details.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, details.get().getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void nearPhoneAsksForPointsOnceFreeViewsAreUsed() {
        near(user("13911130002", "孙师傅"), "专业防水补漏");
        login("13911130001", "郭工");
        // With freeSeeNum at 0 on the logged-in user's row, no free phone views are left.
        backend.first("user", "mobile", "13911130001").put("freeSeeNum", 0);
        NearbyWorksActivity nearby = open(hub(), R.id.ll_fjgy, NearbyWorksActivity.class);
        clickRow(nearby.getWindow().getDecorView(), R.id.recycler_view, 0);
        NearbyWorksDetailsActivity details = next(nearby, NearbyWorksDetailsActivity.class);
        waitShown(details, "专业防水补漏");
        click(details, R.id.iv_call_phone);
        // The test only requires that a dialog holding content_cz appears.
        dialog(R.id.content_cz);
    }

    @Test
    public void secondHandBrowseCommentPublish() {
        Map<String, Object> seller = user("13922220002", "王卖家");
        // Two listings are inserted in order, and the later one is expected first in the market
        // list.
        for (String[] s : new String[][] {{"二手电钻", "80", "换新了"}, {"铝合金梯子", "120", "用不上"}}) {
            backend.insert("second", new HashMap<>(Map.of("uid", seller.get("id"), "title", s[0], "price", s[1],
                    "content", s[2], "imageUrl", "", "imgArr", "", "lat", "39.9", "lon", "116.4")));
        }
        login("13922220001", "赵买家");
        SecondhandActivity market = open(hub(), R.id.ll_sc, SecondhandActivity.class);
        String list = rows(market, R.id.recyclerView, 2);
        assertTrue(list, list.indexOf("铝合金梯子") < list.indexOf("二手电钻"));

        // By that order, row 1 is the first inserted item.
        clickRow(market.getWindow().getDecorView(), R.id.recyclerView, 1);
        SecondhandDetailsActivity details = next(market, SecondhandDetailsActivity.class);
        waitShown(details, "二手电钻", "换新了");
        click(details, R.id.iv_fasong);
        assertEquals("请输入评论内容", toast());
        type(details, R.id.et_message, "还能便宜吗");
        click(details, R.id.iv_fasong);
        waitShown(details, "还能便宜吗", "赵买家");

        // The toolbar's right-hand text opens the user's own listings.
        click(market.findViewById(R.id.toolbar).findViewById(R.id.tv_title_right_name));
        SecondListActivity mine = next(market, SecondListActivity.class);
        MySeconndActivity add = open(mine, R.id.btn_add, MySeconndActivity.class);
        type(add, R.id.name_input, "旧水平仪");
        // A nine-digit price is rejected with a too-large toast.
        type(add, R.id.price_input, "123456789");
        type(add, R.id.feedback_input, "闲置");
        click(add, R.id.btn_send);
        assertEquals("输入的金额过大，请重新输入", toast());
        type(add, R.id.price_input, "35");
        click(add, R.id.btn_send);
        waitFor(add::isFinishing);
        // After publishing, the own-listings screen opens again and lists only this user's items,
        // not the seller's.
        SecondListActivity after = next(add, SecondListActivity.class);
        waitShown(after, "旧水平仪", "35");
        assertFalse(shown(after).contains("二手电钻"));
        // Deleting the listing removes its row from the backend's second table.
        click(after.findViewById(R.id.tv_delete));
        waitFor(() -> "删除成功".equals(toast()));
        assertTrue(backend.where("second", r -> "旧水平仪".equals(r.get("title"))).isEmpty());
    }

    @Test
    public void headlinesAndArticle() {
        HeadlineActivity list = open(hub(), R.id.ll_ddtt, HeadlineActivity.class);
        // This test inserts no headlines, so these three come from the backend's starting data.
        String rows = rows(list, R.id.recycler_view, 3);
        assertTrue(rows, rows.contains("装修旺季到来") && rows.contains("平台上线工友之家") && rows.contains("冬季施工安全须知"));
        clickRow(list.getWindow().getDecorView(), R.id.recycler_view, 2);
        waitShown(next(list, HeadlineDetailsActivity.class), "装修旺季到来，工友接单量上涨");
        // Opening the article leaves the stored viewNums for id 301 as the string "13".
        assertEquals("13", backend.first("headline", "id", 301L).get("viewNums"));
        // Events are reached from the personal centre, and tapping the first event opens the share
        // screen.
        DingDingActivity events = open(personalCenter(), R.id.content_yjhd, DingDingActivity.class);
        waitShown(events, "开工红包", "推荐好友有奖");
        clickRow(events.getWindow().getDecorView(), R.id.recycler_view, 0);
        next(events, ShareActivity.class);
    }

    @Test
    public void entrepreneurshipSignUp() {
        login("13933330001", "陈创业");
        EntrepreneurshipActivity list = open(hub(), R.id.ll_ddcy, EntrepreneurshipActivity.class);
        String rows = rows(list, R.id.recyclerView, 2);
        assertTrue(rows, rows.contains("家电清洗加盟") && rows.contains("管道疏通连锁"));
        // Company entries stay out of the entrepreneurship list and appear under enterprise hiring
        // instead.
        assertFalse(rows.contains("安居装饰公司"));
        clickRow(list.getWindow().getDecorView(), R.id.recyclerView, 1);
        EntrepreneurshipDetailsActivity details = next(list, EntrepreneurshipDetailsActivity.class);
        // The contact phone is expected with its middle digits masked.
        waitShown(details, "家电清洗加盟", "138****5678");
        ProjectRegistrationActivity form = open(details, R.id.btn_add, ProjectRegistrationActivity.class);
        // The form is committed with no fields typed and still finishes; the agent screen then
        // lists the project as under review.
        click(form, R.id.btn_commit);
        waitFor(form::isFinishing);
        waitShown(next(form, BusinessAgentActivity.class), "家电清洗加盟", "审核中");

        EnterpriseActivity hiring = open(hub(), R.id.ll_qyzg, EnterpriseActivity.class);
        String firms = rows(hiring, R.id.recyclerView, 2);
        assertTrue(firms, firms.contains("安居装饰公司") && firms.contains("快修家政公司") && !firms.contains("家电清洗加盟"));

        BusinessRegistrationActivity join = open(hub(), R.id.ll_qyrz, BusinessRegistrationActivity.class);
        WebView page = join.findViewById(R.id.webView);
        // The test waits until the web view has loaded the settlement page address.
        waitFor(() -> "http://enterprise.portal.example/settled".equals(shadowOf(page).getLastLoadedUrl()));
        EnterpriseSettledActivity settled = open(join, R.id.btn_commit, EnterpriseSettledActivity.class);
        type(settled, R.id.et_company_name, "安心家政");
        type(settled, R.id.et_company_login_pwd, "pw1234");
        click(settled, R.id.content_address);
        // The address picker's result is fed back directly, with the chosen address name in the
        // "name" extra.
        shadowOf(settled).receiveResult(shadowOf(settled).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("name", "北京市海淀区"));
        click(settled, R.id.btn_commit);
        // A company type is required before commit.
        assertEquals("请选择公司类型", toast());
        click(settled, R.id.content_company_type);
        // Confirming the type picker's default choice stores type "1" on the new company admin
        // row.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(settled, R.id.btn_commit);
        waitFor(settled::isFinishing);
        assertEquals("1", backend.first("companyAdmin", "name", "安心家政").get("type"));
    }

    @Test
    public void videoAcademyListsAndComments() {
        // Two other users comment on video 333, inserted in this order.
        for (String[] c : new String[][] {{"13944440002", "郑师傅", "步骤很细"}, {"13944440003", "钱师傅", "学会了"}}) {
            backend.insert("videoComment", new HashMap<>(Map.of("videoId", "333", "content", c[2], "pid", "",
                    "uid", user(c[0], c[1]).get("id"))));
        }
        login("13944440001", "周学员");
        VideoHomeActivity home = open(hub(), R.id.content_video, VideoHomeActivity.class);
        View recommended = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoListFragment).findFirst().get().getView();
        String list = rows(recommended, R.id.recyclerView, 2);
        assertTrue(list, list.indexOf("空调清洗步骤") < list.indexOf("水管安装入门"));
        clickRow(recommended, R.id.recyclerView, 0);
        // The shadow media player reports every link as a 60-second clip with no preparation
        // delay, so the player can start.
        ShadowMediaPlayer.setMediaInfoProvider(link -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        VideoDetailsActivity details = beforeReplies(() -> next(home, VideoDetailsActivity.class));
        waitShown(details, "共1课时", "时长: 04:05");
        waitFor(((VideoView) details.findViewById(R.id.video_view))::isPlaying);
        ((TabLayout) details.findViewById(R.id.tab_layout)).getTabAt(2).select();
        View comments = details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentFragment).findFirst().get().getView();
        String before = rows(comments, R.id.recycler_view, 2);
        // The newest comment comes first, and each name is masked to its first character plus two
        // asterisks.
        assertTrue(before, before.matches("钱\\*\\* \\| 学会了 \\| .*郑\\*\\* \\| 步骤很细 \\| .*"));
        waitShown(details, "评论(2)");

        VideoCommentActivity comment = open(details, R.id.btn_release, VideoCommentActivity.class);
        click(comment, R.id.btn_next);
        assertEquals("请输入评论内容", toast());
        type(comment, R.id.content_edit, "讲得清楚");
        click(comment, R.id.btn_next);
        waitFor(comment::isFinishing);
        // After the comment screen finishes, the comments list reloads with the new comment first,
        // and the count in the tab reaches 3.
        String after = rows(comments, R.id.recycler_view, 3);
        assertTrue(after, after.startsWith("周** | 讲得清楚 | "));
        waitShown(details, "评论(3)");
    }

    @Test
    public void videoSearchFiltersByTitle() {
        VideoHomeActivity home = open(hub(), R.id.content_video, VideoHomeActivity.class);
        VideoSearchActivity search = open(home, R.id.image_title_right, VideoSearchActivity.class);
        click(search, R.id.search_or_cancel_tv);
        // An empty search is rejected with a toast.
        assertEquals("请输入搜索内容", toast());
        type(search, R.id.et_video_search, "安装");
        click(search, R.id.search_or_cancel_tv);
        waitShown(search, "水管安装入门");
        // Only titles containing the search term are listed.
        assertFalse(shown(search).contains("空调清洗步骤"));
    }

    @Test
    public void videoCategoryWithFewerVideosComesBack() {
        ShadowMediaPlayer.setMediaInfoProvider(link -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // This new category has exactly one video, so selecting it shrinks the video list to a
        // single row.
        backend.insert("videoType", new HashMap<>(Map.of("categoryId", "44", "categoryName", "电工识图", "videoType", "1")));
        backend.insert("video", new HashMap<>(Map.of("title", "电路图入门", "description", "符号与接线", "categoryId", "44",
                "recommend", "", "viewNums", "3", "imageUrl", "/files/placeholder.png", "videoUrl", "https://video.example/academy/335.mp4")));
        ActivityController<VideoHomeActivity> c = Robolectric.buildActivity(VideoHomeActivity.class).setup();
        ((TabLayout) c.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        View page = fragment(c.get(), VideoList2Fragment.class).requireView();
        // A second-row video is playing when the list shrinks, so the played position lies beyond
        // the one-row list that follows.
        playSecond(page.findViewById(R.id.recyclerView));
        // Row 1 of the separate recycler_view list is expected to switch the video list to the new
        // category.
        clickRow(page, R.id.recycler_view, 1);
        waitFor(() -> ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        // After pausing and resuming, the screen must still show the one remaining video.
        c.pause().resume();
        waitShown(c.get(), "电路图入门");
    }

    @Test
    public void videoSearchComesBackAfterANarrowerSearch() {
        ShadowMediaPlayer.setMediaInfoProvider(link -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ActivityController<VideoSearchActivity> c = Robolectric.buildActivity(VideoSearchActivity.class).setup();
        VideoSearchActivity search = c.get();
        type(search, R.id.et_video_search, "安");
        click(search, R.id.search_or_cancel_tv);
        // A second-row video plays from the broader search before a narrower term leaves a single
        // result.
        playSecond(search.findViewById(R.id.recyclerView));
        type(search, R.id.et_video_search, "高空");
        click(search, R.id.search_or_cancel_tv);
        waitFor(() -> ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        c.pause().resume();
        waitShown(search, "高空作业安全");
    }

    /** Scrolls a video list to its second row and plays it. */
    private static void playSecond(RecyclerView list) {
        // The list needs at least two rows.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // Scrolling first makes sure row 1 is bound before its player container is tapped.
        list.scrollToPosition(1);
        click(row(list, 1).findViewById(R.id.player_container));
    }

    @Test
    public void nearListPagesTenAtATime() {
        Map<String, Object> u = user("13955550001", "翻页工");
        // Clearing the table leaves exactly the twelve posts inserted below.
        backend.table("near").clear();
        for (int i = 1; i <= 12; i++) {
            near(u, "第" + i + "条");
        }
        NearbyWorksActivity nearby = open(hub(), R.id.ll_fjgy, NearbyWorksActivity.class);
        RecyclerView rv = nearby.findViewById(R.id.recycler_view);
        // The first page holds ten rows.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) nearby.findViewById(R.id.refresh_layout)).autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
    }
}
