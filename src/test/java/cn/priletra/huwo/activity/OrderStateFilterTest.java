/*
 * Seeds four orders for the driver, one per state, and reads the flight number of every row under
 * each tab. It then moves orders to finished, to cancelled or to another driver, and reads the
 * tabs again. Tabs are chosen by their position in the strip, and each read waits until the
 * activity reports that no request is running.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Each tab of the driver's orders shows only the orders in its states: 12 | 21,22 | 23,24. */
public class OrderStateFilterTest extends BaseAppTest {

    private OrderActivity orders;

    /**
     * Both puts use the same id, so each call edits one order row.
     */
    private static void arrange(String id, String driver, String state) {
        row("orders", "id", id).put("driver_id", driver);
        row("orders", "id", id).put("state", state);
    }

    /** Opens the tab and gives the flight numbers of the orders it lists. */
    private List<String> tab(int position) {
        // The tabs are the children of the strip's first child, so positions 0, 1 and 2 are the
        // three tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) orders.findViewById(R.id.tab)).getChildAt(0);
        tabs.getChildAt(position).performClick();
        // isRequestInProcess is read straight from the activity; waiting for it to clear means the
        // list holds the new response before its rows are read.
        waitFor(() -> !orders.isRequestInProcess);
        RecyclerView rv = orders.findViewById(R.id.rv);
        List<String> flights = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row is scrolled to and laid out before its view holder is read, or the holder
            // would be null.
            rv.scrollToPosition(i);
            idle();
            flights.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.hangban)).getText().toString());
        }
        return flights;
    }

    @Test
    public void eachTabListsOnlyItsStates() {
        arrange("1", DRIVER, "已派单");
        arrange("2", DRIVER, "司机已出发");
        arrange("3", DRIVER, "司机已到达");
        arrange("4", DRIVER, "已送达");
        loginAs(DRIVER);
        orders = start(OrderActivity.class);
        waitFor(() -> !orders.isRequestInProcess);

        // Orders 2 and 3 give MU5101 and G7, order 4 gives CZ3102 and order 1 gives CA1502.
        assertEquals(List.of("MU5101", "G7"), tab(1));
        assertEquals(List.of("CZ3102"), tab(2));
        assertEquals(List.of("CA1502"), tab(0));

        // Completed and cancelled orders, and another driver's, leave 待服务.
        arrange("4", DRIVER, "已完成");
        arrange("1", DRIVER, "已取消");
        arrange("3", "2", "已派单");
        // 已完成 keeps order 4 on the same tab as 已送达 did.
        assertEquals(List.of("CZ3102"), tab(2));
        assertEquals(List.of(), tab(0));
        assertEquals(true, visible(orders.findViewById(R.id.none)));
    }
}
