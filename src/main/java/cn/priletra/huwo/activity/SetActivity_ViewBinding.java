/*
 * Binds SetActivity with ButterKnife. It stores the version label and routes clicks on the
 * sign-out row, the two agreement rows, the about row and the update row to out, toZhuCe, toYinSi,
 * toAbout and checkIsUpdate. Each clickable view is kept in a field so unbind can detach its
 * listener. unbind then clears the label and calls the base unbind.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class SetActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SetActivity target;

  private View outView;

  private View zhuceXieyiView;

  private View yinsiXieyiView;

  private View aboutView;

  private View updateView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Lookups run against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at bind time, naming the field, if the layout lacks this id or the view is not a
    // TextView.
    target.currVersion = Utils.findRequiredViewAsType(source, R.id.currVersion, "field 'currVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out, "method 'out'");
    outView = view;
    // Debounced, so a rapid second tap does not open a second sign-out dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.out();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuce_xieyi, "method 'toZhuCe'");
    zhuceXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZhuCe();
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi_xieyi, "method 'toYinSi'");
    yinsiXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYinSi();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'toAbout'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'checkIsUpdate'");
    updateView = view;
    // The same debouncing keeps a double tap from starting two version requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkIsUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currVersion = null;

    // Listeners are removed first, so none of these views can call back into the cleared activity.
    outView.setOnClickListener(null);
    outView = null;
    zhuceXieyiView.setOnClickListener(null);
    zhuceXieyiView = null;
    yinsiXieyiView.setOnClickListener(null);
    yinsiXieyiView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    updateView.setOnClickListener(null);
    updateView = null;

    super.unbind();
  }
}
