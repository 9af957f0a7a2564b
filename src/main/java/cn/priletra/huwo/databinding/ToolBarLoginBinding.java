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
 * A view binding for the {@code tool_bar_login} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class ToolBarLoginBinding implements ViewBinding {
    /**
     * Root of tool_bar_login. bind casts it to AppBarLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final AppBarLayout rootView;

    /**
     * Must be the androidx appcompat Toolbar. A view of another type with id toolbar throws
     * ClassCastException in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private: bind is the only creator, and it runs only after the toolbar has been found.
     */
    private ToolBarLoginBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.tool_bar_login} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static ToolBarLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: no container layout params, and the view is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link ToolBarLoginBinding binding} object is inflated from
     * {@code R.layout.tool_bar_login}.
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
    public static ToolBarLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Always passes false. Parent supplies layout params only, and attaching is done
        // separately by addView below.
        final View root = inflater.inflate(R.layout.tool_bar_login, parent, false);
        // If attachToRoot is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return ToolBarLoginBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link ToolBarLoginBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL or a required view is missing
     */
    @NonNull
    public static ToolBarLoginBinding bind(@NonNull View rootView) {
        // The search includes the root itself and then its descendants, and stops at the first
        // match for this id.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw missingId(rootView, R.id.toolbar);
        }
        // The root cast comes after the lookup, so a missing toolbar is reported before a wrong
        // root type.
        return new ToolBarLoginBinding((AppBarLayout)rootView, toolbar);
    }

    /**
     * Builds but does not throw the exception, so "throw missingId(...)" ends the branch. The
     * message includes the full resource name.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
