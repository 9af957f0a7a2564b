/*
 * Binds OrderAdapter.ViewHolder's fields to views in the order row: nine TextViews, the qiang
 * Button and call as a plain View. Each lookup throws if its id is missing or the view has the
 * wrong type. unbind nulls all eleven fields and may run only once.
 */
package cn.priletra.huwo.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.hangban = Utils.findRequiredViewAsType(source, R.id.hangban, "field 'hangban'", TextView.class);
    target.dis = Utils.findRequiredViewAsType(source, R.id.dis, "field 'dis'", TextView.class);
    target.use_car = Utils.findRequiredViewAsType(source, R.id.use_car, "field 'use_car'", TextView.class);
    target.driver = Utils.findRequiredViewAsType(source, R.id.driver, "field 'driver'", TextView.class);
    target.qiang = Utils.findRequiredViewAsType(source, R.id.qiang, "field 'qiang'", Button.class);
    // call is looked up without a type check, so any view type with this id fits.
    target.call = Utils.findRequiredView(source, R.id.call, "field 'call'");
  }

  @Override
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.type = null;
    target.from = null;
    target.to = null;
    target.total = null;
    target.hangban = null;
    target.dis = null;
    target.use_car = null;
    target.driver = null;
    target.qiang = null;
    target.call = null;
  }
}
