/*
 * Binds the activity_order_info layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds ten child views by id, among them a MapView and a
 * SlideRightViewDragHelper, and keeps them with the LinearLayout root in final fields. Lookup
 * stops at the first missing id and throws, so a returned instance never holds a null field.
 * Callers use the public fields for the views and getRoot for the tree to display.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;
import cn.priletra.huwo.view.SlideRightViewDragHelper;

import com.amap.api.maps.MapView;

public final class ActivityOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currTo;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView len;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView name;

  /**
   * Typed as LinearLayout, so the assignment in bind fails with ClassCastException if the view
   * with this id is a different kind of view.
   */
  @NonNull
  public final LinearLayout navTo;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView stateTitle;

  /**
   * Held as the SlideRightViewDragHelper type. The lookup in bind casts the found view to it, so
   * the view under swipe_right must be of that class.
   */
  @NonNull
  public final SlideRightViewDragHelper swipeRight;

  @NonNull
  public final TextView to;

  private ActivityOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView currTo,
      @NonNull TextView from, @NonNull TextView len, @NonNull MapView map, @NonNull TextView name,
      @NonNull LinearLayout navTo, @NonNull ImageView phone, @NonNull TextView stateTitle,
      @NonNull SlideRightViewDragHelper swipeRight, @NonNull TextView to) {
    this.rootView = rootView;
    this.currTo = currTo;
    this.from = from;
    this.len = len;
    this.map = map;
    this.name = name;
    this.navTo = navTo;
    this.phone = phone;
    this.stateTitle = stateTitle;
    this.swipeRight = swipeRight;
    this.to = to;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself afterwards, so the returned binding is
    // the same whether or not it was attached. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in the order written. If both state_title and swipe_right are absent,
    // the block is left at state_title, and that is the name in the message.
    missingId: {
      id = R.id.currTo;
      TextView currTo = rootView.findViewById(id);
      if (currTo == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.len;
      TextView len = rootView.findViewById(id);
      if (len == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navTo;
      LinearLayout navTo = rootView.findViewById(id);
      if (navTo == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = rootView.findViewById(id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.swipe_right;
      SlideRightViewDragHelper swipeRight = rootView.findViewById(id);
      if (swipeRight == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      return new ActivityOrderInfoBinding((LinearLayout) rootView, currTo, from, len, map, name,
          navTo, phone, stateTitle, swipeRight, to);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
