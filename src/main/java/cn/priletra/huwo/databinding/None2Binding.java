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
 * A view binding for the {@code none2} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class None2Binding implements ViewBinding {
    /**
     * Root of none2. It is also exposed as the none field and must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView. It is not a child found by id.
     */
    @NonNull
    public final LinearLayout none;

    /**
     * bind always passes the same view for both arguments.
     */
    private None2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout none) {
        this.rootView = rootView;
        this.none = none;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.none2} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static None2Binding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link None2Binding binding} object is inflated from {@code R.layout.none2}.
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
    public static None2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Always false. Parent is only for layout params, and addView below does any attaching.
        final View root = inflater.inflate(R.layout.none2, parent, false);
        // attachToRoot true with a null parent throws NullPointerException at addView.
        if (attachToRoot) {
            parent.addView(root);
        }
        return None2Binding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link None2Binding view binding} object
     *
     * @throws NullPointerException if rootView was NULL
     */
    @NonNull
    public static None2Binding bind(@NonNull View rootView) {
        // Null fails here with the message "rootView". Nothing is looked up by id, so there is no
        // missing-view error.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout none = (LinearLayout)rootView;
        return new None2Binding(none, none);
    }
}
