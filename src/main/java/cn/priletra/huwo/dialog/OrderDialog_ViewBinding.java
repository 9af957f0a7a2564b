/*
 * Connects an OrderDialog to its layout. The constructor puts seven display views into the
 * dialog's fields and wires the del and sub views to the dialog's close and sub methods. unbind
 * reverses this and may run only once; it clears the fields and listeners so the dialog's views
 * can be released.
 */
package cn.priletra.huwo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

import com.amap.api.maps.MapView;

/**
 * Binds OrderDialog's views from its window's decor view.
 */
public class OrderDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private OrderDialog target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View delView;

  private View subView;

  public OrderDialog_ViewBinding(OrderDialog target) {
    // The dialog's window must already hold the inflated layout, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDialog_ViewBinding(final OrderDialog target, View source) {
    this.target = target;

    View view;
    target.useDate = Utils.findRequiredViewAsType(source, R.id.use_date, "field 'useDate'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.dis = Utils.findRequiredViewAsType(source, R.id.dis, "field 'dis'", TextView.class);
    target.flight = Utils.findRequiredViewAsType(source, R.id.flight, "field 'flight'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    view = Utils.findRequiredView(source, R.id.del, "method 'close'");
    delView = view;
    // The debouncing listener drops a tap that follows another handled tap too closely, so a
    // double tap does not run close or sub twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.sub, "method 'sub'");
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sub();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useDate = null;
    target.from = null;
    target.to = null;
    target.dis = null;
    target.flight = null;
    target.price = null;
    target.map = null;

    delView.setOnClickListener(null);
    delView = null;
    subView.setOnClickListener(null);
    subView = null;
  }
}
