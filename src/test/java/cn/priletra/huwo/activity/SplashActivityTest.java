/*
 * Starts the splash screen with and without a stored user and advances the main looper by one
 * second so its delayed step runs. It then checks which screen opened. With a user, it also checks
 * that the push alias preference equals the user id.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.priletra.huwo.BaseAppTest;

import java.time.Duration;

import org.junit.Test;

/** The start screen sends a stored user to the main screen and anyone else to login. */
public class SplashActivityTest extends BaseAppTest {

    @Test
    public void withoutUserOpensLogin() {
        SplashActivity splash = start(SplashActivity.class);
        // idleFor moves the looper clock forward and runs everything posted with a delay of up to
        // one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(".activity.LoginActivity", nextActivity(splash));
        // Without a user, the splash also finishes itself after starting login.
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void withUserOpensMainAndSetsPushAlias() {
        loginAs(DRIVER);
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(".activity.MainActivity", nextActivity(splash));
        assertEquals(DRIVER, splash.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
    }
}
