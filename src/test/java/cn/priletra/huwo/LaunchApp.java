/*
 * Starts the backend, asks the package manager for this package's MAIN/LAUNCHER activity and
 * launches it under Robolectric with that intent. After each launch it runs the main looper for
 * two seconds of looper time, then launches whatever activity that screen started. This repeats
 * until a screen starts none. Only the launcher's existence is asserted; the first and last class
 * names are printed to show where startup ends.
 */
package cn.priletra.huwo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/**
 * The app's start as its host does it (README): the stand-in backend comes up, the manifest's
 * MAIN/LAUNCHER activity is launched, and the screen it lands on is printed.
 * Run: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Backend.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0);
        assertNotNull("no MAIN/LAUNCHER activity", launcher);
        // The resolved name is fully qualified, so Class.forName can load it; the unchecked cast
        // to an Activity class is what the suppression covers.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        System.out.println("Launching " + type.getSimpleName());
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // idleFor moves the looper clock forward, so posts delayed by up to two seconds run before
        // the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            // The started intent names its component, and each pass replaces both type and
            // activity, so the final line names the last screen reached.
            type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Landed on " + type.getSimpleName() + " (" + activity.getTitle() + ")");
    }
}
