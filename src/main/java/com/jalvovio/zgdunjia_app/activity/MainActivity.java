/*
 * Hosts the home screen: a bottom tab bar whose selection swaps one content frame into a container
 * and retitles the top bar. The bar is rebuilt by initButtomBar, which runs 2 s after creation,
 * after a user-info fetch that returns a user, and on RxBus events. Other RxBus tags open the
 * pan-condition or web pages, and these share a 1 s debounce. Each resume fetches app config and,
 * 3 s later, checks for a legacy account to migrate. The update check runs once per visible
 * period, and its flag is cleared in onStop. RxBus registration in onCreate is undone in
 * onDestroy.
 */
package com.jalvovio.zgdunjia_app.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.core.content.FileProvider;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;
import com.roughike.bottombar.OnTabSelectListener;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.BuildConfig;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.me.UserEditInfoActivity;
import com.jalvovio.zgdunjia_app.activity.me.oldusermigrate.OldUserOldMigrateActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.PanConditionActivity;
import com.jalvovio.zgdunjia_app.bins.version.AppVersion;
import com.jalvovio.zgdunjia_app.databinding.ActivityMainBinding;
import com.jalvovio.zgdunjia_app.model.sys.ResJwtUserVo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;
import com.jalvovio.zgdunjia_app.service.sys.SysBaseApi;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.service.version.VersionApi;
import com.jalvovio.zgdunjia_app.utils.AppUtil;
import com.jalvovio.zgdunjia_app.utils.SecurityUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.UiUtil;
import com.jalvovio.zgdunjia_app.utils.WebAppUrlEnum;
import com.jalvovio.zgdunjia_app.widget.common.MyCommAlertDialog;
import com.jalvovio.zgdunjia_app.widget.common.MyCommNotifyDialog;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.homeFrame.MainContentFrame;
import com.jalvovio.zgdunjia_app.widget.homeFrame.MeContentFrame;
import com.jalvovio.zgdunjia_app.widget.homeFrame.OldYellowCalendarContentFrame;
import com.jalvovio.zgdunjia_app.widget.homeFrame.QimdjContentFrame;
import com.jalvovio.zgdunjia_app.widget.homeFrame.SzbzContentFrame;
import com.jalvovio.zgdunjia_app.widget.homeFrame.YangshengContentFrame;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogAppVersionUpdate;

import java.io.File;
import java.util.Map;

public class MainActivity extends BaseAppCompatActivity {
    /**
     * Points to the index frame built by the most recent index-tab selection; it keeps that
     * reference after the user switches to another tab.
     */
    private  MainContentFrame mainContentFrame;
    private MeContentFrame meContentFrame;
    private DialogAppVersionUpdate versionUpdateDialog;
    /**
     * Set by the first onResume and cleared in onStop, so the version check runs once each time
     * the screen comes back from being stopped.
     */
    private  boolean isCheckAppVersion = false;
    private ActivityMainBinding binding;
    private IProgressLoader mIProgressLoader;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread and may touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private static final long CLICK_INTERVAL = 1000; //间隔上次点击超过此间隔时间才处理事件
    /**
     * Shared by goQiPanCondition and goPkeCondition, so a tap on either within 1 s of the last
     * accepted tap on the other is also dropped.
     */
    private long lastClickTime = 0; //上次点击时间
    /**
     * Posted 2 s after onCreate; it rebuilds the tab bar, then refreshes the index frame's API map
     * if an index frame exists.
     */
    private Runnable initBottomBarRunnable = new Runnable() {
        @Override
        public void run() {
            //更新底部的菜单
            initButtomBar(null);
            if(MainActivity.this.mainContentFrame!=null) {
                MainActivity.this.mainContentFrame.setAccessApiMap();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs ahead of super.onCreate and before the binding is inflated; keep it before
        // inflation.
        UiUtil.initFontScale(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.topbarFrame.getBaseTopbar().setTitle(getString(R.string.app_name));

        binding.bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                MainActivity.this.tabSelected(tabId);
            }
        });
        // Returning false leaves the event unconsumed, so the bar still handles its own touches.
        binding.bottomBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        versionUpdateDialog = new DialogAppVersionUpdate(this);
        versionUpdateDialog.setOnInstallApkListener(new DialogAppVersionUpdate.onInstallApkListener() {
            @Override
            public void onInstallApk(String filePath) {
                installApk(filePath);
            }
        });
        //加载数据
        mHandler.postDelayed(initBottomBarRunnable, 2000);
        // Called directly with null rather than through RxBus; on success with a user it rebuilds
        // the bar right away, without waiting for the delayed runnable.
        refreshMainActivtyBottomTabBarFromBack(null);
        /**
         * 注册eventBus
         */
        RxBus.get().register(this);

    }

