/*
 * Inflates or binds the activity_find_pwd layout, exposing the btSub button and the etPhone
 * EditText under a LinearLayout root. bind resolves bt_sub and then et_phone. If either lookup
 * returns null it throws a NullPointerException naming that id, so a binding that is returned
 * always has both fields set.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSub;

  @NonNull
  public final EditText etPhone;

  private ActivityFindPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btSub,
      @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btSub = btSub;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that, when attachToParent is true, the root is added to
    // parent exactly once, through addView.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // When both ids are missing, the message names bt_sub, because it is checked first and the
    // block exits before et_phone is searched.
    missingId: {
      id = R.id.bt_sub;
      Button btSub = rootView.findViewById(id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      return new ActivityFindPwdBinding((LinearLayout) rootView, btSub, etPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
