/*
 * Binds the activity_order layout, exposing an LRecyclerView and the project's
 * PagerSlidingTabStrip under a LinearLayout root. Inflation passes through to bind, which looks up
 * both children in order and builds the immutable holder. If a child is missing, bind throws a
 * NullPointerException whose message carries that child's resource name.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;
import cn.priletra.huwo.view.PagerSlidingTabStrip;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView rv;

  @NonNull
  public final PagerSlidingTabStrip tab;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull LRecyclerView rv,
      @NonNull PagerSlidingTabStrip tab) {
    this.rootView = rootView;
    this.rv = rv;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root to the parent. A non-null parent still
    // shapes the root's layout parameters, and the addView below needs that parent when attachment
    // is requested.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The rv id is searched before the tab id, so when both are absent only rv's id appears in the
    // exception message.
    missingId: {
      id = R.id.rv;
      LRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tab;
      PagerSlidingTabStrip tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityOrderBinding((LinearLayout) rootView, rv, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
