/*
 * Binds the fragment_my layout. Its SmartRefreshLayout root holds several LinearLayout sections,
 * text views and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up ten
 * children by id in a fixed order and reuses the root as refreshLayout. It throws on the first
 * absent id, naming it, and all fields are set once through the private constructor.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for {@code res/layout/fragment_my.xml}.
 *
 * <p>The binding field names are derived from Views with {@code android:id} attributes in the
 * layout.
 */
public final class FragmentMyBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  /**
   * Bound from id _order. This is a LinearLayout, distinct from the TextView field order, which is
   * bound from id order. Price and price follow the same pattern.
   */
  public final LinearLayout Order;

  public final LinearLayout Price;

  public final LinearLayout hs;

  public final LinearLayout map;

  public final TextView num;

  public final TextView order;

  public final TextView price;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  public final TextView time;

  public final LinearLayout toNew;

  private FragmentMyBinding(SmartRefreshLayout rootView, LinearLayout Order, LinearLayout Price,
      LinearLayout hs, LinearLayout map, TextView num, TextView order, TextView price,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TextView time, LinearLayout toNew) {
    this.rootView = rootView;
    this.Order = Order;
    this.Price = Price;
    this.hs = hs;
    this.map = map;
    this.num = num;
    this.order = order;
    this.price = price;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.time = time;
    this.toNew = toNew;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves the missing view's id for the
    // message. Checks run in the order shown, so only the first absent view is named.
    missingId: {
      // The underscore-prefixed id is what separates this LinearLayout from the TextView with id
      // order.
      id = R.id._order;
      LinearLayout Order = rootView.findViewById(id);
      if (Order == null) {
        break missingId;
      }

      id = R.id._price;
      LinearLayout Price = rootView.findViewById(id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.hs;
      LinearLayout hs = rootView.findViewById(id);
      if (hs == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // No lookup is done for the root. The cast throws ClassCastException if the root is not a
      // SmartRefreshLayout, before rv is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toNew;
      LinearLayout toNew = rootView.findViewById(id);
      if (toNew == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Order and order are different views, and their
      // positions must match the constructor parameters.
      return new FragmentMyBinding((SmartRefreshLayout) rootView, Order, Price, hs, map, num, order,
          price, refreshLayout, rv, time, toNew);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
