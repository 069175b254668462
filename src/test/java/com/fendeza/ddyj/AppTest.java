package com.fendeza.ddyj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.activity.MainActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.util.ThirdPartyAppUtils;
import com.fendeza.ddyj.okhttp.OkHttpUtil;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import app.util.ToastUtils;
import backend.Backend;

/** Runs the app under Robolectric against the backend stand-in, started once on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("ddyj.api.base", backend.baseUrl());
        }
    }

    /**
     * Each test starts the app afresh, but Robolectric keeps static fields between tests: the app's
     * tap and toast guards must not carry a time over from an earlier test.
     */
    @Before
    public void freshGuards() {
        unguard();
    }

    /**
     * A user pauses between taps: the app drops taps within 1 s and toasts within 2 s of the last,
     * and PictureSelector opens no picker within 0.6 s of the last (on a clock each test restarts).
     */
    protected static void unguard() {
        try {
            for (Field f : new Field[] {ToastUtils.class.getDeclaredField("lastToastTime"),
                    ThirdPartyAppUtils.class.getDeclaredField("lastClickTime"),
                    DoubleUtils.class.getDeclaredField("lastClickTime")}) {
                f.setAccessible(true);
                f.setLong(null, 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the app's requests are answered and their replies handled, as a user waits for a
     * screen to load before tapping, and so that no reply lands in the next test's screens.
     */
    @After
    public void settleReplies() {
        settle();
    }

    protected static void settle() {
        try {
            Field f = OkHttpUtil.class.getDeclaredField("client");
            f.setAccessible(true);
            Dispatcher calls = ((OkHttpClient) f.get(OkHttpUtil.getInstance())).dispatcher();
            waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view once the looper has laid it out, failing if a user can't see or touch it. */
    protected static void click(View v) {
        if (!Thread.holdsLock(backend)) {
            settle();
        }
        unguard();
        try {
            waitFor(() -> v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        } catch (AssertionError e) {
            throw new AssertionError("not shown with a size: " + v + " " + v.getWidth() + "x" + v.getHeight(), e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a button and starts the screen it asks for. */
    protected static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return next(from, type);
    }

    /** Picks a text in the picker screen that a tap has just started for a result, confirms it, and hands the result back. */
    protected static void pick(Activity from, Class<? extends Activity> picker, String text) {
        Intent ask = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity(); // the start stands in both queues: a later next() reads the other
        Activity pick = Robolectric.buildActivity(picker, ask).setup().get();
        waitShown(pick, text);
        click(pick.getWindow().getDecorView(), text);
        click(pick, R.id.tv_comfirm);
        shadowOf(from).receiveResult(ask, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
    }

    /** Taps the row at a position of a list, once the list has laid it out. */
    protected static void clickRow(View root, int id, int position) {
        click(row(root.findViewById(id), position));
    }

    /** The row of a list at this position, for its buttons and texts, once the list has laid it out. */
    protected static View row(RecyclerView rv, int position) {
        waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown view whose text is this, or null. */
    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view showing this text, or the parent that takes its taps. */
    protected static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Waits until the screen shows each of these texts. */
    protected static void waitShown(Activity a, String... parts) {
        try {
            waitFor(() -> Arrays.stream(parts).allMatch(shown(a)::contains));
        } catch (AssertionError e) {
            throw new AssertionError(Arrays.toString(parts) + " not in: " + shown(a) + " toast: " + toast(), e);
        }
    }

    /** The view of a dialog on show that holds this id, once one does. */
    protected static View dialog(int id) {
        View[] found = new View[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d.findViewById(id);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the confirm button of the app's message dialog. */
    protected static void confirm() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The screen's first fragment of this type, or null. */
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Pulls a list down to refresh, as the user does, for the screens that don't refresh on opening. */
    protected static void pull(SmartRefreshLayout srl) {
        try {
            Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
            f.setAccessible(true);
            ((OnRefreshListener) f.get(srl)).onRefresh(srl);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest toast's text (the app's toasts may carry their own view). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : t.getView() == null ? ShadowToast.getTextOfLatestToast() : texts(t.getView()).replaceAll(" \\| $", "");
    }

    protected static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /**
     * Lets the main looper run, and its clock move on, until the condition holds (replies arrive on
     * OkHttp's threads; delayed posts and animations need the clock). It gives up only when both the
     * looper clock has moved 60 s and 20 s of wall time have passed, so a busy machine, which moves
     * the clock less far in the same wall time, gives the same result as a quiet one.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        for (long clock = 0; ; clock += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (clock >= 60_000 && System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Message last;

    /** Sends one of the app's own requests and waits for the message its handler gets. */
    protected static Message call(Consumer<Handler> request) {
        last = null;
        request.accept(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                last = Message.obtain(msg);
            }
        });
        waitFor(() -> last != null);
        return last;
    }

    /**
     * Opens a screen while the stand-in holds back its replies, as a real network does: the
     * screen's fragments start, and subscribe to the events its replies post, before a reply comes.
     */
    protected static <T> T beforeReplies(Supplier<T> open) {
        synchronized (backend) {
            T screen = open.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen;
        }
    }

    /** MainActivity on its 个人中心 tab, as the user opens it. */
    protected static MainActivity personalCenter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        waitFor(() -> main.findViewById(R.id.content_kf) != null);
        return main;
    }

    /** Starts the activity the last one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        if (shadowOf(from).peekNextStartedActivity() == null) {
            try {
                waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            } catch (AssertionError e) {
                throw new AssertionError("expected " + type.getSimpleName() + " but none was started", e);
            }
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every text the view tree shows, joined by " | ". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
