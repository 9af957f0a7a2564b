/*
 * Gives typed access to the submit button, radio button and phone text field of the activity_login
 * layout. The inflate overloads create the tree and delegate to bind. bind finds each child under
 * the given root and stores it in a final field through the private constructor. A missing child
 * stops construction with a NullPointerException that names the missing id.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSub;

  @NonNull
  public final RadioButton check;

  @NonNull
  public final EditText etPhone;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btSub,
      @NonNull RadioButton check, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btSub = btSub;
    this.check = check;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, only provides layout parameters because attachment is passed
    // as false. A separate addView attaches the root afterwards, so requesting attachment with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and id is reassigned before each one, so a break leaves id
    // holding the view that was not found. If both bt_sub and et_phone are absent, the message
    // names only bt_sub, because the search stops at the first failure.
    missingId: {
      id = R.id.bt_sub;
      Button btSub = rootView.findViewById(id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.check;
      RadioButton check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btSub, check, etPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
