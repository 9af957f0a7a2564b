/*
 * Inflates or binds the activity_hs layout under a RelativeLayout root, exposing an add button, a
 * RecyclerView and a nested ToolBarBinding for the child with id top. bind checks add, rv and top
 * in turn and wraps top by calling ToolBarBinding.bind on it. Only then does it build this
 * binding. A missing id ends in a NullPointerException that names it.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

public final class ActivityHsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final RecyclerView rv;

  /**
   * Nested binding built from the view with id top, so the toolbar's children are reached as
   * fields of top rather than through this class.
   */
  @NonNull
  public final ToolBarBinding top;

  private ActivityHsBinding(@NonNull RelativeLayout rootView, @NonNull Button add,
      @NonNull RecyclerView rv, @NonNull ToolBarBinding top) {
    this.rootView = rootView;
    this.add = add;
    this.rv = rv;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add;
      Button add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View, because the concrete type is left to ToolBarBinding.bind.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs only after all three lookups have succeeded, so it is always given a non-null view.
      ToolBarBinding binding_top = ToolBarBinding.bind(top);

      return new ActivityHsBinding((RelativeLayout) rootView, add, rv, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
