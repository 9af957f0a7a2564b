/*
 * Binds the activity_re_pwd layout to typed fields. inflate builds the tree, and bind finds a
 * button, four EditText fields and a TextView by id, storing them with the LinearLayout root. A
 * missing id aborts bind with an exception naming that id, so no instance is ever built with a
 * null view.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

public final class ActivityRePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSub;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final TextView sendCode;

  private ActivityRePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btSub,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull EditText etPwd2, @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.btSub = btSub;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_re_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRePwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in written order, and the first null leaves the block with id pointing at that
    // view. For example, when bt_sub and et_code exist but et_phone does not, the message names
    // et_phone.
    missingId: {
      // bt_sub, et_code, et_pwd, et_pwd2 and send_code are the same id constants
      // ActivityPayPwdBinding uses. This works because each bind searches only inside the root it
      // is given.
      id = R.id.bt_sub;
      Button btSub = rootView.findViewById(id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      return new ActivityRePwdBinding((LinearLayout) rootView, btSub, etCode, etPhone, etPwd,
          etPwd2, sendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
