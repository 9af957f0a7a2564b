/*
 * Shows the user's orders in a pull-to-refresh list, filtered by one of three tabs. Clicking a tab
 * stores a status filter in state and calls getOrder. getOrder is also called on resume and on
 * pull-to-refresh; it empties the list, requests orders for the filter, then fills the list and
 * shows or hides the empty view. isRequestInProcess is set while a request runs and is checked by
 * onLoadMore. getOrder uses the adapters built in initDatum.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.priletra.huwo.R;
import cn.priletra.huwo.adapter.OrderMyAdapter;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Order;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.view.PagerSlidingTabStrip;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class OrderActivity extends BaseTitleActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tab)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.rv)
    LRecyclerView rv;
    @BindView(R.id.none)
    View none;

    private OrderMyAdapter adapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    protected boolean isRequestInProcess = false;

    /**
     * Status filter sent with each request. It starts as the first tab's value, so the first load
     * matches the tab shown at first.
     */
    private String state = "12";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tabs.setLayoutWeight(1);
        tabs.setSmoothScroll(true);
        tabs.setTabs(new String[]{"待服务", "待完成", "已完成"});
        tabs.setOnTabClickListener(new PagerSlidingTabStrip.onTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Maps the clicked tab's index to a filter string. An index with no case keeps the
                // previous filter, and the list is still reloaded.
                switch (position) {
                    case 0:
                        state = "12";
                        break;
                    case 1:
                        state = "21,22";
                        break;
                    case 2:
                        state = "23,24";
                        break;
                    case 3:
                        state = "31";
                        break;
                }
                getOrder();
            }
        });
        tabs.setAutoHideBadge(true);
        // Adds a badge to the first tab, then hides all badges, so the screen opens with none
        // shown.
        tabs.addBadge(0);
        tabs.hideAllBadge();
        tabs.hideBadge(0);
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        // The list adapter gets the user ID and this activity. The wrapping LRecyclerViewAdapter
        // is the one given to the view and told of changes.
        adapter = new OrderMyAdapter(getUserID(), this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv.setAdapter(lRecyclerViewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMainActivity());
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the list again each time the activity returns to the foreground.
        getOrder();
    }

    private void getOrder() {
        isRequestInProcess = true;
        // Empties the list before the request, so rows for the old filter aren't shown while the
        // new ones load.
        adapter.setDataList(new ArrayList<>());
        lRecyclerViewAdapter.notifyDataSetChanged();
        // Keeps the filter in use when the request is sent, to compare with state when the answer
        // arrives.
        final String forState = state;
        Api.getInstance().getOrder(getUserID(), state).subscribe(new HttpObserver<ListlResponse<Order>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                // The flag is cleared in onComplete, not in onSucceeded.
                isRequestInProcess = false;
            }

            @Override
            public void onSucceeded(ListlResponse<Order> response) {
                super.onSucceeded(response);
                // The answer for a tab left since is dropped; the request of the tab shown follows.
                if (!forState.equals(state)) {
                    return;
                }
                adapter.setDataList(response.getData());
                // Ends the refresh indicator, passing 20 as the page size.
                rv.refreshComplete(20);
                lRecyclerViewAdapter.notifyDataSetChanged();
                // An empty response shows the none view in place of the list.
                if (response.getData().size() == 0) {
                    none.setVisibility(View.VISIBLE);
                } else {
                    none.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requests the current filter again and replaces the list with the result. Unlike getOrder, it
     * doesn't empty the list first or drop answers for a filter changed since.
     */
    private void loadMore() {
        isRequestInProcess = true;
        Api.getInstance().getOrder(getUserID(), state).subscribe(new HttpObserver<ListlResponse<Order>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                isRequestInProcess = false;
            }

            @Override
            public void onSucceeded(ListlResponse<Order> response) {
                super.onSucceeded(response);
                adapter.setDataList(response.getData());
                rv.refreshComplete(20);
                lRecyclerViewAdapter.notifyDataSetChanged();
                if (response.getData().size() == 0) {
                    none.setVisibility(View.VISIBLE);
                } else {
                    none.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        rv.setOnLoadMoreListener(this);
        rv.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMore() {
        // While a request runs, load-more is ignored. Otherwise the list is marked as having no
        // more pages, and nothing further is fetched.
        if (isRequestInProcess) {
            return;
        }
        rv.setNoMore(true);
    }

    @Override
    public void onRefresh() {
        // The list is emptied here, and getOrder empties it again before its request.
        adapter.clear();
        lRecyclerViewAdapter.notifyDataSetChanged();
        getOrder();
    }
}
