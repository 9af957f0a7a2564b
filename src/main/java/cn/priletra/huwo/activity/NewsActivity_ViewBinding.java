/*
 * Connects NewsActivity's rv field to the RecyclerView with id rv after the base binding has set
 * the toolbar, and clears that field again on unbind.
 */
package cn.priletra.huwo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.priletra.huwo.R;

/**
 * Binds the news list. This binding has no click handlers.
 */
public class NewsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private NewsActivity target;

  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Runs after this class's field is cleared, so the toolbar is cleared last.
    super.unbind();
  }
}
