/*
 * Runs a verification form. The user enters a name and ID number, picks a city and then a team
 * from lists fetched from the server, and uploads four photos, each chosen from the gallery and
 * posted as multipart before its returned address is stored and shown. initDatum() loads the city
 * list and the saved profile side by side. A saved city triggers getTeam(), which reloads the
 * teams for the city on screen and re-aligns selTeamIndex, and confirming a new city in selCity()
 * does the same. onSub() and real() check every field and all four photo addresses, then send the
 * profile with the team id picked through selTeamIndex.
 */
package cn.priletra.huwo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.car.CarAddActivity;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.City;
import cn.priletra.huwo.domain.Team;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ImageUtil;
import cn.priletra.huwo.util.LogUtil;
import cn.priletra.huwo.util.PathHelper;
import cn.priletra.huwo.util.ToastUtil;
import cn.priletra.huwo.util.UploadUtil;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class ShiMingActivity extends BaseTitleActivity {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Set only when the loaded profile's is_ok equals "1"; while true, onSub() asks for
     * confirmation before resubmitting.
     */
    private boolean isShiMing = false;
    private boolean isCar = true;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdCard;
    @BindView(R.id.sub)
    Button sub;
    private File cropFile;
    private Uri cropImageUri;
    /**
     * The photo slot the gallery was opened for, one of zheng, fan, jia or xing; the four click
     * handlers write it and sendToServer() reads it when an upload starts.
     */
    private String currImgType;
    @BindView(R.id.zheng)
    ImageView zheng;
    @BindView(R.id.fan)
    ImageView fan;
    @BindView(R.id.jia)
    ImageView jia;
    @BindView(R.id.xing)
    ImageView xing;
    /**
     * Remote addresses of the four photos, filled from the saved profile or from a finished
     * upload; real() refuses to submit while any of them is empty.
     */
    private String zhengPath;
    private String fanPath;
    private String jiaPath;
    private String xingPath;
    @BindView(R.id.et_team)
    TextView et_team;
    @BindView(R.id.et_city)
    TextView et_city;
    /**
     * Shared by the city and team pickers, whose buttons dismiss through this field, so it points
     * at whichever picker was built last.
     */
    private AlertDialog alertDialog;
    /**
     * Titles in the same order as teamList, so a picker position doubles as a teamList index;
     * rebuilt only when a non-empty list arrives.
     */
    private String[] teamListName;
    /**
     * Index into teamList of the team shown, set in selTeam() and whenever the team list loads.
     */
    private int selTeamIndex = 0;
    private int selCityIndex = 0;
    private String[] cityListName;
    /**
     * Starts empty so the isEmpty() guards hold before any response; each successful load replaces
     * the whole list.
     */
    private List<Team> teamList = new ArrayList<>();
    private List<City> cityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_ming);
        // Runtime permission requests apply only from Android 6.0 (API 23) on; earlier versions
        // grant storage access at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        //获取城市列表
        Api.getInstance().getCity()
                .subscribe(new HttpObserver<ListlResponse<City>>() {
                    @Override
                    public void onSucceeded(ListlResponse<City> data) {
                        super.onSucceeded(data);
                        // Nothing orders this response against the profile request below, and
                        // selCity() stays inert until this list is non-empty.
                        cityList = data.getData();
                        if (!cityList.isEmpty()) {
                            List<String> names = new ArrayList<>();
                            for (City city : cityList) {
                                names.add(city.getCity());
                            }
                            // An empty result leaves the previous cityListName in place; selCity()
                            // guards on cityList, not on the names.
                            cityListName = names.toArray(new String[names.size()]);
                        }
                    }
                });

        //获取详情
        Api.getInstance().getUserInfo(getUserID())
                .subscribe(new HttpObserver<DetailResponse<User>>() {
                    @Override
                    public void onSucceeded(DetailResponse<User> data) {
                        super.onSucceeded(data);
                        User info = data.getData();
                        etName.setText(info.getName());
                        etIdCard.setText(info.getIdcard());
                        // The team text is set before getTeam() so its response can match the
                        // saved team by title, and getTeam() reads the city from et_city, so the
                        // city text must be set first.
                        if (!info.getCity().isEmpty()) {
                            et_city.setText(info.getCity());
                            if (!info.getTeam_title().isEmpty()) {
                                et_team.setText(info.getTeam_title());
                            }
                            //刷新车队列表
                            getTeam();
                        }
                        // An is_ok of "1" marks an approved profile: the button text changes and
                        // later submits go through a confirm dialog.
                        if (StringUtils.equals(info.getIs_ok(), "1")) {
                            sub.setText("信息审核已通过");
                            isShiMing = true;
                        }
                        // Saved photo addresses are reused as they are, so a returning user can
                        // resubmit without uploading the photos again.
                        if (StringUtils.isNotEmpty(info.getZheng())) {
                            zhengPath = info.getZheng();
                            ImageUtil.showFull(getMainActivity(), zheng, zhengPath);
                        }
                        if (StringUtils.isNotEmpty(info.getFan())) {
                            fanPath = info.getFan();
                            ImageUtil.showFull(getMainActivity(), fan, fanPath);
                        }
                        if (StringUtils.isNotEmpty(info.getJia())) {
                            jiaPath = info.getJia();
                            ImageUtil.showFull(getMainActivity(), jia, jiaPath);
                        }
                        if (StringUtils.isNotEmpty(info.getXing())) {
                            xingPath = info.getXing();
                            ImageUtil.showFull(getMainActivity(), xing, xingPath);
                        }
                    }
                });
    }

    /**
     * Fetches the teams for whatever city name et_city shows at call time, rebuilds teamList and
     * teamListName, then re-aligns selTeamIndex with the team text.
     */
    private void getTeam() {
        Api.getInstance().getTeam(et_city.getText().toString())
                .subscribe(new HttpObserver<ListlResponse<Team>>() {
                    @Override
                    public void onSucceeded(ListlResponse<Team> data) {
                        super.onSucceeded(data);
                        teamList = data.getData();
                        if (!teamList.isEmpty()) {
                            List<String> names = new ArrayList<>();
                            for (Team team : teamList) {
                                names.add(team.getTitle());
                            }
                            teamListName = names.toArray(new String[names.size()]);
                        }
                        // Points selTeamIndex at the team shown. A team that is not in this city's
                        // list is cleared, so one of the new city's teams must be picked.
                        selTeamIndex = teamList.isEmpty() ? -1 : Arrays.asList(teamListName).indexOf(et_team.getText().toString());
                        // For example, with titles A, B, C and B shown the index becomes 1; with
                        // C' shown, or with an empty list, it is -1, so it drops to 0 and the team
                        // box is blanked.
                        if (selTeamIndex < 0) {
                            selTeamIndex = 0;
                            et_team.setText("");
                        }
                    }
                });
    }

    /**
     * Approved users get a dialog whose positive button runs real(); the negative handler is
     * empty, so that button only closes the dialog. Everyone else goes straight to real().
     */
    @OnClick(R.id.sub)
    public void onSub() {
        if (isShiMing) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getMainActivity());
            builder.setTitle("温馨提示");
            builder.setMessage("您已审核通过，您确认再次提交吗?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    real();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.show();
        } else {
            real();
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast: name, ID number,
     * team, then the four photos in slot order.
     */
    private void real() {
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            ToastUtil.errorShortToast(R.string.enter_name);
            return;
        }
        if (StringUtils.isBlank(idCard)) {
            ToastUtil.errorShortToast(R.string.enter_idcard);
            return;
        }
        // A team name must be shown and the team list loaded. The id sent below comes from
        // selTeamIndex.
        if(StringUtils.isEmpty(et_team.getText().toString().trim()) || teamList.isEmpty()){
            ToastUtil.errorShortToast("请先选择车队");
            return;
        }
        if (StringUtils.isEmpty(zhengPath)) {
            ToastUtil.errorShortToast("请上传身份证正面照片");
            return;
        }
        if (StringUtils.isEmpty(fanPath)) {
            ToastUtil.errorShortToast("请上传身份证反面照片");
            return;
        }
        if (StringUtils.isEmpty(jiaPath)) {
            ToastUtil.errorShortToast("请上传驾驶证照片");
            return;
        }
        if (StringUtils.isEmpty(xingPath)) {
            ToastUtil.errorShortToast("请上传行驶证照片");
            return;
        }
        User user = new User();
        user.setId(getUserID());
        user.setName(name);
        user.setIdcard(idCard);
        user.setZheng(zhengPath);
        user.setFan(fanPath);
        user.setJia(jiaPath);
        user.setXing(xingPath);
        // Each submission sends is_ok as "0", whatever value the profile had when loaded.
        user.setIs_ok("0");
        // The id comes from the position last tapped in the team picker or matched by getTeam();
        // for example, tapping the third title sends the id of teamList.get(2).
        user.setTeam_id(teamList.get(selTeamIndex).getId());
        Api.getInstance().updateInfo(user)
                .subscribe(new HttpObserver<BaseResponse>() {
                    @Override
                    public void onSucceeded(BaseResponse data) {
                        super.onSucceeded(data);
                        if (isCar) {
                            ToastUtil.successShortToast(R.string.set_success);
                            startActivityAndFinishThis(MainActivity.class);
                        } else {
                            startActivityAndFinishExtraId(CarAddActivity.class, "默认");
                        }
                    }
                });
    }

    /**
     * Every image handler records its slot and then opens the gallery.
     */
    @OnClick(R.id.zheng)
    public void zhengImg() {
        currImgType = "zheng";
        startImg();
    }

    @OnClick(R.id.fan)
    public void fanImg() {
        currImgType = "fan";
        startImg();
    }

    @OnClick(R.id.jia)
    public void jiaImg() {
        currImgType = "jia";
        startImg();
    }

    @OnClick(R.id.xing)
    public void xingImg() {
        currImgType = "xing";
        startImg();
    }

    //选择地址
    @OnClick(R.id.et_city)
    public void selCity() {
        if (!cityList.isEmpty()) {
            int selectIndex = 0;
            // Keeps the last matching position and otherwise 0, so with names X, Y, Z and Y shown
            // the picker opens on 1, and with no city shown it opens on X.
            for (int i = 0; i < cityListName.length; i++) {
                if (cityListName[i].equals(et_city.getText().toString())) {
                    selectIndex = i;
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请选择所在城市");
            builder.setSingleChoiceItems(cityListName, selectIndex, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    et_city.setText(cityListName[which]);
                    selCityIndex = which;
                }
            });
            // Confirm reloads the teams for the city now shown; getTeam() then blanks the team
            // text if that team is absent from the new list.
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //刷新车队列表
                    getTeam();
                    alertDialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            });
            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    //选择车队
    @OnClick(R.id.et_team)
    public void selTeam() {
        if (!teamList.isEmpty()) {
            int selectIndex = 0;
            for (int i = 0; i < teamListName.length; i++) {
                if (teamListName[i].equals(et_team.getText().toString())) {
                    selectIndex = i;
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请选择车队");
            builder.setSingleChoiceItems(teamListName, selectIndex, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    et_team.setText(teamListName[which]);
                    selTeamIndex = which;
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            });
            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Opens the gallery picker for images under request code 1, which onActivityResult() answers;
     * currImgType must already name the slot.
     */
    private void startImg() {
        Intent innerIntent = new Intent(Intent.ACTION_PICK, null);
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(innerIntent, 1);

    }

    /**
     * Local path of the last picked image, used to build the File that gets uploaded.
     */
    private String photoPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick brings no data and is ignored, so the slot keeps its previous address.
        if (data != null) {
            if (requestCode == 1 && resultCode == RESULT_OK) {
                // PathHelper turns the returned content Uri into a file path so the image can be
                // read as a File.
                photoPath = PathHelper.getRealPathFromUri(this, data.getData());
                File file = new File(photoPath);
                sendToServer(file);
            }
        }
    }

    /**
     * Posts the image as one multipart form field named file with a time-based .jpg name; when the
     * file is absent nothing is sent.
     */
    private void sendToServer(File file) {
        if (file != null && file.exists()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("file", "img_" + System.currentTimeMillis() + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), file));
            RequestBody body = builder.build();
            // Held in a final local because currImgType can change if another photo is tapped
            // while this request is in flight.
            final String imgType = currImgType;
            Callback listener = new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Only a toast follows a network failure; no photo address changes.
                    ToastUtil.errorShortToast("网络错误");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    final BaseResponse baseResponse = new Gson().fromJson(json, BaseResponse.class);
                    LogUtil.d("upload", baseResponse.toString());
                    // A non-blank message is taken as an error and shown; only a blank message
                    // counts as success, with info appended to the server base address.
                    if (StringUtils.isNotBlank(baseResponse.getMessage())) {
                        // Posted with runOnUiThread so the toast runs on the UI thread, whichever
                        // thread delivers this callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.errorShortToast(baseResponse.getMessage());
                            }
                        });
                    } else {
                        // Uses the slot recorded when this upload started, not anything carried in
                        // the response.
                        switch (imgType) {
                            case "zheng":
                                // The stored address is the fixed server base followed by info,
                                // e.g. info a/b.jpg yields the base plus a/b.jpg; real() later
                                // sends this address as the zheng photo.
                                zhengPath = "https://app.example/" + baseResponse.getInfo();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ImageUtil.showFull(getMainActivity(), zheng, zhengPath);
                                    }
                                });
                                break;
                            case "fan":
                                fanPath = "https://app.example/" + baseResponse.getInfo();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ImageUtil.showFull(getMainActivity(), fan, fanPath);
                                    }
                                });
                                break;
                            case "jia":
                                jiaPath = "https://app.example/" + baseResponse.getInfo();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ImageUtil.showFull(getMainActivity(), jia, jiaPath);
                                    }
                                });
                                break;
                            case "xing":
                                xingPath = "https://app.example/" + baseResponse.getInfo();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ImageUtil.showFull(getMainActivity(), xing, xingPath);
                                    }
                                });
                                break;
                            // An unrecognised slot stores nothing and shows nothing.
                            default:
                                break;
                        }
                    }

                }
            };
            // The upload reports only through listener, so a submit made before it finishes still
            // sees that slot's previous address.
            UploadUtil.sendMultipart("https://app.example//api.php/Base/upload", body, listener);
        }
    }
}
