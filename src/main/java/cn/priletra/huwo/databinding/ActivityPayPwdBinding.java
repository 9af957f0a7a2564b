/*
 * Binds the activity_pay_pwd layout, whose views are a button, three EditText fields and two
 * TextViews. inflate builds the tree from that layout, and bind looks each view up by id, keeping
 * them with the LinearLayout root in final fields. bind throws on the first id it cannot find, so
 * an instance exists only when all six views are present.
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

public final class ActivityPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSub;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sendCode;

  private ActivityPayPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btSub,
      @NonNull EditText etCode, @NonNull EditText etPwd, @NonNull EditText etPwd2,
      @NonNull TextView phone, @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.btSub = btSub;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.phone = phone;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating with attach false; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so the exception after the block names exactly the first
    // view not found. For example, if bt_sub is present but et_code is not, the message names
    // et_code.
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

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ActivityPayPwdBinding((LinearLayout) rootView, btSub, etCode, etPwd, etPwd2, phone,
          sendCode);
    }
    // The message comes from the resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
