/*
 * Opens the progress screen for order 1, assigned to the driver, and moves it on with synthetic
 * drags on the slide bar. A short drag must leave the state alone. Each full drag moves it one
 * step, 已派单 → 司机已出发 → 司机已到达 → 已送达, which is checked on the title and in the orders row. The last
 * step credits the driver's balance and writes one money_log row. A second test checks that the
 * phone button dials the traveller once call permission is granted.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/** The order's progress screen; each slide of the bar moves the order one step on. */
public class OrderInfoActivityTest extends BaseAppTest {

    /**
     * Seeds order 1 and waits for its state title, so callers start with the order data already on
     * screen.
     */
    private OrderInfoActivity open() {
        row("orders", "id", "1").put("state", "已派单");
        row("orders", "id", "1").put("driver_id", DRIVER);
        loginAs(DRIVER);
        OrderInfoActivity info = start(OrderInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("ID", "1"));
        waitForText(info, R.id.state_title, "已派单");
        return info;
    }

    /** Drags the bar's handle from its left end over the given part of the bar and lets go. */
    private static void slide(View bar, float part) {
        long t = SystemClock.uptimeMillis();
        // For a 600-pixel bar, part 0.3 gives end 180, with moves through 90 and 180; part 1
        // reaches the right edge.
        float end = bar.getWidth() * part;
        // The press starts 2 pixels from the left edge so it lands on the handle; y stays at 20
        // and the timestamps step by 50 ms.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 20, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, end / 2, 20, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, end, 20, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, end, 20, 0));
        // idle runs the main looper so the release is handled before the caller checks anything.
        idle();
    }

    @Test
    public void slidesTheOrderToDeliveredAndCreditsTheDriver() throws InterruptedException {
        OrderInfoActivity info = open();
        assertEquals("北京首都国际机场T3航站楼", text(info, R.id.from));
        assertEquals("北京市朝阳区国贸大厦", text(info, R.id.to));
        assertEquals("王先生", text(info, R.id.name));
        assertEquals("33.0公里", text(info, R.id.len));
        assertEquals("北京首都国际机场T3航站楼", text(info, R.id.currTo));
        View bar = info.findViewById(R.id.swipe_right);

        // Let go before the end: nothing moves.
        slide(bar, 0.3f);
        // The pause and the extra idle give any request started by the short drag time to finish,
        // so a step sent by mistake would show up in the state check.
        Thread.sleep(300);
        idle();
        assertEquals("已派单", row("orders", "id", "1").get("state"));

        slide(bar, 1f);
        waitForText(info, R.id.state_title, "司机已出发");
        assertEquals("司机已出发", row("orders", "id", "1").get("state"));
        slide(bar, 1f);
        waitForText(info, R.id.state_title, "司机已到达");
        // After the arrival step, the current target switches from the pickup place to the
        // destination.
        assertEquals("北京市朝阳区国贸大厦", text(info, R.id.currTo));
        slide(bar, 1f);
        waitForText(info, R.id.state_title, "已送达");

        // The balance is compared through Number as a double with a 0.001 tolerance, so any
        // numeric type stored in the row passes.
        assertEquals(128.0, ((Number) row("users", "id", DRIVER).get("balance")).doubleValue(), 0.001);
        Map<String, Object> log = row("money_log", "driver_id", DRIVER);
        assertEquals("128", log.get("money"));
        // Exactly one money_log row, holding the 128 credited on the step to 已送达.
        assertEquals(1, Backend.table("money_log").size());

        // Delivered is the last step: a further slide only says so.
        slide(bar, 1f);
        waitForToast("订单已完成");
        assertEquals("已送达", row("orders", "id", "1").get("state"));
    }

    @Test
    public void callDialsTheTraveller() {
        // The permission is granted before the screen opens, so the tap starts ACTION_CALL at once
        // with no permission request first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        OrderInfoActivity info = open();
        click(info, R.id.phone);
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13911112222", call.getDataString());
    }
}
