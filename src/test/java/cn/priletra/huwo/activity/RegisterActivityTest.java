/*
 * Walks the register form through its checks in order: agreement first, then team, then code, with
 * no user row created until all of them pass. It then sends an SMS code, picks the second team
 * from a dialog, and submits a wrong code and then the real one. Finally it checks that the new
 * user row holds the password and the team, and that its id is stored as the logged-in user.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;
import cn.priletra.huwo.util.PreferenceUtil;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Registering with phone, code, password, team and agreement logs the new driver in. */
public class RegisterActivityTest extends BaseAppTest {

    @Test
    public void registersWithChosenTeamAndLogsIn() {
        RegisterActivity reg = start(RegisterActivity.class);
        ((EditText) reg.findViewById(R.id.et_phone)).setText("13900000001");
        ((EditText) reg.findViewById(R.id.et_pwd)).setText("abc123");
        click(reg, R.id.bt_sub);
        // The toast is read with no wait, so these checks run on the tap itself, and the agreement
        // is checked before the team.
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) reg.findViewById(R.id.isOk)).setChecked(true);
        click(reg, R.id.bt_sub);
        assertEquals("请先选择车队", ShadowToast.getTextOfLatestToast());
        assertNull(row("users", "phone", "13900000001"));

        click(reg, R.id.send_code);
        waitFor(() -> Backend.lastCode("13900000001") != null);
        waitForToast("验证码已发送");
        String code = Backend.lastCode("13900000001");

        // The team list has to load first, so the field is tapped again on each poll until a
        // dialog appears.
        waitFor(() -> {
            click(reg, R.id.et_team);
            return ShadowDialog.getLatestDialog() != null;
        });
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id 1 pick the second team; the positive button then confirms it.
        picker.getListView().performItemClick(null, 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("北京二车队", text(reg, R.id.et_team));

        ((EditText) reg.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        click(reg, R.id.bt_sub);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(row("users", "phone", "13900000001"));
        ((EditText) reg.findViewById(R.id.et_code)).setText(code);
        click(reg, R.id.bt_sub);
        // A successful registration finishes the screen and starts MainActivity.
        waitFor(reg::isFinishing);
        assertEquals(".activity.MainActivity", nextActivity(reg));
        Map<String, Object> user = row("users", "phone", "13900000001");
        assertEquals("abc123", user.get("pwd"));
        assertEquals("北京二车队", user.get("team_title"));
        // The logged-in user id saved in preferences must equal the id of the new row.
        assertEquals(user.get("id"), new PreferenceUtil(reg).getUserID());
    }
}
