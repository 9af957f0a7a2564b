/*
 * Lists the user's messages in a RecyclerView, loading them once in initDatum. The reply replaces
 * the adapter's data, and the "none" placeholder view is shown only when the list is empty. No
 * refresh is wired, so the list reflects the state at the time the screen opened.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.priletra.huwo.R;
import cn.priletra.huwo.adapter.NewsAdapter;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.News;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.listeners.HttpObserver;

public class MsgActivity extends BaseTitleActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.none)
    View none;
    private NewsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        rv.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getMainActivity());
        rv.setLayoutManager(layoutManager);
        // NewsAdapter gets the row layout to inflate for each message.
        adapter = new NewsAdapter(R.layout.item_msg);
        rv.setAdapter(adapter);
        getMsg();
    }

    private void getMsg() {
        Api.getInstance().getMsg(getUserID()).subscribe(new HttpObserver<ListlResponse<News>>() {
            @Override
            public void onSucceeded(ListlResponse<News> data) {
                super.onSucceeded(data);
                adapter.replaceData(data.getData());
                // An empty reply still replaces the data, which leaves the list blank, and then
                // shows the placeholder; any entries hide it again.
                if(data.getData().size()==0){
                    none.setVisibility(View.VISIBLE);
                }else{
                    none.setVisibility(View.GONE);
                }
            }
        });
    }
}
