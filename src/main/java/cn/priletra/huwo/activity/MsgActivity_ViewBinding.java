/*
 * Connects MsgActivity's list and placeholder fields after the parent binding has run, and unbind
 * clears them before calling the parent's unbind.
 */
package cn.priletra.huwo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class MsgActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MsgActivity target;

  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgActivity_ViewBinding(MsgActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The placeholder is looked up as a plain View, since the activity only changes its
    // visibility.
    target.none = Utils.findRequiredView(source, R.id.none, "field 'none'");
  }

  @Override
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.none = null;

    super.unbind();
  }
}
