/*
 * Hosts two tabs, an order fragment and a "my" fragment, in a ViewPager tied to a TabLayout, and
 * opens on the second tab. During initViews it also asks the server for a version number and shows
 * a draggable floating view that reopens this activity when tapped, asking for overlay permission
 * first when it is missing. The field is_lock holds the lock flag as "0" or "1" and drives two
 * status labels. setUserLock sets it from outside; toClose sends the flipped value to the server
 * and rewrites the labels once the server accepts. Header buttons open screens, or the login
 * screen when no one is logged in.
 */
package cn.priletra.huwo.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.User;
import cn.priletra.huwo.domain.response.BaseResponse;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.fragment.MyFragment;
import cn.priletra.huwo.fragment.OrderFragment;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ToastUtil;

import com.google.android.material.tabs.TabLayout;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;

import org.apache.commons.lang3.StringUtils;

public class MainActivity extends BaseCommonActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.tab_viewpager)
    ViewPager viewPager;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.state2)
    TextView state2;
    /**
     * Any value other than "1" shows the listening labels. toClose sends the opposite of this
     * value, so it must match the server's state for a tap to toggle it; only setUserLock and a
     * successful toClose change it.
     */
    String is_lock = "0";


    /**
     * Paired with mFragmentArrays by index, so title i labels fragment i; the adapter takes its
     * page count from the fragment array, so both arrays must grow together.
     */
    private String[] mTabTitles = new String[2];
    private Fragment[] mFragmentArrays = new Fragment[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Index 0 must stay the order fragment's title and index 1 the "my" fragment's, to match
        // the fragment array below.
        mTabTitles[0] = "抢单大厅";
        mTabTitles[1] = "首页";
        tabLayout.setTabMode(TabLayout.MODE_FIXED);//设置table的模式
        // The fragments are created once here, and the adapter hands back these same instances
        // rather than building new ones.
        mFragmentArrays[0] = OrderFragment.newInstance();
        mFragmentArrays[1] = MyFragment.newInstance();
        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter has to
        // be set on the pager before this call.
        tabLayout.setupWithViewPager(viewPager);
        // Starts on index 1, the MyFragment page, rather than on the first tab.
        viewPager.setCurrentItem(1);
        checkAppUpdate();
        setHomeTool();
    }


    /**
     * Builds the whole float configuration before deciding whether to show it. builder.show runs
     * only when overlay permission is already granted or the user grants it in the request; if it
     * is denied, no float appears and nothing is retried.
     */
    private void setHomeTool() {
        EasyFloat.Builder builder = EasyFloat.with(MainActivity.this)
                .setLayout(R.layout.float_app, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        // 这里去监听点击事件。。。。
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A tap on the floating view starts this same activity again
                                // through the base class helper.
                                startActivity(MainActivity.class);
                            }
                        });
                    }
                })
                .setShowPattern(ShowPattern.ALL_TIME)
                .setTag("testFloat")
                .setDragEnable(true)
                .hasEditText(false)
                .setGravity(Gravity.RIGHT, 0, 0)
                .setMatchParent(false, false)
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void createdResult(boolean b, String s, View view) {

                    }

                    @Override
                    public void show(View view) {

                    }

                    @Override
                    public void hide(View view) {

                    }

                    @Override
                    public void dismiss() {

                    }

                    @Override
                    public void touchEvent(View view, MotionEvent motionEvent) {

                    }

                    @Override
                    public void drag(View view, MotionEvent motionEvent) {

                    }

                    @Override
                    public void dragEnd(View view) {

                    }
                });
        if (!PermissionUtils.checkPermission(this)) {
            PermissionUtils.requestPermission(this, new OnPermissionResult() {
                @Override
                public void permissionResult(boolean isOpen) {
                    if (isOpen) {
                        builder.show();
                    }
                }
            });
        } else {
            builder.show();
        }
    }

    /**
     * Reads the response's info field as an integer and calls appUpdate only when it is greater
     * than 8. For example, "9" leads to appUpdate(9), while "8" or "7" does nothing.
     */
    private void checkAppUpdate() {
        Api.getInstance().getAppVersion().subscribe(new HttpObserver<DetailResponse<BaseResponse>>() {
            @Override
            public void onSucceeded(DetailResponse<BaseResponse> data) {
                super.onSucceeded(data);
                int remote = Integer.parseInt(data.getData().getInfo());
                if (remote > 8) {
                    appUpdate(remote);
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initDatum() {
        super.initDatum();
    }


    /**
     * 接单还是收单
     *
     * @param isLock
     */
    public void setUserLock(String isLock) {
        is_lock = isLock;
        if (StringUtils.equals(isLock, "1")) {
            state.setText("休息中...");
            state2.setText("出车");
        } else {
            state.setText("听单中...");
            state2.setText("收车");
        }

    }

    @OnClick(R.id.my)
    public void toMy() {
        // Every header action uses the same gate: when logged out, the login screen opens and this
        // activity finishes, so the user does not come back to it with Back.
        if (sp.isLogin()) {
            startActivity(MyActivity.class);
        } else {
            startActivityAndFinishThis(LoginActivity.class);
        }

    }

    @OnClick(R.id.set)
    public void toSet() {
        if (sp.isLogin()) {
            // Logged-in users only see a toast here and no screen opens.
            ToastUtil.errorShortToast("功能开发中...");
        } else {
            startActivityAndFinishThis(LoginActivity.class);
        }

    }

    public void toMsg() {
        if (sp.isLogin()) {
            startActivity(MsgActivity.class);
        } else {
            startActivityAndFinishThis(LoginActivity.class);
        }

    }


    @OnClick(R.id.close)
    public void toClose() {
        if (sp.isLogin()) {
            User user = new User();
            user.setId(getUserID());
            user.setIs_lock(is_lock.equals("0") ? "1" : "0");
            Api.getInstance().updateInfo(user).subscribe(new HttpObserver<BaseResponse>() {
                @Override
                public void onSucceeded(BaseResponse data) {
                    super.onSucceeded(data);
                    // The labels follow the value this request sent, so quick taps cannot leave
                    // them opposite to the server.
                    if (user.getIs_lock().equals("1")) {
                        is_lock = "1";
                        state.setText("休息中...");
                        state2.setText("出车");
                    } else {
                        is_lock = "0";
                        state.setText("听单中...");
                        state2.setText("收车");
                    }
                }
            });
        }


    }


    /**
     * Serves the prebuilt fragments by position, so valid positions run from 0 to 1.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentArrays[position];
        }

        @Override
        public int getCount() {
            return mFragmentArrays.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles[position];
        }
    }

}
