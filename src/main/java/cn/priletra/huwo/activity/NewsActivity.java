/*
 * Lists news items in a vertical list. setContentView binds rv and, through initDatum, sets up the
 * adapter and sends one request whose result replaces the adapter's data.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.priletra.huwo.R;
import cn.priletra.huwo.adapter.NewsAdapter;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.News;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.listeners.HttpObserver;

/**
 * Shows the news once on creation.
 */
public class NewsActivity extends BaseTitleActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    private NewsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDatum runs inside this call, after rv is bound.
        setContentView(R.layout.activity_news);
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMainActivity());
        rv.setLayoutManager(layoutManager);
        // The adapter is attached empty; rows appear only when the request succeeds, and a failure
        // leaves the list empty.
        adapter = new NewsAdapter(R.layout.item_news);
        rv.setAdapter(adapter);
        Api.getInstance().getNews().subscribe(new HttpObserver<ListlResponse<News>>() {
            @Override
            public void onSucceeded(ListlResponse<News> data) {
                super.onSucceeded(data);
                adapter.replaceData(data.getData());
            }
        });
    }
}
