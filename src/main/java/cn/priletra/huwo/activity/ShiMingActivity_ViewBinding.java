/*
 * Wires ShiMingActivity to its layout after the parent binding has done its part. The two edit
 * fields are looked up directly, while seven views are both stored in the activity's fields and
 * given debounced click listeners that call the activity's handlers. Each clickable view is also
 * kept here so unbind() can detach its listener. unbind() may run once: it nulls the activity's
 * fields, removes the listeners, then calls the parent's unbind().
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class ShiMingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ShiMingActivity target;

  private View zhengClick;
  private View fanClick;
  private View jiaClick;
  private View xingClick;
  private View etTeamClick;
  private View etCityClick;
  private View subClick;

  public ShiMingActivity_ViewBinding(ShiMingActivity target) {
    // Resolves views from the window's decor view, so setContentView must have run before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public ShiMingActivity_ViewBinding(final ShiMingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdCard'", EditText.class);
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // and castView then checks the type, so each clickable view is fetched as a plain View first.
    view = Utils.findRequiredView(source, R.id.sub, "field 'sub' and method 'onSub'");
    target.sub = Utils.castView(view, R.id.sub, "field 'sub'", Button.class);
    subClick = view;
    // ButterKnife's DebouncingOnClickListener drops a click that lands right after another one, so
    // a quick double tap calls onSub() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSub();
      }
    });
    view = Utils.findRequiredView(source, R.id.zheng, "field 'zheng' and method 'zhengImg'");
    target.zheng = Utils.castView(view, R.id.zheng, "field 'zheng'", ImageView.class);
    zhengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhengImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.fan, "field 'fan' and method 'fanImg'");
    target.fan = Utils.castView(view, R.id.fan, "field 'fan'", ImageView.class);
    fanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fanImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.jia, "field 'jia' and method 'jiaImg'");
    target.jia = Utils.castView(view, R.id.jia, "field 'jia'", ImageView.class);
    jiaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiaImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.xing, "field 'xing' and method 'xingImg'");
    target.xing = Utils.castView(view, R.id.xing, "field 'xing'", ImageView.class);
    xingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xingImg();
      }
    });
    // et_team and et_city are plain TextViews that open pickers when clicked, not editable inputs.
    view = Utils.findRequiredView(source, R.id.et_team, "field 'et_team' and method 'selTeam'");
    target.et_team = Utils.castView(view, R.id.et_team, "field 'et_team'", TextView.class);
    etTeamClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_city, "field 'et_city' and method 'selCity'");
    target.et_city = Utils.castView(view, R.id.et_city, "field 'et_city'", TextView.class);
    etCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selCity();
      }
    });
  }

  @Override
  public void unbind() {
    ShiMingActivity target = this.target;
    // Bindings are cleared once; a repeat call throws instead of dereferencing the nulled click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdCard = null;
    target.sub = null;
    target.zheng = null;
    target.fan = null;
    target.jia = null;
    target.xing = null;
    target.et_team = null;
    target.et_city = null;

    // Each anonymous listener holds the activity as target, so removing it drops that reference
    // from the view.
    zhengClick.setOnClickListener(null);
    zhengClick = null;
    fanClick.setOnClickListener(null);
    fanClick = null;
    jiaClick.setOnClickListener(null);
    jiaClick = null;
    xingClick.setOnClickListener(null);
    xingClick = null;
    etTeamClick.setOnClickListener(null);
    etTeamClick = null;
    etCityClick.setOnClickListener(null);
    etCityClick = null;
    subClick.setOnClickListener(null);
    subClick = null;

    // Runs last so the parent binding clears its own views after this level is finished.
    super.unbind();
  }
}
