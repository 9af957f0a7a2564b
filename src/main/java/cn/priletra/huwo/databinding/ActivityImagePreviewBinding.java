/*
 * Inflates or binds the activity_image_preview layout, exposing the btSave button and a PhotoView
 * under a RelativeLayout root. bind finds bt_save and then pv, and builds the binding only if both
 * exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  /**
   * Must be a PhotoView in the layout; a plain ImageView under R.id.pv would fail with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PhotoView pv;

  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btSave,
      @NonNull PhotoView pv) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.pv = pv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.pv;
      PhotoView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((RelativeLayout) rootView, btSave, pv);
    }
    // When pv is missing and bt_save is present, the message is "Missing required view with ID: "
    // followed by pv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
