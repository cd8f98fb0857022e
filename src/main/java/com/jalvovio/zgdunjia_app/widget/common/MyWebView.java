/*
 * Wraps WebView with a fixed settings profile, in-view navigation, per-page style injection and a
 * file chooser that hands off to the host screen. Every constructor runs setupWebSettings and then
 * setupWebClients. For uploads, the chrome client stores the page's callback in uploadMessage and
 * asks OnFileChooserListener to start a picker with request code 1000. The host must then pass its
 * activity result to handleActivityResult, which delivers the chosen URIs and clears the callback.
 * loadMyUrl tags requests with requestFrom=android, and safeDestroy tears the view down.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.Map;

public class MyWebView extends WebView {
    private static final long MAX_RESPONSE_TIME = 10000; // 10秒超时
    private final Handler handler = new Handler();
    private boolean isTimeout = false;
    private Runnable timeoutRunnable;
    private final Context mContext;
    /**
     * Request code handed to the listener and matched in handleActivityResult; results with any
     * other code are ignored here.
     */
    private static final int FILECHOOSER_RESULTCODE = 1000;

    // 文件选择回调
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * uploadMessage above holds at most one pending page callback: handleActivityResult answers
     * and clears it, and a newer request answers it with null before replacing it.
     */
    private OnFileChooserListener fileChooserListener;
    private OnUrlLoadCompletedListener urlLoadCompletedListener;

    public MyWebView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        setupWebSettings();
        setupWebClients();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebSettings() {
        WebSettings settings = getSettings();

        // ==== 基础功能配置 ====
        settings.setJavaScriptEnabled(true);

        // ==== 缩放配置 ====
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // ==== 布局适配 ====
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, pages are laid out at their declared width and first
        // shown zoomed out to fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);

        // ==== 安全与性能 ====
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // ==== 文件访问 ====
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // In compatibility mode, some insecure subresources may load within secure pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // ==== 硬件加速 ====
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // ==== 优化配置 ====
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSaveFormData(true);

        // ==== 安全配置 ====
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Scripts in file URLs cannot reach other file URLs or other origins, even though file
        // access itself is allowed above.
        settings.setAllowFileAccessFromFileURLs(false);
    }

    // 加载 URL，并自动添加 requestFrom 参数
    public void loadMyUrl(String url) {
        // 自动添加 requestFrom 参数
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Example: page?id=5 becomes page?id=5&requestFrom=android. A url that already has
        // requestFrom gets a second one, because the parameter is appended rather than replaced.
        builder.appendQueryParameter("requestFrom", "android");
        super.loadUrl(builder.build().toString());
    }

    // 加载 URL，自动添加 requestFrom 参数并追加额外参数
    public void loadMyUrl(String url, Map<String, String> params) {
        // 自动添加 requestFrom 参数
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("requestFrom", "android");
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        super.loadUrl(builder.build().toString());
    }

    private void setupWebClients() {
        setWebViewClient(new MyWebViewClient());
        setWebChromeClient(new MyWebChromeClient());
    }

    // 文件选择回调接口，由外部启动文件选择器
    public interface OnFileChooserListener {
        void onFileChooserRequest(Intent intent, int requestCode);
    }

    // 加载完成回调接口
    public interface OnUrlLoadCompletedListener {
        void onUrlLoadCompleted(String url);
    }

    public void setOnUrlLoadCompletedListener(OnUrlLoadCompletedListener listener) {
        this.urlLoadCompletedListener = listener;
    }

    public void setOnFileChooserListener(OnFileChooserListener listener) {
        this.fileChooserListener = listener;
    }

    // 添加JS接口方法
    public void addJsInterface(Object object, String name) {
        addJavascriptInterface(object, name);
    }

    /**
     * 页面加载回调：通知加载完成并注入自适应样式
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 通知URL加载完成
            if (urlLoadCompletedListener != null) {
                // The listener runs before the style and viewport scripts are injected.
                urlLoadCompletedListener.onUrlLoadCompleted(url);
            }
            // Runs after every finished page, so each page gets its own style tag and viewport
            // meta added to its head.
            injectResponsiveCSS(view);
            injectViewportMeta(view);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            showError("加载错误: " + error.getDescription());
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Every link is reloaded in this same view and true is returned, so no navigation goes
            // to another app; these loads do not get the requestFrom parameter.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        private void injectResponsiveCSS(WebView view) {
            view.loadUrl("javascript:(function() {" +
                    "var style=document.createElement('style');" +
                    "style.type='text/css';" +
                    "style.innerHTML='img { max-width: 100%; height: auto; }';" +
                    "document.head.appendChild(style);" +
                    "})()");
        }

        private void injectViewportMeta(WebView view) {
            view.loadUrl("javascript:(function() {" +
                    "var meta=document.createElement('meta');" +
                    "meta.name='viewport';" +
                    "meta.content='width=device-width, initial-scale=1.0, maximum-scale=3.0, user-scalable=yes';" +
                    "document.head.appendChild(meta);" +
                    "})()");
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        // Android 5.0+
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            handleFileChooser(filePathCallback, fileChooserParams.createIntent());
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // The openFileChooser forms build a plain ACTION_GET_CONTENT intent and ignore the
            // accept type and capture arguments.
            handleFileChooser(uploadMsg, new Intent(Intent.ACTION_GET_CONTENT));
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            handleFileChooser(uploadMsg, new Intent(Intent.ACTION_GET_CONTENT));
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            handleFileChooser(uploadMsg, new Intent(Intent.ACTION_GET_CONTENT));
        }

        // 保存回调，并通过 fileChooserListener 通知外部启动文件选择器
        private void handleFileChooser(ValueCallback<?> callback, Intent intent) {
            if (uploadMessage != null) {
                // An earlier pending request is answered with null, so the page stops waiting on
                // it before the new callback takes its place.
                uploadMessage.onReceiveValue(null);
            }

            uploadMessage = (ValueCallback<Uri[]>) callback;
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");

            // Without a listener nothing starts a picker, and the callback stays pending until a
            // later request or result replaces it.
            if (fileChooserListener != null) {
                fileChooserListener.onFileChooserRequest(intent, FILECHOOSER_RESULTCODE);
            }
        }
    }

    // 由 Activity 的 onActivityResult 调用，将文件选择结果返回给网页
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILECHOOSER_RESULTCODE && uploadMessage != null) {
            // parseResult yields null when the user cancels, and the page receives that null as
            // its answer.
            Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            uploadMessage.onReceiveValue(results);
            // Cleared so that the next chooser request does not answer this callback a second
            // time.
            uploadMessage = null;
        }
    }

    public void safeDestroy() {
        // Clients are detached first so that no page callbacks reach this view during teardown.
        // Only the interface named AndroidInterface is removed, and destroy comes last; the view
        // must not be used after it.
        setWebViewClient(null);
        setWebChromeClient(null);
        removeJavascriptInterface("AndroidInterface");
        clearHistory();
        clearCache(true);
        destroy();
    }

    private void showError(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
