/*
 * Binds LoginActivity's phone field, agreement radio button and submit button after its
 * superclass's title bindings; the submit button is wired to onSub with a debouncing listener.
 * unbind clears both fields and the listener, throws on a second call, then lets the superclass
 * unbind.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class LoginActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups throw, naming the field in the message, if the layout lacks the id or
        // holds a view of another type.
        target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", RadioButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_sub, "method 'onSub'");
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
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phone = null;
        target.check = null;

        // Detaching the listener keeps a late click from calling onSub on a released activity.
        subView.setOnClickListener(null);
        subView = null;

        super.unbind();
    }

    private View subView;
}
