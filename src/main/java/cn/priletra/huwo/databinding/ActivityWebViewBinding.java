/*
 * Binds the activity_web_view layout: a CoordinatorLayout root containing the view with id wv.
 * inflate builds the tree and hands it to bind. bind finds wv by id and throws, naming that id,
 * when it is absent.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

/**
 * A view binding for {@code res/layout/activity_web_view.xml}.
 *
 * <p>The binding field names are derived from Views with {@code android:id} attributes in the
 * layout.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CoordinatorLayout, so a different root type throws
   * ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final WebView wv;

  private ActivityWebViewBinding(CoordinatorLayout rootView, WebView wv) {
    this.rootView = rootView;
    this.wv = wv;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to create layout params. The addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required lookup, so any failure reports this id.
      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((CoordinatorLayout) rootView, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
