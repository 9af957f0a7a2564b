/*
 * Checks the driver's profile screen against the driver's user row. One test fills in name,
 * balance, bzj and is_ok and reads each value back. The other leaves the row at its defaults,
 * reads the unverified label and zero balance, and then taps every entry to see which screen it
 * opens.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.util.Map;

import org.junit.Test;

/** The profile shows the driver's name, masked phone, money and verified state, and links on. */
public class MyActivityTest extends BaseAppTest {

    @Test
    public void showsTheVerifiedDriver() {
        Map<String, Object> user = row("users", "id", DRIVER);
        user.put("name", "张师傅");
        user.put("balance", 56.5);
        // Balance goes in as the number 56.5 and bzj as the string "500", and each is expected on
        // screen exactly as written.
        user.put("bzj", "500");
        user.put("is_ok", "1");
        loginAs(DRIVER);
        MyActivity my = start(MyActivity.class);
        waitForText(my, R.id.name, "张师傅");
        // The stored phone is shown with its middle four digits masked.
        assertEquals("138****0000", text(my, R.id.phone));
        assertEquals("56.5", text(my, R.id.balance));
        assertEquals("500", text(my, R.id.bzj));
        // trim lets the verified label carry surrounding whitespace, while the unverified label in
        // the other test is compared exactly.
        assertEquals("已认证", text(my, R.id.state).trim());
    }

    @Test
    public void unverifiedDriverAndLinks() {
        loginAs(DRIVER);
        MyActivity my = start(MyActivity.class);
        waitForText(my, R.id.phone, "138****0000");
        assertEquals("未认证", text(my, R.id.state));
        assertEquals("0.0", text(my, R.id.balance));

        // links and screens are parallel arrays, so links[k] must open screens[k] and a new entry
        // goes into both at the same index; balance and bzj both show a value and also act as
        // links.
        int[] links = {R.id.order, R.id.info, R.id.account, R.id.bzj, R.id.kf, R.id.set, R.id.balance, R.id.news};
        String[] screens = {".activity.OrderActivity", ".activity.ShiMingActivity", ".activity.car.CarActivity",
                ".activity.BaoZhengJinActivity", ".activity.ShenSuActivity", ".activity.SetActivity",
                ".activity.MoneyLogActivity", ".activity.NewsActivity"};
        for (int k = 0; k < links.length; k++) {
            click(my, links[k]);
            // Each tap is checked right after it is made, against a short class name that starts
            // with a dot.
            assertEquals(screens[k], nextActivity(my));
        }
    }
}
