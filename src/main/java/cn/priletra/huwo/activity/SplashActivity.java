/*
 * Splash screen: after showing full screen it waits 100 ms, sends itself a message, and the
 * handler routes to MainActivity when sp reports a login, first setting the push alias from the
 * user id, or to LoginActivity otherwise. Either way the splash is finished.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.priletra.huwo.R;

public class SplashActivity extends BaseCommonActivity {
    private static final int MSG_NEXT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        fullScreen();
        // The delay posts a message, not a direct call, so toMain runs from handleMessage on this
        // Handler's thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(MSG_NEXT);
            }
        }, 100);
    }

    @Override
    protected void initDatum() {
        super.initDatum();
    }

    /**
     * Created during construction on the main thread, so it uses the main Looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_NEXT:
                    toMain();
                    break;
            }
        }
    };

    private void toMain() {
        if (sp.isLogin()) {
            // Registers the user id as the push alias, with 0 as the sequence number, before
            // opening the main screen.
            JPushInterface.setAlias(getApplicationContext(), 0,  sp.getUserID());
            startActivityAndFinishThis(MainActivity.class);
        } else {
            startActivityAndFinishThis(LoginActivity.class);
        }
    }

}
