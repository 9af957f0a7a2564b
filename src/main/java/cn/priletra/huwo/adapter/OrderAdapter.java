/*
 * Lists orders from the inherited list in item_order rows. Each row shows the date, channel plus
 * use type, the route, the total, the flight number, the car type, the traveller name passed
 * through desensitizedName, and a distance and time estimate. The qiang button opens an
 * OrderDialog for the order's id and hides itself once the dialog reports OK. The call button
 * dials the traveller's phone if the activity holds CALL_PHONE, and asks for that permission
 * otherwise.
 */
package cn.priletra.huwo.adapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.priletra.huwo.R;
import cn.priletra.huwo.dialog.OrderDialog;
import cn.priletra.huwo.domain.Order;
import cn.priletra.huwo.util.StringUtil;
import cn.priletra.huwo.util.ToastUtil;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class OrderAdapter extends ListBaseAdapter<Order> {

    /**
     * Serves as the context for dialogs, permission checks and requests, and starting the call.
     */
    private FragmentActivity activity;
    private String userID;

    public OrderAdapter(String userID, FragmentActivity activity) {
        super();
        this.userID = userID;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final Order order = mDataList.get(position);
        viewHolder.date.setText(order.getUse_local_date());
        // Channel and use type are joined with no separator.
        viewHolder.type.setText(order.getChannel() + order.getUse_type());
        viewHolder.from.setText(order.getFrom_info());
        viewHolder.to.setText(order.getTo_info());
        viewHolder.total.setText(order.getTotal());
        viewHolder.hangban.setText(order.getFlight_no());
        viewHolder.use_car.setText(order.getCar_type());
        viewHolder.driver.setText(StringUtil.desensitizedName(order.getTravel_name()));
        // Treats distance as meters rounded up to kilometers and time as seconds rounded up to
        // minutes, e.g. 1500 and 61 give 2.0 and 2.0. A missing or unreadable value counts as 0.
        viewHolder.dis.setText("预估里程：" + Math.ceil(NumberUtils.toDouble(order.getUse_distance()) / 1000.0) + "公里，预计用时：" + Math.ceil(NumberUtils.toDouble(order.getUse_time()) / 60.0) + "分钟");

        // Rows are reused, so a button hidden by an earlier selOK would otherwise stay hidden for
        // the next order bound here.
        viewHolder.qiang.setVisibility(View.VISIBLE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // A new listener is set on each bind, so the captured order always matches the row's
        // current position.
        viewHolder.qiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDialog dialog = new OrderDialog(activity, order.getId());
                dialog.setOkClickListener(new OrderDialog.MyClickListener() {
                    @Override
                    public void selOK() {
                        // Hides the button on this holder only; the holder's next bind makes it
                        // visible again, so the hidden state is not kept per order.
                        viewHolder.qiang.setVisibility(View.GONE);
                    }
                });
                dialog.show();
            }
        });
        viewHolder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty phone shows the no_phone toast instead of dialing.
                if (StringUtils.isNotEmpty(order.getTravel_phone())) {
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // This tap does not dial; after the permission is granted, a further tap
                        // places the call. Request code 1 goes to the activity's permission
                        // callback.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        Intent intent = new Intent();
                        // ACTION_CALL dials at once, without a dialer screen, which is why the
                        // permission check above is needed.
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + order.getTravel_phone()));
                        activity.startActivity(intent);
                    }
                } else {
                    ToastUtil.errorShortToast(R.string.no_phone);
                }
            }
        });
    }

    /**
     * Its fields are filled through OrderAdapter$ViewHolder_ViewBinding, which throws if
     * item_order lacks any of them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        public TextView date;

        @BindView(R.id.type)
        public TextView type;

        @BindView(R.id.from)
        public TextView from;

        @BindView(R.id.to)
        public TextView to;

        @BindView(R.id.total)
        public TextView total;

        @BindView(R.id.hangban)
        public TextView hangban;


        @BindView(R.id.dis)
        public TextView dis;

        @BindView(R.id.use_car)
        public TextView use_car;

        @BindView(R.id.driver)
        public TextView driver;

        @BindView(R.id.qiang)
        public Button qiang;

        @BindView(R.id.call)
        public View call;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
