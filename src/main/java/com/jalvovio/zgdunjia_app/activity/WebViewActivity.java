/*
 * Opens a URL from the launching Intent, with an optional JSON parameter map, in a custom WebView,
 * and gives the page a JavaScript bridge named AndroidInterface. Through the bridge the page can
 * open more WebViewActivity pages, close itself, return to the main tab through RxBus, start a
 * wxpay or alipay order and read the login user's id, uid, app id and authorization header.
 * Payment results come back as RxBus events. payCallBackPreviousWebPage turns a result into a
 * {status, msg} JSON and calls window.vueApp.payCallBack on the main looper, and
 * jsCallbackExecuted drops repeats until goAppPayOrder starts a new payment. File-chooser intents
 * go through startActivityForResult, and every result is handed back to the WebView.
 */
package com.jalvovio.zgdunjia_app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.model.HttpHeaders;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.ActivityWebViewBinding;
import com.jalvovio.zgdunjia_app.model.sys.UserKeyVo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.pay.ali.common.AliPayResultStatusEnum;
import com.jalvovio.zgdunjia_app.pay.ali.common.WxPayResultStatusEnum;
import com.jalvovio.zgdunjia_app.pay.ali.vo.AlipayResponeVo;
import com.jalvovio.zgdunjia_app.pay.service.AliPayService;
import com.jalvovio.zgdunjia_app.pay.service.WxPayService;
import com.jalvovio.zgdunjia_app.pay.vo.RequestOrderVo;
import com.jalvovio.zgdunjia_app.utils.AppUtil;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.UiUtil;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

    /**
     * 用于加载网页链接的activity
     *
     */
    public class WebViewActivity extends AppCompatActivity {

        private String TAG = WebViewActivity.class.getName();
        private static final int FILECHOOSER_REQUESTCODE = 1; // webView拍照选择按钮的请求code常量
        private Context mContext;
        private String webUrl = ""; // 加载webview的url路径
        private String webTitle = ""; // 加载webview的title
        /**
         * Stays null unless the paramsData extra is non-blank; passed to loadMyUrl together with
         * webUrl.
         */
        private Map<String, String> paramMap = null; // 加载webview的参数
        private String cameraPhotoPath=null; // 拍照后的照片路径

        private IProgressLoader mIProgressLoader;

        private ActivityWebViewBinding binding;
        /**
         * js通信接口
         */
        private WebAppInterface webAppInterface;
        /**
         * Static and created lazily on the first non-blank paramsData, then shared by every
         * instance.
         */
        private static Gson gsonInstance;
        /**
         * Static main-looper Handler, created lazily by payCallBackPreviousWebPage or
         * onUrlLoadCompleted; payCallBackPreviousWebPage posts its evaluateJavascript call through
         * it.
         */
        private static Handler mainHandler;

        /**
         * Set only after a result script has actually been evaluated. It blocks further
         * payCallBackPreviousWebPage events until goAppPayOrder sets it back to false for the next
         * order.
         */
        private boolean jsCallbackExecuted = false;  // 支付结果JS回调是否已执行
        private ValueCallback<Uri[]> filePathCallback; // 文件选择回调
        private ValueCallback<Uri[]> uploadMessage;    // 上传文件回调


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // 初始化字体缩放
            UiUtil.initFontScale(this);

            super.onCreate(savedInstanceState);
            mContext = this;

            Intent intent = getIntent();
            webUrl = StringUtils.getNotBank(intent.getStringExtra("webUrl"));
            webTitle = StringUtils.getNotBank(intent.getStringExtra("webTitle"));

            // Expected to be a flat JSON object of string values, e.g. {"a":"1"} becomes a map
            // with a → "1".
            String jsonParams = StringUtils.getNotBank(intent.getStringExtra("paramsData"));
            if (StringUtils.isNotBlank(jsonParams)) {
                if (gsonInstance == null) {
                    gsonInstance = new Gson();
                }
                // 定义一个TypeToken指定泛型对象集的类型，GSON也提供了TypeToken类似于JavaBean的Class作为参数进行解析
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                // 将json字符串解析成Map对象集
                paramMap = gsonInstance.fromJson(jsonParams, type);
            }

            // Must come after the extras are read, because commonLayoutInit loads webUrl with
            // paramMap.
            commonLayoutInit();

            // Registration lets the two @Subscribe methods below receive payment events until
            // onDestroy unregisters.
            RxBus.get().register(this);
        }

        private void commonLayoutInit() {
            // 使用 ViewBinding 启用视图绑定
            binding = ActivityWebViewBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            webAppInterface = new WebAppInterface(this);
            if (binding.webview != null) {
                // js通信接口
                binding.webview.addJsInterface(webAppInterface, "AndroidInterface");

                /**
                 * 处理webview网页弹窗 文件选择的回调程序
                 */
                binding.webview.setOnFileChooserListener((intent, requestCode) -> {
                    // The result returns through onActivityResult, which passes it to
                    // handleActivityResult with the same request code.
                    startActivityForResult(intent, requestCode);
                });

                if(StringUtils.isNotBlank(webUrl)){
                    // A blank URL loads nothing and only shows a toast.
                    binding.webview.loadMyUrl(webUrl, paramMap);
                }else {
                    MyToastUtils.show(mContext, "加载失败，请稍后重试！");
                }
            }
        }

        @Override
        protected void onPause() {
            super.onPause();
            // 在Activity的onPause()方法中调用webview的onPause()
            if (binding != null && binding.webview != null) {
                binding.webview.onPause();
            }
        }

        @Override
        protected void onResume() {
            super.onResume();
            // 在Activity的onResume()方法中调用webview的onResume()
            if (binding != null && binding.webview != null) {
                binding.webview.onResume();
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // 文件选择的结果交给webview的回调
            binding.webview.handleActivityResult(requestCode, resultCode, data);
        }

        @Override
        protected void onDestroy() {
            RxBus.get().unregister(this);
            if (binding != null && binding.webview != null) {
                // The fields are nulled after teardown, so later bridge calls that check mContext
                // and posted tasks that check binding do nothing.
                binding.webview.safeDestroy();
            }
            binding = null;
            mContext = null;
            mIProgressLoader = null;
            webAppInterface = null;
            filePathCallback=null;
            uploadMessage=null;
            super.onDestroy();
        }

        /**
         * 支付完成后的回调，把支付结果交给网页的 payCallBack 方法
         * @param data 支付结果参数，含支付渠道 paymentChannel
         */
        @Subscribe(tags = {
                @Tag("payCallBackPreviousWebPage")
        })
        public void payCallBackPreviousWebPage(HashMap<String, String> data) {
            // Drops duplicate result events once the page has been told about this payment.
            if(jsCallbackExecuted )return;
            if (data != null) {
                try {
                    Logger.i("paymentCallBack 支付完成后，RxBus接收： %s", JSON.toJSONString(data));
                    // 获取支付渠道 如 wxpay alipay
                    String paymentChannel = data.get("paymentChannel");
                    if (StringUtils.isNotBlank(paymentChannel)) {
                        if (binding != null && binding.webview != null) {
                            // 触发H5页面方法 payCallBack
                            JSONObject jsonObject = new JSONObject();
                            // Any non-blank channel other than "wxpay" is handled as Alipay.
                            if (paymentChannel.equals("wxpay")) {
                                // 微信支付
                                WxPayResultStatusEnum statusEnum = WxPayResultStatusEnum.find(data.get("status"));
                                if (statusEnum != null) {
                                    // Example: a WeChat status whose enum code is "0" gives
                                    // {"status":"1","msg":<description>}. An unknown status adds
                                    // no keys, so the page receives an empty object.
                                    jsonObject.put("status", statusEnum.getCode().equals("0") ? "1" : "0");
                                    jsonObject.put("msg", statusEnum.getDescription());
                                }

                            } else {
                                // alipay
                                AlipayResponeVo response = JSON.parseObject(JSON.toJSONString(data), AlipayResponeVo.class);
                                if (response != null) {
                                    AliPayResultStatusEnum statusEnum = AliPayResultStatusEnum.find(response.getResultStatus());
                                    if (statusEnum != null) {
                                        jsonObject.put("status", statusEnum.getCode().equals("9000") ? "1" : "0");
                                        jsonObject.put("msg", statusEnum.getDescription());
                                    }
                                }
                            }

                            // The JSON text is embedded as a single-quoted string argument, so the
                            // page gets a string to parse rather than an object.
                            String jsMethod = "window.vueApp.payCallBack('" + JSON.toJSONString(jsonObject) + "');";
                            Logger.i("paymentCallBack 触发页面JS方法： %s", jsMethod);

                            if(mainHandler==null){
                                mainHandler = new Handler(Looper.getMainLooper());
                            }
                            // The binding is checked again inside the task because the activity
                            // may be destroyed before it runs; the flag is set only when the
                            // script is actually evaluated.
                            mainHandler.post(() -> {
                                if (binding != null && binding.webview != null) {
                                    binding.webview.evaluateJavascript(jsMethod, null);
                                    jsCallbackExecuted = true;
                                }
                            });


                        }
                    }

                } catch (Exception e) {
                    Logger.e("paymentCallBack 触发页面JS方法异常： %s",e.getMessage());
                }
            }
        }
        /**
         * android完成交易订单的事件
         *      支付宝回调
         * @param data
         */
        @Subscribe(tags = {
                @Tag("onCompleteAliPayBizOrder")
        })
        public void onCompleteAliPayBizOrder(HashMap<String, String> data) {
            if (data != null && binding != null && binding.webview!=null) {
                String outBizType = data.get("outBizType");
                String paymentChannel = data.get("paymentChannel");
                AliPayService aliPayService = new AliPayService();
                // Completing the order is delegated to AliPayService, which gets the activity, the
                // event data and the WebView.
                aliPayService.onCompletePayBizOrder(this, data, binding.webview);
            }
        }


        /**
         * 接口类
         */
        public class WebAppInterface {
            /**
             * The activity itself, passed from commonLayoutInit; every bridge method checks it is
             * a WebViewActivity before acting.
             */
            Context mwContext;

            WebAppInterface(Context c) {
                mwContext = c;
            }

            /**
             * 跳转到指定的页面 用api接口
             *
             * @param apiUrl
             */
            @JavascriptInterface
            public void openWebView(String apiUrl) {
                // mContext is null after onDestroy, so navigation requests from a destroyed page
                // are dropped.
                if (mwContext instanceof WebViewActivity && mContext != null) {
                    // Plain concatenation, e.g. host "H" and apiUrl "/p" give "H/p".
                    String url = SettingSPUtils.getInstance().getWebHost() + apiUrl;
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("webUrl", url);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);//启动WebViewActivity
                } else {
                    Logger.e("WebAppInterface", "Context is not an instance of Activity");
                }
            }

            /**
             * 返回上一个页面
             */
            @JavascriptInterface
            public boolean goBack() {
                if (mwContext instanceof WebViewActivity) {
                    ((WebViewActivity) mwContext).finish();
                    // true tells the page the activity was finished; false is returned only when
                    // the context is not a WebViewActivity.
                    return true;
                } else {
                    Logger.e("WebAppInterface", "Context is not an instance of Activity");
                    return false;
                }
            }

            /**
             * 回到奇门遁甲首页页面  回到上一主界面，奇门遁甲首页， 当前WebViewActivity被关闭掉
             */
            @JavascriptInterface
            public void goQimenDunjia() {
                if (mwContext instanceof WebViewActivity) {
                    ((WebViewActivity) mwContext).finish();
                    // 通知主页面切换到奇门遁甲标签
                    RxBus.get().post("chickMainQimenDunjiaTab", "");
                } else {
                    Logger.e("WebAppInterface", "Context is not an instance of Activity");
                }
            }

            /**
             * 跳转到指定的页面 打开资讯文章链接
             *
             * @param articleId 文章主键ID
             */
            @JavascriptInterface
            public void openArticleInfoWebView(String articleId) {
                if (mwContext instanceof WebViewActivity && mContext != null) {
                    // The URL template comes from stored settings, and every "{}" in it is
                    // replaced by the id, e.g. "…/info/{}" with "42" gives "…/info/42". A missing
                    // template opens nothing.
                    String articleInfoUrl = SettingSPUtils.getInstance().getWebUrl("web-yixue-article-info-url");
                    if (articleInfoUrl != null) {
                        // 页面路由中附带 文章的主键ID
                        String webUrl = articleInfoUrl.replace("{}", articleId);
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webUrl", webUrl);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);//启动WebViewActivity
                    }
                } else {
                    Logger.e("WebAppInterface", "Context is not an instance of Activity");
                }
            }

            /**
             * 跳转到论坛话题指定的页面 打开论坛话题链接
             *
             * @param id 论坛话题主键ID
             */
            @JavascriptInterface
            public void openForumTopicInfoWebView(String id) {
                if (mwContext instanceof WebViewActivity && mContext != null) {
                    // Same template substitution as openArticleInfoWebView, using the forum topic
                    // URL setting.
                    String forumTopicInfoUrl = SettingSPUtils.getInstance().getWebUrl("web-jiaoliu-forumTopic-info-url");
                    if (forumTopicInfoUrl != null) {
                        // 页面路由中附带 论坛话题的主键ID
                        String webUrl = forumTopicInfoUrl.replace("{}", id);
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webUrl", webUrl);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);//启动WebViewActivity
                    }
                } else {
                    Logger.e("WebAppInterface", "Context is not an instance of Activity");
                }
            }

            /**
             * 页面触发完成渲染
             */
            @JavascriptInterface
            public void onUrlLoadCompleted() {
                Logger.i("WebAppInterface", "页面触发完成渲染");
                // Only makes sure the shared Handler exists; nothing else happens on this signal.
                if(mainHandler==null){
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }

            /**
             * 应用内部 支付方法
             *
             * @param params 下单参数
             */
            @JavascriptInterface
            public void goAppPayOrder(String params) {
                if (StringUtils.isNotBlank(params)) {
                    RequestOrderVo orderVo = JSON.parseObject(params, RequestOrderVo.class);
                    if (orderVo != null) {
                        // 新的支付开始，允许再次回调支付结果
                        jsCallbackExecuted = false;
                        if (StringUtils.isNotBlank(orderVo.getPaymentChannel())) {
                            // Channels other than "wxpay" and "alipay" start no payment.
                            if (orderVo.getPaymentChannel().equals("wxpay")) {
                                // 微信支付
                                WxPayService wxPayService = new WxPayService();
                                wxPayService.payOrder(WebViewActivity.this, orderVo);
                            } else if (orderVo.getPaymentChannel().equals("alipay")) {
                                // 支付宝支付
                                AliPayService aliPayService = new AliPayService();
                                aliPayService.payOrder(WebViewActivity.this, orderVo);
                            }
                        }
                    }

                }
            }

            /**
             * 获取当前登陆用户的信息
             */
            @JavascriptInterface
            public String getAppUserSecurity() {
                // Always returns JSON; with no logged-in user, or after onDestroy, the object is
                // serialized with no fields set.
                UserKeyVo vo = new UserKeyVo();
                // 获取当前登陆用户的信息
                UserParcelable user = SettingSPUtils.getInstance().getLoginUser();
                if (user!=null && mContext != null){
                    vo.setId(user.getId());
                    vo.setUid(DevideUtil.getUId(mContext));
                    vo.setAppId(AppUtil.getPackageName(mContext));
                    // 获取api接口调用的token信息
                    XHttp http = XHttp.getInstance();
                    HttpHeaders headers = http.getCommonHeaders();
                    if(headers!=null){
                        // Copies the authorization value from the XHttp client's common headers,
                        // the same headers used for the app's API calls.
                        vo.setAuthorization(headers.get("authorization"));
                    }
                }

                return JSON.toJSONString(vo);
            }
        }

}
