/*
 * Wires CarActivity's Butterknife fields and its add-button click, and undoes all of it in unbind.
 * The one-argument constructor binds against the activity's decor view, so both ids must be in the
 * inflated layout or the required-view lookups throw.
 */
package cn.priletra.huwo.activity.car;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.BaseTitleActivity_ViewBinding;

public class CarActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private CarActivity target;
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View addCarView;


    public CarActivity_ViewBinding(CarActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CarActivity_ViewBinding(CarActivity target, View view) {
        super(target, view);
        this.target = target;
        View addCarClick = Utils.findRequiredView(view, R.id.add, "field 'carAdd' and method 'addCar'");
        target.carAdd = Utils.castView(addCarClick, R.id.add, "field 'carAdd'", Button.class);
        this.addCarView = addCarClick;
        // The debouncing listener ignores further taps until it re-enables itself, so a quick
        // double tap calls addCar once.
        this.addCarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCar();
            }
        });
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the teardown.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.carAdd = null;
            target.rv = null;
            this.addCarView.setOnClickListener(null);
            this.addCarView = null;
            super.unbind();
        }
    }
}
