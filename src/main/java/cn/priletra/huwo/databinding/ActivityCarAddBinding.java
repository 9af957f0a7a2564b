/*
 * Inflates or binds the activity_car_add layout and holds typed references to eight child views:
 * three EditTexts, two AutoCompleteTextViews, one Button and two ImageViews. bind looks them up in
 * the order they are declared and stops at the first one missing. A layout missing several ids
 * therefore reports only the earliest of them in that order. The root must be a LinearLayout
 * because bind casts it.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

public final class ActivityCarAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText carType;

  /**
   * Typed as AutoCompleteTextView, so callers can set a suggestion adapter on it without casting.
   */
  @NonNull
  public final AutoCompleteTextView etCarBrand;

  @NonNull
  public final AutoCompleteTextView etCarBrand2;

  @NonNull
  public final EditText etCarColor;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final Button sub;

  @NonNull
  public final ImageView wang;

  @NonNull
  public final ImageView zheng;

  /**
   * Arguments follow the same order as the lookups in bind; swapping two of the same type, such as
   * the two AutoCompleteTextViews, would still compile but would bind the wrong views.
   */
  private ActivityCarAddBinding(@NonNull LinearLayout rootView, @NonNull EditText carType,
      @NonNull AutoCompleteTextView etCarBrand, @NonNull AutoCompleteTextView etCarBrand2,
      @NonNull EditText etCarColor, @NonNull EditText etCarNo, @NonNull Button sub,
      @NonNull ImageView wang, @NonNull ImageView zheng) {
    this.rootView = rootView;
    this.carType = carType;
    this.etCarBrand = etCarBrand;
    this.etCarBrand2 = etCarBrand2;
    this.etCarColor = etCarColor;
    this.etCarNo = etCarNo;
    this.sub = sub;
    this.wang = wang;
    this.zheng = zheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if both et_car_color and wang are missing, id is R.id.et_car_color when the
    // break fires, because lookups stop at the first null.
    missingId: {
      id = R.id.carType;
      EditText carType = rootView.findViewById(id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.et_car_brand;
      AutoCompleteTextView etCarBrand = rootView.findViewById(id);
      if (etCarBrand == null) {
        break missingId;
      }

      id = R.id.et_car_brand2;
      AutoCompleteTextView etCarBrand2 = rootView.findViewById(id);
      if (etCarBrand2 == null) {
        break missingId;
      }

      id = R.id.et_car_color;
      EditText etCarColor = rootView.findViewById(id);
      if (etCarColor == null) {
        break missingId;
      }

      id = R.id.et_car_no;
      EditText etCarNo = rootView.findViewById(id);
      if (etCarNo == null) {
        break missingId;
      }

      id = R.id.sub;
      Button sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.wang;
      ImageView wang = rootView.findViewById(id);
      if (wang == null) {
        break missingId;
      }

      id = R.id.zheng;
      ImageView zheng = rootView.findViewById(id);
      if (zheng == null) {
        break missingId;
      }

      // Built only once every lookup has succeeded, so all eight public fields are non-null.
      return new ActivityCarAddBinding((LinearLayout) rootView, carType, etCarBrand, etCarBrand2,
          etCarColor, etCarNo, sub, wang, zheng);
    }
    // The message is "Missing required view with ID: " followed by the full resource name returned
    // for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
