/*
 * Holds typed references to the views of the activity_shi_ming layout, so callers do not have to
 * look each view up by id. Either inflate overload builds the view tree and passes it to bind.
 * bind can also wrap a tree that was inflated elsewhere. It finds every required child by id and
 * throws, naming the first one it cannot find. The root must be a ScrollView, and the private
 * constructor sets every field once.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

/**
 * A view binding for {@code res/layout/activity_shi_ming.xml}.
 *
 * <p>The binding field names are derived from Views with {@code android:id} attributes in the
 * layout.
 */
public final class ActivityShiMingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ScrollView, so a layout with any other root
   * type fails there with a ClassCastException.
   */
  private final ScrollView rootView;

  public final TextView etCity;

  public final EditText etIdcard;

  public final EditText etName;

  public final TextView etTeam;

  public final ImageView fan;

  public final ImageView jia;

  public final Button sub;

  public final ImageView xing;

  public final ImageView zheng;

  private ActivityShiMingBinding(ScrollView rootView, TextView etCity, EditText etIdcard,
      EditText etName, TextView etTeam, ImageView fan, ImageView jia, Button sub, ImageView xing,
      ImageView zheng) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etTeam = etTeam;
    this.fan = fan;
    this.jia = jia;
    this.sub = sub;
    this.xing = xing;
    this.zheng = zheng;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiMingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflater can build layout params from it without
    // adding the view. The add happens below only when asked, which means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shi_ming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiMingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // view that was not found. The lookups run in the order shown, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.et_city;
      TextView etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_team;
      TextView etTeam = rootView.findViewById(id);
      if (etTeam == null) {
        break missingId;
      }

      id = R.id.fan;
      ImageView fan = rootView.findViewById(id);
      if (fan == null) {
        break missingId;
      }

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

      id = R.id.xing;
      ImageView xing = rootView.findViewById(id);
      if (xing == null) {
        break missingId;
      }

      id = R.id.zheng;
      ImageView zheng = rootView.findViewById(id);
      if (zheng == null) {
        break missingId;
      }

      return new ActivityShiMingBinding((ScrollView) rootView, etCity, etIdcard, etName, etTeam,
          fan, jia, sub, xing, zheng);
    }
    // Turns the numeric id into its resource name for the message. Resources.getResourceName
    // throws its own exception if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
