/*
 * Inflates or binds the activity_address layout and gives callers typed references to its submit
 * button and its three text fields. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order. It builds the binding only when all four are found, and otherwise throws
 * naming the first missing id. The root must be a LinearLayout, because bind casts it.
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

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSub;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btSub,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btSub = btSub;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each findViewById searches the whole subtree under rootView, not only its direct children.
    missingId: {
      id = R.id.bt_sub;
      Button btSub = rootView.findViewById(id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      return new ActivityAddressBinding((LinearLayout) rootView, btSub, etAddress, etName, etPhone);
    }
    // id is reassigned before every lookup, so here it holds the id that failed; for example it is
    // R.id.et_name when bt_sub and et_address were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
