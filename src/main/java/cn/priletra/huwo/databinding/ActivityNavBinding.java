/*
 * Binds the activity_nav layout, exposing its AMapNaviView under a ConstraintLayout root. The
 * inflate overloads create the tree and pass it to bind. bind looks up the navigation view and
 * either returns the holder or throws a NullPointerException naming the missing id.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

import com.amap.api.navi.AMapNaviView;

public final class ActivityNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AMapNaviView naviView;

  private ActivityNavBinding(@NonNull ConstraintLayout rootView, @NonNull AMapNaviView naviView) {
    this.rootView = rootView;
    this.naviView = naviView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required child, a failure in this block can only report navi_view.
    missingId: {
      id = R.id.navi_view;
      AMapNaviView naviView = rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }

      // Unlike most layouts here, the root must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new ActivityNavBinding((ConstraintLayout) rootView, naviView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
