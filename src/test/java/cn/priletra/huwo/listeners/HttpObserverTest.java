package cn.priletra.huwo.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.util.ToastUtil;

import io.reactivex.Observable;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Every Api call's answer goes through HttpObserver: a refusal or a failure is a toast, never a success. */
public class HttpObserverTest extends BaseAppTest {

    private final List<User> succeeded = new ArrayList<>();
    private final HttpObserver<DetailResponse<User>> observer = new HttpObserver<DetailResponse<User>>() {
        @Override
        public void onSucceeded(DetailResponse<User> response) {
            succeeded.add(response.getData());
        }
    };

    @Before
    public void initToasts() {
        ToastUtil.init(RuntimeEnvironment.getApplication());
    }

    private static User user(String pwd) {
        User user = new User();
        user.setPhone("13800000000");
        user.setPwd(pwd);
        return user;
    }

    @Test
    public void blankMessageGoesToOnSucceeded() {
        Api.getInstance().login(user("123456")).subscribe(observer);
        waitFor(() -> !succeeded.isEmpty());
        assertEquals(DRIVER, succeeded.get(0).getId());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusalAndNetworkFailureShowAToastOnly() {
        Api.getInstance().login(user("654321")).subscribe(observer);
        waitForToast("密码错误");

        Observable.<DetailResponse<User>>error(new ConnectException("refused")).subscribe(observer);
        waitForToast("网络错误");
        assertEquals(0, succeeded.size());
    }
}
