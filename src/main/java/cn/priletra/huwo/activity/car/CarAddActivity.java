/*
 * Edits an existing car or adds a new one: brand and series come from server-backed autocomplete,
 * two photos are picked from the gallery and uploaded, and onSub sends everything in one update
 * call. Picking a brand fetches its series, and picking a series sets the type that is submitted;
 * the type dialog only changes the visible text and currCarType. Photo uploads go through
 * currImgType, which records which of the two images the next gallery result belongs to, and their
 * URLs land in zhengPath and wangPath. Submission requires the front photo URL, so an upload or a
 * loaded car must supply it first.
 */
package cn.priletra.huwo.activity.car;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.BaseTitleActivity;
import cn.priletra.huwo.activity.MainActivity;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Car;
import cn.priletra.huwo.domain.CarBrand;
import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ImageUtil;
import cn.priletra.huwo.util.PathHelper;
import cn.priletra.huwo.util.ToastUtil;
import cn.priletra.huwo.util.UploadUtil;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class CarAddActivity extends BaseTitleActivity {


    @BindView(R.id.et_car_brand)
    AutoCompleteTextView carBrand;
    @BindView(R.id.et_car_brand2)
    AutoCompleteTextView carInfo;

    @BindView(R.id.et_car_no)
    EditText carNo;

    @BindView(R.id.et_car_color)
    EditText carColor;

    @BindView(R.id.carType)
    EditText carType;

    @BindView(R.id.zheng)
    ImageView zheng;
    @BindView(R.id.wang)
    ImageView wang;

    /**
     * URLs of the front and second photo, filled from the loaded car or from an upload response;
     * onSub requires zhengPath but sends wangPath even while it is still null.
     */
    private String zhengPath;
    private String wangPath;
    /**
     * Local file path of the last gallery pick, resolved in onActivityResult.
     */
    private String photoPath;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private AlertDialog alertDialog;
    /**
     * Index of the item last tapped in selCarType's dialog; 0 matches the item the dialog
     * preselects.
     */
    private int currCarType = 0;
    /**
     * "zheng" or "wang", set by the photo taps before the picker opens; sendToServer copies it
     * when an upload starts.
     */
    private String currImgType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_add);
        // Runtime permissions exist only from API 23, so older devices skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }
    }

    @Override
    protected void initDatum() {
        super.initDatum();

        // An extra id means an existing car, whose fields and photos are filled back in. "默认" only
        // marks a first car added after the real-name form.
        if (StringUtils.isNotEmpty(extraId()) && !StringUtils.equals(extraId(), "默认")){
            //数据回填
            Api.getInstance().getCarInfo(extraId()).subscribe(new HttpObserver<DetailResponse<Car>>() {
                @Override
                public void onSucceeded(DetailResponse<Car> data) {
                    super.onSucceeded(data);
                    Car car = data.getData();
                    carBrand.setText(car.getBrand());
                    carInfo.setText(car.getModel());
                    // The stored type replaces the default, so resubmitting without picking a
                    // series keeps the car's type.
                    type = car.getType();
                    carColor.setText(car.getColor());
                    carNo.setText(car.getNo());
                    // Empty photo fields are skipped, leaving the path null and the view
                    // untouched.
                    if (StringUtils.isNotEmpty(car.getImg())){
                        zhengPath = car.getImg();
                        ImageUtil.showFull(getMainActivity(),zheng,zhengPath);
                    }
                    if (StringUtils.isNotEmpty(car.getImg2())){
                        wangPath = car.getImg2();
                        ImageUtil.showFull(getMainActivity(),wang,wangPath);
                    }

                }
            });

        }

        // The brand list loads on every opening of this screen; until it arrives carBrand has no
        // adapter and offers no suggestions.
        Api.getInstance().getCarBrand().subscribe(new HttpObserver<ListlResponse<CarBrand>>() {
            @Override
            public void onSucceeded(ListlResponse<CarBrand> brands) {
                super.onSucceeded(brands);
                List<String> carBrands = new ArrayList<>();
                for (CarBrand car : brands.getData()) {
                    carBrands.add(car.getName());
                }
                brandAdapter = new ArrayAdapter<>(getApplicationContext(),
                        android.R.layout.simple_dropdown_item_1line, carBrands.toArray(new String[carBrands.size()]));
                //绑定适配器
                carBrand.setAdapter(brandAdapter);
            }
        });
        carBrand.setThreshold(1);//输入一个字符，也就是说从第一个字符开始进行提示
        carBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item is the brand name shown at that spot in the filtered
                // dropdown, not an index into the full brand list.
                getCarInfo(brandAdapter.getItem(position));
            }
        });
        carBrand.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                    // Leaving the field also fetches series, covering a brand typed in full
                    // without using the dropdown.
                    if (!hasFocus){
                        getCarInfo(carBrand.getText().toString());
                }


            }
        });
        carBrand.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so this reads: search action, done action, or a
                // non-null Enter key-down event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction()) {
                    // Shift+Enter is not consumed and falls through to return false, leaving the
                    // default handling.
                    if (event == null || !event.isShiftPressed()) {
                        getCarInfo(carBrand.getText().toString());
                        // the user is done typing.
                        return true;
                    }
                }
                // Returning false lets the view handle every other action and key event normally.
                return false;
            }
        });
    }

    /**
     * Vehicle type sent on submit. It stays "2" until a series is picked from the dropdown or an
     * edited car's type is filled back in.
     */
    private String type="2";

    private List<CarBrand> carBrandList;

    /**
     * Loads the series of a brand into carInfo. The item listener looks the picked name up in
     * carBrandList, so carBrandList and seriesAdapter are replaced together.
     */
    private void getCarInfo(String brand) {
        Api.getInstance().getCarBrandInfo(brand).subscribe(new HttpObserver<ListlResponse<CarBrand>>() {
            @Override
            public void onSucceeded(ListlResponse<CarBrand> brands) {
                super.onSucceeded(brands);
                List<String> carBrands = new ArrayList<>();
                carBrandList = brands.getData();
                for (CarBrand car : carBrandList) {
                    carBrands.add(car.getName());
                }
                seriesAdapter = new ArrayAdapter<>(getApplicationContext(),
                                              android.R.layout.simple_dropdown_item_1line, carBrands.toArray(new String[carBrands.size()]));
                //绑定适配器
                carInfo.setAdapter(seriesAdapter);
            }
        });
        // Threshold and listener are set again on every call; the new listener replaces the old
        // one, so only one is ever attached.
        carInfo.setThreshold(1);//输入一个字符，也就是说从第一个字符开始进行提示
        carInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is in the filtered dropdown, so the series is found by the name the
                // adapter shows there.
                for (CarBrand series : carBrandList) {
                    // Every entry is checked and the last name match wins; with no match, type
                    // keeps its previous value. Example: picking a series whose entry has type "3"
                    // makes onSub send "3" instead of the default "2".
                    if (series.getName().equals(seriesAdapter.getItem(position))) {
                        type = series.getType();
                    }
                }
            }
        });
    }

    private ArrayAdapter<String> brandAdapter;
    private ArrayAdapter<String> seriesAdapter;

    @OnClick(R.id.sub)
    public void onSub() {
        // Every field is trimmed, so an all-space entry counts as blank below.
        String strcarBrand = carBrand.getText().toString().trim();
        String strcarColor = carColor.getText().toString().trim();
        String strcarNo = carNo.getText().toString().trim();
        String strcarBrand2 = carInfo.getText().toString().trim();
        // Checks run plate, brand, series, color, then front photo; the first failure shows its
        // toast and stops submission.
        if (StringUtils.isBlank(strcarNo)) {
            ToastUtil.errorShortToast("请输入车牌号");
            return;
        }
        if (StringUtils.isBlank(strcarBrand)) {
            ToastUtil.errorShortToast("请输入品牌");
            return;
        }
        if (StringUtils.isBlank(strcarBrand2)) {
            ToastUtil.errorShortToast("请输入车系");
            return;
        }
        if (StringUtils.isBlank(strcarColor)) {
            ToastUtil.errorShortToast("请输入车颜色");
            return;
        }


        // wangPath is not checked, so the second photo is optional.
        if (StringUtils.isEmpty(zhengPath)){
            ToastUtil.errorShortToast("请上传车辆正面照片");
            return;
        }
        Car car = new Car();
        // Same test as initDatum: only a real id makes this an update of that car; otherwise the
        // car is sent without an id.
        if (StringUtils.isNotEmpty(extraId()) && !StringUtils.equals(extraId(), "默认")){
            car.setId(extraId());
        }
        car.setDriver_id(getUserID());
        car.setBrand(strcarBrand);
        car.setModel(strcarBrand2);
        car.setColor(strcarColor);
        car.setNo(strcarNo);
        car.setImg(zhengPath);
        car.setImg2(wangPath);
        // type comes from the series pick or the loaded car, not from the carType dialog.
        car.setType(type);
        Api.getInstance().updateCar(car).subscribe(new HttpObserver<BaseResponse>() {

            @Override
            public void onSucceeded(BaseResponse data) {
                super.onSucceeded(data);
                ToastUtil.successShortToast(R.string.set_success);
                // The marker id leads on to MainActivity; any other case just closes this screen.
                if (StringUtils.equals(extraId(), "默认")){
                    startActivityAndFinishThis(MainActivity.class);
                } else {
                    finish();
                }
            }
        });

    }

    @OnClick(R.id.carType)
    public void selCarType(){
        // Seven fixed labels; the chosen index is only kept in currCarType and does not feed the
        // submitted type.
        final String[] cars = {"经济5座", "舒适5座", "豪华5座", "经济7座",  "舒适7座","豪华7座","奢华7座"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择车型");
        // The choice applies on tap, before any button. Example: tapping the third label sets
        // carType to it and currCarType to 2, and Cancel keeps both.
        builder.setSingleChoiceItems(cars, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                carType.setText(cars[which]);
                currCarType = which;
            }
        });

        // Both buttons only dismiss; neither undoes a tap, and OK with no tap leaves carType
        // unchanged even though item 0 looks selected.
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
        // alertDialog is assigned before show, so the button listeners can dismiss it through the
        // field.
        alertDialog = builder.create();
        alertDialog.show();
    }

    @OnClick(R.id.zheng)
    public void zhengImg() {
        currImgType = "zheng";
        startImg();

    }

    @OnClick(R.id.wang)
    public void wangImg() {
        currImgType = "wang";
        startImg();
    }

    private void startImg() {
        Intent it = new Intent(Intent.ACTION_PICK, null);
        it.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 1 is the only one onActivityResult handles.
        startActivityForResult(it, 1);
    }

    private Uri cropImageUri;
    private File cropFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick can return null data, which is ignored here along with any other
        // request code.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    if (resultCode == RESULT_OK) {
                        Uri selectedImage = data.getData();
                        // The content URI is turned into a filesystem path because the upload
                        // needs a File.
                        photoPath = PathHelper.getRealPathFromUri(this, selectedImage);
                        sendToServer(new File(photoPath));
                    }
                    break;
            }
        }
    }

    private void sendToServer(File file) {
        // A null or missing file is skipped silently, with no toast.
        if (file != null) {
            if (file.exists()) {
                // Copied now so a later tap on the other image cannot redirect this upload's
                // result.
                final String imgType = currImgType;
                // Posts one form part named file, with a name built from the current time in
                // milliseconds plus .jpg, and an image/jpeg body.
                UploadUtil.sendMultipart("http://api.host.example//api.php/Base/upload", new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", "img_" + System.currentTimeMillis() + ".jpg",
                                                 RequestBody.create(MediaType.parse("image/jpeg"), file))
                                .build(), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only toasts; the stored path keeps its previous value.
                        ToastUtil.errorShortToast("网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String json = response.body().string();
                        BaseResponse resp = new Gson().fromJson(json, BaseResponse.class);
                        // A non-blank message counts as a failure; only an empty one lets info
                        // become the photo URL.
                        if (StringUtils.isNotBlank(resp.getMessage())) {
                            ToastUtil.errorShortToast(resp.getMessage());
                        } else {
                            // Any type other than "zheng" goes to the second photo.
                            if (imgType == "zheng") {
                                zhengPath = "http://api.host.example/" + resp.getInfo();
                                // The view is updated through runOnUiThread because the network
                                // callback may run off the main thread.
                                CarAddActivity.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        ImageUtil.showFull(getMainActivity(), zheng, zhengPath);
                                    }
                                });
                            } else {
                                wangPath = "http://api.host.example/" + resp.getInfo();
                                CarAddActivity.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        ImageUtil.showFull(getMainActivity(), wang, wangPath);
                                    }
                                });
                            }


                        }

                    }
                });
            }
        }
    }
}
