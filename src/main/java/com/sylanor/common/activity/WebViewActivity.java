/*
 * Shows a URL in one of five modes chosen by the webview_type extra, which the static jump helpers
 * set: 0 is a general page with a JavaScript bridge named androidJs, 1 and 4 load media, 2 opens
 * an online office viewer and 3 downloads a text file. getData must run before initView and
 * execute, because both read titleStr, loadType and webViewUrl from it. The toolbar back button
 * and the hardware back key both step back through web history before finishing. An event bus
 * subscriber updates the title, and a custom chrome client swaps in full-screen video views.
 */
package com.sylanor.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import cn.forward.androids.utils.LogUtil;

import com.cg.baseproject.manager.WebViewManager;
import com.cg.baseproject.utils.StringUtils;
import com.sylanor.R;
import com.sylanor.base.BasePresenter;
import com.sylanor.base.ToolbarActivity;
import com.sylanor.common.model.AndroidtoJsInterface;
import com.sylanor.common.model.EventBusTag;
import com.sylanor.common.model.EventMessage;
import com.sylanor.network.FileTransMgr;
import com.sylanor.update.listener.DownloadListener;
import com.sylanor.utils.ToastUtils;

import java.io.File;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加载url activity
 */
public class WebViewActivity extends ToolbarActivity {
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Receives the full-screen video view that MyWebChromeClient adds, and is hidden again when
     * that view closes.
     */
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    private String titleStr;
    /**
     * Mode from webview_type: 0 general page, 1 and 4 media, 2 office viewer, 3 text file.
     */
    private int loadType = 0;

    /**
     * Sets no webview_type, so getData falls back to mode 0.
     */
    public static void jumpToWebView(Context context, String webViewUrl, String title) {
        Intent intent = new Intent();
        intent.putExtra("webview_url", webViewUrl);
        intent.putExtra("webview_title", title);
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }

    public static void jumpToWebViewLoadMedia(Context context, String webViewUrl, String title) {
        Intent intent = new Intent();
        intent.putExtra("webview_url", webViewUrl);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_type", 1);
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }

    public static void jumpToWebViewLoadOffice(Context context, String webViewUrl, String title) {
        Intent intent = new Intent();
        intent.putExtra("webview_url", webViewUrl);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_type", 2);
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }

    public static void jumpToWebViewLoadTxt(Context context, String webViewUrl, String title) {
        Intent intent = new Intent();
        intent.putExtra("webview_url", webViewUrl);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_type", 3);
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Mode 4 loads like mode 1, but initView also hides the scroll view and the video container.
     */
    public static void jumpToWebViewLoadKF(Context context, String webViewUrl, String title) {
        Intent intent = new Intent();
        intent.putExtra("webview_url", webViewUrl);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_type", 4);
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created only on the mode-0 path in execute; it stays null in the other modes.
     */
    private WebViewManager webViewMgr;
    private String webViewUrl;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        // A missing title extra leaves titleStr null, so it is turned into an empty string here.
        setTitleString(StringUtils.nullToEmpty(titleStr));

        setMenuSrc(R.mipmap.icon_refresh);
        // Same history-first behaviour as onKeyDown: go back a page if possible, otherwise close
        // the screen.
        setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        if (loadType == 4) {
            scrollView.setVisibility(View.GONE);
            flVideoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The refresh icon (setMenuSrc) reloads the page.
     */
    @Override
    public void onIvMenuClick() {
        // The null check covers a menu click that arrives after unbind has cleared the field.
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    protected void execute() {
        if (loadType == 1) {
            loadMedia();
        } else if (loadType == 2) {
            loadOffice();
        } else if (loadType == 3) {
            loadTxt();
        } else if (loadType == 4) {
            loadMedia();
        } else {
            // Mode 0 enables JavaScript through the manager, including opening windows on its own,
            // and exposes AndroidtoJsInterface to page scripts as androidJs.
            webViewMgr = new WebViewManager(webView);
            webViewMgr.enableJavaScript();
            webViewMgr.enableJavaScriptOpenWindowsAutomatically();
            webView.addJavascriptInterface(new AndroidtoJsInterface(), "androidJs");

            // Cookies are removed and synced and the cache is cleared before loading, so the page
            // starts without stored session data.
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
            webView.clearCache(true);


            webView.loadUrl(webViewUrl);
        }
    }

    /**
     * 文本文件
     */
    private void loadTxt() {
        showLoading();
        // A file name from the current time in milliseconds keeps each download separate in the
        // external cache directory.
        String path = getExternalCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".txt";
        FileTransMgr.downloadFile(webViewUrl, path, new DownloadListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinish(String savePath) {
                dismissLoading();
                tvContent.setText(savePath);
            }

            @Override
            public void onFailed(String message) {
                dismissLoading();
                ToastUtils.showShort("文件解析失败");
            }
        });
    }

    /**
     * 加载office 在线预览
     */
    private void loadOffice() {
        webView.setWebViewClient(new WebViewClient() {
            //低于 Android 8.0 时连接在本webView中打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the link is loaded into this same WebView and handled by returning
                // true; from API 26 on, returning false lets the WebView load it itself.
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;

                }
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        // The document address is passed as the viewer's src parameter, so that online service
        // must be able to fetch the document.
        webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + webViewUrl);
    }

    /**
     * 加载图片 音频 视频
     */
    private void loadMedia() {
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();

        CookieSyncManager.getInstance().sync();

        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowFileAccess(true);
        //支持缩放
        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.addJavascriptInterface(new AndroidtoJsInterface(), "androidJs");
        // Reflection calls setAllowUniversalAccessFromFileURLs(false) on API 16 and above; any
        // failure is printed and loading continues.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Method m = webView.getSettings().getClass().getMethod(
                        "setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(webView.getSettings(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        // The chrome client handles full-screen video requests by swapping the WebView for
        // flVideoContainer.
        webView.setWebChromeClient(new MyWebChromeClient());
        //5.0以上开启混合模式加载（Android5.0以后不允许加载http和https混合内容）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some http content load inside https pages on API 21 and
            // above.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.loadUrl(webViewUrl);
    }

    @Override
    protected boolean getData(Intent intent) {
        webViewUrl = intent.getStringExtra("webview_url");
        titleStr = intent.getStringExtra("webview_title");
        loadType = intent.getIntExtra("webview_type", 0);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage messageEvent) {
        if (messageEvent.code == EventBusTag.WEBVIEW_SET_TITLE) {
            try {
                // The cast sits inside the try, so a non-String payload is logged rather than
                // crashing the handler.
                setTitleString(StringUtils.nullToEmpty((String) messageEvent.data));
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape goes full screen and portrait restores the status bar. The framework calls
        // this only when the activity declares that it handles orientation changes itself.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroys the WebView before the base class tears down the activity.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking for a repeat count of 0 means a held back key steps back one page, not several;
        // returning true consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    private void fullScreen() {
    }

    /**
     * onShowCustomView hides the WebView and hosts the supplied view in flVideoContainer, keeping
     * the callback in mCallback; onHideCustomView undoes this.
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onHideCustomView() {
            fullScreen();
            webView.setVisibility(View.VISIBLE);
            flVideoContainer.setVisibility(View.GONE);
            // Emptying the container means the next full-screen view is its only child.
            flVideoContainer.removeAllViews();
            super.onHideCustomView();
        }

        CustomViewCallback mCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            fullScreen();
            webView.setVisibility(View.GONE);
            flVideoContainer.setVisibility(View.VISIBLE);
            flVideoContainer.addView(view);
            mCallback = callback;
            super.onShowCustomView(view, callback);
        }
    }
}
