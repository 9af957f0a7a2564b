/*
 * Links OrderInfoActivity's eight fields to views in the given tree and sends the phone view's
 * clicks to call, after the base binding has set the toolbar. unbind reverses this, clearing the
 * fields and the listener before the base class clears the toolbar.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;
import cn.priletra.huwo.view.SlideRightViewDragHelper;

import com.amap.api.maps.MapView;

/**
 * Binds OrderInfoActivity's views and the call button.
 */
public class OrderInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Kept apart from the base class's target so each level clears its own reference exactly once.
   */
  private OrderInfoActivity target;

  /**
   * The phone view is a click target only; it is kept so unbind can detach its listener.
   */
  private View phoneView;

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.len = Utils.findRequiredViewAsType(source, R.id.len, "field 'len'", TextView.class);
    target.stateTitle = Utils.findRequiredViewAsType(source, R.id.state_title, "field 'stateTitle'", TextView.class);
    target.currTo = Utils.findRequiredViewAsType(source, R.id.currTo, "field 'currTo'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // The slide control is only bound here; the activity sets its release listener in
    // initListeners.
    target.swipeRight = Utils.findRequiredViewAsType(source, R.id.swipe_right, "field 'swipeRight'", SlideRightViewDragHelper.class);
    view = Utils.findRequiredView(source, R.id.phone, "method 'call'");
    phoneView = view;
    // The debouncing listener drops repeat taps that come before the first tap's posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.from = null;
    target.to = null;
    target.name = null;
    target.len = null;
    target.stateTitle = null;
    target.currTo = null;
    target.map = null;
    target.swipeRight = null;

    phoneView.setOnClickListener(null);
    phoneView = null;

    super.unbind();
  }
}
