/*
 * Inflates or binds the activity_bao_zheng_jin layout, whose only bound child is the btSub button
 * under a LinearLayout root. inflate always goes through bind, so a layout without bt_sub fails
 * with a NullPointerException naming that id instead of yielding a binding with a null field.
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

public final class ActivityBaoZhengJinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSub;

  /**
   * Private, so instances come only from bind, which ensures both arguments are non-null.
   */
  private ActivityBaoZhengJinBinding(@NonNull LinearLayout rootView, @NonNull Button btSub) {
    this.rootView = rootView;
    this.btSub = btSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoZhengJinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoZhengJinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bao_zheng_jin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoZhengJinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_sub;
      Button btSub = rootView.findViewById(id);
      if (btSub == null) {
        break missingId;
      }

      return new ActivityBaoZhengJinBinding((LinearLayout) rootView, btSub);
    }
    // getResourceName turns the numeric id into its full resource name for the message; with a
    // single lookup, the id here can only be bt_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