    /**
     * Each call clears the container and adds a newly built frame, so no tab keeps its view state
     * across switches.
     */
    private void tabSelected(@IdRes int tabId) {
        binding.myContent.removeAllViews();
        String tabText = "";
        switch (tabId) {
            case R.id.tab_info:
                tabText = getString(R.string.bottombar_info_top);
                binding.topbarFrame.changeFlBar(R.layout.wg_topbar);
                binding.myContent.addView(new YangshengContentFrame(this));
                break;
            case R.id.tab_old_yellow_calendar:
                tabText = getString(R.string.bottombar_oycalendar_top);
                binding.topbarFrame.changeFlBar(R.layout.wg_qmdj_topbar);
                binding.myContent.addView(new OldYellowCalendarContentFrame(this));
                break;
            case R.id.tab_me:
                tabText = getString(R.string.bottombar_mine);
                binding.topbarFrame.changeFlBar(R.layout.wg_topbar);
                meContentFrame = new MeContentFrame(this);
                binding.myContent.addView(meContentFrame);
                break;
            case R.id.tab_szbz:
                tabText = getString(R.string.bottombar_szbz_top);
                binding.topbarFrame.changeFlBar(R.layout.wg_topbar);
                binding.myContent.addView(new SzbzContentFrame(this));
                break;
            case R.id.tab_qmdj:
                tabText = getString(R.string.bottombar_qmdj_top);
                binding.topbarFrame.changeFlBar(R.layout.wg_qmdj_topbar);
                binding.myContent.addView(new QimdjContentFrame(this));
                break;
            // Any id not listed, including tab_index, falls through to the index frame.
            case R.id.tab_index:
            default:
                tabText = getString(R.string.bottombar_zrpj_top);
                binding.topbarFrame.changeFlBar(R.layout.wg_topbar);
                mainContentFrame = new MainContentFrame( this);
                binding.myContent.addView(mainContentFrame);
                break;
        }
        // The title is set after the switch, so every branch only needs to pick the text.
        binding.topbarFrame.getBaseTopbar().setTitle(tabText);
    }


    @Subscribe(tags = {@Tag("mainTabSelected")})
    public void mainTabSelected(Object tabId){
        // The payload is parsed through toString, so it must be an integer id; text that is not a
        // number makes parseInt throw NumberFormatException.
        int tabSelectedNum=Integer.parseInt(tabId.toString());
        switch (tabSelectedNum){
            case R.id.tv_yixue_title:
            case R.id.tv_yixue_jiaoliu_title:
            case R.id.tv_yixue_mingshitang_title:
                // Selecting through the bar fires its tab listener, which in turn calls
                // tabSelected, so both the bar and the content change.
                binding.bottomBar.selectTabWithId(R.id.tab_info);
                break;
        }
    }

    /**
     * 选定了奇盘类型，去排盘条件页面
     * @param qiPanType
     */
    @Subscribe(tags={@Tag("goQiPanCondition")})
    public void goQiPanCondition(String  qiPanType){
        // Example: a last accepted tap at 10000 ms and a new one at 10600 ms give 600, which is
        // below 1000, so the event is dropped and lastClickTime stays at 10000.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            // 在间隔时间内连续点击，不处理事件
            Logger.i("main 点击防抖");
            return;
        }

        // 更新上次点击时间
        lastClickTime = currentTime;

        //去排奇门编辑页面
        Intent intent = new Intent(this, PanConditionActivity.class);
        intent.putExtra("qiPanType", qiPanType);
        // 已存在的页面移到前台
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * 选定了PKE类型，打开对应的网页
     * @param pkeType
     */
    @Subscribe(tags={@Tag("goPkeCondition")})
    public void goPkeCondition(String  pkeType){
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            return;
        }
        // 更新上次点击时间
        lastClickTime = currentTime;

