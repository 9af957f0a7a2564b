/*
 * Lets the signed-in user set a six-digit payment password after confirming an SMS code sent to
 * the phone on their account. initDatum fetches the user's profile, keeps the phone and shows it
 * masked. sendCode asks the server to text that phone, stores the returned code in currCode and
 * locks the send button for a minute. onSub checks the typed code against currCode, then checks
 * the password and its repeat, and sends only the user id and new pay password before closing.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Code;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class PayPwdActivity extends BaseTitleActivity{

    @BindView(R.id.phone)
    TextView etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.send_code)
    TextView btSend;
    private CountDownTimer timer;
    /**
     * Holds the code returned by the last successful SMS request. It is null until one succeeds,
     * so onSub rejects every code typed before then.
     */
    private String currCode;
    /**
     * Set only when the profile request succeeds, and sendCode passes it as it is, so it is null
     * until then.
     */
    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd);
    }

    @Override
    protected void initDatum() {
        super.initDatum();

        Api.getInstance().getUserInfo(getUserID()).subscribe(
                new HttpObserver<DetailResponse<User>>(){
                    @Override
                    public void onSucceeded(DetailResponse<User> response) {
                        super.onSucceeded(response);
                        phone=response.getData().getPhone();
                        // The regex keeps the first three and last four digits of an eleven-digit
                        // run and stars the middle four, so 12345678901 becomes 123****8901. A
                        // phone with fewer than eleven digits is shown unchanged.
                        etPhone.setText("手机号码将发送到"+phone.replaceAll("(\\d{3})\\d{4}(\\d{4})",
                                "$1****$2")+"手机上，请注意查收。");
                    }
                }
        );
    }

    @OnClick(R.id.bt_sub)
    public void onSub(){
        String code=etCode.getText().toString().trim();
        if (StringUtils.isBlank(code)){
            ToastUtil.errorShortToast(R.string.enter_code);
        }else if (!StringUtils.equals(code,currCode)){
            ToastUtil.errorShortToast(R.string.code_error);
        }else {
            String pwd=etPwd.getText().toString().trim();
            if (StringUtils.isBlank(pwd)){
                ToastUtil.errorShortToast(R.string.enter_pay_pwd);
            }else if(StringUtils.length(pwd)!=6){
                ToastUtil.errorShortToast(R.string.enter_pay_pwd);
            }else {
                String pwd2=etPwd2.getText().toString().trim();
                if (!StringUtils.equals(pwd,pwd2)){
                    ToastUtil.errorShortToast(R.string.enter_pay_pwd_again);
                }else {
                    // Only id and pay_pwd are set on a fresh User, so the update carries no other
                    // profile fields from this screen.
                    User user = new User();
                    user.setId(getUserID());
                    user.setPay_pwd(pwd);
                    Api.getInstance().updateInfo(user).subscribe(
                            new HttpObserver<BaseResponse>() {
                                @Override
                                public void onSucceeded(BaseResponse response) {
                                    super.onSucceeded(response);
                                    ToastUtil.successShortToast(R.string.ok);
                                    finish();
                                }
                            });
                }
            }
        }

    }

    @OnClick(R.id.send_code)
    public void sendCode(){
        Api.getInstance().sendSMS(phone).subscribe(
                new HttpObserver<DetailResponse<Code>>(){
                    @Override
                    public void onSucceeded(DetailResponse<Code> response) {
                        super.onSucceeded(response);
                        currCode=response.getData().getCode();
                        startCountDown();
                    }
                }
        );
    }

    private void startCountDown() {
        // Runs sixty one-second ticks, and each tick shows the whole seconds left: 42750 ms
        // remaining shows "42s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btSend.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                btSend.setText("发送验证码");
                btSend.setEnabled(true);
            }
        };
        timer.start();
        // The button stays disabled until onFinish enables it again, which blocks a second SMS
        // request during the minute.
        btSend.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks and onFinish from touching the button after the screen is
        // gone.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDestroy();
    }
}
