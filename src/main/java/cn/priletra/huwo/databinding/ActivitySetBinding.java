/*
 * Binds the activity_set layout. inflate builds the tree, and bind looks up six views by id: four
 * RelativeLayout rows, a TextView and a button. It keeps them with the LinearLayout root in final
 * fields. A missing id makes bind throw with that id's name, so a returned binding always has all
 * six views.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, a container rather than a text or button view, so bind throws
   * ClassCastException if the view under this id is another type. The same holds for update,
   * yinsiXieyi and zhuceXieyi.
   */
  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final TextView currVersion;

  @NonNull
  public final Button out;

  @NonNull
  public final RelativeLayout update;

  @NonNull
  public final RelativeLayout yinsiXieyi;

  @NonNull
  public final RelativeLayout zhuceXieyi;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout about,
      @NonNull TextView currVersion, @NonNull Button out, @NonNull RelativeLayout update,
      @NonNull RelativeLayout yinsiXieyi, @NonNull RelativeLayout zhuceXieyi) {
    this.rootView = rootView;
    this.about = about;
    this.currVersion = currVersion;
    this.out = out;
    this.update = update;
    this.yinsiXieyi = yinsiXieyi;
    this.zhuceXieyi = zhuceXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only if asked; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so a break reports it. currVersion is checked
    // second, so it is named only when about was found.
    missingId: {
      id = R.id.about;
      RelativeLayout about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.currVersion;
      TextView currVersion = rootView.findViewById(id);
      if (currVersion == null) {
        break missingId;
      }

      id = R.id.out;
      Button out = rootView.findViewById(id);
      if (out == null) {
        break missingId;
      }

      id = R.id.update;
      RelativeLayout update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.yinsi_xieyi;
      RelativeLayout yinsiXieyi = rootView.findViewById(id);
      if (yinsiXieyi == null) {
        break missingId;
      }

      id = R.id.zhuce_xieyi;
      RelativeLayout zhuceXieyi = rootView.findViewById(id);
      if (zhuceXieyi == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivitySetBinding((LinearLayout) rootView, about, currVersion, out, update,
          yinsiXieyi, zhuceXieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
