/*
 * Shows the signed-in user's account screen and runs the account actions reachable from it. Each
 * onResume calls getUserInfo, which fetches the user details, stores the user in userDto and fills
 * the rows: user name, nickname, phone, device id, WeChat state and service name. Rows open the
 * edit-info and change-password screens, a WeChat bind/unbind confirmation, or an
 * account-cancellation confirmation. Binding starts a WeChat login, and userInfoBindWeiXin
 * receives the resulting code on the RxBus tag "userInfoBindWeiXin". Each request that uses the
 * shared mIProgressLoader replaces it with a new one, and onDestroy dismisses the last one.
 */
package com.jalvovio.zgdunjia_app.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserInfoBinding;
import com.jalvovio.zgdunjia_app.model.pay.ServiceOrderVo;
import com.jalvovio.zgdunjia_app.model.sys.UserDetailsVo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;
import com.jalvovio.zgdunjia_app.service.sys.LoginApi;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.SecurityUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.wx.WechatApiHelper;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyCommAlertDialog;
import com.jalvovio.zgdunjia_app.widget.common.MyCommNotifyDialog;
import com.jalvovio.zgdunjia_app.widget.common.MyLogoutMenuFragment;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;

/**
 * Implementing the logout menu's listener lets showBottomAppCloseMenu pass this activity to the
 * menu fragment, which then calls onLogoutSelected or onCloseSelected.
 */
public class UserInfoActivity extends AppCompatActivity implements MyLogoutMenuFragment.MenuItemClickListener {

    private ActivityUserInfoBinding binding;
    private IProgressLoader mIProgressLoader;

    /**
     * Stays null until getUserInfo first succeeds, and becomes null again if a response carries no
     * user; unBindWeiXin and userInfoBindWeiXin read its id, so they depend on a completed load.
     */
    private UserVo userDto;                     // 当前用户信息

    /**
     * Recreated on every cancel-account click; it is kept in a field only so
     * handleCancelButtonClick can dismiss it.
     */
    private MyCommAlertDialog commAlertDialog;
    /**
     * Created once on first use and then reused; bindWeiXinDialog resets its texts and listener on
     * each call.
     */
    private MyCommAlertDialog bindWxDialog;

    /**
     * Option keys passed to bindWeiXinDialog; the same key selects both the dialog text and the
     * action its confirm button runs.
     */
    private final String WEIXIN_BIND    = "bindWeiXin";
    private final String WEIXIN_UNBIND  = "unBindWeiXin";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonLayoutInit();

