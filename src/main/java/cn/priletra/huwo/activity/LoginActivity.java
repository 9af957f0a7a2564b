/*
 * Collects a phone number and passes it as the extra id to LoginCodeActivity, closing itself, once
 * the agreement button is checked and the number is not blank. Only blankness is checked here;
 * LoginCodeActivity checks the number's format before any SMS is sent.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.util.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class LoginActivity extends BaseLoginActivity {

    @BindView(R.id.et_phone)
    EditText phone;
    @BindView(R.id.check)
    RadioButton check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @OnClick(R.id.bt_sub)
    public void onSub() {
        String phoneNumber = phone.getText().toString().trim();
        // The agreement check runs first, so an unchecked box is reported even when the phone
        // field is also empty.
        if (!check.isChecked()) {
            ToastUtil.errorShortToast("请先勾选法律声明与隐私政策");
            return;
        }
        if (StringUtils.isBlank(phoneNumber)) {
            //错误
            ToastUtil.errorShortToast(R.string.enter_phone);
        } else {
            // The trimmed number is what gets forwarded, so surrounding spaces never reach the SMS
            // request.
            startActivityAndFinishExtraId(LoginCodeActivity.class,phoneNumber);
        }
    }
}
