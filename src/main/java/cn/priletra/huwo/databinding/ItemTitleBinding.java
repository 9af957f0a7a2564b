package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

import java.util.Objects;

/**
 * A view binding for the {@code item_title} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class ItemTitleBinding implements ViewBinding {
    /**
     * Root of item_title. The layout's root must itself be a TextView, and it is the same object
     * as title.
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView title;

    /**
     * Both arguments are the same view when built by bind.
     */
    private ItemTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.item_title} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the TextView gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link ItemTitleBinding binding} object is inflated from
     * {@code R.layout.item_title}.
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
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passes false so the inflater never attaches. Parent only shapes the layout params, and
        // addView below attaches.
        final View root = inflater.inflate(R.layout.item_title, parent, false);
        // If attachToRoot is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return ItemTitleBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link ItemTitleBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL
     */
    @NonNull
    public static ItemTitleBinding bind(@NonNull View rootView) {
        // Fails fast with the message "rootView". There is no missingId helper because no child is
        // looked up.
        Objects.requireNonNull(rootView, "rootView");
        // No id lookup happens here. A root of any type other than TextView throws
        // ClassCastException.
        TextView title = (TextView)rootView;
        // Both fields point to one view, so changing title also changes what getRoot returns.
        return new ItemTitleBinding(title, title);
    }
}
