package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class SetActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SetActivity target;

  private View view7f0801d4;

  private View view7f080310;

  private View view7f08030d;

  private View view7f08001b;

  private View view7f0802ee;

  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.currVersion, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out, "method 'out'");
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.out();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuce_xieyi, "method 'toZhuCe'");
    view7f080310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZhuCe();
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi_xieyi, "method 'toYinSi'");
    view7f08030d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYinSi();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'toAbout'");
    view7f08001b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'checkIsUpdate'");
    view7f0802ee = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;

    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
    view7f080310.setOnClickListener(null);
    view7f080310 = null;
    view7f08030d.setOnClickListener(null);
    view7f08030d = null;
    view7f08001b.setOnClickListener(null);
    view7f08001b = null;
    view7f0802ee.setOnClickListener(null);
    view7f0802ee = null;

    super.unbind();
  }
}
