/*
 * Holds typed references to the nine required children of the activity_main layout, whose root is
 * a RelativeLayout. Among them are a ViewPager and a Material TabLayout. Instances are created
 * only by bind, reached either directly or through the inflate overloads. Because the constructor
 * is private and every field is final, each reference is set once and is non-null after
 * construction. A missing child makes bind throw instead of returning a partial object.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.priletra.huwo.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the View declared by
   * ViewBinding to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final LinearLayout indexFooter;

  @NonNull
  public final LinearLayout indexTitle;

  @NonNull
  public final ImageView my;

  @NonNull
  public final LinearLayout set;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView state2;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final TabLayout tablayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout close,
      @NonNull LinearLayout indexFooter, @NonNull LinearLayout indexTitle, @NonNull ImageView my,
      @NonNull LinearLayout set, @NonNull TextView state, @NonNull TextView state2,
      @NonNull ViewPager tabViewpager, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.close = close;
    this.indexFooter = indexFooter;
    this.indexTitle = indexTitle;
    this.my = my;
    this.set = set;
    this.state = state;
    this.state2 = state2;
    this.tabViewpager = tabViewpager;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The returned tree still has to be
    // placed by the caller, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's LayoutParams for the root without adding it. Adding
    // happens only in the branch below, which calls addView on the parent and so needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups follow field order. The first one that returns null leaves the labeled
    // block with id still set to that child, so only the first missing view is reported even when
    // several are absent. For example, if both state and tablayout are missing, the message names
    // state.
    missingId: {
      id = R.id.close;
      // findViewById searches rootView and all of its descendants and returns the first match, so
      // a duplicate id in the layout binds whichever view the search reaches first.
      LinearLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.index_footer;
      LinearLayout indexFooter = rootView.findViewById(id);
      if (indexFooter == null) {
        break missingId;
      }

      id = R.id.index_title;
      LinearLayout indexTitle = rootView.findViewById(id);
      if (indexTitle == null) {
        break missingId;
      }

      id = R.id.my;
      ImageView my = rootView.findViewById(id);
      if (my == null) {
        break missingId;
      }

      id = R.id.set;
      LinearLayout set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state2;
      TextView state2 = rootView.findViewById(id);
      if (state2 == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. The argument order must match
      // the constructor, because four of the arguments are LinearLayout and a swap would still
      // compile.
      return new ActivityMainBinding((RelativeLayout) rootView, close, indexFooter, indexTitle, my,
          set, state, state2, tabViewpager, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
