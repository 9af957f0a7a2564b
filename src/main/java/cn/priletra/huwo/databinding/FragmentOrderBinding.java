/*
 * Binds the fragment_order layout, a LinearLayout root that holds the view with id rv. inflate
 * builds the tree and calls bind. bind finds rv and throws, naming its id, when it is absent.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * A view binding for {@code res/layout/fragment_order.xml}.
 *
 * <p>The binding field names are derived from Views with {@code android:id} attributes in the
 * layout.
 */
public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind rejects any root that is not a LinearLayout.
   */
  private final LinearLayout rootView;

  public final LRecyclerView rv;

  private FragmentOrderBinding(LinearLayout rootView, LRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      // The assignment casts to LRecyclerView, so a view of another type under this id throws
      // ClassCastException rather than a missing-view error.
      LRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentOrderBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
