/*
 * Gives every screen a shared start-up path and helper set. onCreate prepares the toast helper and
 * the stored preferences in sp before subclasses call setContentView. The setContentView override
 * then binds views and runs initViews, initDatum and initListeners in that order, so those hooks
 * can already use sp and the bound views. Navigation helpers pass an optional id under one extra
 * key that extraId reads back on the opened screen, and a storage permission check guards the
 * gallery save, which downloads on a background thread.
 */
package cn.priletra.huwo.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import cn.priletra.huwo.util.ImageUtil;
import cn.priletra.huwo.util.PreferenceUtil;
import cn.priletra.huwo.util.ToastUtil;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of every screen: stored login (sp), view binding followed by the initViews, initDatum and
 * initListeners steps, starting other screens, and the permission, clipboard and update helpers.
 */
public class BaseCommonActivity extends AppCompatActivity {
    /**
     * Request code sent with every storage permission request this class makes.
     */
    private static final int REQUEST_STORAGE = 1;
    /**
     * Both entries must be granted for hasStoragePermission to return true; it returns false at
     * the first one that is not.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Written by startActivityExtraId and read by extraId on the opened screen.
     */
    private static final String EXTRA_ID = "ID";

    /**
     * Set in onCreate, so it is still null in anything that runs before super.onCreate.
     */
    protected PreferenceUtil sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the application context rather than this activity.
        ToastUtil.init(getApplicationContext());
        sp = new PreferenceUtil(this);
    }

    /**
     * Binds the annotated views, then runs the three steps in order, all inside onCreate.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView, because the annotated views exist only once
        // the layout is inflated.
        ButterKnife.bind(this);
        // These hooks run inside setContentView, so a subclass must call it after super.onCreate
        // has set sp.
        initViews();
        initDatum();
        initListeners();
    }

    protected void initViews() {
    }

    protected void initDatum() {
    }

    protected void initListeners() {
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(getMainActivity(), clazz));
    }

    public void startActivityAndFinishThis(Class<?> clazz) {
        // The new screen is started before this one finishes, so back navigation does not return
        // here.
        startActivity(clazz);
        finish();
    }

    public void startActivityExtraId(Class<?> clazz, String id) {
        Intent intent = new Intent(getMainActivity(), clazz);
        intent.putExtra(EXTRA_ID, id);
        startActivity(intent);
    }

    public void startActivityAndFinishExtraId(Class<?> clazz, String id) {
        startActivityExtraId(clazz, id);
        finish();
    }

    public String extraId() {
        return extraString(EXTRA_ID);
    }

    public String extraString(String key) {
        // Returns null when the intent has no such extra, for example on a screen opened with
        // startActivity(Class) rather than startActivityExtraId.
        return getIntent().getStringExtra(key);
    }

    public String getUserID() {
        return sp.getUserID();
    }

    public BaseCommonActivity getMainActivity() {
        return this;
    }

    public void fullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private boolean hasStoragePermission() {
        for (String permission : PERMISSIONS_STORAGE) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the storage permissions when they are not held yet.
     */
    public void checkPermission() {
        if (!hasStoragePermission()) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_STORAGE);
        }
    }

    /**
     * Saves the image at url into the gallery and says whether it worked. Without the storage
     * permission it asks for it instead, and the user taps again once it is granted.
     */
    public void getImageCameraPermission(String url) {
        // Only requests the permission; nothing is saved during this call even if the user grants
        // it.
        if (!hasStoragePermission()) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_STORAGE);
            return;
        }
        final String imageUrl = ImageUtil.fullUrl(url);
        final Context context = getApplicationContext();
        // The download in saveToGallery blocks, and Android forbids network calls on the main
        // thread, so the work runs on a plain thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (saveToGallery(context, imageUrl)) {
                    ToastUtil.successShortToast("已保存到相册");
                } else {
                    ToastUtil.errorShortToast("保存失败");
                }
            }
        }).start();
    }

    private static boolean saveToGallery(Context context, String url) {
        // A null or empty url returns false before any request is sent or any gallery entry is
        // made.
        if (url == null || url.isEmpty()) {
            return false;
        }
        Uri uri = null;
        ContentResolver resolver = context.getContentResolver();
        try {
            Request request = new Request.Builder().url(url).build();
            byte[] bytes;
            // The whole body is read into memory and the response is closed before the gallery row
            // is inserted, so a failed download leaves nothing in the gallery.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return false;
                }
                bytes = response.body().bytes();
            }
            ContentValues values = new ContentValues();
            // The current time in milliseconds gives each save its own name; the type is always
            // declared as JPEG whatever bytes the server sent.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    // Removes the row just inserted so that no empty gallery entry remains.
                    resolver.delete(uri, null, null);
                    return false;
                }
                out.write(bytes);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // uri is non-null only after the row was inserted, so only then is there an entry to
            // remove.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return false;
        }
    }

    public void toCopy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.successShortToast("已复制");
    }

    /**
     * Tells the user that the given version of the app is out.
     */
    public void appUpdate(int version) {
        // The button has no listener, so tapping it only closes the dialog and nothing is
        // downloaded.
        new AlertDialog.Builder(getMainActivity())
                .setTitle("发现新版本")
                .setMessage("新版本 " + version + " 已发布，请到应用市场下载更新。")
                .setPositiveButton("确定", null)
                .show();
    }
}
