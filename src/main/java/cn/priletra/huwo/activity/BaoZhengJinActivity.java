package cn.priletra.huwo.activity;

import android.os.Bundle;

import cn.priletra.huwo.R;

/**
 * Screen that only inflates the deposit layout; no Api serves it.
 */
public class BaoZhengJinActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_zheng_jin);
    }
}
