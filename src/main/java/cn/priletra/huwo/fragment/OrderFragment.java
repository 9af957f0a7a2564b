/*
 * Shows the orders a driver may still take as one unpaged list. onResume and pull-to-refresh both
 * call getOrder, which empties the list and loads it whole. isRequestInProcess is set while a load
 * runs; onLoadMore skips the library's load-more call during that time and otherwise marks the
 * list as complete.
 */
package cn.priletra.huwo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.BaseCommonActivity;
import cn.priletra.huwo.adapter.OrderAdapter;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Order;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.listeners.HttpObserver;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * 抢单大厅: the orders the driver can still grab, reloaded on every return to the tab.
 */
public class OrderFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rv)
    LRecyclerView rv;

    private Unbinder unbinder;
    private OrderAdapter adapter;
    /**
     * True from the start of getOrder until its onComplete, which HttpObserver also calls after a
     * failure.
     */
    protected boolean isRequestInProcess = false;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Built here rather than in a field initializer because getUserID needs the attached
        // activity.
        adapter = new OrderAdapter(getUserID(), getActivity());
        // LRecyclerView takes its own adapter wrapped around the real adapter.
        rv.setAdapter(new LRecyclerViewAdapter(adapter));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        rv.setOnLoadMoreListener(this);
        rv.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getOrder();
    }

    private String getUserID() {
        return ((BaseCommonActivity) getActivity()).getUserID();
    }

    private void getOrder() {
        isRequestInProcess = true;
        // Cleared before the request, so the list is empty while it loads and stays empty if the
        // request fails.
        adapter.clear();
        Api.getInstance().getOrderCan(getUserID()).subscribe(new HttpObserver<ListlResponse<Order>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                isRequestInProcess = false;
            }

            @Override
            public void onSucceeded(ListlResponse<Order> response) {
                super.onSucceeded(response);
                // The view may be gone if the answer comes after onDestroyView.
                if (rv == null) {
                    return;
                }
                adapter.setDataList(response.getData());
                rv.refreshComplete(20);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // No paging: the whole list comes in one answer.
        if (isRequestInProcess) {
            return;
        }
        // Marks the list as ended, since nothing lies past the one page.
        rv.setNoMore(true);
    }

    @Override
    public void onRefresh() {
        getOrder();
    }

    /**
     * Unbinding nulls rv, which the reply handler checks before touching the list.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
