package cn.priletra.huwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.priletra.huwo.R;

/**
 * A view binding for the {@code item_order_my} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class ItemOrderMyBinding implements ViewBinding {
    /**
     * Root of item_order_my. It is the same object as the all field, so both must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view as rootView, not to a child found by id.
     */
    @NonNull
    public final LinearLayout all;

    @NonNull
    public final LinearLayout call;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView dis;

    @NonNull
    public final TextView driver;

    @NonNull
    public final TextView from;

    /**
     * Must be a Button. Any other type under id gaipai throws ClassCastException in bind.
     */
    @NonNull
    public final Button gaipai;

    @NonNull
    public final TextView hangban;

    /**
     * Bound as LinearLayout, like call and all.
     */
    @NonNull
    public final LinearLayout orderOper;

    @NonNull
    public final TextView to;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView useCar;

    /**
     * Private, and reachable only through bind. Argument order must match the constructor call at
     * the end of bind.
     */
    private ItemOrderMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
            @NonNull LinearLayout call, @NonNull TextView date, @NonNull TextView dis,
            @NonNull TextView driver, @NonNull TextView from, @NonNull Button gaipai,
            @NonNull TextView hangban, @NonNull LinearLayout orderOper, @NonNull TextView to,
            @NonNull TextView total, @NonNull TextView type, @NonNull TextView useCar) {
        this.rootView = rootView;
        this.all = all;
        this.call = call;
        this.date = date;
        this.dis = dis;
        this.driver = driver;
        this.from = from;
        this.gaipai = gaipai;
        this.hangban = hangban;
        this.orderOper = orderOper;
        this.to = to;
        this.total = total;
        this.type = type;
        this.useCar = useCar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate {@code R.layout.item_order_my} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static ItemOrderMyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link ItemOrderMyBinding binding} object is inflated from
     * {@code R.layout.item_order_my}.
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
    public static ItemOrderMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // False is always passed. Parent is used only for layout params, and attaching happens via
        // addView below.
        final View root = inflater.inflate(R.layout.item_order_my, parent, false);
        // attachToRoot true requires a non-null parent, or addView throws NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return ItemOrderMyBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link ItemOrderMyBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL or a required view is missing
     */
    @NonNull
    public static ItemOrderMyBinding bind(@NonNull View rootView) {
        // The root layout itself is the "all" view
        LinearLayout all = (LinearLayout)rootView;
        // all is cast before any lookup. So here, unlike the other bindings, a non-LinearLayout
        // root throws ClassCastException before any missing-id error.
        LinearLayout call = rootView.findViewById(R.id.call);
        if (call == null) {
            throw missingId(rootView, R.id.call);
        }
        TextView date = rootView.findViewById(R.id.date);
        if (date == null) {
            throw missingId(rootView, R.id.date);
        }
        TextView dis = rootView.findViewById(R.id.dis);
        if (dis == null) {
            throw missingId(rootView, R.id.dis);
        }
        TextView driver = rootView.findViewById(R.id.driver);
        if (driver == null) {
            throw missingId(rootView, R.id.driver);
        }
        TextView from = rootView.findViewById(R.id.from);
        if (from == null) {
            throw missingId(rootView, R.id.from);
        }
        // The lookups run in alphabetical order. The first missing id throws, and later ones are
        // not checked.
        Button gaipai = rootView.findViewById(R.id.gaipai);
        if (gaipai == null) {
            throw missingId(rootView, R.id.gaipai);
        }
        TextView hangban = rootView.findViewById(R.id.hangban);
        if (hangban == null) {
            throw missingId(rootView, R.id.hangban);
        }
        LinearLayout orderOper = rootView.findViewById(R.id.order_oper);
        if (orderOper == null) {
            throw missingId(rootView, R.id.order_oper);
        }
        TextView to = rootView.findViewById(R.id.to);
        if (to == null) {
            throw missingId(rootView, R.id.to);
        }
        TextView total = rootView.findViewById(R.id.total);
        if (total == null) {
            throw missingId(rootView, R.id.total);
        }
        TextView type = rootView.findViewById(R.id.type);
        if (type == null) {
            throw missingId(rootView, R.id.type);
        }
        TextView useCar = rootView.findViewById(R.id.use_car);
        if (useCar == null) {
            throw missingId(rootView, R.id.use_car);
        }
        // Casts the root a second time, so rootView and all end up holding the same object.
        return new ItemOrderMyBinding((LinearLayout)rootView, all, call, date, dis, driver, from,
                gaipai, hangban, orderOper, to, total, type, useCar);
    }

    /**
     * Returned rather than thrown, so "throw missingId(...)" ends the branch. The message includes
     * the full resource name.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
