/*
 * Gives typed access to the fifteen required children of the activity_my layout under a
 * LinearLayout root. The children are one ImageView, five TextViews and nine LinearLayouts. Both
 * inflate overloads end in bind, which checks each child in field order and builds the holder
 * through the private constructor. If any child is missing, no instance is created and a
 * NullPointerException names the first absent id. The fields are final, so references stay fixed
 * for the life of the binding.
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

public final class ActivityMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView bzj;

  @NonNull
  public final LinearLayout car;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout kf;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout order;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout sT;

  @NonNull
  public final LinearLayout set;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout toBalance;

  @NonNull
  public final LinearLayout toBzj;

  @NonNull
  public final LinearLayout toNew;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all fifteen arguments are
   * non-null. Several parameters share the type LinearLayout or TextView, so this parameter order
   * and the order of bind's call must stay in step.
   */
  private ActivityMyBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView bzj, @NonNull LinearLayout car, @NonNull ImageView headImg,
      @NonNull LinearLayout info, @NonNull LinearLayout kf, @NonNull TextView name,
      @NonNull LinearLayout order, @NonNull TextView phone, @NonNull LinearLayout sT,
      @NonNull LinearLayout set, @NonNull TextView state, @NonNull LinearLayout toBalance,
      @NonNull LinearLayout toBzj, @NonNull LinearLayout toNew) {
    this.rootView = rootView;
    this.balance = balance;
    this.bzj = bzj;
    this.car = car;
    this.headImg = headImg;
    this.info = info;
    this.kf = kf;
    this.name = name;
    this.order = order;
    this.phone = phone;
    this.sT = sT;
    this.set = set;
    this.state = state;
    this.toBalance = toBalance;
    this.toBzj = toBzj;
    this.toNew = toNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment turned off lets a non-null parent supply layout parameters. The
    // manual addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run one after another, and each reassigns id before searching. The first
    // null result breaks out with id pointing at that child, and later children are never
    // searched. If both bzj and toNew are missing, the message names bzj.
    missingId: {
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bzj;
      TextView bzj = rootView.findViewById(id);
      if (bzj == null) {
        break missingId;
      }

      id = R.id.car;
      LinearLayout car = rootView.findViewById(id);
      if (car == null) {
        break missingId;
      }

      // Each id name maps to a camel-case field by dropping underscores and capitalizing the
      // letter that follows, as with head_img to headImg and s_t to sT.
      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.kf;
      LinearLayout kf = rootView.findViewById(id);
      if (kf == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.s_t;
      LinearLayout sT = rootView.findViewById(id);
      if (sT == null) {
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

      id = R.id.toBalance;
      LinearLayout toBalance = rootView.findViewById(id);
      if (toBalance == null) {
        break missingId;
      }

      id = R.id.toBzj;
      LinearLayout toBzj = rootView.findViewById(id);
      if (toBzj == null) {
        break missingId;
      }

      id = R.id.toNew;
      LinearLayout toNew = rootView.findViewById(id);
      if (toNew == null) {
        break missingId;
      }

      // The arguments mirror the constructor's parameter list exactly. Fourteen of them are
      // LinearLayout or TextView values, so reordering them would bind the wrong view to a field
      // without any compile error.
      return new ActivityMyBinding((LinearLayout) rootView, balance, bzj, car, headImg, info, kf,
          name, order, phone, sT, set, state, toBalance, toBzj, toNew);
    }
    // The resource name looked up here has the form cn.priletra.huwo:id/toNew. It makes the
    // exception message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
