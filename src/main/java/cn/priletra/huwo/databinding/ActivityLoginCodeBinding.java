/*
 * Binds the activity_login_code layout: a send button and a VerificationCodeInputView from the
 * com.wynsbin library. Inflation in either overload ends in bind, which looks both views up under
 * the root and builds the immutable holder. If either view is absent, a NullPointerException
 * carrying its resource name is thrown and no instance is created.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

import com.wynsbin.vciv.VerificationCodeInputView;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final VerificationCodeInputView vcivCode;

  private ActivityLoginCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btSend,
      @NonNull VerificationCodeInputView vcivCode) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.vcivCode = vcivCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so any layout width and
    // height set on the root element are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btSend;
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      // The id is updated before the lookup so that, if the verification view is missing, the
      // error path below reports vciv_code instead of btSend.
      id = R.id.vciv_code;
      VerificationCodeInputView vcivCode = rootView.findViewById(id);
      if (vcivCode == null) {
        break missingId;
      }

      return new ActivityLoginCodeBinding((LinearLayout) rootView, btSend, vcivCode);
    }
    // A null lookup leads here; the numeric id becomes a readable resource name of the form
    // cn.priletra.huwo:id/vciv_code for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
