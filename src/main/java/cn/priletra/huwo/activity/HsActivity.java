/*
 * Lists the current user's Hs entries in a RecyclerView and lets the user open an entry's image or
 * move to the add screen. initDatum sets up the list with an empty adapter. onResume fetches the
 * list every time the screen comes back to the foreground, so entries submitted from HsAddActivity
 * show up on return. Each response replaces all adapter data and shows or hides the empty-state
 * view. Tapping a row passes that entry's image value as the extra id to ImgActivity.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.adapter.HsAdapter;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Hs;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.listeners.HttpObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HsActivity extends BaseTitleActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.none)
    View none;

    /**
     * Created in initDatum; initListeners and the onResume callback both dereference it and assume
     * it is already set.
     */
    private HsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hs);
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        rv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMainActivity());
        rv.setLayoutManager(linearLayoutManager);
        adapter = new HsAdapter(R.layout.item_hs);
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Api.getInstance().getHs(getUserID()).subscribe(new HttpObserver<ListlResponse<Hs>>() {
            @Override
            public void onSucceeded(ListlResponse<Hs> response) {
                super.onSucceeded(response);
                adapter.replaceData(response.getData());
                // An empty list shows the placeholder and any data hides it again, so a
                // placeholder from an earlier empty load does not stay visible over new rows.
                if (response.getData().size() == 0) {
                    none.setVisibility(View.VISIBLE);
                } else {
                    none.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.add)
    public void add() {
        startActivity(HsAddActivity.class);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter being filled only through replaceData with the
                // fetched Hs list.
                Hs item = (Hs) adapter.getItem(position);
                startActivityExtraId(ImgActivity.class, item.getImg());
            }
        });
    }

}
