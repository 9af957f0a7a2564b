/*
 * Shows the account screen by inflating activity_account on top of whatever BaseTitleActivity sets
 * up in onCreate.
 */
package cn.priletra.huwo.activity.account;

import android.os.Bundle;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.BaseTitleActivity;

public class AccountActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

    }
}
