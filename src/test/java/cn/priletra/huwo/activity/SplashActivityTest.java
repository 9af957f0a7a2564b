package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.priletra.huwo.BaseJobTest;

import java.time.Duration;

import org.junit.Test;

/** Job 1: the start screen sends a stored user to the main screen and anyone else to login. */
public class SplashActivityTest extends BaseJobTest {

    @Test
    public void withoutUserOpensLogin() {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(".activity.LoginActivity", nextActivity(splash));
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void withUserOpensMainAndSetsPushAlias() {
        loginAs(DRIVER);
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(".activity.MainActivity", nextActivity(splash));
        assertEquals(DRIVER, splash.getSharedPreferences("jpush", 0).getString("alias", null));
    }
}
