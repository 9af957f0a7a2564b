/*
 * Shows the bank-add screen: on creation it inflates activity_bank_add under the base title
 * activity and adds nothing else.
 */
package cn.priletra.huwo.activity.cash;

import android.os.Bundle;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.BaseTitleActivity;

public class BankAddActivity extends BaseTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_add);
    }
}
