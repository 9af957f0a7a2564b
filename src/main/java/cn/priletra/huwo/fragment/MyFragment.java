/*
 * Shows a driver's home tab. On every resume and on each pull-down it sends three independent
 * requests: one for today's figures, one for the orders in states 21 and 22, and one for the
 * account, whose is_lock goes to MainActivity. Views come from ButterKnife in onCreateView and are
 * cleared in onDestroyView. The figure and refresh callbacks check for null because replies can
 * arrive after the view is gone.
 */
package cn.priletra.huwo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.BaseCommonActivity;
import cn.priletra.huwo.activity.HsActivity;
import cn.priletra.huwo.activity.MainActivity;
import cn.priletra.huwo.activity.MoneyLogActivity;
import cn.priletra.huwo.activity.OrderActivity;
import cn.priletra.huwo.adapter.OrderMyQucikAdapter;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Order;
import cn.priletra.huwo.domain.OrderToDay;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.listeners.HttpObserver;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 首页: today's figures, the driver's active orders and links; pull to refresh reloads them.
 */
public class MyFragment extends Fragment {
    /**
     * Filled by the binder and set back to null by unbind; the reply handler uses that null to
     * tell the view is gone.
     */
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The layout's root, so it is taken from the inflated view rather than looked up.
     */
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;
    private OrderMyQucikAdapter adapter;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        refreshLayout = (SmartRefreshLayout) view;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                getData();
            }
        });
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created once per view; getData replaces its whole content and never appends.
        adapter = new OrderMyQucikAdapter(R.layout.item_order_my, getActivity());
        rv.setAdapter(adapter);
        return view;
    }

    /**
     * Reloads on every resume, so returning from an order or money screen shows fresh figures.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Assumes the host activity extends BaseCommonActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private String getUserID() {
        return ((BaseCommonActivity) getActivity()).getUserID();
    }

    private void getData() {
        // Only this request ends the pull-down spinner. HttpObserver also calls onComplete after a
        // failure, so the spinner stops whether or not the figures arrived.
        Api.getInstance().getOrderToDay(getUserID()).subscribe(new HttpObserver<DetailResponse<OrderToDay>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSucceeded(DetailResponse<OrderToDay> response) {
                super.onSucceeded(response);
                // num is null once onDestroyView has unbound the fields, so a late reply is
                // dropped instead of crashing.
                if (num == null) {
                    return;
                }
                OrderToDay toDay = response.getData();
                num.setText(toDay.getNum());
                price.setText(toDay.getPrice());
                time.setText(toDay.getTime());
            }
        });
        // The active states, as OrderActivity's second tab.
        Api.getInstance().getOrder(getUserID(), "21,22").subscribe(new HttpObserver<ListlResponse<Order>>() {
            @Override
            public void onSucceeded(ListlResponse<Order> response) {
                super.onSucceeded(response);
                // Replaces the whole list with the reply, so orders that have left states 21 and
                // 22 drop out.
                adapter.replaceData(response.getData());
            }
        });
        Api.getInstance().getUserInfo(getUserID()).subscribe(new HttpObserver<DetailResponse<User>>() {
            @Override
            public void onSucceeded(DetailResponse<User> response) {
                super.onSucceeded(response);
                // Only MainActivity shows the lock state; under any other host the reply is
                // ignored.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setUserLock(response.getData().getIs_lock());
                }
            }
        });
    }

    @OnClick(R.id.hs)
    public void toHs() {
        startActivity(new Intent(getActivity(), HsActivity.class));
    }

    @OnClick(R.id._order)
    public void toOrder() {
        startActivity(new Intent(getActivity(), OrderActivity.class));
    }

    @OnClick(R.id._price)
    public void toPrice() {
        startActivity(new Intent(getActivity(), MoneyLogActivity.class));
    }

    @OnClick(R.id.toNew)
    public void toNew() {
        ((MainActivity) getActivity()).toMsg();
    }

    /**
     * Unbinding nulls the bound views, and refreshLayout is cleared by hand because the binder
     * does not own it. The null checks in getData depend on both.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        refreshLayout = null;
    }
}
