package cn.priletra.huwo.activity;

import android.os.Bundle;

import cn.priletra.huwo.R;

/**
 * Only sets its layout. All other behaviour comes from BaseTitleActivity.
 */
public class OrderEndActivity extends BaseTitleActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_end);
    }
}
