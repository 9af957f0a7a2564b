package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

/**
 * A view binding for the {@code item_news} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class ItemNewsBinding implements ViewBinding {
    /**
     * Root of item_news. It must be a LinearLayout, or the cast at the end of bind throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView newDate;

    @NonNull
    public final ImageView newImg;

    @NonNull
    public final TextView newTitle;

    /**
     * Private: the only way in is bind, which has checked all three child views for null.
     */
    private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView newDate,
            @NonNull ImageView newImg, @NonNull TextView newTitle) {
        this.rootView = rootView;
        this.newDate = newDate;
        this.newImg = newImg;
        this.newTitle = newTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.item_news} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params, and the root is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link ItemNewsBinding binding} object is inflated from
     * {@code R.layout.item_news}.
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
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Always false here. Parent is used only for layout params; attaching is done by addView
        // below.
        final View root = inflater.inflate(R.layout.item_news, parent, false);
        // If attachToRoot is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return ItemNewsBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link ItemNewsBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL or a required view is missing
     */
    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        // Checks run in the order new_date, new_img, new_title. Only the first missing one is
        // reported.
        TextView newDate = rootView.findViewById(R.id.new_date);
        if (newDate == null) {
            throw missingId(rootView, R.id.new_date);
        }
        ImageView newImg = rootView.findViewById(R.id.new_img);
        if (newImg == null) {
            throw missingId(rootView, R.id.new_img);
        }
        TextView newTitle = rootView.findViewById(R.id.new_title);
        if (newTitle == null) {
            throw missingId(rootView, R.id.new_title);
        }
        // The cast comes after all lookups, so a missing view is reported before a wrong root
        // type.
        return new ItemNewsBinding((LinearLayout)rootView, newDate, newImg, newTitle);
    }

    /**
     * Returns the exception so callers can throw it. For example, a missing image gives "Missing
     * required view with ID: cn.priletra.huwo:id/new_img".
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
