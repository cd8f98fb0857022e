/*
 * Shows a configured web page in a WebView that fills the screen height minus the top menu and
 * bottom bar. JavaScript is enabled, and a WebAppInterface is exposed to page script as
 * AndroidInterface. The WebViewClient takes over every navigation and loads it itself. Before each
 * load it attaches the bridge when the target's scheme, host and port match the configured home
 * URL, and detaches it otherwise. Page script can use the bridge to open WebViewActivity on an
 * article URL built from a template, or on any URL it passes. HTTPS certificate errors cancel the
 * load.
 */
package com.jalvovio.zgdunjia_app.widget.yixue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.necer.utils.CalendarUtil;
import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.WebViewActivity;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

public class YixueMingShiTangContent extends LinearLayout {
    /**
     * Prefixed to every log line from this view.
     */
    private static final String TAG = "YixueMingShiTangContent";
    private Context mContext;

    private WebView webview;

    public YixueMingShiTangContent(Context context) {
        super(context);
        this.mContext = context;

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View viewLayout = layoutInflater.inflate(R.layout.yixue_mingshitang_content, this);
        this.webview = (WebView) viewLayout.findViewById(R.id.webview);

        int dbHeight = Constant.TOP_FIRSt_MENU_HEIGHT + Constant.BOTTOM_BAR_HEIGHT; // 底部bar和一级菜单高都要减掉
        // For example, if the two constants sum to 100dp at density 3 (300px) on a 2000px-tall
        // screen, the WebView gets 1700px.
        int pxHeight = (int)(CalendarUtil.getScreenHeight(mContext) - CalendarUtil.dp2px(mContext, dbHeight));

        // LayoutParams here resolves to LinearLayout.LayoutParams, because this class extends
        // LinearLayout.
        this.webview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, pxHeight));

        initWebView();
    }

    /**
     * Registers the bridge and clients before the first loadUrl, so the home page already sees
     * AndroidInterface when its scripts run.
     */
    private void initWebView() {
        //配置webview
        WebSettings webSettings = this.webview.getSettings();
        // 启用javascript
        webSettings.setJavaScriptEnabled(true);
        // 添加webview与javascript的桥接口，第二个参数用户调用的命名和桥接口保持一致
        this.webview.addJavascriptInterface(new WebAppInterface(mContext), "AndroidInterface");
        //设置是否支持缩放按钮
        webSettings.setBuiltInZoomControls(true);
        //设置是否显示缩放按钮
        webSettings.setDisplayZoomControls(false);

        //设置网页自适应屏幕大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放
        webSettings.setSupportZoom(true);

        this.webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Logs the start of every page load, including redirects and loads triggered from
                // shouldOverrideUrlLoading.
                Logger.i("%s 易学-易师-加载 URL onPageStarted ： %s", TAG, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.i("%s 易学-易师-加载 URL onPageFinished ： %s", TAG, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Called for failed resource loads, not only for the main page, so one page can
                // raise several toasts.
                Logger.e("%s 页面加载错误：%s ，%s。", TAG, request.getUrl(), error.getDescription());
                Toast.makeText(mContext, "页面加载错误: " + error.getDescription(), Toast.LENGTH_SHORT).show();
            }

            // 处理https请求的证书错误
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时不继续加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                boolean result = false;
                if (request!=null && request.getUrl()!=null) {
                    String url = request.getUrl().toString();
                    // The bridge is attached or detached before loadUrl, so the target page starts
                    // with the matching exposure.
                    if (isHomeOrigin(request.getUrl())) {
                        view.addJavascriptInterface(new WebAppInterface(mContext), "AndroidInterface");
                    } else {
                        view.removeJavascriptInterface("AndroidInterface");
                    }
                    // Loads the target in this same WebView, so links never leave it through this
                    // path.
                    view.loadUrl(url);
                    result = true;

                    Logger.i("%s 易学-易师-加载 URL shouldOverrideUrlLoading ： %s", TAG, url);
                }
                return result;
            }
        });

        // 设置setWebChromeClient对象
        this.webview.setWebChromeClient(new WebChromeClient());

        // The same preference key is read again by isHomeOrigin, so changing the key here requires
        // changing it there too.
        String webUrl = SettingSPUtils.getInstance().getWebUrl("web-yixue-mingshi-url");
        Logger.i("%s 易学-易师-加载 URL ： %s", TAG, webUrl);

        if (StringUtils.isNotBlank(webUrl)) {
            this.webview.loadUrl(webUrl);
        } else {
            // Shown when the configured URL is blank; nothing is loaded in that case.
            Toast.makeText(mContext, "加载页面失败："+ webUrl, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the home URL again on every call. It returns false when the uri is null or the home
     * URL is blank.
     */
    private boolean isHomeOrigin(Uri uri) {
        String homeUrl = SettingSPUtils.getInstance().getWebUrl("web-yixue-mingshi-url");
        if (uri == null || !StringUtils.isNotBlank(homeUrl)) {
            return false;
        }
        Uri home = Uri.parse(homeUrl);
        // Host and scheme are compared ignoring case, but the port must match exactly, and the
        // path is not checked. Uri.getPort returns -1 when no port is written, so a URL with
        // ":443" does not match one without a port.
        return home.getHost() != null && home.getHost().equalsIgnoreCase(uri.getHost())
                && home.getScheme() != null && home.getScheme().equalsIgnoreCase(uri.getScheme())
                && home.getPort() == uri.getPort();
    }


    public class WebAppInterface {
        Context mwContext;

        WebAppInterface(Context c) {
            mwContext = c;
        }

        /**
         * 调用本地的 webview 显示文章的 URL
         * @param id    文章的ID
         */
        @JavascriptInterface
        public void openArticleInfoWebView(String id) {
            String webUrlAll = SettingSPUtils.getInstance().getWebUrl("web-yixue-article-info-url");
            // Every "{}" in the template is replaced by the id. For example, a template ending
            // "/info/{}" with id "42" becomes "/info/42".
            String webUrl = webUrlAll.replace("{}", id);

            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("webUrl", webUrl);
            mContext.startActivity(intent);
        }

        /**
         * 调用本地的 webview 显示 URL
         * @param webUrl    要显示的URL
         */
        @JavascriptInterface
        public void openWebView(String webUrl) {
            // Opens WebViewActivity on exactly the string the page passes, without changing it.
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("webUrl", webUrl);
            mContext.startActivity(intent);
        }
    }
}
