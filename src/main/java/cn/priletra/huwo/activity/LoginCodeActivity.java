/*
 * Sends an SMS code to the phone number passed in as the extra id, keeps the code the server
 * returns, and logs in when the user finishes typing the same code. initViews sends the first code
 * straight away and registers the input listener. A successful send stores currCode and starts a
 * 60-second countdown that disables the send button and shows the seconds left. onDestroy cancels
 * the timer so it stops updating the button once the screen is gone.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;

import butterknife.BindView;

import cn.priletra.huwo.R;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Code;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.StringUtil;
import cn.priletra.huwo.util.ToastUtil;

import com.wynsbin.vciv.VerificationCodeInputView;

public class LoginCodeActivity extends BaseLoginActivity {

    @BindView(R.id.btSend)
    Button btSend;
    @BindView(R.id.vciv_code)
    VerificationCodeInputView vciv_code;

    private CountDownTimer timer;

    /**
     * Starts empty and is replaced with the server's code on each successful send.
     */
    private String currCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_code);
    }

    @Override
    protected void initViews() {
        super.initViews();
        sendCode();

        vciv_code.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // Input is compared against currCode; on a match, the base class login is called
                // with the phone number and an empty second argument.
                if (code.equals(currCode)) {
                    login(extraId(), "");
                } else {
                    ToastUtil.errorShortToast("验证码错误");
                }
            }

            @Override
            public void onInput() {

            }
        });
    }

    public void sendCode() {
        String phone = extraId();
        // A number that fails StringUtil.isPhone shows the enter-phone toast, sends nothing and
        // starts no countdown.
        if (StringUtil.isPhone(phone)) {
            Api.getInstance().sendSMS(phone).subscribe(new HttpObserver<DetailResponse<Code>>() {
                @Override
                public void onSucceeded(DetailResponse<Code> response) {
                    super.onSucceeded(response);
                    currCode = response.getData().getCode();
                    startCountDown();
                }
            });
        } else {
            ToastUtil.errorShortToast(R.string.enter_phone);
        }
    }

    private void startCountDown() {
        // Sixty thousand milliseconds in total with one-second ticks; the label uses integer
        // division, so for example 45300 ms left shows 45s.
        timer = new CountDownTimer(1000 * 60, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                btSend.setText((millisUntilFinished / 1000L) + "s");
            }

            @Override
            public void onFinish() {
                btSend.setText("发送验证码");
                btSend.setEnabled(true);
            }
        };
        timer.start();
        // Stays disabled until onFinish restores the label and re-enables it.
        btSend.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Null when no send has succeeded, in which case there is nothing to cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
