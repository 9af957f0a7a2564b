/*
 * Profile screen that loads the logged-in user once in initDatum and fills the name, masked phone,
 * balance, deposit and verification labels. Each click handler opens another screen: orders,
 * real-name info, car account, deposit, support, settings, money log or news. The balance and bzj
 * labels both display data and act as buttons.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.car.CarActivity;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.StringUtil;

import org.apache.commons.lang3.StringUtils;

public class MyActivity extends BaseTitleActivity {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.bzj)
    TextView bzj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        // When no one is logged in, no request is made and the labels keep their layout text.
        if (sp.isLogin()) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getUserInfo() {
        Api.getInstance().getUserInfo(sp.getUserID()).subscribe(new HttpObserver<DetailResponse<User>>() {
            @Override
            public void onSucceeded(DetailResponse<User> data) {
                super.onSucceeded(data);
                User user = data.getData();
                phone.setText(StringUtil.showPhone(user.getPhone()));
                name.setText(user.getName());
                // The balance is concatenated into a String so it is set as text, not read as a
                // resource id.
                balance.setText(user.getBalance() + "");
                bzj.setText(user.getBzj());
                // The label changes only when is_ok is exactly "1"; StringUtils.equals also treats
                // a null is_ok as a mismatch, and in that case the layout's text stays.
                if (StringUtils.equals("1", user.getIs_ok())) {
                    state.setText(" 已认证");
                }
            }
        });
    }


    @OnClick(R.id.order)
    public void toOrder() {
        startActivity(OrderActivity.class);
    }


    @OnClick(R.id.info)
    public void toInfo() {
        startActivity(ShiMingActivity.class);
    }

    @OnClick(R.id.account)
    public void toAccount() {
        startActivity(CarActivity.class);
    }

    /**
     * Tapping the deposit amount opens the deposit screen.
     */
    @OnClick(R.id.bzj)
    public void toBzj() {
        startActivity(BaoZhengJinActivity.class);
    }

    @OnClick(R.id.kf)
    public void toKf() {
        startActivity(ShenSuActivity.class);
    }

    @OnClick(R.id.set)
    public void toSet() {
        startActivity(SetActivity.class);
    }

    /**
     * Tapping the balance opens the money log, which loads the balance again itself.
     */
    @OnClick(R.id.balance)
    public void toBalance() {
        startActivity(MoneyLogActivity.class);
    }

    @OnClick(R.id.news)
    public void toNew() {
        startActivity(NewsActivity.class);
    }

}
