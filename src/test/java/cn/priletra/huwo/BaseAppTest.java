package cn.priletra.huwo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Runs the app's screens under Robolectric against the stand-in backend (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public abstract class BaseAppTest {

    /** The driver the stand-in seeds: id 1, phone 13800000000, password 123456. */
    protected static final String DRIVER = "1";

    @BeforeClass
    public static void startServer() {
        Backend.start();
    }

    @Before
    public void resetServer() {
        Backend.reset();
    }

    /** Stores the user id as login does, so screens run as that driver. */
    protected static void loginAs(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("IXUE", Context.MODE_PRIVATE)
                .edit().putString("USERID", userId).commit();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers of the backend arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void waitForText(Activity activity, int id, String expected) {
        waitFor(() -> text(activity, id).contains(expected));
    }

    protected static void waitForToast(String expected) {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The name of the activity the given one started last, or null. */
    protected static String nextActivity(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
    }

    protected static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Answers the image picker the activity started last with a small PNG, as the gallery would,
     * and gives that file.
     */
    protected static File pickImage(Activity activity) {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File png = new File(activity.getCacheDir(), "pick_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        return png;
    }

    /** The first row of a stand-in table whose field has the value, or null. */
    protected static Map<String, Object> row(String table, String field, String value) {
        for (Map<String, Object> row : Backend.table(table)) {
            if (value.equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }
}
