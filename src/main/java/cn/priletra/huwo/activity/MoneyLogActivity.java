/*
 * Shows the user's balance above a paged list of money-log entries in an LRecyclerView that
 * supports pull-to-refresh and load-more. fetchData loads page 1 and replaces the list, loadMore
 * appends the page after pageMeta, and onRefresh clears the list and calls fetchData again. The
 * two loaders share pageMeta and the isRequestInProcess flag. The balance comes from a separate
 * user-info request made once in initDatum.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.cash.CashAddActivity;
import cn.priletra.huwo.adapter.MoneyLogAdapter;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.MoneyLog;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.domain.response.Meta;
import cn.priletra.huwo.listeners.HttpObserver;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;

public class MoneyLogActivity extends BaseTitleActivity implements OnLoadMoreListener, OnRefreshListener {

    private MoneyLogAdapter adapter;
    @BindView(R.id.rv)
    LRecyclerView rv;
    @BindView(R.id.balance)
    TextView balance;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Stays null until the first page arrives. Each successful load replaces it with a new object;
     * loadMore compares by identity to notice that a refresh came in between.
     */
    private Meta pageMeta;
    /**
     * Set before each list request and cleared in onComplete, which also follows a failure. Only
     * onLoadMore checks it.
     */
    protected boolean isRequestInProcess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_log);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initDatum() {
        // The plain adapter is wrapped in LRecyclerViewAdapter, and the wrapper is what the view
        // gets, so data changes are announced through the wrapper.
        super.initDatum();
        adapter = new MoneyLogAdapter();
        lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv.setAdapter(lRecyclerViewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        fetchData();
        getUserInfo();
    }

    @OnClick(R.id.cash)
    public void toCash() {
        startActivity(CashAddActivity.class);
    }

    private void getUserInfo() {
        Api.getInstance().getUserInfo(getUserID()).subscribe(new HttpObserver<DetailResponse<User>>() {
            @Override
            public void onSucceeded(DetailResponse<User> data) {
                super.onSucceeded(data);
                // The balance is turned into text by concatenation, so a numeric value is not
                // passed as a resource id.
                balance.setText(data.getData().getBalance() + "");
            }
        });
    }

    private void fetchData() {
        isRequestInProcess = true;
        HashMap<String, String> params = new HashMap<>();
        // The user id goes to the server under the key "token".
        params.put("token", getUserID());
        params.put("page", "1");
        Api.getInstance().getMoneyLog(params).subscribe(new HttpObserver<ListlResponse<MoneyLog>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                isRequestInProcess = false;
            }

            @Override
            public void onSucceeded(ListlResponse<MoneyLog> data) {
                super.onSucceeded(data);
                pageMeta = data.getMeta();
                // setDataList replaces the entries, so a refresh never stacks pages on top of old
                // data.
                adapter.setDataList(data.getData());
                rv.refreshComplete(20);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadMore() {
        isRequestInProcess = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getUserID());
        // Meta.nextPage gets the meta of the last page that loaded, which is still null if no page
        // has arrived yet.
        params.put("page", String.valueOf(Meta.nextPage(pageMeta)));
        final Meta fromMeta = pageMeta;
        Api.getInstance().getMoneyLog(params).subscribe(new HttpObserver<ListlResponse<MoneyLog>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                isRequestInProcess = false;
            }

            @Override
            public void onSucceeded(ListlResponse<MoneyLog> data) {
                super.onSucceeded(data);
                // A refresh answered since this request started has replaced the list.
                if (pageMeta != fromMeta) {
                    return;
                }
                pageMeta = data.getMeta();
                // addAll appends the page, whereas fetchData replaces the whole list.
                adapter.addAll(data.getData());
                rv.refreshComplete(20);
                lRecyclerViewAdapter.notifyDataSetChanged();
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
        if (isRequestInProcess) return;
        // With current_page 3 of total_pages 3, the list is marked as having no more pages and
        // nothing is requested. With 2 of 3, the next page is loaded and the no-more flag is
        // cleared.
        if (pageMeta != null && pageMeta.getCurrent_page() >= pageMeta.getTotal_pages()) {
            rv.setNoMore(true);
        } else {
            loadMore();
            rv.setNoMore(false);
        }
    }

    /**
     * Clears the list right away, so it stays empty until page 1 arrives. It does not check
     * isRequestInProcess, so a refresh can overlap a load-more; the identity check in loadMore
     * handles that.
     */
    @Override
    public void onRefresh() {
        adapter.clear();
        lRecyclerViewAdapter.notifyDataSetChanged();
        fetchData();
    }
}
