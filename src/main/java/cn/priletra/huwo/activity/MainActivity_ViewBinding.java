/*
 * Connects MainActivity's four view fields to views found by id in a given root, and sends clicks
 * on the my, set and close views to toMy, toSet and toClose. It keeps those three views so that
 * unbind can detach their listeners and clear the fields. After unbind, the object refuses a
 * second call.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what makes a second unbind throw.
   */
  private MainActivity target;

  private View myView;

  private View setView;

  private View closeView;

  /**
   * Searches the whole window's decor view, so the ids must exist somewhere in the activity's
   * layout.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'viewPager'", ViewPager.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.state2 = Utils.findRequiredViewAsType(source, R.id.state2, "field 'state2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my, "method 'toMy'");
    myView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMy();
      }
    });
    view = Utils.findRequiredView(source, R.id.set, "method 'toSet'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'toClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClose();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Reads the target and clears it before anything else, so a second call fails at once instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.state = null;
    target.state2 = null;

    // Removes the listeners so the views no longer hold the anonymous classes that reference the
    // activity.
    myView.setOnClickListener(null);
    myView = null;
    setView.setOnClickListener(null);
    setView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
