/*
 * Checks the settings screen: the version label, three pages opened in WebViewActivity with TITLE
 * and URL extras, the update check against the config row, and logout behind a confirm dialog.
 * assertPage takes the next started intent and returns it, so each check must follow its own
 * click. The last returned intent is then used to start WebViewActivity itself.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Settings: version, the three pages in WebViewActivity, the update check, logout. */
public class SetActivityTest extends BaseAppTest {

    @Test
    public void versionAndPages() {
        loginAs(DRIVER);
        SetActivity set = start(SetActivity.class);
        assertEquals("8.0", text(set, R.id.currVersion));
        click(set, R.id.zhuce_xieyi);
        // The expected URLs keep a double slash after the host and must match it exactly.
        assertPage(set, "司机注册协议", "http://service.example//api.php/index/zhuce");
        click(set, R.id.yinsi_xieyi);
        assertPage(set, "司机隐私协议", "http://service.example//api.php/index/yinsi");
        click(set, R.id.about);
        WebViewActivity web = start(WebViewActivity.class,
                assertPage(set, "关于我们", "http://service.example//index.php/Base/about"));
        assertEquals("关于我们", web.toolbar.getTitle().toString());
        WebView wv = web.findViewById(R.id.wv);
        assertEquals("http://service.example//index.php/Base/about", shadowOf(wv).getLastLoadedUrl());
        // The WebView must be set never to allow mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, wv.getSettings().getMixedContentMode());
    }

    @Test
    public void updateCheck() {
        loginAs(DRIVER);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.update);
        waitForToast("当前已是最新版");
        // The config row is found by version "8" and set to "9", above the app's 8.0, so the next
        // check shows a dialog instead of the up-to-date toast.
        row("config", "version", "8").put("version", "9");
        click(set, R.id.update);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Only requires the new version number to appear somewhere in the dialog text.
        assertTrue(message.getText().toString().contains("9"));
    }

    @Test
    public void logoutAfterConfirm() {
        loginAs(DRIVER);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button only closes the dialog; the screen stays open.
        assertFalse(set.isFinishing());
        click(set, R.id.out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(".activity.LoginActivity", nextActivity(set));
        assertTrue(set.isFinishing());
        // An empty string is expected, not the null default, so logout must write USERID as ""
        // rather than remove the key.
        assertEquals("", set.getSharedPreferences("IXUE", Context.MODE_PRIVATE).getString("USERID", null));
    }

    private static Intent assertPage(SetActivity set, String title, String url) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // screen.
        Intent intent = shadowOf(set).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("TITLE"));
        assertEquals(url, intent.getStringExtra("URL"));
        return intent;
    }
}
