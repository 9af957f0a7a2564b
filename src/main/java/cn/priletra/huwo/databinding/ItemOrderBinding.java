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
 * A view binding for the {@code item_order} view layout file.
 *
 * @see LayoutInflater
 * @see ViewGroup
 */
public final class ItemOrderBinding implements ViewBinding {
    /**
     * Root of item_order. bind casts it to LinearLayout, and getRoot hands back the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound as LinearLayout. If the view with id call is of any other type, bind throws
     * ClassCastException.
     */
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

    @NonNull
    public final TextView hangban;

    /**
     * Also a LinearLayout. The same type rule applies as for call.
     */
    @NonNull
    public final LinearLayout orderOper;

    /**
     * Must be a Button in the layout. A TextView or other type under this id fails the assignment
     * in bind.
     */
    @NonNull
    public final Button qiang;

    @NonNull
    public final TextView to;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView useCar;

    /**
     * Private, and every argument comes from bind after its null check. The parameter order must
     * match the call at the end of bind.
     */
    private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout call,
            @NonNull TextView date, @NonNull TextView dis, @NonNull TextView driver,
            @NonNull TextView from, @NonNull TextView hangban, @NonNull LinearLayout orderOper,
            @NonNull Button qiang, @NonNull TextView to, @NonNull TextView total,
            @NonNull TextView type, @NonNull TextView useCar) {
        this.rootView = rootView;
        this.call = call;
        this.date = date;
        this.dis = dis;
        this.driver = driver;
        this.from = from;
        this.hangban = hangban;
        this.orderOper = orderOper;
        this.qiang = qiang;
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
     * Inflate {@code R.layout.item_order} without a parent and bind it.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the layout
     *
     * @return The binding of the newly inflated view hierarchy
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: no container layout params, and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
     * corresponding {@link ItemOrderBinding binding} object is inflated from
     * {@code R.layout.item_order}.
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
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater is never asked to attach. Parent only builds the layout params, and addView
        // below does the attaching.
        final View root = inflater.inflate(R.layout.item_order, parent, false);
        // With attachToRoot true, a null parent makes addView throw NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return ItemOrderBinding.bind(root);
    }

    /**
     * Bind an existing view hierarchy to the given binding class.
     *
     * @param rootView The root view of the hierarchy to bind
     *
     * @return The resulting {@link ItemOrderBinding view binding} object
     *
     * @throws NullPointerException if rootView was NULL or a required view is missing
     */
    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // Twelve lookups run in alphabetical field order. The first missing id throws, so later
        // missing ids stay unreported until it is fixed.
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
        TextView hangban = rootView.findViewById(R.id.hangban);
        if (hangban == null) {
            throw missingId(rootView, R.id.hangban);
        }
        LinearLayout orderOper = rootView.findViewById(R.id.order_oper);
        if (orderOper == null) {
            throw missingId(rootView, R.id.order_oper);
        }
        Button qiang = rootView.findViewById(R.id.qiang);
        if (qiang == null) {
            throw missingId(rootView, R.id.qiang);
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
        // The root is cast only after all twelve views are found. The argument order follows the
        // constructor, not the layout.
        return new ItemOrderBinding((LinearLayout)rootView, call, date, dis, driver, from, hangban,
                orderOper, qiang, to, total, type, useCar);
    }

    /**
     * Builds the exception for the caller to throw. For example, "Missing required view with ID:
     * cn.priletra.huwo:id/use_car".
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
