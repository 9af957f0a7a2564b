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
 * A view binding for the {@code item_hs} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class ItemHsBinding implements ViewBinding {
    /**
     * Root of item_hs. bind requires the inflated root to be a LinearLayout, and getRoot returns
     * this same view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView newDate;

    @NonNull
    public final ImageView newImg;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ItemHsBinding(@NonNull LinearLayout rootView, @NonNull TextView newDate,
            @NonNull ImageView newImg) {
        this.rootView = rootView;
        this.newDate = newDate;
        this.newImg = newImg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.item_hs} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static ItemHsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container, and it is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link ItemHsBinding binding} object is inflated from {@code R.layout.item_hs}.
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
    public static ItemHsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Always passes false here. The parent only supplies layout params, and attaching is done
        // separately below.
        final View root = inflater.inflate(R.layout.item_hs, parent, false);
        // If attachToRoot is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return ItemHsBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link ItemHsBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL or a required view is missing
     */
    @NonNull
    public static ItemHsBinding bind(@NonNull View rootView) {
        // findViewById checks the root itself and then its descendants. If the view with this id
        // has another type, the assignment throws ClassCastException.
        TextView newDate = rootView.findViewById(R.id.new_date);
        if (newDate == null) {
            throw missingId(rootView, R.id.new_date);
        }
        ImageView newImg = rootView.findViewById(R.id.new_img);
        if (newImg == null) {
            throw missingId(rootView, R.id.new_img);
        }
        // The root is cast only after both lookups succeed, so a missing id is reported before a
        // wrong root type.
        return new ItemHsBinding((LinearLayout)rootView, newDate, newImg);
    }

    /**
     * Returns the exception instead of throwing it, so callers write "throw missingId(...)" and
     * the compiler sees the branch end.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
