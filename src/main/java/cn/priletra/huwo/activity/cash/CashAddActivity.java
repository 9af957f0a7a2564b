/*
 * Lets the user request a cash withdrawal to an account and lists past withdrawals. initDatum
 * starts two independent requests: one loads the user, shows the available balance and prefills
 * the account field; the other fills the history list through CashAdapter. bt_sub checks the
 * amount against a 100 minimum and against the loaded available balance, requires an account, then
 * posts the withdrawal and closes the screen on success. The user field links the load and the
 * submit, so a submit made before the user arrives is rejected.
 */
package cn.priletra.huwo.activity.cash;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.BaseTitleActivity;
import cn.priletra.huwo.adapter.CashAdapter;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Cash;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.domain.response.ListlResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class CashAddActivity extends BaseTitleActivity {

    @BindView(R.id.num)
    EditText num;

    @BindView(R.id.account)
    EditText account;

    @BindView(R.id.balance)
    TextView balance;

    @BindView(R.id.rv)
    RecyclerView rv;


    private User user;
    /**
     * Created in initViews; the getCash response replaces its data, so it must exist before that
     * response arrives.
     */
    private CashAdapter cashAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_add);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Lets the list skip re-measuring itself when its items change.
        rv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMainActivity());
        rv.setLayoutManager(linearLayoutManager);
        cashAdapter = new CashAdapter(R.layout.item_cash);
        rv.setAdapter(cashAdapter);
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        Api.getInstance().getUserInfo(getUserID()).subscribe(new HttpObserver<DetailResponse<User>>() {
            @Override
            public void onSucceeded(DetailResponse<User> response) {
                super.onSucceeded(response);
                user = response.getData();
                // Available is balance minus cash_money. For example, a balance of 300 with a
                // cash_money of 50 shows 250 available; bt_sub checks against the same difference.
                balance.setText("可用余额" + (user.getBalance() - user.getCash_money()) + "元（最低提现金额100元）");
                // The account field is prefilled, but the user can still edit it before
                // submitting.
                account.setText(user.getAlipay_account());
            }
        });

        Api.getInstance().getCash(getUserID()).subscribe(new HttpObserver<ListlResponse<Cash>>() {
            @Override
            public void onSucceeded(ListlResponse<Cash> response) {
                super.onSucceeded(response);
                // Replaces the whole list with the server's records rather than appending to it.
                cashAdapter.replaceData(response.getData());
            }
        });
    }

    @OnClick(R.id.bt_sub)
    public void bt_sub() {
        String str_num = num.getText().toString().trim();
        String str_account = account.getText().toString().trim();
        // The empty check short-circuits before parsing. Amounts below 100 are rejected, and 100
        // itself passes.
        if (StringUtils.isEmpty(str_num) || Float.parseFloat(str_num) < 100) {
            ToastUtil.errorShortToast("提现金额不可低于100元");
            return;
        }
        // An amount equal to the available balance passes, e.g. available 250 allows 250 but not
        // 250.01. Until the balance has loaded, nothing is available.
        if (StringUtils.isEmpty(str_num) || user == null || Float.parseFloat(str_num) > (user.getBalance() - user.getCash_money())) {
            ToastUtil.errorShortToast("提现金额不可超过可用余额");
            return;
        }
        // The account was already trimmed, so isBlank here rejects an empty field or one that held
        // only whitespace.
        if (StringUtils.isBlank(str_account)) {
            ToastUtil.errorShortToast("请输入支付宝账户");
            return;
        }
        // The trimmed amount is parsed again as a float and sent with the account. Only a
        // successful response shows the success toast and calls finish to close the screen.
        Api.getInstance().addCash(getUserID(), Float.parseFloat(str_num), str_account).subscribe(new HttpObserver<BaseResponse>() {
            @Override
            public void onSucceeded(BaseResponse response) {
                super.onSucceeded(response);
                ToastUtil.successShortToast("提现成功");
                finish();
            }
        });
    }
}
