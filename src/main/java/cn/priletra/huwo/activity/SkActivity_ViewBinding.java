/*
 * Connects SkActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each id in the source view and assigns the matching activity field; for
 * clickable ids it also attaches a listener that calls the activity method. It keeps each clicked
 * view so unbind can detach the listeners, clear the activity's fields and then hand off to the
 * base binding.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class SkActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Non-null until unbind; a null value marks the bindings as already cleared.
   */
  private SkActivity target;

  /**
   * Kept only so unbind can remove the listeners that the constructor attached.
   */
  private View wxImgView;
  private View aliImgView;
  private View wxView;
  private View alipayView;
  private View cardView;
  private View subView;

  public SkActivity_ViewBinding(SkActivity target) {
    // With no source given, the whole window's decor view is searched, so any view in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SkActivity_ViewBinding(final SkActivity target, View source) {
    // The base binding runs first and binds the fields declared in BaseTitleActivity.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or has the wrong type, so a missing view
    // fails at bind time rather than later on use.
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
    target.etBankAddress = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'etBankAddress'", EditText.class);
    target.et_bank_user = Utils.findRequiredViewAsType(source, R.id.et_bank_user, "field 'et_bank_user'", EditText.class);
    target.et_wx_name = Utils.findRequiredViewAsType(source, R.id.et_wx_name, "field 'et_wx_name'", EditText.class);
    target.et_alipay_code = Utils.findRequiredViewAsType(source, R.id.et_alipay_code, "field 'et_alipay_code'", EditText.class);
    target.et_alipay_name = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'et_alipay_name'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    View view;
    // These ids are both a field and a click target, so the view is found once, cast for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.img_wx, "field 'wxImg' and method 'wxImg'");
    target.wxImg = Utils.castView(view, R.id.img_wx, "field 'wxImg'", ImageView.class);
    wxImgView = view;
    // DebouncingOnClickListener drops clicks that repeat in quick succession, so a double tap
    // opens the gallery only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ali, "field 'aliImg' and method 'aliImg'");
    target.aliImg = Utils.castView(view, R.id.img_ali, "field 'aliImg'", ImageView.class);
    aliImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aliImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "field 'wx' and method 'wxClick'");
    target.wx = Utils.castView(view, R.id.wx, "field 'wx'", TextView.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'alipayClick'");
    target.alipay = Utils.castView(view, R.id.alipay, "field 'alipay'", TextView.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "field 'card' and method 'cardClick'");
    target.card = Utils.castView(view, R.id.card, "field 'card'", TextView.class);
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick();
      }
    });
    target.viewWx = Utils.findRequiredView(source, R.id.view_wx, "field 'viewWx'");
    target.viewCard = Utils.findRequiredView(source, R.id.view_card, "field 'viewCard'");
    target.viewAliPay = Utils.findRequiredView(source, R.id.view_alipay, "field 'viewAliPay'");
    // The submit button has a click binding but no field, so only subView keeps it.
    view = Utils.findRequiredView(source, R.id.sub, "method 'onSub'");
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSub();
      }
    });
  }

  @Override
  public void unbind() {
    SkActivity target = this.target;
    // A second unbind fails here instead of clearing an activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_bank_name = null;
    target.etBankAddress = null;
    target.et_bank_user = null;
    target.et_wx_name = null;
    target.et_alipay_code = null;
    target.et_alipay_name = null;
    target.etBankNo = null;
    target.wxImg = null;
    target.aliImg = null;
    target.wx = null;
    target.alipay = null;
    target.card = null;
    target.viewWx = null;
    target.viewCard = null;
    target.viewAliPay = null;

    // Detaching listeners drops their references to the activity, so the views no longer keep it
    // reachable.
    wxImgView.setOnClickListener(null);
    wxImgView = null;
    aliImgView.setOnClickListener(null);
    aliImgView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    subView.setOnClickListener(null);
    subView = null;

    super.unbind();
  }
}
