package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

import java.util.Objects;

/**
 * A view binding for the {@code line} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class LineBinding implements ViewBinding {
    /**
     * The line layout has no bound children. Its root may be any View type, since bind performs no
     * cast.
     */
    @NonNull
    private final View rootView;

    /**
     * Private. bind is the only caller and null-checks the view first.
     */
    private LineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.line} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static LineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no container layout params, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link LineBinding binding} object is inflated from {@code R.layout.line}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     * @param parent An optional view used to create the LayoutParams of the root view.
     * @param attachToRoot Whether the inflated root view should be added to {@code parent}.
     *
     * @return The binding of the newly inflated view hierarchy
     *
     * @throws NullPointerException if inflater was NULL
     */
    @NonNull
    public static LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The inflater is never asked to attach. Parent only builds the layout params, and addView
        // below attaches.
        final View root = inflater.inflate(R.layout.line, parent, false);
        // attachToRoot true requires a non-null parent, or addView throws NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return LineBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link LineBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL
     */
    @NonNull
    public static LineBinding bind(@NonNull View rootView) {
        // The only check made. No id lookup or cast happens, so any non-null View binds.
        Objects.requireNonNull(rootView, "rootView");
        return new LineBinding(rootView);
    }
}
