/*
 * Loads one order by the id passed in the intent and fills text views with its places, name,
 * rounded distance, state and current target address. A slide gesture sends the next state to the
 * server, and each successful change reloads the order, so the displayed state comes from the
 * server's answer. The map view's lifecycle follows the activity's onCreate, onResume, onPause and
 * onDestroy, and a button places a phone call to the number on the order.
 */
package cn.priletra.huwo.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Order;
import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ToastUtil;
import cn.priletra.huwo.view.SlideRightViewDragHelper;

import com.amap.api.maps.MapView;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * One order of the driver (extra "ID"). Sliding moves it on: 已派单 → 司机已出发 → 司机已到达 → 已送达.
 */
public class OrderInfoActivity extends BaseTitleActivity {
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.to)
    TextView to;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.len)
    TextView len;
    @BindView(R.id.state_title)
    TextView stateTitle;
    @BindView(R.id.currTo)
    TextView currTo;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.swipe_right)
    SlideRightViewDragHelper swipeRight;

    /**
     * Null until the first getOrderInfo response arrives; nextState and call check it before use.
     */
    private Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        // Must follow setContentView, because the map field is bound there; the order request from
        // initDatum has already been sent by this point.
        map.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        getOrderInfo();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        swipeRight.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {
                nextState();
            }
        });
    }

    private void getOrderInfo() {
        Api.getInstance().getOrderInfo(extraId()).subscribe(new HttpObserver<DetailResponse<Order>>() {
            @Override
            public void onSucceeded(DetailResponse<Order> response) {
                super.onSucceeded(response);
                order = response.getData();
                from.setText(order.getFrom_info());
                to.setText(order.getTo_info());
                name.setText(order.getTravel_name());
                // Converts metres to kilometres, rounds up and prints the result as a double. For
                // example, 12345 becomes 12.345, then ceil gives 13.0 before the unit. A missing
                // or non-numeric value counts as 0.
                len.setText(Math.ceil(NumberUtils.toDouble(order.getUse_distance()) / 1000.0) + "公里");
                stateTitle.setText(order.getState());
                currTo.setText(currAddress());
            }
        });
    }

    /**
     * Where the driver goes now: the pickup until arrival there, then the destination.
     */
    private String currAddress() {
        // Any other state, including null, counts as past the pickup and yields the destination.
        if (StringUtils.equals(order.getState(), "已派单") || StringUtils.equals(order.getState(), "司机已出发")) {
            return order.getFrom_info();
        }
        return order.getTo_info();
    }

    private void nextState() {
        // A slide made before the first load has finished does nothing.
        if (order == null) {
            return;
        }
        String next;
        if (StringUtils.equals(order.getState(), "已派单")) {
            next = "司机已出发";
        } else if (StringUtils.equals(order.getState(), "司机已出发")) {
            next = "司机已到达";
        } else if (StringUtils.equals(order.getState(), "司机已到达")) {
            next = "已送达";
        } else {
            // A state past the last step ends here without sending a request.
            ToastUtil.successShortToast("订单已完成");
            return;
        }
        // A blank address is sent as the fixed placeholder instead of an empty value.
        String address = StringUtils.isBlank(currAddress()) ? "无" : currAddress();
        Api.getInstance().updateState(next, order.getId(), address).subscribe(new HttpObserver<BaseResponse>() {
            @Override
            public void onSucceeded(BaseResponse response) {
                super.onSucceeded(response);
                ToastUtil.successShortToast(next);
                // Reloads the order so that the title and current address reflect the new step;
                // until that returns, order still holds the old state.
                getOrderInfo();
            }
        });
    }

    @OnClick(R.id.phone)
    public void call() {
        if (order != null && StringUtils.isNotEmpty(order.getTravel_phone())) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Only asks for the permission; no call is placed during this tap.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + order.getTravel_phone()));
                startActivity(intent);
            }
        } else {
            // Shown both when the order has not loaded and when it has no phone number.
            ToastUtil.errorShortToast(R.string.no_phone);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        map.onDestroy();
        super.onDestroy();
    }
}
