/*
 * Walks the app's start as a user would and records each screen. It resolves the launch intent,
 * pages through three guide pages, accepts consent, and visits tabs 0, 2 and 3, then the coworker
 * screen and the mall. Each show call idles the main looper and draws the window, plus any open
 * dialog over a dimmed layer, into a bitmap. It then writes that as a numbered PNG and prints the
 * texts gathered. The shot counter numbers the files in call order.
 */
package com.fendeza.ddyj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.fendeza.ddyj.activity.MainActivity;
import com.fendeza.ddyj.activity.NewCoWorkActivity;
import com.fendeza.ddyj.mall.activity.MallActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The program's start: the launcher activity the manifest declares, into MainActivity and its tabs,
 * against the backend stand-in. Prints each screen's texts and saves its picture as target/screens/NN-name.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartProgram extends AppTest {
    /**
     * Incremented before each file name, so the first picture is "01-…". JUnit makes a new
     * instance per test, so numbering restarts for each.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // The launcher class comes from the package manager at run time, so the walk follows
        // whatever activity the manifest marks as launcher.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity guide = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.vp_guide_pager);
        // Three guide pages, saved as guide-1 to guide-3.
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            show(guide, guide.getWindow().getDecorView(), "guide-" + (i + 1));
        }
        guide.findViewById(R.id.btn_guide_complete).performClick();
        MainActivity main = next(guide, MainActivity.class);
        // The consent pop-up is the dialog fragment awaited here.
        waitFor(() -> dialog(main) != null);
        SlidingTabLayout tabs = main.findViewById(R.id.sliding_tab_layout);
        ViewPager tabPager = main.findViewById(R.id.viewpager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) tabPager.getAdapter();
        // Page 0 supplies the texts. show draws the consent dialog on top because dialog() still
        // finds it.
        show(main, pages.getItem(0).requireView(), "protocol");
        dialog(main).requireView().findViewById(R.id.btn).performClick();
        // Tab 1 is skipped because tapping it starts MallActivity instead of showing a page; it is
        // visited last.
        for (int tab : new int[] {0, 2, 3}) {
            ((View) tabs.getTitleView(tab).getParent()).performClick();
            show(main, pages.getItem(tab).requireView(), "tab-" + tabs.getTitleView(tab).getText());
        }
        pages.getItem(0).requireView().findViewById(R.id.btn_gong).performClick();
        Activity hub = next(main, NewCoWorkActivity.class);
        show(hub, hub.getWindow().getDecorView(), "coworkers");
        ((View) tabs.getTitleView(1).getParent()).performClick();
        Activity mall = next(main, MallActivity.class);
        show(mall, mall.getWindow().getDecorView(), "mall");
    }

    /**
     * Returns the first fragment of the activity's manager that is a DialogFragment with a live
     * dialog. Fragments whose dialog is null are passed over; null comes back when none qualifies.
     */
    private static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static View tabs(Activity activity) {
        return activity.findViewById(R.id.sliding_tab_layout);
    }

    /** Prints the screen's texts and saves its picture: the window, and any dialog over it. */
    private void show(Activity activity, View content, String name) throws IOException {
        // Two seconds of looper time let posted work and animations run before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A pager scrolls while it is drawn: the second drawing shows where it came to rest.
        root.draw(canvas);
        // When the content is the window itself, as for the guide, its texts alone are used and
        // tabs() is not called. Otherwise the tab strip's texts come first, then the page's.
        StringBuilder texts = new StringBuilder(content == root ? texts(root) : texts(tabs(activity)) + texts(content));
        DialogFragment top = activity instanceof FragmentActivity ? dialog((FragmentActivity) activity) : null;
        if (top != null) {
            Dialog d = top.getDialog();
            View dv = d.getWindow().getDecorView();
            // Black at alpha 120 of 255 dims the screen. The translation centres the dialog: a
            // 720×1440 px window (360×720 dp at xhdpi) and a 600×400 dialog give an offset of (60,
            // 520).
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            texts.append(texts(dv));
        }
        // The pre-increment plus %02d names the first file "01-guide-1.png".
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, name));
        // Creates target/screens when it is missing; the result of mkdirs is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")\n" + texts);
    }
}
