/*
 * Connects a MyFragment to its inflated view. Four display views go into the fragment's fields,
 * and four link views get listeners that call toHs, toOrder, toPrice and toNew. unbind clears the
 * fields and listeners and may run only once, which lets the fragment's null checks notice a
 * destroyed view.
 */
package cn.priletra.huwo.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

/**
 * Binds MyFragment's figures, list and links. The root refreshLayout is not looked up here.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind throws.
   */
  private MyFragment target;

  /**
   * Each link view is kept only so unbind can remove its listener.
   */
  private View hsView;

  private View orderView;

  private View priceView;

  private View toNewView;

  /**
   * source is the fragment's inflated view. A missing id throws at once, with the field or method
   * named in the message.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hs, "method 'toHs'");
    hsView = view;
    // The debouncing listener ignores a tap that follows another handled tap too closely, so a
    // double tap does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHs();
      }
    });
    view = Utils.findRequiredView(source, R.id._order, "method 'toOrder'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id._price, "method 'toPrice'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.toNew, "method 'toNew'");
    toNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNew();
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.price = null;
    target.time = null;
    target.rv = null;

    hsView.setOnClickListener(null);
    hsView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    toNewView.setOnClickListener(null);
    toNewView = null;
  }
}
