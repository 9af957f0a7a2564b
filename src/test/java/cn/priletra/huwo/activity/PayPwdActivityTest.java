/*
 * Sets a pay password in four steps: it requests an SMS code, then submits a wrong code, then two
 * different passwords, then matching ones. After each step it checks the toast, and it checks the
 * user row's pay_pwd, which stays empty until the last submit.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import org.junit.Test;

import standin.Backend;

/** Pay password: SMS code, six digits twice, saved on the server. */
public class PayPwdActivityTest extends BaseAppTest {

    @Test
    public void setsPayPasswordWithSmsCode() {
        loginAs(DRIVER);
        PayPwdActivity a = start(PayPwdActivity.class);
        waitForText(a, R.id.phone, "138****0000");
        click(a, R.id.send_code);
        // Waits until the code is recorded and the send button is disabled.
        waitFor(() -> Backend.lastCode("13800000000") != null && !a.findViewById(R.id.send_code).isEnabled());
        String code = Backend.lastCode("13800000000");

        // Picks a code sure to differ from the real one: "222222" if the real code is "111111",
        // otherwise "111111".
        type(a, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        type(a, R.id.et_pwd, "123456");
        type(a, R.id.et_pwd2, "123456");
        click(a, R.id.bt_sub);
        waitForToast("验证码错误");
        type(a, R.id.et_code, code);
        type(a, R.id.et_pwd2, "654321");
        click(a, R.id.bt_sub);
        waitForToast("请再次输入支付密码");
        // The mismatch saves nothing; pay_pwd is still empty.
        assertEquals("", row("users", "id", DRIVER).get("pay_pwd"));

        type(a, R.id.et_pwd2, "123456");
        click(a, R.id.bt_sub);
        // Only the valid submit finishes the screen and stores the password.
        waitForToast("确定");
        assertTrue(a.isFinishing());
        assertEquals("123456", row("users", "id", DRIVER).get("pay_pwd"));
    }

    private static void type(PayPwdActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
