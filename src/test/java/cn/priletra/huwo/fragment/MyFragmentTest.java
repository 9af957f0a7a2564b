package cn.priletra.huwo.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.MainActivity;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.Test;

/** The home tab shows today's figures, reloads them on a pull and links to the driver's screens. */
public class MyFragmentTest extends BaseAppTest {

    private MainActivity main;
    private View home;

    private static void deliverToday(String orderId) {
        Map<String, Object> order = row("orders", "id", orderId);
        order.put("state", "已送达");
        order.put("driver_id", DRIVER);
        order.put("finish_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    private String shown(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void openHome() {
        loginAs(DRIVER);
        main = start(MainActivity.class);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                home = f.getView();
            }
        }
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops the overlay permission request made at start
        }
    }

    private void pullDown() {
        View layout = home.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 60; y <= 650; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 650, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void showsTodayAndReloadsOnPull() {
        deliverToday("1");
        openHome();
        waitFor(() -> shown(R.id.num).equals("1"));
        assertEquals("128", shown(R.id.price));
        assertEquals("45", shown(R.id.time));

        deliverToday("2");
        assertEquals("1", shown(R.id.num));
        pullDown();
        waitFor(() -> shown(R.id.num).equals("2"));
        assertEquals("224.5", shown(R.id.price));
        assertEquals("105", shown(R.id.time));
    }

    @Test
    public void linksOpenTheirScreens() {
        openHome();
        String[] expected = {".activity.HsActivity", ".activity.OrderActivity", ".activity.MoneyLogActivity", ".activity.MsgActivity"};
        int[] links = {R.id.hs, R.id._order, R.id._price, R.id.toNew};
        for (int k = 0; k < links.length; k++) {
            home.findViewById(links[k]).performClick();
            idle();
            assertEquals(expected[k], nextActivity(main));
        }
    }
}
