/*
 * Binds LoginCodeActivity's send button and code input view after the base title bindings; no
 * click handlers are wired here. unbind clears both fields before the superclass unbinds, and
 * throws if the bindings were already cleared.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.priletra.huwo.R;

import com.wynsbin.vciv.VerificationCodeInputView;

public class LoginCodeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private LoginCodeActivity target;

    @UiThread
    public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginCodeActivity_ViewBinding(LoginCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.btSend = Utils.findRequiredViewAsType(source, R.id.btSend, "field 'btSend'", Button.class);
        // The layout must hold a VerificationCodeInputView at this id, or the required lookup
        // throws at bind time.
        target.vciv_code = Utils.findRequiredViewAsType(source, R.id.vciv_code, "field 'vciv_code'", VerificationCodeInputView.class);
    }

    @Override
    public void unbind() {
        LoginCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btSend = null;
        target.vciv_code = null;

        super.unbind();
    }
}
