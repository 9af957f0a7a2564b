/*
 * Binds the order screen's tab strip, list and empty view from a root view, on top of the bindings
 * of the base title activity. The one-argument constructor uses the window's decor view as that
 * root.
 */
package cn.priletra.huwo.activity;

import android.view.View;

import butterknife.internal.Utils;

import cn.priletra.huwo.R;
import cn.priletra.huwo.view.PagerSlidingTabStrip;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class OrderActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type. The quoted names
    // appear in that message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabs'", PagerSlidingTabStrip.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LRecyclerView.class);
    target.none = Utils.findRequiredView(source, R.id.none, "field 'none'");
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind fails, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.rv = null;
    target.none = null;

    super.unbind();
  }
}
