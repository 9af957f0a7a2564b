package cn.priletra.huwo.listeners;

import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.apache.commons.lang3.StringUtils;

/**
 * Observer of an Api call. A reply whose message is blank goes to onSucceeded; a non-blank message
 * is the server's refusal and is shown as an error instead. A failed request shows a network
 * error. onComplete follows either way, so a screen can end its busy state there.
 */
public class HttpObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse && StringUtils.isNotBlank(((BaseResponse) t).getMessage())) {
            ToastUtil.errorShortToast(((BaseResponse) t).getMessage());
            return;
        }
        onSucceeded(t);
    }

    /**
     * The reply when the server accepted the request.
     */
    public void onSucceeded(T t) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtil.errorShortToast("网络错误");
        onComplete();
    }

    @Override
    public void onComplete() {
    }
}
