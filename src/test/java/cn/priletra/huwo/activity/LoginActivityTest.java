/*
 * Checks SMS login with the seeded phone. Without the consent box ticked, the submit button only
 * toasts, starts nothing and leaves the screen open. With it ticked, the login screen starts
 * LoginCodeActivity and finishes. On the code screen, a code that differs from the backend's last
 * sent one toasts an error. The real code finishes the screen, starts MainActivity, stores the
 * driver id and records the login request as https.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;
import cn.priletra.huwo.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** SMS login, from the phone screen through the code screen to the main screen. */
public class LoginActivityTest extends BaseAppTest {
    private static final String PHONE = "13800000000";

    /**
     * Both tests begin from a fresh login screen with the phone already typed in.
     */
    private LoginActivity typePhone() {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        return login;
    }

    @Test
    public void consentBoxMustBeChecked() {
        LoginActivity login = typePhone();
        click(login, R.id.bt_sub);
        assertEquals("请先勾选法律声明与隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(nextActivity(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongCodeSaysSoRightCodeLogsIn() {
        LoginActivity login = typePhone();
        ((RadioButton) login.findViewById(R.id.check)).setChecked(true);
        click(login, R.id.bt_sub);
        Intent toCode = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginCodeActivity.class.getName(), toCode.getComponent().getClassName());
        assertTrue(login.isFinishing());

        LoginCodeActivity codeScreen = start(LoginCodeActivity.class, toCode);
        // The send button turning disabled is taken as the sign that the code request is done, so
        // lastCode has a code to return.
        waitFor(() -> !codeScreen.findViewById(R.id.btSend).isEnabled());
        String code = Backend.lastCode(PHONE);
        // The code view's first child is the EditText that takes the digits, and setting its whole
        // text enters a full code at once.
        EditText input = (EditText) ((ViewGroup) codeScreen.findViewById(R.id.vciv_code)).getChildAt(0);
        // Picks a code sure to differ from the real one: if the real code is 000000 it types
        // 111111, otherwise it types 000000.
        input.setText(code.equals("000000") ? "111111" : "000000");
        idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(nextActivity(codeScreen));

        input.setText(code);
        waitFor(codeScreen::isFinishing);
        assertEquals(".activity.MainActivity", nextActivity(codeScreen));
        assertEquals(DRIVER, new PreferenceUtil(codeScreen).getUserID());
        // The backend's requests table logs each call's route and scheme, and the login call must
        // have used https.
        assertEquals("https", row("requests", "route", "base/login").get("scheme"));
    }
}
