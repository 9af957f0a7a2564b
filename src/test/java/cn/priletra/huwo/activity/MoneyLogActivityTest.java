/*
 * Builds a money log of eleven entries by calling the backend's updateState route directly eleven
 * times for order 1. MoneyLogActivity must then show the matching balance, load the second page
 * once scrolled to the tenth row and show the eleventh row as +128元. Its cash button must open
 * CashAddActivity.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;

import standin.Backend;

/** The money log pages through Meta, shows the balance and links to withdraw. */
public class MoneyLogActivityTest extends BaseAppTest {

    @Test
    public void loadsSecondPageShowsBalanceAndLinksToCash() throws Exception {
        loginAs(DRIVER);
        // Eleven deliveries of order 1 (128 each): eleven money_log rows, two pages of ten.
        Map<String, Object> order = row("orders", "id", "1");
        for (int k = 0; k < 11; k++) {
            // State and driver are put back before every call, so each call finds the order as it
            // was before the first; the table size after the loop must be eleven.
            order.put("state", "司机已到达");
            order.put("driver_id", DRIVER);
            // The route is opened with a plain URL, with no app code involved, and the whole body
            // is read, so each call has finished before the next starts.
            try (InputStream in = new URL("http://api.example/api.php/Orders/updateState/state/23/id/1/address/x").openStream()) {
                in.readAllBytes();
            }
        }
        assertEquals(11, Backend.table("money_log").size());

        MoneyLogActivity a = start(MoneyLogActivity.class);
        // The expected balance is eleven deliveries at 128 each: 11 × 128 = 1408.
        waitForText(a, R.id.balance, "1408.0");
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() >= 10);
        // Position 9 is the last row of the first page of ten, and scrolling there must lead to
        // the eleventh item arriving.
        rv.scrollToPosition(9);
        waitFor(() -> {
            // idleFor moves the looper clock inside the wait, so delayed scroll and load callbacks
            // can run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rv.getAdapter().getItemCount() == 11;
        });
        rv.scrollToPosition(10);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rv.findViewHolderForAdapterPosition(10) != null;
        });
        TextView money = rv.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.money);
        assertEquals("+128元", money.getText().toString());

        click(a, R.id.cash);
        assertEquals(".activity.cash.CashAddActivity", nextActivity(a));
    }
}
