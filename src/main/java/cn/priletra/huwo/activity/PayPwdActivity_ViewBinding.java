/*
 * Connects PayPwdActivity to its layout with ButterKnife. The constructor looks up each required
 * view, stores it in the activity's fields and routes clicks on the send and submit buttons to
 * sendCode and onSub. unbind reverses all of this.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class PayPwdActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PayPwdActivity target;

  private View sendCodeView;

  private View btSubView;

  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    // When only the activity is given, every lookup searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PayPwdActivity_ViewBinding(final PayPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout change shows up at bind time.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'etPhone'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'btSend' and method 'sendCode'");
    target.btSend = Utils.castView(view, R.id.send_code, "field 'btSend'", TextView.class);
    sendCodeView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not send two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sub, "method 'onSub'");
    btSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSub();
      }
    });
  }

  @Override
  public void unbind() {
    PayPwdActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.etPwd2 = null;
    target.etCode = null;
    target.btSend = null;

    // Listeners are detached so these views stop calling into the released activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    btSubView.setOnClickListener(null);
    btSubView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
