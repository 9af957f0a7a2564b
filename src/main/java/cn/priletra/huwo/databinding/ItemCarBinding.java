/*
 * Binds the item_car layout: a RelativeLayout root with two text views. inflate builds the tree
 * and calls bind. bind looks up the two text views by id and exposes the root a second time as
 * toCar. It throws, naming the first id it cannot find.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

/**
 * A view binding for {@code res/layout/item_car.xml}.
 *
 * <p>The binding field names are derived from Views with {@code android:id} attributes in the
 * layout.
 */
public final class ItemCarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView carInfo;

  public final TextView carTitle;

  /**
   * The same object as the root returned by getRoot, so anything set on it, such as a click
   * listener, applies to the whole item.
   */
  public final RelativeLayout toCar;

  private ItemCarBinding(RelativeLayout rootView, TextView carInfo, TextView carTitle,
      RelativeLayout toCar) {
    this.rootView = rootView;
    this.carInfo = carInfo;
    this.carTitle = carTitle;
    this.toCar = toCar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last looked-up id so that a break reports the missing view.
    missingId: {
      id = R.id.car_info;
      TextView carInfo = rootView.findViewById(id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.car_title;
      TextView carTitle = rootView.findViewById(id);
      if (carTitle == null) {
        break missingId;
      }

      // No lookup is done here. The root itself is used, and this cast throws if the root is not a
      // RelativeLayout.
      RelativeLayout toCar = (RelativeLayout) rootView;

      return new ItemCarBinding((RelativeLayout) rootView, carInfo, carTitle, toCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