        // Stays empty when the type has no WebAppUrlEnum match, so WebViewActivity is still opened
        // but receives an empty URL.
        String webUrl="";
        WebAppUrlEnum webAppUrlEnum = WebAppUrlEnum.find(pkeType);
        if(webAppUrlEnum!=null) {
             webUrl =  SettingSPUtils.getInstance().getWebUrl(webAppUrlEnum.getValue());
        }
        //打开网页页面
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("webTitle",pkeType);
        // 已存在的页面移到前台
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Subscribe(tags = {@Tag("chickMainQimenDunjiaTab")})
    public void chickMainQimenDunjiaTab(String data){
        // Calls tabSelected directly, so the content and title change but this call does not
        // change which tab the bar shows as selected.
        tabSelected(R.id.tab_qmdj );
    }

    /**
     * 获取应用系统配置项
     */
    private void getAppConfig(){
        // Runs on every resume and stores the returned map in SettingSPUtils; a failure only logs.
        XHttpProxy.proxy(SysBaseApi.SysBaseService.class)
                .findAppConfig(AppUtil.getPackageName(this))
                .subscribeWith(new ProgressLoadingSubscriber<Map<String, String>>() {
                    @Override
                    protected void onSuccess(Map<String, String> appConfig) {
                        Logger.i("SysBaseService %s",appConfig);
                        SettingSPUtils.getInstance().setAppConfig(appConfig);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("请求异常 %s。", e.getLocalizedMessage());
                    }
                });
    }


    /**
     * 更新底部的菜单
     * @param param
     */
    @Subscribe(tags = {@Tag("initButtomBar")})
    public void initButtomBar(Object param){
        // Reloading the items from XML resets the bar, so the index tab is both set as the default
        // and shown explicitly through tabSelected.
        binding.bottomBar.setItems(R.xml.bottombar_tabs);
        binding.bottomBar.setDefaultTab(R.id.tab_index);
        tabSelected(R.id.tab_index);

    }


    /**
     * 从back端获取用户信息， 更新底部菜单
     * @param param
     */
    @Subscribe(tags = {@Tag("refreshMainActivtyBottomTabBarFromBack")})
    public void refreshMainActivtyBottomTabBarFromBack(Object param){
        //从后台把用户菜单拉回来
        XHttpProxy.proxy(UserAPi.UserService.class)
                .findLoginUserInfo()
                .subscribeWith(new ProgressLoadingSubscriber<ResJwtUserVo>() {
                    @Override
                    protected void onSuccess(ResJwtUserVo userInfo) {
                        Logger.i("从后台获取到用户的信息 成功 %s", userInfo);
                        // With no JWT user in the response, neither the stored login nor the tab
                        // bar is updated.
                        if(userInfo.getJwtUser() != null ){
                            // 更新用户信息
                            SecurityUtil.updateLoginUser(MainActivity.this,userInfo);
                            //更新底部的菜单
                            initButtomBar(null);
                        }
                    }
                });
    }

