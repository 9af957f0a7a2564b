/*
 * Binds MoneyLogAdapter.ViewHolder's info, money and date fields to views in the row. Each lookup
 * throws if the id is missing or the view is not a TextView. unbind nulls the three fields and may
 * run only once; a second call finds target null and throws.
 */
package cn.priletra.huwo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class MoneyLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoneyLogAdapter.ViewHolder target;

  public MoneyLogAdapter$ViewHolder_ViewBinding(MoneyLogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.money = null;
    target.date = null;
  }
}