        // Registration is what lets the @Subscribe method userInfoBindWeiXin receive codes;
        // onDestroy unregisters it.
        RxBus.get().register(this);
    }

    /**
     * Inflates the binding and wires every row; it must run before onResume, because getUserInfo
     * writes into the binding.
     */
    private void commonLayoutInit(){

        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置标题
        binding.topbarEditInfo.setTitle(R.string.bottombar_mine);
        binding.topbarEditInfo.setBackOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        binding.topbarEditInfo.saveShow(false);


        binding.frEditInfo.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, UserEditInfoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });


        // 修改密码
        binding.frModPassword.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, UserEditPasswordActivity.class);
                // REORDER_TO_FRONT 如果Activity类的实例已经存在，则将其转移到堆栈的顶部
                // 使它不创建新Activity直接融入堆栈中
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        });


        // 绑定微信
        binding.frBindWx.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Nothing happens until userDto has loaded; the action comes from openid, blank
                // meaning bind and otherwise unbind, while getUserInfo picks the row label from
                // openPlatform.
                if (UserInfoActivity.this.userDto != null){
                    if (StringUtils.isBlank(UserInfoActivity.this.userDto.getOpenid())){
                        bindWeiXinDialog(WEIXIN_BIND);
                    }else {
                        bindWeiXinDialog(WEIXIN_UNBIND);
                    }
                }

            }
        });


        // 注销用户
        binding.frCancelUser.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Building a fresh dialog on each click means the listener set here is always the
                // cancel-account one.
                commAlertDialog = new MyCommAlertDialog(UserInfoActivity.this);
                commAlertDialog.setTitle("注销用户确认")
                                .setContent("注销用户后，个人相关信息将被删除且不可恢复，是否确认注销？")
                                .setConfirmButtonText("注销")
                                .setOnDialogButtonClickListener(new MyCommAlertDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        handleConfirmButtonClick();
                                    }

                                    @Override
                                    public void onCloseButtonClick() {
                                        handleCancelButtonClick();
                                    }
                                }).show();
            }
        });

    }


    /**
     * 注销用户（弹窗确定按钮）
     */
    private void handleConfirmButtonClick() {
        // Cancels the account on the server and, on success, clears the stored login, reopens
        // MainActivity and closes this screen; on failure it shows the server's display message.
        mIProgressLoader = new MyProgressDialogLoader(UserInfoActivity.this, getString(R.string.tips_processing));
        XHttpProxy.proxy(UserAPi.UserService.class)
                .cancelUser()
                .subscribeWith(new ProgressLoadingSubscriber<Object>(mIProgressLoader) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mIProgressLoader.dismissLoading();
                        MyToastUtils.show(UserInfoActivity.this, "用户注销失败："+ e.getDisplayMessage());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mIProgressLoader.showLoading();
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        MyToastUtils.show(UserInfoActivity.this, "用户注销成功");

                        // The login is cleared before MainActivity is started, so that screen is
                        // reached with no stored user.
                        SecurityUtil.cleanLoginUser();

                        Intent intent = new Intent(UserInfoActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        finish();
                    }
                });
    }


    /**
     * 注销用户（弹窗取消按钮）
     */
    private void handleCancelButtonClick() {
        if (commAlertDialog != null){
            commAlertDialog.dismiss();
        }
    }


    /**
     * 请求当前用户信息
     */
    private void getUserInfo(){
        // Called from onResume and after each successful bind or unbind, so the rows show server
        // state whenever the user returns here or changes the binding.
        XHttpProxy.proxy(UserAPi.UserService.class)
                .findMeUserInfo()
                .subscribeWith(new ProgressLoadingSubscriber<UserDetailsVo>() {

                    @Override
                    protected void onSuccess(UserDetailsVo res) {

                        if (res != null){
                            // userDto is overwritten on each response, so later bind/unbind
                            // actions use the most recently loaded id.
                            userDto = res.getUserDto();
                            ServiceOrderVo serviceOrderVo = res.getServiceOrderDto();

                            if (userDto != null){
                                binding.trUserName.setContent(userDto.getUserName());   //设置userName
                                binding.trNickName.setContent(userDto.getNickName());   //设置nickName
                                binding.trPhone.setContent(StringUtils.getNotBank(userDto.getPhone())); //设置phone
                                // The device id comes from the local device through DevideUtil,
                                // not from the server response.
                                binding.trDeviceId.setContent(DevideUtil.getUId(UserInfoActivity.this)); //设置UId

                                // Only an openPlatform of exactly "wx" counts as bound: "wx" shows
                                // "已绑定" with the title "解绑微信", while null, blank or any other
                                // value shows "未绑定" with "绑定微信".
                                if (StringUtils.isNotBlank(userDto.getOpenPlatform()) && userDto.getOpenPlatform().equals("wx")){
                                    binding.trBindWx.setContent("已绑定");
                                    binding.frBindWx.setTitle("解绑微信");

                                }else {
                                    binding.trBindWx.setContent("未绑定");
                                    binding.frBindWx.setTitle("绑定微信");
                                }
                            }

                            // When there is no service order, the service row keeps whatever
                            // content it already had.
                            if (serviceOrderVo != null){
                                binding.trProService.setContent(res.getServiceOrderDto().getServiceName());
                            }

                        }
                    }

                    //请求异常
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("请求异常 %s。", e.getLocalizedMessage());
                        MyToastUtils.show(UserInfoActivity.this, getString(R.string.common_net_error));


                        // On a failed load, a stored login user with a non-blank uid has its login
                        // flag set to false on the object returned here; this method makes no save
                        // call.
                        UserParcelable loginUser = SettingSPUtils.getInstance().getLoginUser();
                        if(loginUser!=null && StringUtils.isNotBlank(loginUser.getUid())){
                            loginUser.setLogin(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    /**
     * The option string chooses the dialog texts and, through the listener's closure, what confirm
     * does; any other string leaves the texts empty and confirm only dismisses.
     */
    private void bindWeiXinDialog(String option){
        String title = "";
        String content = "";
        String confirmText = "";

        if (option.equals(WEIXIN_BIND)){
            title = "绑定微信";
            content = "是否确认绑定微信？";
            confirmText = "绑定";
        }else if (option.equals(WEIXIN_UNBIND)){
            title = "解绑微信";
            content = "是否确认解绑微信？";
            confirmText = "解绑";
        }


        // Only the first call creates the dialog; setting a new listener each time keeps the
        // confirm action matched to the current option.
        if(bindWxDialog == null){
            bindWxDialog = new MyCommAlertDialog(this);
        }

        bindWxDialog.setTitle(title)
                    .setContent(content)
                    .setConfirmButtonText(confirmText)
                    .setOnDialogButtonClickListener(new MyCommAlertDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            if (option.equals(WEIXIN_BIND)){
                                bindWeiXin();

                            }else if(option.equals(WEIXIN_UNBIND)){
                                 unBindWeiXin();
                            }
                            bindWxDialog.dismiss();
                        }

                        @Override
                        public void onCloseButtonClick() {
                            bindWxDialog.dismiss();
                        }
                    }).show();
    }

    /**
     * 绑定微信
     */
    private void bindWeiXin(){
        // Returns with a toast when WeChat is not installed; otherwise it starts the WeChat login
        // marked "bindWx", and the server bind happens later in userInfoBindWeiXin.
        if(!WechatApiHelper.isWechatInstalled()) {
            MyToastUtils.show(this,"请先安装微信客户端");
            return;
        }
        WechatApiHelper.doLogin(this,"bindWx");
        bindWxDialog.dismiss();
    }

    /**
     * 解绑微信
     */
    private void unBindWeiXin(){

        // This loader is not handed to the subscriber, so onStart, onSuccess and onError show and
        // dismiss it themselves.
        mIProgressLoader = new MyProgressDialogLoader(this, getString(R.string.tips_processing));

        XHttpProxy.proxy(UserAPi.UserService.class)
                .userUnBindWx(userDto.getId())
                .subscribeWith(new ProgressLoadingSubscriber<String>(){
                    @Override
                    protected void onSuccess(String res) {
                        mIProgressLoader.dismissLoading();

                        MyToastUtils.show(UserInfoActivity.this, "解绑微信成功");
                        // Reloading flips the WeChat row from bound to unbound and refreshes
                        // userDto.
                        getUserInfo();      //重新获取用户信息
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mIProgressLoader.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("解绑微信异常 %s",e.getMessage());
                        mIProgressLoader.dismissLoading();
                        MyToastUtils.showLong(UserInfoActivity.this, "解绑微信失败");
                    }

                });
    }

    /**
     * 请求用户中心绑定微信信息
     * @param code
     */
    @Subscribe(tags = {@Tag("userInfoBindWeiXin")})
    public void userInfoBindWeiXin(String code){

        // The request body carries only the WeChat code and the current user's id; on success the
        // screen reloads, and on failure a dialog shows the exception message.
        UserVo wxbindd = new UserVo();
        wxbindd.setWxCode(code);
        wxbindd.setId(userDto.getId());

        mIProgressLoader = new MyProgressDialogLoader(this, getString(R.string.tips_processing));

        XHttpProxy.proxy(UserAPi.UserService.class)
                .userBindWx(wxbindd)
                .subscribeWith(new ProgressLoadingSubscriber<UserVo>(){
                    @Override
                    protected void onSuccess(UserVo res) {
                        mIProgressLoader.dismissLoading();
                        MyToastUtils.show(UserInfoActivity.this, "绑定微信成功");
                        getUserInfo();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        mIProgressLoader.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Logger.e("绑定微信异常 %s", e.getMessage());
                        mIProgressLoader.dismissLoading();

                        // The failure dialog's close button only dismisses it, and the screen
                        // keeps its previous data.
                        MyCommNotifyDialog dialog = new MyCommNotifyDialog(UserInfoActivity.this);
                        dialog.setTitle("微信绑定失败");
                        dialog.setMessage(e.getMessage());
                        dialog.show();

                        dialog.setOnDialogButtonClickListener(new MyCommNotifyDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onCloseButtonClick() {
                                dialog.dismiss();
                            }
                        }).show();

                    }

                });
    }


    /**
     * Opens the bottom logout/close menu with this activity as its click listener.
     */
    private void showBottomAppCloseMenu() {
        MyLogoutMenuFragment dialog = new MyLogoutMenuFragment();
        dialog.setMenuItemClickListener(this);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * 退出登录
     */
    @Override
    public void onLogoutSelected() {
        // With a stored login, sends its token and user name to the logout endpoint and clears the
        // stored login only after success; with no stored login, it goes straight to MainActivity.
        UserParcelable loginUser = SettingSPUtils.getInstance().getLoginUser();
        if(loginUser!=null){
            UserVo userLogin = new UserVo();
            userLogin.setToken(loginUser.getToken());
            userLogin.setUserName(loginUser.getUserName());

            mIProgressLoader = new MyProgressDialogLoader(this, getString(R.string.tips_processing));
            XHttpProxy.proxy(LoginApi.LoginService.class)
                    .logout(userLogin)
                    .subscribeWith(new ProgressLoadingSubscriber<Object>(){
                        @Override
                        protected void onSuccess(Object res) {

                            //清除缓存
                            SettingSPUtils.getInstance().cleanLoginUser();

                            //执行退出登录成功后的操作
                            Intent intent = new Intent(UserInfoActivity.this, MainActivity.class);
                            // NEW_TASK with CLEAR_TASK starts MainActivity in a cleared task,
                            // which removes this activity without calling finish().
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            mIProgressLoader.showLoading();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            Logger.e("退出登录异常 %s",e.getMessage());
                            // On a logout error the stored login is kept and the user stays on
                            // this screen.
                            mIProgressLoader.dismissLoading();
                        }

                    });

        }else {

            // 返回应用首页
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }

    }


    /**
     * 关闭应用
     */
    @Override
    public void onCloseSelected() {

        exitApp();
    }

    /**
     * finishAffinity closes the activities in this task, then System.exit(0) ends the whole
     * process.
     */
    public void exitApp() {
        // 结束当前Activity及同一任务栈中同affinity的Activity
        this.finishAffinity();
        // 杀掉进程
        System.exit(0);
    }

    /**
     * Reloading on every resume covers the first display as well as returning from the edit
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();  //刷新当前用户信息
    }

    @Override
    protected void onDestroy() {

        // Dismisses the loader from the most recent request so its dialog does not remain after
        // the activity is destroyed.
        if(mIProgressLoader!=null){
            mIProgressLoader.dismissLoading();
        }
        // Unregistering before super.onDestroy stops RxBus from delivering bind codes to a
        // destroyed activity.
        RxBus.get().unregister(this);   //解除订阅
        super.onDestroy();
    }
}
