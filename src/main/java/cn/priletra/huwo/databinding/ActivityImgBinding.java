/*
 * Wraps the activity_img layout so callers reach its image view and its nested tool bar without
 * doing their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each required child and throws if one is absent, and it can also be called directly on
 * a tree that was inflated elsewhere.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

public final class ActivityImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ToolBarBinding top;

  private ActivityImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ToolBarBinding top) {
    this.rootView = rootView;
    this.img = img;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means a non-null parent only supplies layout parameters for the root.
    // Attaching is done separately just below, so attachToParent set to true needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The tool bar is not stored as a raw view. It is wrapped through ToolBarBinding.bind, so
      // its own children are reached through the top field.
      ToolBarBinding binding_top = ToolBarBinding.bind(top);

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityImgBinding((LinearLayout) rootView, img, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
