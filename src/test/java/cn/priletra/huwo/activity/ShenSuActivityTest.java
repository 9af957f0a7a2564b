/*
 * Tests the support screen, which reads a wx id and a phone number from the config. Copy puts the
 * id on the clipboard and shows a toast. Call first asks for CALL_PHONE and, once it is granted,
 * starts an ACTION_CALL intent for the number. Two more tests press call with no phone known,
 * before the config has loaded and with an empty tel, and expect a toast and no started activity.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Support contacts from the config; copy the WeChat id; call the phone. */
public class ShenSuActivityTest extends BaseAppTest {

    @Test
    public void showsContactsCopiesAndCalls() {
        loginAs(DRIVER);
        ShenSuActivity shenSu = start(ShenSuActivity.class);
        // Both shown values come from the config row.
        waitForText(shenSu, R.id.wx, "kefu01");
        assertEquals("4008001234", text(shenSu, R.id.tel));

        click(shenSu, R.id.copy_wx);
        ClipboardManager clipboard = (ClipboardManager) shenSu.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        click(shenSu, R.id.call);
        // Without the permission, the first tap starts the system permission request instead of a
        // call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(shenSu).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(shenSu).getLastRequestedPermission().requestedPermissions[0]);
        // Granting the permission here lets the second tap dial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(shenSu, R.id.call);
        Intent call = shadowOf(shenSu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
    }

    @Test
    public void copyAndCallBeforeTheConfigArrives() {
        // Built with create only, with no login and no idle, so the config has not arrived when
        // the methods run.
        ShenSuActivity shenSu = Robolectric.buildActivity(ShenSuActivity.class).create().get();
        // Both methods are called with nothing loaded; only the call toast and the absence of a
        // started activity are checked.
        shenSu.copyWx();
        shenSu.call();
        assertEquals("暂无联系电话", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shenSu).getNextStartedActivity());
    }

    @Test
    public void noPhoneSaysSo() {
        // The config row, found by its wx value, gets an empty tel, which the screen must treat as
        // no phone.
        row("config", "wx", "kefu01").put("tel", "");
        ShenSuActivity shenSu = start(ShenSuActivity.class);
        waitForText(shenSu, R.id.wx, "kefu01");
        click(shenSu, R.id.call);
        assertEquals("暂无联系电话", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shenSu).getNextStartedActivity());
    }
}
