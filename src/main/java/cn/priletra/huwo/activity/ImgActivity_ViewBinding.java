/*
 * Binds ImgActivity's single image view after the base title bindings, and in unbind clears it
 * before the superclass clears its own views.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.priletra.huwo.R;

public class ImgActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private ImgActivity target;

    @UiThread
    public ImgActivity_ViewBinding(ImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImgActivity_ViewBinding(ImgActivity target, View source) {
        super(target, source);

        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImgActivity target = this.target;
        // target serves as the bound flag, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;

        super.unbind();
    }
}
