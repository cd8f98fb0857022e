/*
 * Hosts a full-screen MyWebView that loads the page stored under the "web-eightchar-url" key and
 * exposes a JavaScript bridge named AndroidInterface. When the page calls getToNewWebViewActivity
 * with a parameter string, the bridge opens WebViewActivity on a second stored address and passes
 * the string through as "paramsData".
 */
package com.jalvovio.zgdunjia_app.widget.homeFrame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;

import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.WebViewActivity;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.SystemUtils;
import com.jalvovio.zgdunjia_app.utils.WebAppUrlEnum;
import com.jalvovio.zgdunjia_app.widget.common.MyWebView;

import okhttp3.OkHttpClient;

public class SzbzContentFrame extends LinearLayout {
    private String TAG = SzbzContentFrame.class.getName();
    private Context mContext;
    private View rootView;
    private MyWebView webview;
    private String webUrl = "";
    private OkHttpClient httpClient = new OkHttpClient();
    private static final int FILECHOOSER_RESULTCODE = 1;
    private ValueCallback<Uri[]> uploadMessage;

    public SzbzContentFrame(Context context) {
        super(context);
        mContext = context;
        commonLayoutInit();
    }

    private void commonLayoutInit() {
        //获取内容布局对象
        rootView = LayoutInflater.from(mContext).inflate(R.layout.szbz_content_frame, this);
        // 引用WebView控件
        webview = (MyWebView) rootView.findViewById(R.id.webview);
        // 设置WebView的布局高度为屏幕的高度
        ViewGroup.LayoutParams layoutParams = webview.getLayoutParams();
        // The WebView is stretched to the full screen height so the page fills the tab regardless
        // of the layout's own height.
        layoutParams.height = SystemUtils.getScreenHeight(mContext);
        webview.setLayoutParams(layoutParams);

        webUrl = SettingSPUtils.getInstance().getWebUrl("web-eightchar-url");

        // 添加JavaScript接口
        webview.addJsInterface(new WebAppInterface(mContext), "AndroidInterface");

        // 加载页面
        webview.loadMyUrl(webUrl);
    }


    public class WebAppInterface {
        Context mwContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            mwContext = c;
        }

        /**
         * Page JavaScript calls this on a WebView background thread, not the UI thread. It
         * overwrites the outer webUrl field with the address stored for WB_EIGHTCHAR_PKE, then
         * starts WebViewActivity with that address and the raw parameter string.
         */
        @JavascriptInterface
        public void getToNewWebViewActivity(String paramsString) {
            Logger.i("%s 从web界面传入的params String ： %s", TAG, paramsString);

            //获取WEB地址
            webUrl = SettingSPUtils.getInstance().getWebUrl(WebAppUrlEnum.WB_EIGHTCHAR_PKE.getValue());

            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("webUrl", webUrl);
            intent.putExtra("paramsData", paramsString);
            mContext.startActivity(intent);
        }
    }



}
