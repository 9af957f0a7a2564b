package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

import java.util.Objects;

/**
 * A view binding for the {@code none} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class NoneBinding implements ViewBinding {
    /**
     * Root of none. It is the same object as the none field and must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Aliases rootView rather than a child view found by id.
     */
    @NonNull
    public final LinearLayout none;

    /**
     * When built by bind, both arguments are one and the same view.
     */
    private NoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout none) {
        this.rootView = rootView;
        this.none = none;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.none} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static NoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are applied and the view stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link NoneBinding binding} object is inflated from {@code R.layout.none}.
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
    public static NoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The third argument is always false. Parent supplies only layout params, and attaching is
        // done at addView below.
        final View root = inflater.inflate(R.layout.none, parent, false);
        // If attachToRoot is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return NoneBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link NoneBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL
     */
    @NonNull
    public static NoneBinding bind(@NonNull View rootView) {
        // The only null check, with the message "rootView". No id lookup takes place.
        Objects.requireNonNull(rootView, "rootView");
        // A non-LinearLayout root throws ClassCastException here.
        LinearLayout none = (LinearLayout)rootView;
        return new NoneBinding(none, none);
    }
}
