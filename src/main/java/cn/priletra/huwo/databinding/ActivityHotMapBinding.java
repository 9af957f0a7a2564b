/*
 * Inflates or binds the activity_hot_map layout, exposing its AMap MapView and a nested toolbar
 * binding. The child with id top is passed to ToolBarWhiteBinding.bind and the result is stored.
 * This class therefore reaches the toolbar's views through its top field rather than holding them
 * directly.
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

import com.amap.api.maps.MapView;

public final class ActivityHotMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView map;

  /**
   * Holds a binding rather than a view; it is built from the view found under R.id.top.
   */
  @NonNull
  public final ToolBarWhiteBinding top;

  private ActivityHotMapBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
      @NonNull ToolBarWhiteBinding top) {
    this.rootView = rootView;
    this.map = map;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View, because only its presence is checked here before it is handed
      // to the nested binding.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      ToolBarWhiteBinding binding_top = ToolBarWhiteBinding.bind(top);

      return new ActivityHotMapBinding((LinearLayout) rootView, map, binding_top);
    }
    // This method checks only map and top, so the id here is one of those two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
