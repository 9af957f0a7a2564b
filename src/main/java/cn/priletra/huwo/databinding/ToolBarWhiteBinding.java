package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding for the {@code tool_bar_white} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class ToolBarWhiteBinding implements ViewBinding {
    /**
     * Root of tool_bar_white. It must be an AppBarLayout, or the cast in bind throws ClassCastException.
     */
    @NonNull
    private final AppBarLayout rootView;

    /**
     * The androidx appcompat Toolbar, found by id toolbar. A framework Toolbar or other type under
     * that id fails the assignment.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind after the toolbar lookup succeeds.
     */
    private ToolBarWhiteBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.tool_bar_white} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static ToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the AppBarLayout gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link ToolBarWhiteBinding binding} object is inflated from
     * {@code R.layout.tool_bar_white}.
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
    public static ToolBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Never lets the inflater attach. Parent is used only for layout params, and addView below
        // attaches.
        final View root = inflater.inflate(R.layout.tool_bar_white, parent, false);
        // attachToRoot true with a null parent makes addView throw NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return ToolBarWhiteBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link ToolBarWhiteBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL or a required view is missing
     */
    @NonNull
    public static ToolBarWhiteBinding bind(@NonNull View rootView) {
        // findViewById checks the root first, then its descendants, and returns the first view
        // with this id.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw missingId(rootView, R.id.toolbar);
        }
        // The cast runs after the lookup, so a missing toolbar is reported before a wrong root
        // type.
        return new ToolBarWhiteBinding((AppBarLayout)rootView, toolbar);
    }

    /**
     * Returned for the caller to throw. For example, "Missing required view with ID:
     * cn.priletra.huwo:id/toolbar".
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
