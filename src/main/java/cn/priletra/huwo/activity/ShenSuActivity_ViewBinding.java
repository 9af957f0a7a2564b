/*
 * Connects ShenSuActivity to its layout. The constructor looks up the two text views into the
 * activity's fields and makes the copy_wx and call views forward clicks to copyWx() and call().
 * unbind() reverses all of it and then lets the parent binding clear its own views.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class ShenSuActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ShenSuActivity target;

  private View copyWxClick;
  private View callClick;

  public ShenSuActivity_ViewBinding(ShenSuActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShenSuActivity_ViewBinding(final ShenSuActivity target, View source) {
    super(target, source);

    this.target = target;

    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.copy_wx, "method 'copyWx'");
    copyWxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "method 'call'");
    callClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
  }

  @Override
  public void unbind() {
    ShenSuActivity target = this.target;
    // A second unbind() throws instead of touching the already nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wx = null;
    target.tel = null;

    copyWxClick.setOnClickListener(null);
    copyWxClick = null;
    callClick.setOnClickListener(null);
    callClick = null;

    super.unbind();
  }
}
