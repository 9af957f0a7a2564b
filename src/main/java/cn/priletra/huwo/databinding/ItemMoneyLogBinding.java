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
 * A view binding for the {@code item_money_log} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class ItemMoneyLogBinding implements ViewBinding {
    /**
     * Root of item_money_log. It must be a LinearLayout, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView money;

    /**
     * Private: bind is the only path in, and it null-checks all three text views first.
     */
    private ItemMoneyLogBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull TextView info, @NonNull TextView money) {
        this.rootView = rootView;
        this.date = date;
        this.info = info;
        this.money = money;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.item_money_log} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static ItemMoneyLogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link ItemMoneyLogBinding binding} object is inflated from
     * {@code R.layout.item_money_log}.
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
    public static ItemMoneyLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The third argument is always false. Parent is used only to build layout params, and
        // attachment happens at addView below.
        final View root = inflater.inflate(R.layout.item_money_log, parent, false);
        // attachToRoot set to true with a null parent fails at addView with NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return ItemMoneyLogBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link ItemMoneyLogBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL or a required view is missing
     */
    @NonNull
    public static ItemMoneyLogBinding bind(@NonNull View rootView) {
        // Lookups run in field order: date, info, money. The first missing id throws, and later
        // ones are not checked.
        TextView date = rootView.findViewById(R.id.date);
        if (date == null) {
            throw missingId(rootView, R.id.date);
        }
        TextView info = rootView.findViewById(R.id.info);
        if (info == null) {
            throw missingId(rootView, R.id.info);
        }
        TextView money = rootView.findViewById(R.id.money);
        if (money == null) {
            throw missingId(rootView, R.id.money);
        }
        // The cast runs only after all lookups pass, so a missing view is reported ahead of a
        // wrong root type.
        return new ItemMoneyLogBinding((LinearLayout)rootView, date, info, money);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
