/*
 * Shows a list of Order items in a RecyclerView, one row per entry of the inherited mDataList.
 * onCreateViewHolder inflates the item_order_my layout, and the ViewHolder fills its view fields
 * through ButterKnife. onBindViewHolder then copies order fields into those views and attaches the
 * click handlers. Tapping the row's "all" view opens OrderInfoActivity for the order, but only
 * when the order is in one of four dispatch states. The Activity needed to start that screen comes
 * from the two-argument constructor.
 */
package cn.priletra.huwo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.OrderInfoActivity;
import cn.priletra.huwo.domain.Order;

import org.apache.commons.lang3.StringUtils;

/**
 * 我的订单
 */
public class OrderMyAdapter extends ListBaseAdapter<Order> {

    private String userID;

    /**
     * Serves as the Context for the detail Intent and as the component that starts it.
     */
    private Activity activity;

    public OrderMyAdapter() {
    }

    public OrderMyAdapter(String userID) {

        this.userID = userID;
    }

    public OrderMyAdapter(String userID, Activity activity) {
        this.userID = userID;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which attaches the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_my, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        ViewHolder itemHolder = ((ViewHolder) holder);
        final Order order = mDataList.get(position);
        itemHolder.date.setText(order.getUse_local_date());
        // The two parts are joined with no separator; if either is null, string concatenation
        // writes the text "null".
        itemHolder.type.setText(order.getChannel() + order.getUse_type());
        itemHolder.from.setText(order.getFrom_info());
        itemHolder.to.setText(order.getTo_info());
        itemHolder.total.setText(order.getTotal());
        itemHolder.hangban.setText(order.getFlight_no());
        // The view named driver shows the order's travel phone number, not a name.
        itemHolder.driver.setText(order.getTravel_phone());
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        itemHolder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // StringUtils.equals is null-safe, so a null state matches none of the four values
                // and the tap does nothing. Any other state is ignored in the same way. The
                // comparison is exact.
                if (StringUtils.equals(order.getState(), "已派单") ||
                        StringUtils.equals(order.getState(), "司机已出发") ||
                        StringUtils.equals(order.getState(), "司机已到达") ||
                        StringUtils.equals(order.getState(), "已送达"))
                {
                    Intent intent = new Intent(activity, OrderInfoActivity.class);
                    // The order id travels to the detail screen under the extra key "ID".
                    intent.putExtra("ID", order.getId());
                    activity.startActivity(intent);
                }

            }
        });

        itemHolder.gaipai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * The fields stay null until ButterKnife.bind runs in the constructor. The generated
     * OrderMyAdapter$ViewHolder_ViewBinding assigns them directly, which is why they cannot be
     * private.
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
        @BindView(R.id.driver)
        public TextView driver;
        @BindView(R.id.hangban)
        public TextView hangban;
        @BindView(R.id.all)
        public View all;
        @BindView(R.id.gaipai)
        public Button gaipai;

        public ViewHolder(View itemView) {

            super(itemView);
            // The Unbinder returned here is discarded, so the bound views stay on the holder for
            // as long as the holder lives.
            ButterKnife.bind(this, itemView);
        }
    }
}
