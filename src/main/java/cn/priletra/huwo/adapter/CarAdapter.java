/*
 * Binds each Car to a row: getNo goes in the title, and brand, color and type form one info line.
 * For example, brand A, color B and type C show as "A（B）C".
 */
package cn.priletra.huwo.adapter;

import cn.priletra.huwo.R;
import cn.priletra.huwo.domain.Car;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CarAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {

    public CarAdapter(int layoutID) {
        super(layoutID);
    }

    @Override
    protected void convert(BaseViewHolder helper, Car item) {
        helper.setText(R.id.car_title, item.getNo());
        helper.setText(R.id.car_info, item.getBrand() + "（" + item.getColor() + "）" + item.getType());
    }
}
