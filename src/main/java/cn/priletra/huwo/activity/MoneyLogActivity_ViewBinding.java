/*
 * Connects MoneyLogActivity's list and balance fields and sends clicks on the cash view to toCash,
 * on top of the bindings the BaseTitleActivity binding sets up. unbind clears this class's fields
 * and listener first and then hands over to the parent's unbind.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MoneyLogActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MoneyLogActivity target;

  private View cashView;

  public MoneyLogActivity_ViewBinding(MoneyLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyLogActivity_ViewBinding(final MoneyLogActivity target, View source) {
    // The parent binds the title bar's fields first, using the same target and root view.
    super(target, source);

    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LRecyclerView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash, "method 'toCash'");
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCash();
      }
    });
  }

  @Override
  public void unbind() {
    MoneyLogActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.balance = null;

    cashView.setOnClickListener(null);
    cashView = null;

    // Runs last, so the parent's fields are released only after this class's own fields.
    super.unbind();
  }
}
