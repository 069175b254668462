/*
 * Checks that the guide's finish button leads into MainActivity, whose pager holds four pages and
 * whose tab strip shows "施工" and "个人中心".
 */
package com.fendeza.ddyj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.fendeza.ddyj.activity.GuideActivity;
import com.fendeza.ddyj.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher's onboarding leads into MainActivity and its four tabs. */
public class StartTest extends AppTest {
    @Test
    public void guideLeadsToMainWithFourTabs() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.btn_guide_complete).performClick();
        MainActivity main = next(guide, MainActivity.class);
        // The condition is always true, so this call matters only for the looper work waitFor does
        // before its first check.
        waitFor(() -> true);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        String shown = texts(main.findViewById(R.id.sliding_tab_layout));
        // The strip's texts are the assertion message, so a failure prints what the strip showed.
        assertTrue(shown, shown.contains("施工") && shown.contains("个人中心"));
    }
}
