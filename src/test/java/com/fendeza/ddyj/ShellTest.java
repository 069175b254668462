/*
 * Drives the app's shell under Robolectric against the test backend. It covers three flows: the
 * consent pop-ups on first launch, declining them twice, and a logged-in session that checks the
 * unread badge, the home ad, the mall tab and rating a finished need. Each test builds its own
 * activities and steps through them with helpers inherited from AppTest. Steps share state through
 * PrefsHelper keys such as "INITSdk" and "KEY_APP_TOKEN" and through backend tables. Order
 * matters: consent must be answered before the SDK flag is set, and the login must store a token
 * before MainActivity is built.
 */
package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fendeza.ddyj.activity.GuideActivity;
import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.NewWaitingOrderActivity;
import com.fendeza.ddyj.activity.OrderEvaluationActivity;
import com.fendeza.ddyj.fragment.MasterInforFragment;
import com.fendeza.ddyj.model.LoginPwdEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.orderTransaction.dialog.EvaluationDialogFragment;
import com.fendeza.ddyj.orderTransaction.dialog.HomeAdDialogFragment;
import com.fendeza.ddyj.orderTransaction.dialog.ProtocolDialogFragment;
import com.fendeza.ddyj.orderTransaction.dialog.ProtocolSecondDialogFragment;
import com.fendeza.ddyj.service.InitializeService;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.util.PrefsHelper;
import common.UserInfoCache;

/** First launch (consent, SDK start) and the shell's requests: tabs, unread badge, home ad, the pop-up that rates a finished need. */
public class ShellTest extends AppTest {

