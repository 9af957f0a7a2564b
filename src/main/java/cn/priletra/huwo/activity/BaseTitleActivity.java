package cn.priletra.huwo.activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.priletra.huwo.R;

/**
 * A screen under the included tool bar: the toolbar is the action bar, shows the activity's label
 * (or what setTitle sets) and its back arrow closes the screen.
 */
public class BaseTitleActivity extends BaseCommonActivity {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @Override
    protected void initViews() {
        super.initViews();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
