/*
 * Shows a fixed version label, opens agreement and about pages in a web view, and checks the
 * server for a newer app version. It also signs the user out after a confirmation dialog. Signing
 * out stores an empty user id and replaces this screen with the login screen.
 */
package cn.priletra.huwo.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ToastUtil;

public class SetActivity extends BaseTitleActivity {

    @BindView(R.id.currVersion)
    TextView currVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // This label is for display only; checkIsUpdate compares against its own value.
        currVersion.setText("8.0");
    }

    @OnClick(R.id.out)
    public void out(){
        // The dialog is built on getMainActivity() rather than on this activity.
        AlertDialog.Builder builder=new AlertDialog.Builder(getMainActivity());
        builder.setTitle("温馨提示");
        builder.setMessage("您确认退出吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toOut();
            }
        });
        // The negative button has no action; the dialog closes by itself when a button is pressed.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    private void toOut(){
        sp.setUserID("");
        startActivityAndFinishThis(LoginActivity.class);
    }

    @OnClick(R.id.zhuce_xieyi)
    public void toZhuCe(){
        WebViewActivity.start(this,"司机注册协议", "http://service.example//api.php/index/zhuce");
    }

    @OnClick(R.id.yinsi_xieyi)
    public void toYinSi(){
        WebViewActivity.start(this,"司机隐私协议","http://service.example//api.php/index/yinsi");
    }

    @OnClick(R.id.about)
    public void toAbout(){
        WebViewActivity.start(this,"关于我们","http://service.example//index.php/Base/about");
    }

    @OnClick(R.id.update)
    public void checkIsUpdate(){
        // Compared as a whole number. The server's info field must also parse as an int, or
        // parseInt throws NumberFormatException.
        final String versionName = "8";
        Api.getInstance().getAppVersion().subscribe(
                new HttpObserver<DetailResponse<BaseResponse>>(){
                    @Override
                    public void onSucceeded(DetailResponse<BaseResponse> response) {
                        super.onSucceeded(response);
                        int newVersion = Integer.parseInt(response.getData().getInfo());
                        int currentVersion=Integer.parseInt(versionName);
                        // For example, info "9" gives 9 > 8 and calls appUpdate(9), while "8" or
                        // lower shows the already-latest toast.
                        if (newVersion>currentVersion){
                            appUpdate(newVersion);
                        }else {
                            ToastUtil.errorShortToast("当前已是最新版");
                        }
                    }
                });
    }

}
