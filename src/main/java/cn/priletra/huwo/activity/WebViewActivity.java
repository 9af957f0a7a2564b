/*
 * Shows a web page in a WebView with a title; start packs the title and URL into the Intent.
 * initViews sets up the WebView's options, and initDatum reads both extras back, sets the title
 * and loads the URL.
 */
package cn.priletra.huwo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import cn.priletra.huwo.R;

/**
 * 浏览网页页面
 */
public class WebViewActivity extends BaseTitleActivity {

    @BindView(R.id.wv)
    WebView wv;

    /**
     * 启动网页
     *
     * @param target 发起页面
     * @param title 页面标题
     * @param url 页面地址
     */
    public static void start(Activity target, String title, String url) {
        // The extra keys "TITLE" and "URL" must match the names read in initDatum.
        Intent intent = new Intent(target, WebViewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL", url);
        target.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
    }

    @Override
    protected void initViews() {
        super.initViews();
        WebSettings webSettings = wv.getSettings();
        // 设置是否允许访问文件数据
        webSettings.setAllowFileAccess(true);
        // 设置WebView是否支持多窗口
        webSettings.setSupportMultipleWindows(true);
        // 设置是否支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置是否不从网络加载图片资源
        webSettings.setBlockNetworkImage(false);
        // 设置是否允许有关文件方案的javascript可以访问来自任何源的内容。
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 设置是否允许文件方案的JavaScript可以访问其他文件方案中的内容
        webSettings.setAllowFileAccessFromFileURLs(false);
        // DOM storage lets pages use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        // Mixed content mode exists only from API 21. NEVER_ALLOW stops an https page from loading
        // http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    protected void initDatum() {
        super.initDatum();
        // Each value is read with extraString under the same key that start used.
        String title = extraString("TITLE");
        String url = extraString("URL");
        setTitle(title);
        wv.loadUrl(url);
    }
}
