/*
 * Links a MyActivity to its views. The constructor first lets the base binding set the toolbar,
 * then fills five text fields and attaches a click listener to eight views, each listener calling
 * one method on the activity. Each clickable view is kept in a field so unbind can remove its
 * listener. unbind clears the activity's fields, the listeners and these references, and only then
 * lets the base class clear the toolbar.
 */
package cn.priletra.huwo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.priletra.huwo.R;

/**
 * Binds MyActivity's text fields and routes the clicks of its links to its methods. The ids are
 * those MyActivity's annotations name.
 */
public class MyActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Separate from the base class's own target, so each level checks and clears its own
     * reference.
     */
    private MyActivity target;

    /**
     * Held only so unbind can detach the listener; the seven view fields below follow the same
     * pattern.
     */
    private View balanceView;

    private View bzjView;

    private View orderView;

    private View infoView;

    private View accountView;

    private View kfView;

    private View setView;

    private View newsView;

    @UiThread
    public MyActivity_ViewBinding(MyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyActivity_ViewBinding(final MyActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field from its description string
        // when the id is missing from source.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        // balance is both a field and a click target, so the view is fetched once, cast for the
        // field and also given the listener.
        view = Utils.findRequiredView(source, R.id.balance, "field 'balance' and method 'toBalance'");
        target.balance = Utils.castView(view, R.id.balance, "field 'balance'", TextView.class);
        balanceView = view;
        // The debouncing listener drops repeat taps that arrive before the first tap's posted
        // reset, so a quick double tap calls toBalance once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBalance();
            }
        });
        view = Utils.findRequiredView(source, R.id.bzj, "field 'bzj' and method 'toBzj'");
        target.bzj = Utils.castView(view, R.id.bzj, "field 'bzj'", TextView.class);
        bzjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toBzj();
            }
        });
        // The views from here on are click targets only; the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.order, "method 'toOrder'");
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.info, "method 'toInfo'");
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.account, "method 'toAccount'");
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.kf, "method 'toKf'");
        kfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toKf();
            }
        });
        view = Utils.findRequiredView(source, R.id.set, "method 'toSet'");
        setView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSet();
            }
        });
        // The news view calls toNew, whose name differs from the id.
        view = Utils.findRequiredView(source, R.id.news, "method 'toNew'");
        newsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toNew();
            }
        });
    }

    @Override
    public void unbind() {
        MyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.phone = null;
        target.state = null;
        target.balance = null;
        target.bzj = null;

        // Removing each listener drops the anonymous class's reference to the activity.
        balanceView.setOnClickListener(null);
        balanceView = null;
        bzjView.setOnClickListener(null);
        bzjView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        kfView.setOnClickListener(null);
        kfView = null;
        setView.setOnClickListener(null);
        setView = null;
        newsView.setOnClickListener(null);
        newsView = null;

        // The base class clears the toolbar last, reversing the order of construction.
        super.unbind();
    }
}
