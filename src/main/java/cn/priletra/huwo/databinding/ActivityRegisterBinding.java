/*
 * Binds the activity_register layout. inflate builds the tree, and bind finds eight views by id: a
 * button, three EditText fields, a CheckBox and three TextViews. It stores them with the
 * LinearLayout root in final fields. bind stops at the first missing id and throws with that id's
 * name, so callers can read every field without null checks.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

public final class ActivityRegisterBinding implements ViewBinding {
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

  /**
   * Declared as TextView despite its et prefix, so bind accepts any TextView subclass under this
   * id, including an EditText.
   */
  @NonNull
  public final TextView etTeam;

  /**
   * A CheckBox; the lookup casts to it, so another view type under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox isOk;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView xieyi;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btSub,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull TextView etTeam, @NonNull CheckBox isOk, @NonNull TextView sendCode,
      @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.btSub = btSub;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etTeam = etTeam;
    this.isOk = isOk;
    this.sendCode = sendCode;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Leaving the block skips the return. For example, with only xieyi missing, all seven earlier
    // lookups succeed and the exception names xieyi.
    missingId: {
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

      id = R.id.et_team;
      TextView etTeam = rootView.findViewById(id);
      if (etTeam == null) {
        break missingId;
      }

      id = R.id.isOk;
      CheckBox isOk = rootView.findViewById(id);
      if (isOk == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = rootView.findViewById(id);
      if (xieyi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, btSub, etCode, etPhone, etPwd,
          etTeam, isOk, sendCode, xieyi);
    }
    // The message is built from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
