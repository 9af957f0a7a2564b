/*
 * Signs up a new account with a phone, an SMS code, a password and a chosen team, then logs in
 * with the same phone and password. initDatum loads the city list and, through getTeam, fills
 * teamList and the parallel name array teamListName with the teams of the first city. selTeam
 * shows those names and records the picked index in selTeamIndex. sendCode validates the phone and
 * stores the server's code in currCode. toRegister checks the form in a fixed order and sends the
 * registration. The send button is locked for a minute after each successful SMS request, and the
 * timer is cancelled on destroy.
 */
package cn.priletra.huwo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.BaseModel;
import cn.priletra.huwo.domain.City;
import cn.priletra.huwo.domain.Code;
import cn.priletra.huwo.domain.Team;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.StringUtil;
import cn.priletra.huwo.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RegisterActivity extends BaseLoginActivity{
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.send_code)
    TextView btSend;
    private CountDownTimer timer;
    /**
     * Null until an SMS request succeeds; toRegister compares the typed code with it.
     */
    private String currCode;
    @BindView(R.id.et_team)
    TextView et_team;
    @BindView(R.id.isOk)
    CheckBox isOk;
    /**
     * Kept in the same order as teamList, so a dialog position also works as an index into
     * teamList.
     */
    private String[] teamListName;
    /**
     * Starts empty, so selTeam does nothing until the team request succeeds and replaces it with
     * the server's list.
     */
    private List<Team> teamList = new ArrayList<>();
    /**
     * Index into teamList of the chosen team; selTeam resets it to 0 each time the dialog opens.
     */
    private int selTeamIndex=0;
    private AlertDialog alertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        // No city is asked on this screen, so the teams are those of the first city.
        Api.getInstance().getCity().subscribe(new HttpObserver<ListlResponse<City>>() {
            @Override
            public void onSucceeded(ListlResponse<City> data) {
                super.onSucceeded(data);
                // An empty city list leaves teamList empty, so the team picker never opens.
                if (!data.getData().isEmpty()) {
                    getTeam(data.getData().get(0).getCity());
                }
            }
        });
    }

    private void getTeam(String city) {
        Api.getInstance().getTeam(city).subscribe(new HttpObserver<ListlResponse<Team>>() {
            @Override
            public void onSucceeded(ListlResponse<Team> data) {
                super.onSucceeded(data);
                teamList = data.getData();
                List<String> names = new ArrayList<>();
                for (Team team : teamList) {
                    names.add(team.getTitle());
                }
                // Names are built in teamList order: teams A and B give ["A","B"], and dialog
                // position 1 then maps to B.
                teamListName = names.toArray(new String[names.size()]);
            }
        });
    }

    @OnClick(R.id.bt_sub)
    public void toRegister(){
        if (!isOk.isChecked()){
            ToastUtil.errorShortToast(R.string.check_ok);
        }else if (StringUtils.isEmpty(et_team.getText().toString().trim())){
            ToastUtil.errorShortToast("请先选择车队");
        }else {
            String phone=etPhone.getText().toString().trim();
            if (!StringUtil.isPhone(phone)){
                ToastUtil.errorShortToast(R.string.enter_phone);
            }else if (!StringUtils.equals(etCode.getText().toString().trim(),currCode)){
                ToastUtil.errorShortToast(R.string.code_error);
            }else {
                String pwd=etPwd.getText().toString().trim();
                if (StringUtils.isBlank(pwd)){
                    ToastUtil.errorShortToast(R.string.enter_pwd);
                }else {
                    User user = new User();
                    user.setPhone(phone);
                    user.setPwd(pwd);
                    // selTeamIndex is a position in the names built from this same list, so it
                    // selects the team whose name the user saw.
                    user.setTeam_id(teamList.get(selTeamIndex).getId());
                    Api.getInstance().register(user).subscribe(
                            new HttpObserver<DetailResponse<BaseModel>>() {
                                @Override
                                public void onSucceeded(DetailResponse<BaseModel> response) {
                                    super.onSucceeded(response);
                                    // Calls the inherited login with the same trimmed phone and
                                    // password that were just registered.
                                    login(phone, pwd);
                                }
                            });
                }
            }
        }
    }

    @OnClick(R.id.send_code)
    public void sendCode(){
        String phone=etPhone.getText().toString().trim();
        if (!StringUtil.isPhone(phone)){
            ToastUtil.errorShortToast(R.string.enter_phone);
        }else {
            Api.getInstance().sendSMSHas(phone).subscribe(
                    new HttpObserver<DetailResponse<Code>>() {
                        @Override
                        public void onSucceeded(DetailResponse<Code> response) {
                            super.onSucceeded(response);
                            currCode = response.getData().getCode();
                            ToastUtil.successShortToast("验证码已发送");
                            startCountDown();
                        }
                    }
            );
        }
    }

    private void startCountDown() {
        // Same sixty-second lock as the pay-password screen: each tick shows whole seconds left,
        // so 30400 ms gives "30s".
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
        btSend.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps ticks and onFinish from reaching the button after destroy.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.xieyi)
    public void toXieYi(){
        WebViewActivity.start(this,"注册协议", "http://service.example//api.php/Base/xieyi");
    }

    @OnClick(R.id.et_team)
    public void selTeam(){
        if (!teamList.isEmpty()) {
            // Opening the picker already selects the first team, so closing it with either button
            // still leaves a valid choice even without a tap.
            et_team.setText(teamListName[0]);
            selTeamIndex=0;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请选择车队");
            builder.setSingleChoiceItems(teamListName, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A tap applies the choice at once. Both buttons only close the dialog, so the
                    // negative button does not undo the choice.
                    et_team.setText(teamListName[which]);
                    selTeamIndex=which;
                }

            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // alertDialog is assigned before show, so it is set by the time either button
                    // is pressed.
                    alertDialog.dismiss();

                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            });
            //    显示
            alertDialog = builder.create();
            alertDialog.show();
        }
    }

}
