/*
 * Displays a single image, given as the extra id string, in a full-size ImageView once initDatum
 * runs; HsActivity opens it with an entry's image value.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import cn.priletra.huwo.R;
import cn.priletra.huwo.util.ImageUtil;

public class ImgActivity extends BaseTitleActivity {

    @BindView(R.id.img)
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img);
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        ImageUtil.showFull(this, img, extraId());
    }
}
