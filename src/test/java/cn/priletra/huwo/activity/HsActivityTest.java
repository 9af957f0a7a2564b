/*
 * Drives the test-report flow as the seeded driver. The list first shows its empty view, and the
 * add screen only toasts when submitted without an image. A picked PNG is then uploaded and its
 * row checked in the backend's uploads table. Submitting stores an hs row whose img is the upload
 * path joined to the upload host. Resuming the list brings it to one item, and tapping that item
 * opens ImgActivity with the image address in its ID extra; that screen must then show a drawable.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Test reports: empty list, upload and submit one, see it listed, open its image. */
public class HsActivityTest extends BaseAppTest {

    @Test
    public void addReportThenListAndOpenIt() {
        loginAs(DRIVER);
        // A controller is kept instead of using start(), so the same list can be paused and
        // resumed once the add screen has finished.
        ActivityController<HsActivity> controller = Robolectric.buildActivity(HsActivity.class).setup();
        HsActivity list = controller.get();
        waitFor(() -> visible(list.none));

        click(list, R.id.add);
        // The add screen gets the exact intent the list started, so whatever extras the list put
        // in it reach HsAddActivity.
        HsAddActivity add = start(HsAddActivity.class, shadowOf(list).getNextStartedActivity());
        click(add, R.id.sub);
        assertEquals("请上传核酸报告图片", ShadowToast.getTextOfLatestToast());
        // Submitting with no picked image must leave the backend's hs table untouched.
        assertTrue(Backend.table("hs").isEmpty());

        click(add, R.id.jia);
        assertEquals(Intent.ACTION_PICK, shadowOf(add).peekNextStartedActivityForResult().intent.getAction());
        File png = pickImage(add);
        // The upload answer arrives off the main thread, so the test waits until jia shows a
        // drawable before reading the first uploads row.
        waitFor(() -> add.jia.getDrawable() != null);
        Map<String, Object> upload = Backend.table("uploads").get(0);
        // The backend records the size and host it received; the size must equal the picked file's
        // length.
        assertEquals(png.length(), ((Number) upload.get("size")).intValue());
        assertEquals("app.example", upload.get("host"));

        click(add, R.id.sub);
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> hs = row("hs", "driver_id", DRIVER);
        // The stored img must be the uploaded path prefixed with the host the upload reached.
        assertEquals("http://app.example/" + upload.get("path"), hs.get("img"));

        controller.pause().resume();
        waitFor(() -> list.rv.getAdapter().getItemCount() == 1);
        assertFalse(visible(list.none));
        // This idle lets the RecyclerView lay out the new row, so position 0 has a view holder to
        // click.
        idle();
        list.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ImgActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(hs.get("img"), open.getStringExtra("ID"));
        ImgActivity img = start(ImgActivity.class, open);
        waitFor(() -> ((ImageView) img.findViewById(R.id.img)).getDrawable() != null);
    }
}
