/*
 * Drives the withdraw screen against the backend's tables. The first test seeds a driver's balance
 * and amount already withdrawn, then tries an amount that is too low, one above what is available,
 * and a missing account. It then withdraws and checks the stored request, the new withdrawn total
 * and the history row. The second test runs as a user who does not exist, and no withdrawal is
 * possible.
 */
package cn.priletra.huwo.activity.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Withdraw: available balance, the three checks, addCash, then the history. */
public class CashAddActivityTest extends BaseAppTest {

    @Test
    public void checksAmountAndAccountThenWithdraws() {
        loginAs(DRIVER);
        Map<String, Object> user = row("users", "id", DRIVER);
        user.put("balance", 350.0);
        // Available is balance minus cash_money: 350 − 100 = 250, which is what the balance line
        // must show.
        user.put("cash_money", 100.0);
        CashAddActivity a = start(CashAddActivity.class);
        waitForText(a, R.id.balance, "可用余额250.0元");
        EditText num = a.findViewById(R.id.num);
        num.setText("50");
        click(a, R.id.bt_sub);
        waitForToast("提现金额不可低于100元");
        num.setText("300");
        click(a, R.id.bt_sub);
        waitForToast("提现金额不可超过可用余额");
        num.setText("150");
        click(a, R.id.bt_sub);
        waitForToast("请输入支付宝账户");
        ((EditText) a.findViewById(R.id.account)).setText("driver@example.com");
        click(a, R.id.bt_sub);
        waitForToast("提现成功");
        assertTrue(a.isFinishing());
        Map<String, Object> cash = row("cash", "driver_id", DRIVER);
        assertEquals("150", cash.get("money"));
        assertEquals("driver@example.com", cash.get("account"));
        // The withdrawn total grows by the request: 100 + 150 = 250, so a fresh screen shows 350 −
        // 250 = 100 available.
        assertEquals(250.0, ((Number) user.get("cash_money")).doubleValue(), 0.001);

        CashAddActivity again = start(CashAddActivity.class);
        waitForText(again, R.id.balance, "可用余额100.0元");
        RecyclerView rv = again.findViewById(R.id.rv);
        waitFor(() -> {
            // Advances the main looper's clock as well as idling, so delayed posted work also runs
            // before row 0 is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rv.findViewHolderForAdapterPosition(0) != null;
        });
        View item = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("提现到支付宝driver@example.com", ((TextView) item.findViewById(R.id.info)).getText().toString());
        assertEquals("150元", ((TextView) item.findViewById(R.id.money)).getText().toString());
        // A new request is still pending, so its state reads as under review.
        assertEquals("审核中", ((TextView) item.findViewById(R.id.state)).getText().toString());
    }

    @Test
    public void nothingIsAvailableUntilTheBalanceLoads() {
        // Only driver 1 is seeded, so the user lookup is refused.
        loginAs("9");
        CashAddActivity a = start(CashAddActivity.class);
        waitForToast("用户不存在");
        ((EditText) a.findViewById(R.id.num)).setText("100");
        click(a, R.id.bt_sub);
        // With no balance loaded, even 100 is over the available balance, and no cash row is
        // written.
        assertEquals("提现金额不可超过可用余额", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.table("cash").isEmpty());
    }
}
