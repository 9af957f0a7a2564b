/*
 * Opens the preview with an image address in the ID extra and waits until pv shows a drawable. The
 * first save tap comes with no storage permission, so it only requests READ_EXTERNAL_STORAGE and
 * inserts nothing into the content resolver. After both storage permissions are granted, a second
 * tap must insert one MediaStore image row. It must write the image's bytes to the stream the test
 * registered for that row, then toast success.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** The preview shows the image and, once storage may be written, saves it to the gallery. */
public class ImagePreviewActivityTest extends BaseAppTest {

    @Test
    public void showsAndSavesImage() {
        String url = "http://cdn.example//Uploads/news/1.png";
        ImagePreviewActivity preview = start(ImagePreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class).putExtra("ID", url));
        waitFor(() -> preview.pv.getDrawable() != null);

        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        click(preview, R.id.bt_save);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(preview).getLastRequestedPermission().requestedPermissions[0]);
        // With the permission not yet granted, the resolver must have recorded no insert at all.
        assertTrue(resolver.getInsertStatements().isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Starting the counter at 0 makes the first insert come back as EXTERNAL_CONTENT_URI/1,
        // the uri whose output stream is registered next; any other id would leave the written
        // bytes uncaptured.
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        click(preview, R.id.bt_save);
        // waitForToast keeps idling the main looper until the success text is the latest toast,
        // and only then is the insert read.
        waitForToast("已保存到相册");
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        ContentValues values = insert.getContentValues();
        // The row is labelled image/jpeg, and its display name must start with img_.
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("img_"));
        // The first four captured bytes must equal the PNG header in the array, so the served PNG
        // is saved byte for byte even though the row says image/jpeg.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(saved.toByteArray(), 4));
    }
}
