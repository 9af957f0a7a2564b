package cn.priletra.huwo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.MainActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order hall lists the open orders; 抢 grabs one through OrderDialog; call dials the traveller. */
public class OrderFragmentTest extends BaseAppTest {

    private MainActivity main;
    private RecyclerView rv;

    private View item(int position) {
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String shown(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private Dialog openGrab(int position) {
        item(position).findViewById(R.id.qiang).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void openHall() {
        loginAs(DRIVER);
        main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(0).select();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                rv = f.getView().findViewById(R.id.rv);
            }
        }
        waitFor(() -> rv.getAdapter().getItemCount() == 4 && rv.getChildCount() > 0);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops the overlay permission request made at start
        }
    }

    @Test
    public void grabsAnOpenOrderOnceOnly() {
        row("orders", "id", "2").put("use_distance", "48200.5");
        row("orders", "id", "2").put("use_time", "");
        openHall();
        assertEquals("北京首都国际机场T3航站楼", shown(item(0), R.id.from));
        assertEquals("预估里程：49.0公里，预计用时：0.0分钟", shown(item(1), R.id.dis));

        Dialog dialog = openGrab(0);
        View details = dialog.getWindow().getDecorView();
        waitFor(() -> "北京市朝阳区国贸大厦".equals(shown(details, R.id.to)));
        assertEquals("CA1502", shown(details, R.id.flight));
        assertEquals("128", shown(details, R.id.price));
        dialog.findViewById(R.id.sub).performClick();
        waitForToast("抢单成功");
        assertFalse(dialog.isShowing());
        assertFalse(visible(item(0).findViewById(R.id.qiang)));
        assertEquals("已派单", row("orders", "id", "1").get("state"));
        assertEquals(DRIVER, row("orders", "id", "1").get("driver_id"));

        // Another driver takes order 2 while its dialog is open: the grab is refused, the dialog stays.
        Dialog second = openGrab(1);
        row("orders", "id", "2").put("state", "已派单");
        row("orders", "id", "2").put("driver_id", "2");
        second.findViewById(R.id.sub).performClick();
        waitForToast("该订单已被抢");
        assertTrue(second.isShowing());
        assertTrue(visible(item(1).findViewById(R.id.qiang)));
        assertEquals("2", row("orders", "id", "2").get("driver_id"));
    }

    @Test
    public void callDialsTheTraveller() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        openHall();
        item(0).findViewById(R.id.call).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13911112222", call.getDataString());

        // The 4th order has no phone: nothing is dialled, the user is told.
        item(3).findViewById(R.id.call).performClick();
        idle();
        waitForToast("暂无联系电话");
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
