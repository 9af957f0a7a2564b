/*
 * Binds RegisterActivity's views and click handlers with ButterKnife. It fills the phone,
 * password, code, send button, team field and agreement checkbox fields. It also routes clicks on
 * the send button, team field, submit button and agreement link to sendCode, selTeam, toRegister
 * and toXieYi. unbind clears those fields, detaches the four listeners and then lets the base
 * binding release its part.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class RegisterActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private RegisterActivity target;

  private View sendCodeView;

  private View etTeamView;

  private View btSubView;

  private View xieyiView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws with the field name if the id is missing or the view has the
    // wrong type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'btSend' and method 'sendCode'");
    target.btSend = Utils.castView(view, R.id.send_code, "field 'btSend'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    // The team field is both stored and clickable, so one lookup serves both the field and the
    // selTeam handler.
    view = Utils.findRequiredView(source, R.id.et_team, "field 'et_team' and method 'selTeam'");
    target.et_team = Utils.castView(view, R.id.et_team, "field 'et_team'", TextView.class);
    etTeamView = view;
    // Debounced, so a quick double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selTeam();
      }
    });
    target.isOk = Utils.findRequiredViewAsType(source, R.id.isOk, "field 'isOk'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_sub, "method 'toRegister'");
    btSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'toXieYi'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXieYi();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.etCode = null;
    target.btSend = null;
    target.et_team = null;
    target.isOk = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    etTeamView.setOnClickListener(null);
    etTeamView = null;
    btSubView.setOnClickListener(null);
    btSubView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;

    super.unbind();
  }
}
