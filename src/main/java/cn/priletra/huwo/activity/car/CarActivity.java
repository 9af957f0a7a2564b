/*
 * Lists the user's car and opens CarAddActivity either to edit a tapped car or to add one. The
 * list is fetched on every onResume, and each response fills both carList and the adapter, so
 * adapter positions index carList. Adding is allowed only while carList is null or empty.
 */
package cn.priletra.huwo.activity.car;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.BaseTitleActivity;
import cn.priletra.huwo.adapter.CarAdapter;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Car;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CarActivity extends BaseTitleActivity {
    @BindView(R.id.add)
    Button carAdd;
    /**
     * Stays null until the first getCar response arrives.
     */
    private List<Car> carList;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CarAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Adapter changes do not alter the RecyclerView's size, so it skips re-measuring itself on
        // replaceData.
        rv.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getMainActivity());
        rv.setLayoutManager(manager);
        adapter = new CarAdapter(R.layout.item_car);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initDatum() {
        super.initDatum();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initDatum refreshes the list each time the user returns from
        // CarAddActivity.
        getCar();
    }

    private void getCar() {
        Api.getInstance().getCar(getUserID()).subscribe(new HttpObserver<ListlResponse<Car>>() {
            @Override
            public void onSucceeded(ListlResponse<Car> data) {
                super.onSucceeded(data);
                carList = data.getData();
                adapter.replaceData(data.getData());
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped car's id along; CarAddActivity treats any non-empty id other
                // than its marker value as a car to load and update.
                startActivityExtraId(CarAddActivity.class, carList.get(position).getId());
            }
        });
    }

    @OnClick(R.id.add)
    public void addCar() {
        // Example: with one car loaded, size is 1 and only a toast shows; before any response
        // carList is null, so the add screen opens and this one finishes.
        if (carList != null && carList.size() > 0){
            ToastUtil.successShortToast("仅允许添加一辆车，请点击上方车型进行变更！");
        }else {
            startActivityAndFinishThis(CarAddActivity.class);
        }
    }
}
