package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

/**
 * A view binding for the {@code item_msg} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class ItemMsgBinding implements ViewBinding {
    /**
     * Root of item_msg. bind casts the inflated root to LinearLayout, so another root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView newDate;

    @NonNull
    public final TextView newTitle;

    /**
     * Private. Only bind creates instances, after both text views have been found.
     */
    private ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView newDate,
            @NonNull TextView newTitle) {
        this.rootView = rootView;
        this.newDate = newDate;
        this.newTitle = newTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.item_msg} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: no container layout params are applied and the view is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link ItemMsgBinding binding} object is inflated from
     * {@code R.layout.item_msg}.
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
    public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Passing false keeps the inflater from attaching. Parent still shapes the layout params,
        // and the attach happens at addView below.
        final View root = inflater.inflate(R.layout.item_msg, parent, false);
        // attachToRoot true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return ItemMsgBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link ItemMsgBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL or a required view is missing
     */
    @NonNull
    public static ItemMsgBinding bind(@NonNull View rootView) {
        // findViewById matches the root as well as its children. A wrong view type under this id
        // throws ClassCastException at the assignment.
        TextView newDate = rootView.findViewById(R.id.new_date);
        if (newDate == null) {
            throw missingId(rootView, R.id.new_date);
        }
        TextView newTitle = rootView.findViewById(R.id.new_title);
        if (newTitle == null) {
            throw missingId(rootView, R.id.new_title);
        }
        // The root is cast after the lookups, so a missing id wins over a wrong root type.
        return new ItemMsgBinding((LinearLayout)rootView, newDate, newTitle);
    }

    /**
     * Returned, not thrown, so "throw missingId(...)" ends the branch for the compiler. The
     * message includes the full resource name.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
