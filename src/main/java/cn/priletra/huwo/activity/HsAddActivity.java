/*
 * Lets the user pick one image from the gallery, uploads it at once as a multipart form, previews
 * it, and submits its server path as a new Hs entry for the current user. The flow runs jiaImg,
 * startImg, onActivityResult, sendToServer, then onSub. jiaPath is the state passed between these
 * steps; it stays null until an upload succeeds, and onSub refuses to submit until then. On API 23
 * and later, storage permissions are checked in onCreate. The preview is drawn through
 * runOnUiThread from the upload callback.
 */
package cn.priletra.huwo.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Hs;
import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ImageUtil;
import cn.priletra.huwo.util.PathHelper;
import cn.priletra.huwo.util.ToastUtil;
import cn.priletra.huwo.util.UploadUtil;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class HsAddActivity extends BaseTitleActivity {
    /**
     * Request code that onActivityResult matches to recognise the gallery result.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Filesystem path of the last picked image, resolved from the returned content URI.
     */
    private String photoPath;//相册中选择图片路径

    private boolean isCar = true;

    @BindView(R.id.jia)
    ImageView jia;

    /**
     * Full image URL built from the server's info field after a successful upload; onSub submits
     * it.
     */
    private String jiaPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hs_add);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }
    }

    @OnClick(R.id.jia)
    public void jiaImg() {
        startImg();
    }

    private void startImg() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(albumIntent, REQUEST_PICK_IMAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                // A cancelled pick gives a non-OK result or null data, so nothing is uploaded and
                // jiaPath keeps its previous value.
                if (null != data && resultCode == RESULT_OK) {
                    photoPath = PathHelper.getRealPathFromUri(this, data.getData());
                    File file = new File(photoPath);
                    sendToServer(file);
                }
                break;
        }
    }

    private void sendToServer(File file) {
        // Only an existing file is uploaded; otherwise the method returns without sending
        // anything.
        if (null != file && file.exists()) {
            // The form part is named file and given a generated filename of img_ followed by the
            // current epoch milliseconds and .jpg, sent as image/jpeg.
            MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "img_" + System.currentTimeMillis() + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), file)).build();
            UploadUtil.sendMultipart("http://app.example//api.php/Base/upload", requestBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtil.errorShortToast("网络错误");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    BaseResponse baseResponse = new Gson().fromJson(json, BaseResponse.class);
                    // A non-blank message is treated as an error and shown. Only a blank message
                    // counts as success, with the stored path carried in info.
                    if (StringUtils.isNotBlank(baseResponse.getMessage())) {
                        ToastUtil.errorShortToast(baseResponse.getMessage());
                    } else {
                        // Assigned before the UI post, so onSub can see the new path even before
                        // the preview has drawn.
                        jiaPath = "http://app.example/" + baseResponse.getInfo();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ImageUtil.showFull(getMainActivity(), jia, jiaPath);
                            }
                        });
                    }
                }
            });
        }
    }

    @OnClick(R.id.sub)
    public void onSub() {
        // A null or empty jiaPath means no upload has succeeded yet, so a toast is shown and
        // nothing is sent.
        if (StringUtils.isEmpty(jiaPath)) {
            ToastUtil.errorShortToast("请上传核酸报告图片");
            return;
        }
        Hs hs = new Hs();
        hs.setDriver_id(getUserID());
        hs.setImg(jiaPath);
        Api.getInstance().addHs(hs).subscribe(new HttpObserver<BaseResponse>() {
            @Override
            public void onSucceeded(BaseResponse response) {
                super.onSucceeded(response);
                ToastUtil.errorShortToast("添加成功");
                // Finishing returns to HsActivity, whose onResume reloads the list including the
                // new entry.
                finish();
            }
        });
    }
}
