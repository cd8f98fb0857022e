/*
 * Hosts a web page in a WebView for the URL, title and optional JSON string map passed as intent
 * extras, and exposes an "AndroidInterface" bridge to the page's JavaScript. onCreate reads the
 * extras into fields before commonLayoutInit builds the view, because that method uses them to set
 * the title and load the page. Through the bridge the page can open further pages in new instances
 * of this activity, close this one, or read a JSON object with the device uid and package name.
 */
package com.jalvovio.zgdunjia_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.databinding.ActivityWebViewNavBinding;
import com.jalvovio.zgdunjia_app.model.sys.UserKeyVo;
import com.jalvovio.zgdunjia_app.utils.AppUtil;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.UiUtil;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;

import java.lang.reflect.Type;
import java.util.Map;

public class WebViewNavActivity extends AppCompatActivity {
    private String TAG = WebViewNavActivity.class.getName();

    private ActivityWebViewNavBinding binding;
    private Context mContext;
    private IProgressLoader mIProgressLoader;//加载菊花控件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UiUtil.initFontScale(this);
        super.onCreate(savedInstanceState);

        mContext = this;

        // Extras are read before commonLayoutInit, which uses webUrl, webTitle and paramMap; each
        // value goes through getNotBank before the blank checks.
        webUrl = StringUtils.getNotBank(this.getIntent().getStringExtra("webUrl"));
        webTitle = StringUtils.getNotBank(this.getIntent().getStringExtra("webTitle"));
        String postParamsJson = StringUtils.getNotBank(this.getIntent().getStringExtra("paramsData"));
        // paramsData is a JSON object of string pairs, e.g. {"a":"1","b":"2"} becomes a map a→1,
        // b→2; with no such extra paramMap stays null and loadMyUrl receives null.
        if(StringUtils.isNotBlank(postParamsJson)){
            // One Gson is created lazily and kept in a static field, so every instance of this
            // activity shares it.
            if(gsonInstance==null){
                gsonInstance = new Gson();
            }
            Type type = new TypeToken<Map<String,String>>(){}.getType();
            paramMap = gsonInstance.fromJson(postParamsJson, type);
        }

        commonLayoutInit();
        RxBus.get().register(this);
    }

    private static Gson gsonInstance;
    private Map<String,String> paramMap = null;

    /**************通用参数******************/
    private String webUrl = "";
    private String webTitle = "";

    /**************通用布局初始化******************/
    private void commonLayoutInit() {
        binding = ActivityWebViewNavBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        //返回
        binding.topbarNavWebView.setBackOnClickListener(v -> finish());
        binding.topbarNavWebView.loginBtShow(false);
        //标题
        if(StringUtils.isNotBlank(webTitle)){
            binding.topbarNavWebView.setTitle(webTitle);
        }
        //绑定js接口
        binding.webview.addJsInterface(new WebAppInterface(this),"AndroidInterface");
        //文件选择
        binding.webview.setOnFileChooserListener((intent, requestCode) -> {
            startActivityForResult(intent, requestCode);
        });
        // Only a non-blank URL is loaded, with paramMap passed along; a blank one shows a toast
        // and leaves the WebView without a page.
        if(StringUtils.isNotBlank(webUrl)) {
            binding.webview.loadMyUrl(webUrl,paramMap);

            binding.webview.setOnUrlLoadCompletedListener(url -> {
                //关闭加载菊花
                if(mIProgressLoader!=null){
                    mIProgressLoader.dismissLoading();
                }
            });
        }else{
            MyToastUtils.show(mContext, "加载失败，请稍后重试！");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // binding is null before commonLayoutInit and after onDestroy, so the lifecycle forwards
        // check it first.
        if(binding!=null&&binding.webview!=null){
            binding.webview.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(binding!=null&&binding.webview!=null){
            binding.webview.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        //销毁webview，防止内存泄露
        if(binding!=null&&binding.webview!=null) {
            binding.webview.safeDestroy();
        }
        binding = null;
        mIProgressLoader = null;
        super.onDestroy();
    }

    /**
     * mwContext is the activity passed in commonLayoutInit, so the instanceof checks below pass
     * for it and the log branch runs only for some other context.
     */
    public class WebAppInterface {
        Context mwContext;

        /** Instantiate the interface and set the context */
        WebAppInterface(Context mContext) {
            this.mwContext = mContext;
        }

        @JavascriptInterface // must add , JS中能调用才需要
        public void openArticleInfoWebView(final String articleId) {
            if(mwContext instanceof WebViewNavActivity) {
                // Every "{}" in the stored URL template is replaced by the id, e.g. ".../info/{}"
                // with id "42" gives ".../info/42". Only webUrl goes into the intent, so the new
                // page gets no title and a null parameter map; CLEAR_TOP closes activities above
                // an existing WebViewNavActivity in the task.
                String url = SettingSPUtils.getInstance().getWebUrl("web-yixue-article-info-url").replace("{}", articleId);
                Intent intent = new Intent(mContext, WebViewNavActivity.class);
                intent.putExtra("webUrl", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else{
                Logger.e("WebAppInterface", "Context is not an instance of Activity");
            }
        }

        @JavascriptInterface // must add , JS中能调用才需要
        public void openForumTopicInfoWebView(final String forumTopicId) {
            if(mwContext instanceof WebViewNavActivity) {
                // Same steps as openArticleInfoWebView, with the forum topic URL template.
                String url = SettingSPUtils.getInstance().getWebUrl("web-jiaoliu-forumTopic-info-url").replace("{}", forumTopicId);
                Intent intent = new Intent(mContext, WebViewNavActivity.class);
                intent.putExtra("webUrl", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else{
                Logger.e("WebAppInterface", "Context is not an instance of Activity");
            }
        }

        @JavascriptInterface // must add , JS中能调用才需要
        public void openWebView(final String url2) {
            // The path is appended to the stored web host with no separator added, so host "H" and
            // path "/p" give "H/p"; the caller must supply any slash.
            String url = SettingSPUtils.getInstance().getWebHost()+url2;
            if(mwContext instanceof WebViewNavActivity) {
                Intent intent = new Intent(mContext, WebViewNavActivity.class);
                intent.putExtra("webUrl", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else{
                Logger.e("WebAppInterface", "Context is not an instance of Activity");
            }
        }

        @JavascriptInterface // must add , JS中能调用才需要
        public boolean goBack() {
            // Returns true once finish has been called; false only when the context is not this
            // activity.
            if(mwContext instanceof WebViewNavActivity) {
                WebViewNavActivity activity = (WebViewNavActivity) mwContext;
                activity.finish();
                return true;
            }else{
                Logger.e("WebAppInterface", "Context is not an instance of Activity");
            }
            return false;
        }

        @JavascriptInterface // must add , JS中能调用才需要
        public String getAppUserSecurity() {
            // fastjson serialises a UserKeyVo holding the device uid and the app's package name,
            // both read through the outer activity's mContext.
            UserKeyVo userKeyVo = new UserKeyVo();
            userKeyVo.setUid(DevideUtil.getUId(mContext));
            userKeyVo.setAppId(AppUtil.getPackageName(mContext));
            return JSON.toJSONString(userKeyVo);
        }
    }
}
