/*
 * Binds the activity_money_log layout, exposing two text views, an LRecyclerView from the jdsjlzx
 * library and a LinearLayout. Inflation runs through the three-argument inflate into bind. bind
 * looks up each child by id in a fixed order and builds the holder only when all four are found.
 * Otherwise it converts the first missing id into its resource name and throws a
 * NullPointerException.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public final class ActivityMoneyLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView cash;

  @NonNull
  public final LRecyclerView rv;

  @NonNull
  public final LinearLayout set;

  private ActivityMoneyLogBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView cash, @NonNull LRecyclerView rv, @NonNull LinearLayout set) {
    this.rootView = rootView;
    this.balance = balance;
    this.cash = cash;
    this.rv = rv;
    this.set = set;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that a given parent supplies only its layout parameters.
    // Attachment is an explicit addView afterwards, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_money_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break carries the failing id to the error path.
    // With balance present but cash absent, the search stops at cash and the message names cash.
    missingId: {
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.cash;
      TextView cash = rootView.findViewById(id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.rv;
      LRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.set;
      LinearLayout set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here, even when all four
      // children were found.
      return new ActivityMoneyLogBinding((LinearLayout) rootView, balance, cash, rv, set);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
