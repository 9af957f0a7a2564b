package cn.priletra.huwo.activity;

import cn.jpush.android.api.JPushInterface;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.listeners.HttpObserver;

/**
 * Base of the login and register screens: logs in and opens the main screen.
 */
public class BaseLoginActivity extends BaseTitleActivity {

    /**
     * Logs in with phone and password (the code login sends an empty password), stores the user
     * id, sets the push alias as SplashActivity does, then opens MainActivity in place of this
     * screen. A refusal is shown by HttpObserver and the screen stays.
     */
    protected void login(String phone, String pwd) {
        User user = new User();
        user.setPhone(phone);
        user.setPwd(pwd);
        Api.getInstance().login(user).subscribe(new HttpObserver<DetailResponse<User>>() {
            @Override
            public void onSucceeded(DetailResponse<User> data) {
                super.onSucceeded(data);
                sp.setUserID(data.getData().getId());
                JPushInterface.setAlias(getApplicationContext(), 0, sp.getUserID());
                startActivityAndFinishThis(MainActivity.class);
            }
        });
    }
}
