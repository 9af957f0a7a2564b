/*
 * Binds HsAddActivity on top of the base title bindings. The jia view is cast into the jia
 * ImageView field and also wired to jiaImg, and the sub view is wired to onSub, each through a
 * debouncing click listener. Both clicked views are kept in private fields so unbind can remove
 * their listeners. unbind throws if called twice and clears its own state before handing over to
 * the superclass.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class HsAddActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private HsAddActivity target;

    @UiThread
    public HsAddActivity_ViewBinding(HsAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HsAddActivity_ViewBinding(HsAddActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.jia, "field 'jia' and method 'jiaImg'");
        // castView reports a described error if the view at this id is not an ImageView.
        target.jia = Utils.castView(view, R.id.jia, "field 'jia'", ImageView.class);
        jiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jiaImg();
            }
        });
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
        HsAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jia = null;

        // Listeners are removed before the views are dropped, so a late click cannot call into the
        // released activity.
        jiaView.setOnClickListener(null);
        jiaView = null;

        subView.setOnClickListener(null);
        subView = null;

        super.unbind();
    }

    private View jiaView;
    private View subView;
}
