/*
 * Wires CashAddActivity's annotated fields and its submit click to views looked up in a source
 * view, and undoes that on unbind. The one-argument constructor uses the window's decor view as
 * the source, and the base binding runs first for inherited fields. Each lookup throws if the id
 * is missing or the view has the wrong type. The click reaches bt_sub through a debouncing
 * listener. unbind may run only once.
 */
package cn.priletra.huwo.activity.cash;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.BaseTitleActivity_ViewBinding;

public class CashAddActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CashAddActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View btSubView;

  public CashAddActivity_ViewBinding(CashAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashAddActivity_ViewBinding(final CashAddActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_sub, "method 'bt_sub'");
    btSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_sub();
      }
    });
  }

  @Override
  public void unbind() {
    CashAddActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.account = null;
    target.balance = null;
    target.rv = null;

    btSubView.setOnClickListener(null);
    btSubView = null;

    // Fields and the listener are cleared first; only then does the base binding unbind.
    super.unbind();
  }
}
