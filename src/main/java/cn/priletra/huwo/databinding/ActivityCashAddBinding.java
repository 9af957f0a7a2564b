/*
 * Inflates or binds the activity_cash_add layout and holds its five bound children: the account
 * and num EditTexts, a balance TextView, the btSub button and an rv RecyclerView. bind looks them
 * up in the order account, balance, bt_sub, num, rv. It returns a binding over the LinearLayout
 * root only when every one of them is present. The first absent id is reported by name in a
 * NullPointerException, so the ids after it are never checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

public final class ActivityCashAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  /**
   * Declared as TextView rather than EditText, so bind accepts any TextView there and callers
   * should not assume it is editable.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final Button btSub;

  @NonNull
  public final EditText num;

  @NonNull
  public final RecyclerView rv;

  private ActivityCashAddBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull TextView balance, @NonNull Button btSub, @NonNull EditText num,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.account = account;
    this.balance = balance;
    this.btSub = btSub;
    this.num = num;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; when attachToParent is false, the
    // caller is responsible for adding the root to a container.
    View root = inflater.inflate(R.layout.activity_cash_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.account;
      EditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bt_sub;
      Button btSub = rootView.findViewById(id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityCashAddBinding((LinearLayout) rootView, account, balance, btSub, num, rv);
    }
    // For example, a layout lacking num reaches here with id equal to R.id.num, after account,
    // balance and bt_sub were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
