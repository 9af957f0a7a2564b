/*
 * Shows money log entries from the inherited list. It inflates item_money_log rows, and
 * ButterKnife fills each row's ViewHolder. Each row shows the entry's info text, its formatted
 * date and its amount with a leading plus sign and a yuan suffix.
 */
package cn.priletra.huwo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.priletra.huwo.R;
import cn.priletra.huwo.domain.MoneyLog;
import cn.priletra.huwo.util.StringUtil;

public class MoneyLogAdapter extends ListBaseAdapter<MoneyLog> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MoneyLog  log= mDataList.get(position);
        viewHolder.info.setText(log.getInfo());
        viewHolder.date.setText(StringUtil.toDate(log.getDate()));
        // Every amount is shown as an addition. For example, a money value of 12.5 shows "+12.5元".
        viewHolder.money.setText("+"+log.getMoney().toString()+"元");
        // The listener does nothing, but setting it makes the row clickable and replaces any
        // listener left from an earlier binding.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.info)
        public TextView info;

        @BindView(R.id.money)
        public TextView money;

        @BindView(R.id.date)
        public TextView date;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through MoneyLogAdapter$ViewHolder_ViewBinding, and
            // throws if item_money_log lacks any of them.
            ButterKnife.bind(this, view);
        }
    }
}
