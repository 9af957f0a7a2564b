/*
 * Binds HsActivity's views on top of the base title bindings. The list and the empty placeholder
 * go into fields, and the add view is wired to add() through a debouncing click listener. unbind
 * clears the activity's fields and that listener before the superclass unbinds, and a second call
 * throws.
 */
package cn.priletra.huwo.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class HsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private HsActivity target;

    @UiThread
    public HsActivity_ViewBinding(HsActivity target) {
        // With no explicit root, views are looked up from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HsActivity_ViewBinding(HsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.none = Utils.findRequiredView(source, R.id.none, "field 'none'");
        View view;
        view = Utils.findRequiredView(source, R.id.add, "method 'add'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        HsActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.none = null;

        addView.setOnClickListener(null);
        addView = null;

        super.unbind();
    }

    /**
     * Kept so unbind can still reach the add view and detach its listener.
     */
    private View addView;
}
