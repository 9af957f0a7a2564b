/*
 * Binds the views of one order row to the fields of OrderMyAdapter.ViewHolder and later clears
 * them. The constructor looks up each view by id inside the row's root view and stores it on the
 * holder; unbind nulls every one of those fields again and may run only once per binding.
 */
package cn.priletra.huwo.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class OrderMyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses null here to detect a second call.
   */
  private OrderMyAdapter.ViewHolder target;

  public OrderMyAdapter$ViewHolder_ViewBinding(OrderMyAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is absent from the row
    // layout or the view has a different class.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.driver = Utils.findRequiredViewAsType(source, R.id.driver, "field 'driver'", TextView.class);
    target.hangban = Utils.findRequiredViewAsType(source, R.id.hangban, "field 'hangban'", TextView.class);
    // Bound as a plain View, so whatever widget the layout uses for this id is accepted without a
    // type check.
    target.all = Utils.findRequiredView(source, R.id.all, "field 'all'");
    target.gaipai = Utils.findRequiredViewAsType(source, R.id.gaipai, "field 'gaipai'", Button.class);
  }

  @Override
  public void unbind() {
    OrderMyAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.type = null;
    target.from = null;
    target.to = null;
    target.total = null;
    target.driver = null;
    target.hangban = null;
    target.all = null;
    target.gaipai = null;
  }
}
