/*
 * Drives the driver's order list through its tabs. Orders are seeded with a state and the
 * logged-in driver, and then the screen is started. The helpers tap a tab by its visible title,
 * wait until the list holds an expected count, and read each row's pickup text, joined with ';' so
 * a whole tab is compared as one string. The first test also checks which rows open
 * OrderInfoActivity, and the second checks the empty-list view.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.util.ArrayList;

import org.junit.Test;

/** My orders, one tab per group of states; a tap on an active order opens its progress screen. */
public class OrderActivityTest extends BaseAppTest {

    /**
     * Set by each test right after start, and read by every helper.
     */
    private OrderActivity orders;

    /**
     * Both puts use the same id, so they land on one order row; the order must belong to DRIVER to
     * be listed after loginAs(DRIVER).
     */
    private static void give(String orderId, String state) {
        row("orders", "id", orderId).put("state", state);
        row("orders", "id", orderId).put("driver_id", DRIVER);
    }

    private void tab(String title) {
        ViewGroup strip = orders.findViewById(R.id.tab);
        ArrayList<View> found = new ArrayList<>();
        strip.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        idle();
    }

    private View item(int position) {
        RecyclerView rv = orders.findViewById(R.id.rv);
        // Scrolling and idling first make the row laid out, because
        // findViewHolderForAdapterPosition gives null for a position that is not bound.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The pickup place of each order the list shows, after the list has loaded. */
    private String shownFroms(int count) {
        RecyclerView rv = orders.findViewById(R.id.rv);
        // Waits for the expected count and for at least one laid-out child, because the adapter
        // count can change before layout has run.
        waitFor(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        StringBuilder froms = new StringBuilder();
        for (int k = 0; k < count; k++) {
            // Two orders give "A;B;", trailing semicolon included, which is how the expected
            // strings are written.
            froms.append(((TextView) item(k).findViewById(R.id.from)).getText()).append(';');
        }
        return froms.toString();
    }

    @Test
    public void ordersUnderTheirTabsAndTapOpensActiveOne() {
        give("1", "已派单");
        give("2", "司机已出发");
        give("3", "司机已到达");
        give("4", "已完成");
        loginAs(DRIVER);
        orders = start(OrderActivity.class);
        // Only order 1 (已派单) is on the opening tab.
        assertEquals("北京首都国际机场T3航站楼;", shownFroms(1));
        assertFalse(visible(orders.findViewById(R.id.none)));

        tab("待完成");
        // Orders 2 and 3 are listed under 待完成 in that order, so item(1) is order 3 and the extra
        // "ID" must be "3".
        assertEquals("北京市海淀区中关村大街1号;上海虹桥火车站;", shownFroms(2));
        item(1).performClick();
        // getNextStartedActivity returns the intent and removes it, so the later null check sees
        // only what the last tap started.
        Intent info = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("3", info.getStringExtra("ID"));

        // A finished order is only listed: a tap opens nothing.
        tab("已完成");
        assertEquals("广州白云国际机场T2航站楼;", shownFroms(1));
        item(0).performClick();
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void emptyTabShowsNone() {
        loginAs(DRIVER);
        orders = start(OrderActivity.class);
        waitFor(() -> visible(orders.findViewById(R.id.none)));
        // With no orders seeded for DRIVER, the none view becomes visible and the adapter count is
        // zero.
        assertTrue(((RecyclerView) orders.findViewById(R.id.rv)).getAdapter().getItemCount() == 0);
    }
}
