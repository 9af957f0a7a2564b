/*
 * Payout-details screen: it loads the current user's WeChat name, Alipay account and name, bank
 * holder, bank name, number and address, plus two images, then lets the user edit them and submit.
 * initDatum fetches the user and fills the form. Tapping an image records its type in currImgType
 * and opens the gallery. onActivityResult turns the picked Uri into a file and sendToServer
 * uploads it; the upload callback stores the returned URL in wxPath or aliPath and shows the
 * image. onSub validates every text field and sends them with those two paths through
 * Api.updateInfo. The three tab handlers switch which section is visible.
 */
package cn.priletra.huwo.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ImageUtil;
import cn.priletra.huwo.util.LogUtil;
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

/**
 * 收款资料
 */
public class SkActivity extends BaseTitleActivity {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Assigned by SkActivity_ViewBinding when the activity binds, and set back to null by its
     * unbind.
     */
    @BindView(R.id.et_wx_name)
    EditText et_wx_name;
    @BindView(R.id.et_alipay_code)
    EditText et_alipay_code;
    @BindView(R.id.et_alipay_name)
    EditText et_alipay_name;
    @BindView(R.id.et_bank_user)
    EditText et_bank_user;
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.et_bank_address)
    EditText etBankAddress;
    /**
     * Tapping either image starts the gallery pick for that image type.
     */
    @BindView(R.id.img_wx)
    ImageView wxImg;
    @BindView(R.id.img_ali)
    ImageView aliImg;
    @BindView(R.id.alipay)
    TextView alipay;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.wx)
    TextView wx;
    /**
     * Section containers; the tab handlers hide two of them and leave the selected one visible.
     */
    @BindView(R.id.view_wx)
    View viewWx;
    @BindView(R.id.view_card)
    View viewCard;
    @BindView(R.id.view_alipay)
    View viewAliPay;

    /**
     * Holds "wx" or "ali"; it is set just before the gallery opens and read by sendToServer to
     * pick the field that the uploaded URL goes into.
     */
    private String currImgType;
    private Uri cropImageUri;
    /**
     * Filesystem path of the most recently picked image, resolved from the gallery Uri.
     */
    private String photoPath;
    /**
     * Full image URLs built from the upload response. They are set only by a successful upload in
     * this session, so onSub sends null for an image the user did not re-upload.
     */
    private String wxPath;
    private String aliPath;
    private File cropFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sk);
        // Runtime permission checks exist only from API 23, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Clears all tab styling, then selects the WeChat tab so it is the section shown first.
        reset();
        wxClick();
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        // On success, copies each stored value into its field; an image loads only when its URL is
        // non-empty. Images loaded here do not set wxPath or aliPath.
        Api.getInstance().getUserInfo(getUserID())
                .subscribe(new HttpObserver<DetailResponse<User>>() {
                    @Override
                    public void onSucceeded(DetailResponse<User> data) {
                        super.onSucceeded(data);
                        User user = data.getData();
                        et_wx_name.setText(user.getWx_name());
                        et_alipay_code.setText(user.getAlipay_code());
                        et_alipay_name.setText(user.getAlipay_name());
                        et_bank_user.setText(user.getBank_user());
                        et_bank_name.setText(user.getBank_name());
                        etBankNo.setText(user.getBank_no());
                        etBankAddress.setText(user.getBank_address());
                        if(StringUtils.isNotEmpty(user.getWechatimg())){
                            ImageUtil.showFull(getMainActivity(),wxImg,user.getWechatimg());
                        }
                        if(StringUtils.isNotEmpty(user.getAlipayimg())){
                            ImageUtil.showFull(getMainActivity(),aliImg,user.getAlipayimg());
                        }
                    }
                });
    }

    @OnClick(R.id.sub)
    public void onSub() {
        // Values are trimmed, so input made only of spaces counts as blank in the checks below.
        String wxName = this.et_wx_name.getText().toString().trim();
        String alipayName = this.et_alipay_name.getText().toString().trim();
        String alipayCode = this.et_alipay_code.getText().toString().trim();
        String bankUser = this.et_bank_user.getText().toString().trim();
        String bankName = this.et_bank_name.getText().toString().trim();
        String bankNo = this.etBankNo.getText().toString().trim();
        String bankAddress = etBankAddress.getText().toString().trim();
        // Checks run in a fixed order and stop at the first blank field, so only one error toast
        // shows per tap.
        if (StringUtils.isBlank(wxName)) {
            ToastUtil.errorShortToast(R.string.enter_wx_name);
            return;
        }
        if (StringUtils.isBlank(alipayCode)) {
            ToastUtil.errorShortToast(R.string.enter_alipay);
            return;
        }
        if (StringUtils.isBlank(alipayName)) {
            ToastUtil.errorShortToast(R.string.enter_alipay_name);
            return;
        }
        if (StringUtils.isBlank(bankUser)) {
            ToastUtil.errorShortToast(R.string.enter_bank_user);
            return;
        }
        if (StringUtils.isBlank(bankName)) {
            ToastUtil.errorShortToast(R.string.enter_bank_address);
            return;
        }
        if (StringUtils.isBlank(bankNo)) {
            ToastUtil.errorShortToast(R.string.enter_bank_no);
            return;
        }
        if (StringUtils.isBlank(bankAddress)) {
            ToastUtil.errorShortToast(R.string.enter_bank_address_zhi);
            return;
        }
        // A new User carries the id plus all ten values; it is built only after every text check
        // has passed.
        User user = new User();
        user.setId(getUserID());
        user.setBank_user(bankUser);
        user.setBank_name(bankName);
        user.setBank_no(bankNo);
        user.setBank_address(bankAddress);
        user.setWechatimg(wxPath);
        user.setAlipayimg(aliPath);
        user.setWx_name(wxName);
        user.setAlipay_code(alipayCode);
        user.setAlipay_name(alipayName);
        // Only a successful update shows the confirmation and closes the screen; otherwise the
        // form stays open.
        Api.getInstance().updateInfo(user).subscribe(new HttpObserver<BaseResponse>() {
            @Override
            public void onSucceeded(BaseResponse data) {
                super.onSucceeded(data);
                ToastUtil.successShortToast(R.string.set_success);
                finish();
            }
        });
    }

    @OnClick(R.id.img_wx)
    public void wxImg() {
        // The type must be set before startImg, because the result comes back asynchronously and
        // sendToServer reads it then.
        currImgType = "wx";
        startImg();
    }

    @OnClick(R.id.img_ali)
    public void aliImg() {
        currImgType = "ali";
        startImg();
    }

    private void startImg() {
        // ACTION_PICK on external images, with request code 1, which is the case onActivityResult
        // handles.
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"); // 查看类型
        startActivityForResult(intentFromGallery, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the picker returns no data, is ignored. Only request code 1 with
        // RESULT_OK leads to an upload.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    if (resultCode == RESULT_OK) {
                        // PathHelper turns the content Uri into a real file path so it can be
                        // wrapped in a File for the upload.
                        photoPath = PathHelper.getRealPathFromUri(this, geturi(data));
                        sendToServer(new File(photoPath));
                    }
                    break;
            }
        }
    }

    private Uri geturi(Intent data) {
        return data.getData();
    }

    private void sendToServer(File file) {
        // A file that is null or missing ends the upload without any message.
        if (file == null || !file.exists()) {
            return;
        }
        // Copied into a final local so the callback uses the type that was current when the upload
        // started, even if another image is tapped before the response arrives.
        final String imgType = currImgType;
        // Multipart form with a single "file" part, named img_ followed by the current millisecond
        // time and .jpg, and always labelled image/jpeg.
        UploadUtil.sendMultipart("http://files.example//api.php/Base/upload", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "img_" + System.currentTimeMillis() + ".jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.errorShortToast("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as a string and parsed with Gson into BaseResponse.
                String json = response.body().string();
                BaseResponse data = new Gson().fromJson(json, BaseResponse.class);
                LogUtil.d("chao", data.toString());
                // A non-blank message is treated as a failure: it is shown and neither path
                // changes. Only an empty or blank message counts as success.
                if (StringUtils.isNotBlank(data.getMessage())) {
                    ToastUtil.errorShortToast(data.getMessage());
                    return;
                }
                // The "wx" branch fills wxPath, and any other type fills aliPath. Each URL is the
                // fixed prefix followed by the info value from the response.
                if (imgType == "wx") {
                    wxPath = "http://files.example/" + data.getInfo();
                    // OkHttp callbacks do not run on the main thread, so updating the ImageView is
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImageUtil.showFull(getMainActivity(), wxImg, wxPath);
                        }
                    });
                } else {
                    aliPath = "http://files.example/" + data.getInfo();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImageUtil.showFull(getMainActivity(), aliImg, aliPath);
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.wx)
    public void wxClick() {
        // reset must come first: it makes all three sections visible and restores every tab's
        // style before this tab hides the other two and highlights itself.
        reset();
        viewCard.setVisibility(View.GONE);
        viewAliPay.setVisibility(View.GONE);
        this.wx.setTextColor(getResources().getColor(R.color.white));
        this.wx.setBackgroundResource(R.drawable.main_left_radius);
    }

    @OnClick(R.id.alipay)
    public void alipayClick() {
        reset();
        viewCard.setVisibility(View.GONE);
        viewWx.setVisibility(View.GONE);
        this.alipay.setTextColor(getResources().getColor(R.color.white));
        // The middle tab is highlighted with a plain background colour, while the two outer tabs
        // use rounded drawables.
        this.alipay.setBackgroundColor(getResources().getColor(R.color.main));
    }

    @OnClick(R.id.card)
    public void cardClick() {
        reset();
        this.card.setTextColor(getResources().getColor(R.color.white));
        this.card.setBackgroundResource(R.drawable.main_right_radius);
        viewAliPay.setVisibility(View.GONE);
        viewWx.setVisibility(View.GONE);
    }

    /**
     * Puts all three tabs back to the unselected colour and backgrounds and shows every section,
     * so each tab handler starts from the same state.
     */
    private void reset() {
        this.wx.setTextColor(getResources().getColor(R.color.hui));
        this.wx.setBackgroundResource(R.drawable.white_left_radius);
        this.alipay.setTextColor(getResources().getColor(R.color.hui));
        this.alipay.setBackgroundResource(R.drawable.main_border);
        this.card.setTextColor(getResources().getColor(R.color.hui));
        this.card.setBackgroundResource(R.drawable.white_right_radius);
        viewWx.setVisibility(View.VISIBLE);
        viewAliPay.setVisibility(View.VISIBLE);
        viewCard.setVisibility(View.VISIBLE);
    }
}
