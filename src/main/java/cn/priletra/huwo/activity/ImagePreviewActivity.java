/*
 * Shows a zoomable image of the URL passed as the extra id and saves it on request. initDatum
 * loads the URL into the PhotoView and keeps it in imgURL. saveImg later hands imgURL to the base
 * class's getImageCameraPermission.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.util.ImageUtil;

import com.luck.picture.lib.photoview.PhotoView;

public class ImagePreviewActivity extends BaseCommonActivity {

    /**
     * Set from the extra id in initDatum and read by saveImg.
     */
    private String imgURL;

    @BindView(R.id.pv)
    PhotoView pv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
    }

    @Override
    protected void initViews() {
        super.initViews();

    }

    @Override
    protected void initDatum() {
        super.initDatum();
        imgURL = extraId();
        ImageUtil.showFull(getMainActivity(), pv, imgURL);
    }

    @OnClick(R.id.bt_save)
    public void saveImg() {
        getImageCameraPermission(imgURL);
    }
}
