/*
 * Binds the foundation_sliding_tab_layout layout, whose RelativeLayout root holds a message image
 * and a content text view. inflate builds the tree and calls bind. bind looks up the two children
 * by id, reuses the root itself for rlView, and throws, naming the first missing id.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

/**
 * A view binding for {@code res/layout/foundation_sliding_tab_layout.xml}.
 *
 * <p>The binding field names are derived from Views with {@code android:id} attributes in the
 * layout.
 */
public final class FoundationSlidingTabLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivMsg;

  /**
   * This is the same object as the root that getRoot returns, not a separate child view.
   */
  public final RelativeLayout rlView;

  public final TextView tvContent;

  private FoundationSlidingTabLayoutBinding(RelativeLayout rootView, ImageView ivMsg,
      RelativeLayout rlView, TextView tvContent) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.rlView = rlView;
    this.tvContent = tvContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundationSlidingTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundationSlidingTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.foundation_sliding_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundationSlidingTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last lookup, so a break reports the view that was missing. The rlView step
    // does no lookup and cannot fail.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      // The root itself carries the rl_view identity, so it is cast rather than searched for. A
      // non-RelativeLayout root throws here, before tv_content is checked.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new FoundationSlidingTabLayoutBinding((RelativeLayout) rootView, ivMsg, rlView,
          tvContent);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