    /**
     * The consent pop-up has two buttons: btn2 declines into a second pop-up and btn accepts.
     * Agreeing inside the second pop-up only closes it, so "INITSdk" is still false afterwards.
     * Only the first pop-up's btn stores the flag and starts InitializeService. Once that service
     * has handled the intent, the push id "local-registration-id" is in prefs.
     */
    @Test
    public void firstLaunchAsksConsentDeclineAsksAgainAgreeStartsSdks() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.btn_guide_complete).performClick();
        MainActivity main = next(guide, MainActivity.class);
        // The dialog appears after the activity is set up, so it is waited for rather than looked
        // up at once.
        waitFor(() -> fragment(main, ProtocolDialogFragment.class) != null);
        ProtocolDialogFragment protocol = fragment(main, ProtocolDialogFragment.class);
        assertTrue(texts(protocol.requireView()).contains("《隐私权政策》"));

        protocol.requireView().findViewById(R.id.btn2).performClick();
        // The second pop-up lives in the protocol dialog's child fragment manager, so it is found,
        // and later missed, there and not in the activity's manager.
        waitFor(() -> protocol.getChildFragmentManager().findFragmentByTag(ProtocolSecondDialogFragment.TAG) != null);
        Fragment second = protocol.getChildFragmentManager().findFragmentByTag(ProtocolSecondDialogFragment.TAG);
        second.requireView().findViewById(R.id.btn_agree).performClick();
        waitFor(() -> protocol.getChildFragmentManager().findFragmentByTag(ProtocolSecondDialogFragment.TAG) == null);
        // Agreeing in the second pop-up has not yet counted as consent.
        assertFalse(PrefsHelper.getInstance().getBoolean("INITSdk", false));

        protocol.requireView().findViewById(R.id.btn).performClick();
        waitFor(() -> fragment(main, ProtocolDialogFragment.class) == null);
        assertTrue(PrefsHelper.getInstance().getBoolean("INITSdk", false));
        // Robolectric only records started services on the application shadow and does not run
        // them. The test therefore checks the recorded intent's class and then drives
        // InitializeService itself through handleIntent.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(InitializeService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(InitializeService.class, service).create().handleIntent();
        assertEquals("local-registration-id", PrefsHelper.getInstance().getString("APP_PUSH_ID", ""));
    }

    /**
     * Declining in both pop-ups finishes MainActivity, leaves "INITSdk" unset and starts no
     * service.
     */
    @Test
    public void decliningTwiceLeavesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> fragment(main, ProtocolDialogFragment.class) != null);
        ProtocolDialogFragment protocol = fragment(main, ProtocolDialogFragment.class);
        protocol.requireView().findViewById(R.id.btn2).performClick();
        waitFor(() -> protocol.getChildFragmentManager().findFragmentByTag(ProtocolSecondDialogFragment.TAG) != null);
        protocol.getChildFragmentManager().findFragmentByTag(ProtocolSecondDialogFragment.TAG)
                .requireView().findViewById(R.id.btn_exit).performClick();
        // main::isFinishing becomes true once the exit button has called finish, so the wait ends
        // there.
        waitFor(main::isFinishing);
        assertFalse(PrefsHelper.getInstance().getBoolean("INITSdk", false));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /**
     * "INITSdk" is written first so the consent pop-up stays away, which is asserted after the
     * activity is built. The badge is expected to equal the notices for everybody plus this user's
     * unread ones. For example, with no notice for everybody, 3 own notices minus 1 read gives
     * "2".
     */
    @Test
    public void shellShowsUnreadBadgeAndHomeAd() {
        PrefsHelper.getInstance().putBoolean("INITSdk", true);
        Map<String, Object> user = backend.insert("user",
                new HashMap<>(Map.of("mobile", "13900000048", "password", "secret48")));
        // The handler caches the reply only when what is 103 and consumes every message. The wait
        // below takes the stored token as the sign that the reply was handled.
        Handler login = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 103) {
                UserInfoCache.saveUserInfo((LoginPwdEntry) msg.obj);
            }
            return true;
        });
        HttpParameterUtil.getInstance().requestLogin(login, "", "13900000048", "secret48", "", "1");
        waitFor(() -> !PrefsHelper.getInstance().getString("KEY_APP_TOKEN", "").isEmpty());
        // This is counted before the inserts, which all carry a uid, so it counts only notices
        // meant for everybody that were already in the backend.
        int forAll = backend.where("notice", n -> String.valueOf(n.get("uid")).isEmpty()).size();
        // Three notices go to this user and one to uid "1", which must not raise this user's
        // badge.
        for (Object uid : new Object[] {user.get("id"), user.get("id"), user.get("id"), "1"}) {
            backend.insert("notice", new HashMap<>(Map.of("uid", uid, "typeId", "1", "title", "订单通知",
                    "content", "您的订单有新进展")));
        }
        // Marks the first of this user's notices read, leaving two of the three unread.
        Object read = backend.where("notice", n -> user.get("id").equals(n.get("uid"))).get(0).get("id");
        backend.insert("noticeRead", new HashMap<>(Map.of("uid", user.get("id"), "noticeId", read)));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SlidingTabLayout tabs = main.findViewById(R.id.sliding_tab_layout);
        // Tab 3's message view turns visible once the unread count has arrived, so its text is
        // read only after that.
        waitFor(() -> tabs.getMsgView(3).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(forAll + 2), tabs.getMsgView(3).getText().toString());
        waitFor(() -> fragment(main, HomeAdDialogFragment.class) != null);
        // No consent pop-up appears because "INITSdk" was set at the start.
        assertNull(fragment(main, ProtocolDialogFragment.class));
        // A long press on the ad offers to save its picture; releasing it neither follows the ad nor closes it.
        View image = fragment(main, HomeAdDialogFragment.class).requireView().findViewById(R.id.sys_message_image_iv);
        waitFor(() -> image.isShown() && image.hasOnLongClickListeners());
        // The down event, one second of main-looper time and the up event one second later span
        // longer than the platform's long-press timeout. This makes the long-click listener fire
        // instead of a click.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("保存图片到相册"));
        // The negative button declines the save; the ad must still be open afterwards.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertNotNull(fragment(main, HomeAdDialogFragment.class));
        View close = fragment(main, HomeAdDialogFragment.class).requireView().findViewById(R.id.iv_close_ad);
        waitFor(() -> close.isShown() && close.isClickable());
        click(close);
        waitFor(() -> fragment(main, HomeAdDialogFragment.class) == null);

        // Tab 1 does not switch pages: tapping it starts MallActivity, so the next started
        // activity is checked by class name.
        assertEquals(4, tabs.getTabCount());
        ((View) tabs.getTitleView(1).getParent()).performClick();
        assertEquals("com.fendeza.ddyj.mall.activity.MallActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A need in status 2 whose acceptUid is the new worker; a fresh MainActivity is expected
        // to raise the rating pop-up for it.
        Map<String, Object> worker = backend.insert("user", new HashMap<>(Map.of("mobile", "13900000148")));
        Object need = backend.insert("need", new HashMap<>(Map.of("uid", user.get("id"), "status", 2,
                "acceptUid", worker.get("id")))).get("id");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> fragment(again, EvaluationDialogFragment.class) != null);
        click(fragment(again, EvaluationDialogFragment.class).requireView().findViewById(R.id.content_evaluation));
        NewWaitingOrderActivity order = next(again, NewWaitingOrderActivity.class);
        // The first row of the master list carries the "评价" control that opens the rating screen.
        click(row(fragment(order, MasterInforFragment.class).requireView().findViewById(R.id.recycler_view), 0), "评价");
        OrderEvaluationActivity rate = next(order, OrderEvaluationActivity.class);
        // A finger on the n-th star the bar draws (stars of its tile's width, from its left padding) rates n.
        RatingBar stars = rate.findViewById(R.id.ratingBar);
        // x is the left padding plus n − 0.5 tile widths, the middle of the n-th star. For
        // example, padding 0 and 40 px tiles with n = 3 give x = 100. A down and an up at the same
        // point, halfway up the bar, set the rating.
        java.util.function.IntConsumer touch = n -> {
            waitFor(() -> stars.isShown() && stars.getWidth() > 0);
            float x = stars.getPaddingLeft() + (n - 0.5f) * ((LayerDrawable) stars.getProgressDrawable()).getDrawable(0).getIntrinsicWidth();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, stars.getHeight() / 2f, 0));
            }
        };
        // Three stars offer "速度慢". Picking it and then moving to four stars must not carry it
        // over, which the refused commit below shows.
        touch.accept(3);
        waitShown(rate, "速度慢");
        click(rate.findViewById(R.id.flowLayout), "速度慢");
        touch.accept(4);
        waitShown(rate, "干活利索");
        click(rate, R.id.btn_commit);
        assertEquals("请选择评价内容", toast());
        View tags = rate.findViewById(R.id.flowLayout);
        click(tags, "干活利索");
        // A picked tag's current background colour differs from an unpicked one's.
        assertNotEquals(((ColorDrawable) find(tags, "准时上门").getBackground().getCurrent()).getColor(),
                ((ColorDrawable) find(tags, "干活利索").getBackground().getCurrent()).getColor());
        click(rate, R.id.btn_commit);
        // The comment row is looked up by the need's id. Its uid must be the worker's, and it
        // holds four stars with only "干活利索"; the tag picked at three stars is gone.
        waitFor(() -> backend.first("comment", "needsId", need) != null);
        Map<String, Object> comment = backend.first("comment", "needsId", need);
        assertEquals(String.valueOf(worker.get("id")), String.valueOf(comment.get("uid")));
        assertEquals("4 [干活利索]", comment.get("star") + " " + comment.get("starTagArr"));
    }

}
