/*
 * Loads a Config from the server, shows its wx and tel values, and keeps it for the copy and call
 * buttons. Both buttons depend on that response. Before it arrives config is null, so copying does
 * nothing and calling shows the no-phone message.
 */
package cn.priletra.huwo.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.priletra.huwo.R;
import cn.priletra.huwo.api.Api;
import cn.priletra.huwo.domain.Config;
import cn.priletra.huwo.domain.response.DetailResponse;
import cn.priletra.huwo.listeners.HttpObserver;
import cn.priletra.huwo.util.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class ShenSuActivity extends BaseTitleActivity {
    /**
     * Null until getConfig succeeds; copyWx and call check it before use.
     */
    private Config config;

    @BindView(R.id.wx)
    TextView wx;
    @BindView(R.id.tel)
    TextView tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_su);
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        Api.getInstance().getConfig().subscribe(
                new HttpObserver<DetailResponse<Config>>(){
                    @Override
                    public void onSucceeded(DetailResponse<Config> response) {
                        super.onSucceeded(response);
                        config=response.getData();
                        wx.setText(response.getData().getWx());
                        tel.setText(response.getData().getTel());
                    }
                }
        );
    }


    @OnClick(R.id.copy_wx)
    public void copyWx(){
        if (config != null) {
            toCopy(config.getWx());
        }
    }

    @OnClick(R.id.call)
    public void call(){
        // Needs both a loaded config and a non-empty tel; otherwise the no_phone toast is shown.
        if (config != null && StringUtils.isNotEmpty(config.getTel())) {
            if (ActivityCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // This branch only asks for CALL_PHONE with request code 1; no call is placed on
                // this tap.
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CALL_PHONE},1);
            }else {
                Intent intent=new Intent();
                // ACTION_CALL dials the tel: URI directly instead of opening the dialer, which is
                // why the CALL_PHONE permission is needed.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:"+config.getTel()));
                startActivity(intent);
            }
        }else {
            ToastUtil.errorShortToast(R.string.no_phone);
        }
    }
}
