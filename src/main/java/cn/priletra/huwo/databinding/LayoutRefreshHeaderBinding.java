package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

/**
 * A view binding for the {@code layout_refresh_header} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class LayoutRefreshHeaderBinding implements ViewBinding {
    /**
     * Root of layout_refresh_header. bind casts it to FrameLayout, so a different root type throws
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView content;

    /**
     * Private, and only bind creates it, after finding content.
     */
    private LayoutRefreshHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.layout_refresh_header} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link LayoutRefreshHeaderBinding binding} object is inflated from
     * {@code R.layout.layout_refresh_header}.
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
    public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Always false here. Parent is used only for layout params, and attaching is left to
        // addView below.
        final View root = inflater.inflate(R.layout.layout_refresh_header, parent, false);
        // With attachToRoot true and parent null, addView throws NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return LayoutRefreshHeaderBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link LayoutRefreshHeaderBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL or a required view is missing
     */
    @NonNull
    public static LayoutRefreshHeaderBinding bind(@NonNull View rootView) {
        // findViewById also matches the root itself. A non-TextView under id content throws
        // ClassCastException at this assignment.
        TextView content = rootView.findViewById(R.id.content);
        if (content == null) {
            throw missingId(rootView, R.id.content);
        }
        // The cast follows the lookup, so a missing content view is reported before a wrong root
        // type.
        return new LayoutRefreshHeaderBinding((FrameLayout)rootView, content);
    }

    /**
     * Returns the exception for the caller to throw. For example, "Missing required view with ID:
     * cn.priletra.huwo:id/content".
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
