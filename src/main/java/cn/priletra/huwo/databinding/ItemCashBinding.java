/*
 * Binds the item_cash layout: a LinearLayout root holding four text views. inflate builds the tree
 * and calls bind. bind looks up each text view by id in a fixed order and throws, naming the first
 * absent one. Fields are final and assigned once in the private constructor.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

/**
 * A view binding for {@code res/layout/item_cash.xml}.
 *
 * <p>The binding field names are derived from Views with {@code android:id} attributes in the
 * layout.
 */
public final class ItemCashBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes a non-LinearLayout root fail with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView date;

  public final TextView info;

  public final TextView money;

  public final TextView state;

  private ItemCashBinding(LinearLayout rootView, TextView date, TextView info, TextView money,
      TextView state) {
    this.rootView = rootView;
    this.date = date;
    this.info = info;
    this.money = money;
    this.state = state;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent only for layout params. The attach happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view. For example,
    // if money is absent, date and info succeed, and the message names money.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views. The cast happens here, after
      // the children are found.
      return new ItemCashBinding((LinearLayout) rootView, date, info, money, state);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
