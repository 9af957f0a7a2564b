/*
 * Puts the fragment's list view into its rv field and sets it back to null on unbind; a second
 * unbind throws.
 */
package cn.priletra.huwo.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Binds OrderFragment's list from the fragment's inflated view.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LRecyclerView.class);
  }

  /**
   * Clearing rv lets OrderFragment drop replies that arrive after its view is destroyed.
   */
  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