    /**
     * 重新更新首页导航底部菜单
     */
    @Subscribe(tags = {@Tag("refreshMainActivtyBottomTabBar")})
    public void refreshMainActivtyBottomTabBar(String operate){
        Logger.i("更新底部的bar按钮菜单展现 %s",operate);
        //更新底部的菜单
        initButtomBar(null);
        // A blank or null operate only rebuilds the bar; only the two exact strings below trigger
        // extra UI.
        if(StringUtils.isNotBlank(operate)){
            if(operate.equals("newRegisteredUser")){
                //如果是新注册用户，引导完善信息
                Intent intent = new Intent(this, UserEditInfoActivity.class);
                intent.putExtra("newRegisteredUser",true);
                startActivity(intent);
            }else if(operate.equals("oldUserMigrate")){
                //老用户迁移
                //弹出提示框
                MyCommNotifyDialog dialog = new MyCommNotifyDialog(this);
                dialog.setTitle("微信绑定成功");
                dialog.setMessage("欢迎继续使用明远软件");
                dialog.show();
                dialog.setOnDialogButtonClickListener(new MyCommNotifyDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onCloseButtonClick() {
                        dialog.dismiss();
                    }
                }).show();
            }
        }
    }

    /**
     * 检测是否是旧版本用户
     */
    private  void checkOldUserBack() {
        UserParcelable loginUser = SettingSPUtils.getInstance().getLoginUser();
        // The server is queried only when no user is stored or the stored user is not logged in.
        if (loginUser == null || !loginUser.getLogin()) {
            XHttpProxy.proxy(UserAPi.UserService.class)
                    .getOldQmUserByUid()
                    .subscribeWith(new ProgressLoadingSubscriber<UserVo>() {
                        @Override
                        protected void onSuccess(UserVo user) {
                            Logger.i("查询旧版本用户 %s", user);
                            // A user counts as a migration candidate only when it is non-null with
                            // a non-blank id.
                            if (user != null && StringUtils.isNotBlank(user.getId())) {
                                //弹出迁移确认框
                                MyCommAlertDialog myCommAlertDialog = new MyCommAlertDialog(MainActivity.this);
                                myCommAlertDialog.setConfirmButtonText("迁移");
                                myCommAlertDialog.setTitle("欢迎回来");
                                myCommAlertDialog.setContent("您是旧版本用户，是否将用户数据迁移到新版本？");
                                myCommAlertDialog.show();
                                myCommAlertDialog.setOnDialogButtonClickListener(new MyCommAlertDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        //准备迁移， 跳转到迁移界面，并传参
                                        Intent intent = new Intent(MainActivity.this, OldUserOldMigrateActivity.class);
                                        // The id is read from the user captured in this callback;
                                        // it is passed to the migration screen, which is started
                                        // before the dialog is dismissed.
                                        intent.putExtra("userId",user.getId());
                                        MainActivity.this.startActivity(intent);

                                        myCommAlertDialog.dismiss();
                                    }
                                    @Override
                                    public void onCloseButtonClick() {
                                        myCommAlertDialog.dismiss();
                                    }
                                });

                            }else{
                                Logger.i("非旧版本迁移用户");
                            }
                        }
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            Logger.e("请求异常 %s。", e.getLocalizedMessage());
                        }
                    });
        }
    }

    protected  void installApk(String apkFilePath){
        Logger.i("apk路径 %s",apkFilePath);
        versionUpdateDialog.dismissDialog();
        // 触发安装应用程序
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File apkFile = new File(apkFilePath);
        // Grants read access to the content URI so the package installer can open the APK.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is the package name plus ".fileprovider"; FileProvider throws if no
        // provider is configured with that authority.
        Uri apkUri = FileProvider.getUriForFile(MainActivity.this,  getPackageName()+".fileprovider", apkFile);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        startActivity(intent);
    }

    private void checkAppVersionUpload() {
        PackageManager packageManager = this.getPackageManager();
        try {
            // Read inside the try, so a failure from getPackageInfo is caught below and skips the
            // check.
            final int versionCode = packageManager.getPackageInfo(getPackageName(), 0).versionCode;
            XHttpProxy.proxy(VersionApi.VersionService.class)
                    .checkUpdate(versionCode)
                    .subscribeWith(new ProgressLoadingSubscriber<AppVersion>() {
                        @Override
                        protected void onSuccess(AppVersion latestAppVersion) {
                            // Example: installed versionCode 60 and server version 61 give 61 >
                            // 60, so an update is reported; a null server version or one that is
                            // not higher does nothing.
                            if (latestAppVersion.getVersion()!=null && latestAppVersion.getVersion() > versionCode) {
                                //有新版本  弹出框提示，是否需要更新
                                if(StringUtils.isNotBlank(BuildConfig.FLAVOR)){
                                    MyToast.showMsg("有新版本了，请登录应用宝更新。");
                                }else {
                                    //弹出更新对话框，下载覆盖安装
                                    versionUpdateDialog.setAppVersion(latestAppVersion);
                                    versionUpdateDialog.showDialog();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            Logger.e(e.getLocalizedMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!this.isCheckAppVersion) {
            this.isCheckAppVersion = true;
            this.checkAppVersionUpload();
        }
        //获取系统配置
        getAppConfig();
        //延迟3秒  查询旧版本用户
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkOldUserBack();
            }
        }, 3000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the flag lets the next onResume run the version check again.
        this.isCheckAppVersion = false;
        versionUpdateDialog.dismissDialog();
    }

    @Override
    protected void onDestroy() {
        /**
         * 取消注册eventBus
         */
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }
}
