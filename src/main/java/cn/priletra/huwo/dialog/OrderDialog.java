/*
 * Builds a dialog for one order id. The constructor inflates and binds the layout. Each show
 * starts the map and requests the order to fill in the date, places, estimate, flight and price,
 * and dismiss destroys the map. The submit button sends a grab request with the user id taken from
 * the owning activity.
 */
package cn.priletra.huwo.dialog;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.BaseCommonActivity;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Order;
import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ToastUtil;

import com.amap.api.maps.MapView;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Shows one order and grabs it. On success the listener hears selOK and the dialog closes; a
 * refusal is shown by HttpObserver and the dialog stays.
 */
public class OrderDialog extends Dialog {
    @BindView(R.id.use_date)
    TextView useDate;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.to)
    TextView to;
    @BindView(R.id.dis)
    TextView dis;
    @BindView(R.id.flight)
    TextView flight;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.map)
    MapView map;

    /**
     * Must be a BaseCommonActivity, or the cast in sub throws ClassCastException.
     */
    private FragmentActivity activity;
    private String orderId;
    private MyClickListener listener;

    public interface MyClickListener {
        void selOK();
    }

    public OrderDialog(FragmentActivity activity, String orderId) {
        super(activity);
        this.activity = activity;
        this.orderId = orderId;
        // Window features must be requested before content is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_order_dialog);
        // Binds after setContentView, so the annotated views exist before show uses them.
        ButterKnife.bind(this);
    }

    public void setOkClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // The map is created after super.show with no saved state and is resumed at once.
        map.onCreate(null);
        map.onResume();
        // The order is fetched again on every show; the fields keep their earlier values until the
        // response arrives.
        Api.getInstance().getOrderInfo(orderId).subscribe(new HttpObserver<DetailResponse<Order>>() {
            @Override
            public void onSucceeded(DetailResponse<Order> response) {
                super.onSucceeded(response);
                Order order = response.getData();
                useDate.setText(order.getUse_local_date());
                from.setText(order.getFrom_info());
                to.setText(order.getTo_info());
                // Rounds up the distance in metres and the time in seconds. For example, 12345 and
                // 1500 give 13.0 kilometres and 25.0 minutes; non-numeric values count as 0.
                dis.setText("预估里程：" + Math.ceil(NumberUtils.toDouble(order.getUse_distance()) / 1000.0) + "公里，预计用时：" + Math.ceil(NumberUtils.toDouble(order.getUse_time()) / 60.0) + "分钟");
                flight.setText(order.getFlight_no());
                price.setText(order.getTotal());
            }
        });
    }

    @Override
    public void dismiss() {
        // cancel() also ends here; the map is destroyed once per show.
        if (isShowing()) {
            map.onDestroy();
        }
        super.dismiss();
    }

    @OnClick(R.id.del)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.sub)
    public void sub() {
        String userID = ((BaseCommonActivity) activity).getUserID();
        Api.getInstance().qiangDan(userID, orderId).subscribe(new HttpObserver<BaseResponse>() {
            @Override
            public void onSucceeded(BaseResponse response) {
                super.onSucceeded(response);
                ToastUtil.successShortToast("抢单成功");
                if (listener != null) {
                    // The listener is notified before dismiss, while the dialog is still showing.
                    listener.selOK();
                }
                dismiss();
            }
        });
    }
}
