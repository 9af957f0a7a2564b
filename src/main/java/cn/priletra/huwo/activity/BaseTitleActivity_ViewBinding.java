/*
 * Links a BaseTitleActivity to its toolbar view. The constructor looks the toolbar up in the given
 * view tree and stores it in the activity, and unbind clears it once.
 */
package cn.priletra.huwo.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

/**
 * Binds the toolbar of the included tool bar. Subclass bindings call this constructor first and
 * this unbind last.
 */
public class BaseTitleActivity_ViewBinding implements Unbinder {
    private BaseTitleActivity target;

    @UiThread
    public BaseTitleActivity_ViewBinding(BaseTitleActivity target) {
        // The one-argument form searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseTitleActivity_ViewBinding(BaseTitleActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BaseTitleActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
