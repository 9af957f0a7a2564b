/*
 * Inflates or binds the activity_bank_add layout and exposes its submit button and the two
 * TextViews etCard and etTeam. bind resolves the three views in order. It either returns a binding
 * over the LinearLayout root or throws a NullPointerException naming the first id not found.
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

public final class ActivityBankAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSub;

  /**
   * Declared as TextView, so the view in the layout must be a TextView or a subclass of it; any
   * other view type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView etCard;

  @NonNull
  public final TextView etTeam;

  private ActivityBankAddBinding(@NonNull LinearLayout rootView, @NonNull Button btSub,
      @NonNull TextView etCard, @NonNull TextView etTeam) {
    this.rootView = rootView;
    this.btSub = btSub;
    this.etCard = etCard;
    this.etTeam = etTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the root is added to parent
    // by the addView after inflation.
    View root = inflater.inflate(R.layout.activity_bank_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_sub;
      Button btSub = rootView.findViewById(id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.et_card;
      TextView etCard = rootView.findViewById(id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_team;
      TextView etTeam = rootView.findViewById(id);
      if (etTeam == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned non-null views.
      return new ActivityBankAddBinding((LinearLayout) rootView, btSub, etCard, etTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
