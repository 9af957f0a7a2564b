/*
 * Binds ImagePreviewActivity by implementing Unbinder directly, with no superclass binding, so it
 * handles only its own PhotoView field and save button. The save button calls saveImg through a
 * debouncing listener. unbind clears the field and the listener, and throws on a second call.
 */
package cn.priletra.huwo.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

import com.luck.picture.lib.photoview.PhotoView;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
    private ImagePreviewActivity target;

    @UiThread
    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {

        // No super call comes first, unlike the title-based bindings, because this class has no
        // binding superclass.
        this.target = target;

        target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", PhotoView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_save, "method 'saveImg'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveImg();
            }
        });
    }

    @Override
    public void unbind() {
        ImagePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pv = null;

        // The listener is cleared before the view reference is dropped; nothing is chained
        // afterwards because the base type is only the Unbinder interface.
        saveView.setOnClickListener(null);
        saveView = null;

    }

    /**
     * Held only so unbind can reach the save button after construction.
     */
    private View saveView;
}
