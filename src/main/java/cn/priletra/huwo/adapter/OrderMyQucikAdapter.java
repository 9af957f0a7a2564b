/*
 * Renders the same order row through BaseQuickAdapter: convert copies order fields into the row
 * views by id and wires two click handlers. The caller passes in a layout id, and that layout must
 * contain every view id convert touches. The call button places a phone call to the order's travel
 * phone. It first asks for the CALL_PHONE permission if it has not been granted. The "all" view
 * opens OrderInfoActivity for the four dispatch states that OrderMyAdapter also accepts.
 */
package cn.priletra.huwo.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.OrderInfoActivity;
import cn.priletra.huwo.domain.Order;
import cn.priletra.huwo.util.StringUtil;
import cn.priletra.huwo.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * 我的订单
 */
public class OrderMyQucikAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    /**
     * Used to check and request the call permission and to start both the dialer and the detail
     * screen.
     */
    private Activity activity;

    public OrderMyQucikAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, Order order) {
        holder.setText(R.id.date, order.getUse_local_date());
        holder.setText(R.id.type, order.getChannel() + order.getUse_type());
        holder.setText(R.id.from, order.getFrom_info());
        holder.setText(R.id.to, order.getTo_info());
        holder.setText(R.id.total, order.getTotal());
        holder.setText(R.id.hangban, order.getFlight_no());
        holder.setText(R.id.use_car, order.getCar_type());
        // The name passes through StringUtil.desensitizedName before it is displayed.
        holder.setText(R.id.driver, StringUtil.desensitizedName(order.getTravel_name()));
        // Distance is divided by 1000 and time by 60, and each result is rounded up. For example,
        // use_distance "12345" gives ceil(12.345) = 13.0, and use_time "1500" gives 25.0.
        // Math.ceil returns a double, so the text reads "13.0" rather than "13". A null or
        // unparsable value becomes 0.0.
        holder.setText(R.id.dis, "预估里程：" + Math.ceil(NumberUtils.toDouble(order.getUse_distance()) / 1000.0) +
                "公里，预计用时：" + Math.ceil(NumberUtils.toDouble(order.getUse_time()) / 60.0) + "分钟");

        holder.getView(R.id.call).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // A null or empty phone shows the no_phone toast instead of dialing.
                if (StringUtils.isNotEmpty(order.getTravel_phone())) {
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // The request uses code 1 and returns at once. No call is placed on this
                        // tap, so the user must tap again after granting the permission.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        Intent intent = new Intent();
                        // ACTION_CALL dials immediately rather than opening the dialer, which is
                        // why CALL_PHONE has to be granted first.
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + order.getTravel_phone()));
                        activity.startActivity(intent);
                    }
                } else {
                    ToastUtil.errorShortToast(R.string.no_phone);
                }
            }
        });
        holder.getView(R.id.all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null state matches none of these values, so the tap does nothing for it.
                if (StringUtils.equals(order.getState(), "已派单") ||
                        StringUtils.equals(order.getState(), "司机已出发") ||
                        StringUtils.equals(order.getState(), "司机已到达") ||
                        StringUtils.equals(order.getState(), "已送达")) {
                    Intent intent = new Intent(activity, OrderInfoActivity.class);
                    intent.putExtra("ID", order.getId());
                    activity.startActivity(intent);
                }

            }
        });
    }
}
