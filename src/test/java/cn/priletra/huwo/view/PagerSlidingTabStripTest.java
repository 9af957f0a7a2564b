package cn.priletra.huwo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.priletra.huwo.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order tabs as OrderActivity sets them up: three text tabs, no ViewPager, a badge on tab 0. */
@RunWith(RobolectricTestRunner.class)
public class PagerSlidingTabStripTest {

    private PagerSlidingTabStrip strip;
    private final List<Integer> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        strip = new PagerSlidingTabStrip(activity);
        activity.setContentView(strip);
        strip.setLayoutWeight(1);
        strip.setSmoothScroll(true);
        strip.setTabs(new String[]{"待服务", "待完成", "已完成"});
        strip.setOnTabClickListener(clicked::add);
        strip.setAutoHideBadge(true);
    }

    private View tab(int position) {
        return ((ViewGroup) strip.getChildAt(0)).getChildAt(position);
    }

    private int color(int position) {
        return ((TextView) tab(position).findViewById(R.id.tv_content)).getCurrentTextColor();
    }

    private boolean badge(int position) {
        return tab(position).findViewById(R.id.iv_msg).getVisibility() == View.VISIBLE;
    }

    @Test
    public void clickSelectsTheTabAndReportsOnlyChanges() {
        int main = strip.getResources().getColor(R.color.main);
        int hui = strip.getResources().getColor(R.color.hui);
        assertEquals("已完成", ((TextView) tab(2).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(List.of(main, hui, hui), List.of(color(0), color(1), color(2)));

        tab(2).performClick();
        tab(2).performClick();
        tab(0).performClick();
        assertEquals(List.of(2, 0), clicked);
        assertEquals(List.of(main, hui, hui), List.of(color(0), color(1), color(2)));
        tab(1).performClick();
        assertEquals(List.of(hui, main, hui), List.of(color(0), color(1), color(2)));
    }

    @Test
    public void badgesShowAndHide() {
        strip.addBadge(0);
        strip.addBadge(1);
        strip.addBadge(2);
        strip.addBadge(5);
        assertEquals(List.of(false, true, true), List.of(badge(0), badge(1), badge(2)));

        tab(1).performClick();
        strip.hideBadge(2);
        assertEquals(List.of(false, false), List.of(badge(1), badge(2)));
        strip.addBadge(0);
        strip.addBadge(1);
        assertEquals(List.of(true, false), List.of(badge(0), badge(1)));

        strip.setAutoHideBadge(false);
        strip.addBadge(0);
        strip.addBadge(2);
        tab(0).performClick();
        assertEquals(List.of(true, true), List.of(badge(0), badge(2)));
        strip.hideAllBadge();
        assertEquals(List.of(false, false, false), List.of(badge(0), badge(1), badge(2)));
    }

    @Test
    public void newTabsStartAtTheFirst() {
        int main = strip.getResources().getColor(R.color.main);
        int hui = strip.getResources().getColor(R.color.hui);
        tab(2).performClick();
        strip.setTabs(new String[]{"今天", "明天"});
        tab(1).performClick();
        assertEquals(List.of(2, 1), clicked);
        assertEquals(List.of(hui, main), List.of(color(0), color(1)));

        PagerSlidingTabStripBack back = new PagerSlidingTabStripBack(strip.getContext());
        back.setTabs(new String[]{"待服务", "待完成", "已完成"});
        ((ViewGroup) back.getChildAt(0)).getChildAt(2).performClick();
        back.setTabs(new String[]{"今天", "明天"});
        View second = ((ViewGroup) back.getChildAt(0)).getChildAt(1);
        second.performClick();
        assertEquals(strip.getResources().getColor(R.color.white),
                ((TextView) second.findViewById(R.id.tv_content)).getCurrentTextColor());
    }

    @Test
    public void indicatorSitsUnderTheSelectedTabOfItsOwnWidth() {
        Bitmap bitmap = Bitmap.createBitmap(320, 48, Bitmap.Config.ARGB_8888);
        new PagerSlidingTabStrip(strip.getContext()).draw(new Canvas(bitmap));
        new PagerSlidingTabStripBack(strip.getContext()).draw(new Canvas(bitmap));

        PagerSlidingTabStrip wrapped = new PagerSlidingTabStrip(strip.getContext());
        wrapped.setTabs(new String[]{"短", "很长很长的标题"});
        ViewGroup row = (ViewGroup) wrapped.getChildAt(0);
        row.getChildAt(0).getLayoutParams().width = 50;
        row.getChildAt(1).getLayoutParams().width = 150;
        wrapped.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        wrapped.layout(0, 0, 320, 48);
        row.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        float[] indicator = new float[2];
        wrapped.onDraw(new Canvas(bitmap) {
            @Override
            public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint paint) {
                indicator[0] = left;
                indicator[1] = right;
            }
        });
        float center = 50 + 150 / 2f;
        assertTrue(indicator[0] < center && center < indicator[1]);
    }
}
