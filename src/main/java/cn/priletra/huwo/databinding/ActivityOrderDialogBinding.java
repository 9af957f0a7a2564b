/*
 * Binds the activity_order_dialog layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up nine child views by id and stores
 * them, with the RelativeLayout root, in final fields of a new instance. Callers reach the views
 * through the public fields and the root through getRoot. If any required view is absent, bind
 * throws instead of returning a partial binding, so every field of a constructed instance holds a
 * view found in that tree.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

import com.amap.api.maps.MapView;

public final class ActivityOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView dis;

  @NonNull
  public final TextView flight;

  @NonNull
  public final TextView from;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView price;

  @NonNull
  public final Button sub;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView useDate;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityOrderDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
      @NonNull TextView dis, @NonNull TextView flight, @NonNull TextView from,
      @NonNull MapView map, @NonNull TextView price, @NonNull Button sub, @NonNull TextView to,
      @NonNull TextView useDate) {
    this.rootView = rootView;
    this.del = del;
    this.dis = dis;
    this.flight = flight;
    this.from = from;
    this.map = map;
    this.price = price;
    this.sub = sub;
    this.to = to;
    this.useDate = useDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build the root's layout params
    // from, and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches afterwards with addView. The parent is still passed so
    // the inflater can build layout params for the root from it. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, and each sets id before searching. If both to and use_date
    // are missing, the break happens at to, and the exception names to.
    missingId: {
      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.dis;
      TextView dis = rootView.findViewById(id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.flight;
      TextView flight = rootView.findViewById(id);
      if (flight == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sub;
      Button sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      id = R.id.use_date;
      TextView useDate = rootView.findViewById(id);
      if (useDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all nine ids are found beneath it.
      return new ActivityOrderDialogBinding((RelativeLayout) rootView, del, dis, flight, from, map,
          price, sub, to, useDate);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
