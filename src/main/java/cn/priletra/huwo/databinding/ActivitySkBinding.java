/*
 * Holds typed references to the views of the activity_sk layout. The views are text fields,
 * images, three LinearLayout sections and a button. inflate builds the tree and forwards it to
 * bind. bind looks up all sixteen required children by id in a fixed order and stops at the first
 * one that is absent, reporting its resource name. Every field is final and public, and is
 * assigned once in the private constructor after all lookups succeed. The root view must be a
 * LinearLayout.
 */
package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

/**
 * A view binding for {@code res/layout/activity_sk.xml}.
 *
 * <p>The binding field names are derived from Views with {@code android:id} attributes in the
 * layout.
 */
public final class ActivitySkBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. bind casts to LinearLayout, so any other root
   * type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView alipay;

  public final TextView card;

  public final EditText etAlipayCode;

  public final EditText etAlipayName;

  public final EditText etBankAddress;

  public final EditText etBankName;

  public final EditText etBankNo;

  public final EditText etBankUser;

  public final EditText etWxName;

  public final ImageView imgAli;

  public final ImageView imgWx;

  public final Button sub;

  public final LinearLayout viewAlipay;

  public final LinearLayout viewCard;

  public final LinearLayout viewWx;

  public final TextView wx;

  private ActivitySkBinding(LinearLayout rootView, TextView alipay, TextView card,
      EditText etAlipayCode, EditText etAlipayName, EditText etBankAddress, EditText etBankName,
      EditText etBankNo, EditText etBankUser, EditText etWxName, ImageView imgAli, ImageView imgWx,
      Button sub, LinearLayout viewAlipay, LinearLayout viewCard, LinearLayout viewWx,
      TextView wx) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.card = card;
    this.etAlipayCode = etAlipayCode;
    this.etAlipayName = etAlipayName;
    this.etBankAddress = etBankAddress;
    this.etBankName = etBankName;
    this.etBankNo = etBankNo;
    this.etBankUser = etBankUser;
    this.etWxName = etWxName;
    this.imgAli = imgAli;
    this.imgWx = imgWx;
    this.sub = sub;
    this.viewAlipay = viewAlipay;
    this.viewCard = viewCard;
    this.viewWx = viewWx;
    this.wx = wx;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: there is no parent, so the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that container without
    // attaching it. The explicit addView below then attaches only on request, and it requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup. When a null check breaks out, the code
    // after the block reports exactly that id. For example, if view_card is absent, alipay through
    // view_alipay succeed, the check for view_card breaks out, and the message names view_card.
    missingId: {
      id = R.id.alipay;
      // findViewById searches the whole tree under rootView, not only direct children. The
      // assignment to TextView also casts, so a view of another type under this id throws
      // ClassCastException.
      TextView alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.et_alipay_code;
      EditText etAlipayCode = rootView.findViewById(id);
      if (etAlipayCode == null) {
        break missingId;
      }

      id = R.id.et_alipay_name;
      EditText etAlipayName = rootView.findViewById(id);
      if (etAlipayName == null) {
        break missingId;
      }

      id = R.id.et_bank_address;
      EditText etBankAddress = rootView.findViewById(id);
      if (etBankAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_no;
      EditText etBankNo = rootView.findViewById(id);
      if (etBankNo == null) {
        break missingId;
      }

      id = R.id.et_bank_user;
      EditText etBankUser = rootView.findViewById(id);
      if (etBankUser == null) {
        break missingId;
      }

      id = R.id.et_wx_name;
      EditText etWxName = rootView.findViewById(id);
      if (etWxName == null) {
        break missingId;
      }

      id = R.id.img_ali;
      ImageView imgAli = rootView.findViewById(id);
      if (imgAli == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = rootView.findViewById(id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.sub;
      Button sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.view_alipay;
      LinearLayout viewAlipay = rootView.findViewById(id);
      if (viewAlipay == null) {
        break missingId;
      }

      id = R.id.view_card;
      LinearLayout viewCard = rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_wx;
      LinearLayout viewWx = rootView.findViewById(id);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The argument order must
      // match the constructor's parameter order exactly, because many parameters share the
      // EditText type and a swap would still compile.
      return new ActivitySkBinding((LinearLayout) rootView, alipay, card, etAlipayCode,
          etAlipayName, etBankAddress, etBankName, etBankNo, etBankUser, etWxName, imgAli, imgWx,
          sub, viewAlipay, viewCard, viewWx, wx);
    }
    // Builds the message from the resource name of the failed id. getResourceName throws its own
    // exception if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
