/*
 * Links WebViewActivity's wv field to the WebView with id wv after the base binding has set the
 * toolbar. On unbind it clears wv before the base class clears the toolbar.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class WebViewActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        super(target, source);

        this.target = target;

        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // Nulling target here makes a second unbind throw instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv = null;

        super.unbind();
    }
}
