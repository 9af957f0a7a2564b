/*
 * Binds the activity_shen_su layout. inflate builds the tree, and bind finds two buttons and two
 * TextViews by id, keeping them with the LinearLayout root in final fields. If an id cannot be
 * found, bind throws naming the first missing one.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

public final class ActivityShenSuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button call;

  @NonNull
  public final Button copyWx;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView wx;

  private ActivityShenSuBinding(@NonNull LinearLayout rootView, @NonNull Button call,
      @NonNull Button copyWx, @NonNull TextView tel, @NonNull TextView wx) {
    this.rootView = rootView;
    this.call = call;
    this.copyWx = copyWx;
    this.tel = tel;
    this.wx = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenSuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenSuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView only on request; that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_shen_su, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenSuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Four lookups run in written order. With copy_wx and wx both missing, id is left at copy_wx,
    // and that is the name reported.
    missingId: {
      id = R.id.call;
      Button call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.copy_wx;
      Button copyWx = rootView.findViewById(id);
      if (copyWx == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityShenSuBinding((LinearLayout) rootView, call, copyWx, tel, wx);
    }
    // getResourceName resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
