/*
 * Binds CarAddActivity's views by id once its layout is in place, and undoes every binding in
 * unbind. Each of the four clickable views is looked up once, cast to its field type where it has
 * a field, and kept so its listener can be removed later. unbind may run at most once per binding,
 * since a second call throws.
 */
package cn.priletra.huwo.activity.car;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.BaseTitleActivity_ViewBinding;

/**
 * Binds CarAddActivity's fields and sends clicks on carType, zheng, wang and sub to selCarType,
 * zhengImg, wangImg and onSub.
 */
public class CarAddActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * The listeners capture the constructor's target parameter, not this field; unbind nulls this
     * field and also detaches them.
     */
    private CarAddActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View carTypeView;
    private View zhengView;
    private View wangView;
    private View subView;

    public CarAddActivity_ViewBinding(CarAddActivity activity) {
        // The decor view is the window's root, so any id in the activity's layout is found from
        // it.
        this(activity, activity.getWindow().getDecorView());
    }

    public CarAddActivity_ViewBinding(CarAddActivity target, View view) {
        super(target, view);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, naming the field in the message.
        target.carBrand = Utils.findRequiredViewAsType(view, R.id.et_car_brand, "field 'carBrand'", AutoCompleteTextView.class);
        target.carInfo = Utils.findRequiredViewAsType(view, R.id.et_car_brand2, "field 'carInfo'", AutoCompleteTextView.class);
        target.carNo = Utils.findRequiredViewAsType(view, R.id.et_car_no, "field 'carNo'", EditText.class);
        target.carColor = Utils.findRequiredViewAsType(view, R.id.et_car_color, "field 'carColor'", EditText.class);
        // One lookup serves both the field and the click; castView checks that the view is an
        // EditText.
        View carTypeClick = Utils.findRequiredView(view, R.id.carType, "field 'carType' and method 'selCarType'");
        target.carType = Utils.castView(carTypeClick, R.id.carType, "field 'carType'", EditText.class);
        this.carTypeView = carTypeClick;
        // Debounced, so a quick double tap opens the type dialog once.
        this.carTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selCarType();
            }
        });
        View zhengClick = Utils.findRequiredView(view,R.id.zheng,"field 'zheng' and method 'zhengImg'");
        target.zheng = Utils.castView(zhengClick,R.id.zheng,"field 'zheng'", ImageView.class);
        this.zhengView = zhengClick;
        this.zhengView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhengImg();
            }
        });
        View wangClick = Utils.findRequiredView(view, R.id.wang, "field 'wang' and method 'wangImg'");
        target.wang = Utils.castView(wangClick, R.id.wang, "field 'wang'", ImageView.class);
        this.wangView = wangClick;
        this.wangView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wangImg();
            }
        });

        // sub has no field in the activity, so only its view is kept, for unbind.
        View subClick = Utils.findRequiredView(view, R.id.sub, "method 'onSub'");
        this.subView = subClick;
        subClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSub();
            }
        });
    }

    @Override
    public void unbind() {
        CarAddActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target before anything else makes any later unbind throw rather than act on
            // stale fields.
            this.target = null;
            target.carBrand = null;
            target.carInfo = null;
            target.carNo = null;
            target.carColor = null;
            target.carType = null;
            target.zheng = null;
            target.wang = null;
            // Listeners are removed before the view references are dropped; super.unbind runs last
            // for the base class's bindings.
            this.carTypeView.setOnClickListener(null);
            this.carTypeView = null;
            this.zhengView.setOnClickListener(null);
            this.zhengView = null;
            this.wangView.setOnClickListener(null);
            this.wangView = null;
            this.subView.setOnClickListener(null);
            this.subView = null;
            super.unbind();
        }
    }
}
