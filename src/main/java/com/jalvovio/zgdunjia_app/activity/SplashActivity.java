/*
 * Shows the splash screen, runs a countdown and decides how the app enters MainActivity. In the
 * main environment it loads a start picture from the server and checks whether the current
 * version's privacy policy was accepted. A background Observable emits the remaining seconds to
 * the main thread. At 0 it either opens MainActivity or shows the privacy dialog, whose confirm
 * button sets request headers, clears the login user and image caches, logs in, starts analytics
 * and records the agreement. Other environments set headers and open MainActivity at once. The app
 * config is fetched on every resume, and onDestroy stops the countdown and unregisters from RxBus.
 */
package com.jalvovio.zgdunjia_app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.hwangjr.rxbus.RxBus;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.jalvovio.zgdunjia_app.App;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.article.BannerVo;
import com.jalvovio.zgdunjia_app.databinding.ActivitySplashBinding;
import com.jalvovio.zgdunjia_app.service.attachment.PictureApi;
import com.jalvovio.zgdunjia_app.service.sys.SysBaseApi;
import com.jalvovio.zgdunjia_app.utils.AppUtil;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.SecurityUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;
import com.jalvovio.zgdunjia_app.utils.UiUtil;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyXHttpUtil;
import com.jalvovio.zgdunjia_app.widget.common.MyPrivacyAlertDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

    /**
     * 闪屏页面
     *
     */
    public class SplashActivity extends BaseAppCompatActivity {

        private ActivitySplashBinding binding;

        private String TAG = "SplashActivity";
        private Context mContext;
        /**
         * Countdown length in seconds. initPrivacyPolicy shows the start value and jumpSleep emits
         * sleepTime - 1 down to 0, so 3 displays 3, then 2, 1 and 0 one second apart.
         */
        private Integer sleepTime = 3; // 默认3秒

        /**
         * Read once in onCreate. Only Constant.ENV_TYPE_MAIN turns on the start picture, the
         * visible countdown and the privacy check; any other value opens MainActivity straight
         * away.
         */
        private String envType = ""; // 环境类型
        private MyPrivacyAlertDialog privacyAlertDialog; // 隐私政策弹窗
        /**
         * Read on the main thread when the countdown reaches 0 to choose between opening
         * MainActivity and showing the dialog. It is set synchronously in onCreate, a second
         * before the first tick.
         */
        private boolean isAgreePrivacypolicy = false; // 是否同意隐私政策
        /**
         * Key for the stored agreement, so a new version name asks for consent again.
         */
        private String versionName = null; // 当前版本名称
        private Disposable jumpDisposable; // 倒计时订阅

        @Override
        protected void onCreate(Bundle savedInstanceState) {

            UiUtil.initFontScale(this);

            super.onCreate(savedInstanceState);

            mContext = this;

            binding = ActivitySplashBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            envType = SimpleSkinLoaderUtil.getEnvType(mContext);

            // Started before initPrivacyPolicy, but the first value arrives only after one second,
            // so the flag and dialog that the tick reads already exist by then.
            jumpSleep();
            initPrivacyPolicy();

            // 预热全局WebView数据目录
            warmUpWebView();

            // Paired with the unregister call in onDestroy.
            RxBus.get().register(this);

        }

        /**
         * 预热 WebView：设置全局数据目录后缀，并创建一个空 WebView 触发内核加载
         */
        private void warmUpWebView() {
            // 方法1: 预热全局数据目录
            try {
                // This throws IllegalStateException once any WebView has been created in the
                // process, for example when the splash opens a second time, so the failure is only
                // logged.
                WebView.setDataDirectorySuffix(getPackageName());
                Log.i("WebView", "预热 WebView 全局数据目录成功 ");
            } catch (Exception e) {
                Log.w("WebView", "预热 WebView 全局数据目录失败", e);
            }

            // 方法2: 在主线程消息队列中创建一个空 WebView，触发内核初始化
            Handler uiHandler = new Handler(Looper.getMainLooper());
            // Posted instead of run inline, so the throwaway WebView is built after onCreate
            // returns. Creating and destroying it makes the WebView implementation load here
            // rather than in the first real page.
            uiHandler.post(() -> {
                try {
                    WebView preloadWebView = new WebView(getApplicationContext());
                    preloadWebView.destroy(); // 立即销毁
                    Log.d("WebView", "内核预加载完成");
                } catch (Throwable t) {
                    // 预加载失败时忽略
                    Log.w("WebView", "预加载失败", t);
                }
            });
        }

        /**
         * 初始化用户隐私政策
         */
        private void initPrivacyPolicy() {
            if (envType.equals(Constant.ENV_TYPE_MAIN)) {

                getStartPicture();
                binding.tvJumpNum.setText("" + sleepTime);
                binding.llJump.setVisibility(View.VISIBLE);

                PackageManager pm = null;
                if (SimpleSkinLoaderUtil.getEnvType(mContext).equals(Constant.ENV_TYPE_MAIN)) {
                    // 线上才获取应用版本号
                    // 获取应用版本号
                    pm = this.getPackageManager();
                    try {
                        // If this lookup throws, versionName stays null and isAgreePrivacypolicy
                        // stays false, so the dialog path below is taken.
                        versionName = pm.getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES).versionName;
                        isAgreePrivacypolicy = SettingSPUtils.getInstance().getPrivacyPolicy(versionName);
                    } catch (Exception e) {
                        Log.e(TAG, "判断是否显示隐私政策 异常: " + e.getMessage());
                    }
                }

                // The dialog is only built here; the countdown shows it when it reaches 0.
                if (!isAgreePrivacypolicy) {
                    // 创建隐私政策弹窗，倒计时结束后显示
                    privacyAlertDialog = new MyPrivacyAlertDialog(mContext);
                    // 设置弹窗按钮点击回调监听
                    privacyAlertDialog.setOnDialogButtonClickListener(new MyPrivacyAlertDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            // 同意隐私政策
                            // 设置 http请求的头部
                            MyXHttpUtil.setAuthHttpHeaders(App.getInstance());
                            // The stored login user is removed before loginByUid, so the new login
                            // starts without old user data.
                            SettingSPUtils.getInstance().cleanLoginUser();
                            // 清理图片缓存
                            ImageLoader.getInstance().clearDiskCache();
                            ImageLoader.getInstance().clearMemoryCache();

                            // 登录
                            SecurityUtil.loginByUid(SplashActivity.this);

                            // 同意后初始化友盟SDK
                            initUmengSDK();

                            // 记录当前版本已同意隐私政策
                            SettingSPUtils.getInstance().setPrivacyPolicy(versionName, true);

                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }

                        // Refusing finishes the splash without starting MainActivity.
                        @Override
                        public void onCloseButtonClick() {
                            // 拒绝隐私政策
                            finish();
                        }
                    });
                } else {
                    // 设置 http请求的头部
                    MyXHttpUtil.setAuthHttpHeaders(App.getInstance());
                    // 初始化友盟SDK
                    initUmengSDK();
                    // 登录
                    SecurityUtil.loginByUid(this);
                }
            } else {
                // 设置 http请求的头部
                MyXHttpUtil.setAuthHttpHeaders(App.getInstance());
                startActivity(new Intent(mContext, MainActivity.class));
            }
        }

        private void jumpSleep() {
            // 启动一个Observable发射数据，并指定在后台线程中执行
            jumpDisposable = Observable.create(new ObservableOnSubscribe <Integer>() {
                @Override
                public void subscribe(ObservableEmitter <Integer> emitter) throws Exception {
                    // 每秒发送一次剩余秒数，倒数到0
                    for (int i = sleepTime - 1; i >= 0; i--) {
                        // 延时1秒
                        Log.d(TAG, "自动轮询: " + i);
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // Disposing on the io scheduler interrupts the sleeping thread.
                            // Returning here ends the stream quietly, with no further onNext or
                            // onComplete.
                            return;
                        }
                        emitter.onNext(i);
                    }
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())  // 指定Observable在I/O线程发射数据
                    .observeOn(AndroidSchedulers.mainThread())  // 指定后续操作在Android的主线程(UI线程)中执行
                    .subscribe(new Consumer <Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            binding.tvJumpNum.setText(integer.toString());
                            // Only the final tick navigates; earlier ticks just update the label.
                            if (integer == 0) {
                                // 跳转到主页
                                if (isAgreePrivacypolicy) {
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                } else {
                                    if (privacyAlertDialog != null) {
                                        privacyAlertDialog.show();
                                    }
                                }
                            }
                        }
                    });
        }

        private void getStartPicture() {
            XHttpProxy.proxy(PictureApi.PictureService.class).getStartPicture().subscribeWith(new ProgressLoadingSubscriber<BannerVo>() {
                @Override
                protected void onSuccess(BannerVo vo) {
                    if (vo != null) {
                        Logger.i("获取到start图片 %s", vo.getTitle());
                        // The image arrives as a Base64 string. decodeByteArray returns null when
                        // the bytes are not an image, and setting null leaves the ImageView
                        // without a bitmap.
                        byte[] decodedBytes = Base64.decode(vo.getBannerImage(), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                        // 设置到binding
                        binding.ivStart.setImageBitmap(bitmap);
                    } else {
                        Logger.i("获取到start图片");
                    }
                }

                @Override
                public void onError(ApiException e) {
                    Logger.e("获取启动页面的图片获取异常：｛｝", e.getMessage());
                    // Called after logging so the subscriber's default error handling still runs.
                    super.onError(e);
                }
            });
        }

    @Override
        protected void onResume() {
            super.onResume();
            // Runs on every resume, not only the first, so the stored config is refreshed whenever
            // the splash returns to the foreground.
            getAppConfig();
        }

        /**
         * 获取APP的系统配置信息
         */
        private void getAppConfig() {
            XHttpProxy.proxy(SysBaseApi.SysBaseService.class).findAppConfig(AppUtil.getPackageName(mContext)).subscribeWith(new ProgressLoadingSubscriber<Map<String, String>>() {
                @Override
                protected void onSuccess(Map<String, String> map) {
                    Logger.i(" 获取app配置信息： %s", map);
                    SettingSPUtils.getInstance().setAppConfig(map);
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    Logger.e("请求异常 %s。", e.getLocalizedMessage());
                }
            });
        }
        /**
         * 初始化友盟SDK
         */
        private void initUmengSDK(){
            //初始化组件化基础库
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", mContext.getResources().getString(R.string.channel),UMConfigure.DEVICE_TYPE_PHONE,"");
            UMConfigure.setEncryptEnabled(true); //设置日志加密
            // 页面统计收集模式设为自动
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            Log.d(TAG, "友盟SDK初始化完成");
        }

        /**
         * 测试Bugly的异常
         */
        private void testBuglyCrash(){
            CrashReport.testJavaCrash();
        }

        @Override
        protected void onDestroy() {
            // Unregistering and disposing here stop bus events and countdown ticks from reaching
            // the binding after the activity is gone.
            RxBus.get().unregister(this);
            if (jumpDisposable != null) {
                jumpDisposable.dispose();
            }
            super.onDestroy();
        }
    }
