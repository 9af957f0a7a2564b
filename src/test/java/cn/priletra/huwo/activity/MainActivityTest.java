/*
 * Runs MainActivity as the seeded driver. overlay picks the floating button out of the windows
 * Robolectric's window manager holds, by its overlay window type. With overlay drawing allowed,
 * the tests expect two tabs with the second selected, the listening state, no update dialog and a
 * working floating button. Without that permission, the screen must open the overlay permission
 * settings and add no overlay. A config version raised to 9 must bring up the update dialog. The
 * close button must flip the driver's is_lock in the users table and the two state texts.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.Backend;

/** The main screen's tabs, floating button, update check and rest/listen toggle. */
public class MainActivityTest extends BaseAppTest {

    /**
     * Returns the first added view whose window type is TYPE_APPLICATION_OVERLAY, or null when
     * none was added, as the no-permission test expects.
     */
    private static View overlay() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) shadowOf(wm)).getViews()) {
            if (((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void tabsFloatingButtonAndNoUpdate() {
        loginAs(DRIVER);
        // Allowing overlay drawing before start lets the screen add its floating button instead of
        // sending the user to the permission screen.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("抢单大厅", tabs.getTabAt(0).getText());
        assertEquals("首页", tabs.getTabAt(1).getText());
        // Index 1 is 首页, so the screen must open on the second of the two tabs.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.tab_viewpager)).getCurrentItem());
        waitForText(main, R.id.state, "听单中...");
        // With no dialog there is nothing to wait for, so the test waits a fixed second of
        // wall-clock time while idling, then checks that no dialog exists.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end); // time for the version answer: 8 opens no dialog
        assertNull(ShadowDialog.getLatestDialog());

        View button = overlay();
        assertTrue(visible(button));
        button.performClick();
        assertEquals(".activity.MainActivity", nextActivity(main));
    }

    @Test
    public void withoutOverlayPermissionAsksForItAndNewVersionOffersUpdate() {
        loginAs(DRIVER);
        // The seeded config row's version is raised to 9 before start, and the dialog's message
        // must then mention 9.
        Backend.table("config").get(0).put("version", "9");
        MainActivity main = start(MainActivity.class);
        // ShadowSettings is reset between tests, so here overlay drawing is not allowed and the
        // first activity started is the overlay permission settings screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(overlay());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("9"));
    }

    @Test
    public void closeTogglesRestAndListening() {
        loginAs(DRIVER);
        MainActivity main = start(MainActivity.class);
        // The layout shows 休息中...; the stored is_lock "0" turns it to listening.
        waitForText(main, R.id.state, "听单中...");
        assertEquals("收车", text(main, R.id.state2));

        // Each tap flips the stored is_lock: 1 goes with 休息中... and 出车, and 0 goes back to 听单中....
        click(main, R.id.close);
        waitForText(main, R.id.state, "休息中...");
        assertEquals("出车", text(main, R.id.state2));
        assertEquals("1", row("users", "id", DRIVER).get("is_lock"));

        click(main, R.id.close);
        waitForText(main, R.id.state, "听单中...");
        assertEquals("0", row("users", "id", DRIVER).get("is_lock"));
    }
}
