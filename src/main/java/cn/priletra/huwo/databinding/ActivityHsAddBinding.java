/*
 * Inflates or binds the activity_hs_add layout, whose root is a RelativeLayout. It exposes the jia
 * ImageView and the sub Button. bind finds jia and then sub, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

public final class ActivityHsAddBinding implements ViewBinding {
  /**
   * getRoot returns this field with its RelativeLayout type, which narrows the View declared by
   * ViewBinding so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jia;

  @NonNull
  public final Button sub;

  private ActivityHsAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView jia,
      @NonNull Button sub) {
    this.rootView = rootView;
    this.jia = jia;
    this.sub = sub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hs_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.jia;
      ImageView jia = rootView.findViewById(id);
      if (jia == null) {
        break missingId;
      }

      id = R.id.sub;
      Button sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout; any other type
      // fails here with ClassCastException.
      return new ActivityHsAddBinding((RelativeLayout) rootView, jia, sub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
