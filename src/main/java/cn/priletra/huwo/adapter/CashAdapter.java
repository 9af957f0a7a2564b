/*
 * Renders withdrawal records as rows showing the formatted date, the target account, the amount
 * with a yuan suffix and a review state.
 */
package cn.priletra.huwo.adapter;

import cn.priletra.huwo.R;
import cn.priletra.huwo.domain.Cash;
import cn.priletra.huwo.util.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CashAdapter extends BaseQuickAdapter<Cash, BaseViewHolder> {
    public CashAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cash item) {
        helper.setText(R.id.date, StringUtil.toDate(item.getDate()));
        helper.setText(R.id.info, "提现到支付宝" + item.getAccount());
        helper.setText(R.id.money, item.getMoney() + "元");
        // An is_ok of "0" shows "under review" and "1" shows "approved"; any other value shows
        // "not approved".
        helper.setText(R.id.state, item.getIs_ok().equals("0") ? "审核中" : item.getIs_ok().equals("1") ? "审核通过" : "审核不通过");
    }
}
