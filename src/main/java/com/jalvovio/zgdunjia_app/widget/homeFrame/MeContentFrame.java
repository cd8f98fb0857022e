/*
 * Builds the "me" tab of the home screen. It inflates the layout and wires each menu row to a
 * native or web screen. It shows the stored user's nickname and avatar, and it handles the exit
 * and logout choices made in a bottom sheet. Login data is read from SettingSPUtils on every
 * action. The header refresh runs once in the constructor and again on each RxBus event tagged
 * "refreshMeContentFrameUserLoginUI". The bus registration is made in the constructor and dropped
 * in onDetachedFromWindow. Both bottom-sheet choices call the logout API and then clear the stored
 * user: one exits the process, the other restarts MainActivity in a fresh task.
 */
package com.jalvovio.zgdunjia_app.widget.homeFrame;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.activity.WebViewActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserAboutMeActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserInfoActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserLoginActivity;
import com.jalvovio.zgdunjia_app.activity.me.oldusermigrate.OldUserOldActcodeActivity;
import com.jalvovio.zgdunjia_app.databinding.MeContentFrameBinding;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;
import com.jalvovio.zgdunjia_app.service.sys.LoginApi;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.WebAppUrlEnum;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyLogoutMenuFragment;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;

/**
 * 首页菜单 - 我的 LinearLayout
 *
 */
public class MeContentFrame extends LinearLayout implements MyLogoutMenuFragment.MenuItemClickListener{
    /**
     * Set to true by refreshMeContentFrameUserLoginUI once a stored user with a non-blank uid is
     * seen. Nothing in this class sets it back to false.
     */
    private Boolean isLogin = false;
    private MeContentFrameBinding binding;
    private Context mContext;
    /**
     * A new loader is created for each exit request in onCloseSelected, and it is shown when the
     * logout request starts.
     */
    private IProgressLoader mIProgressLoader;

    public MeContentFrame(Context context) {
        super(context);

        mContext = context;
        // The binding is inflated with no parent, so its root only joins the view tree through the
        // addView call that follows.
        binding = MeContentFrameBinding.inflate(LayoutInflater.from(mContext));
        //将内容布局添加到当前视图中
        addView(binding.getRoot());

        binding.llMyLogin.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                //1.判断用户是否登录
                UserParcelable userParcelable = SettingSPUtils.getInstance().getLoginUser();
                Logger.i("MeContentFrame userParcelable %s:",JSON.toJSONString(userParcelable));
                Intent intent;
                // Routing here uses the stored getLogin() flag, while the header in
                // refreshMeContentFrameUserLoginUI checks for a non-blank uid. A stored user with
                // a uid but a false flag is therefore sent to UserLoginActivity.
                if (userParcelable != null && userParcelable.getLogin()){
                    intent = new Intent(mContext, UserInfoActivity.class);
                }else{
                    intent = new Intent(mContext, UserLoginActivity.class);
                }
                // REORDER_TO_FRONT brings an existing instance of the target activity in the task
                // to the front instead of stacking a second copy. This means repeated taps reuse
                // the same screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
            }
        });

        binding.frBuySoftware.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                WebAppUrlEnum webAppUrlEnum = WebAppUrlEnum.WB_PRODSERVICE_ORDER;
                // The web address is looked up in settings by the enum's value key. The enum's
                // name becomes the page title shown by WebViewActivity.
                String commodityListUrl = SettingSPUtils.getInstance().getWebUrl(webAppUrlEnum.getValue());
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webUrl", commodityListUrl);
                intent.putExtra("webTitle", webAppUrlEnum.getName());
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
            }
        });
        binding.frMyOrder.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                //打开WEB界面
                WebAppUrlEnum webAppUrlEnum = WebAppUrlEnum.WB_PRODSERVICE_MY_ORDER;
                String commodityListUrl = SettingSPUtils.getInstance().getWebUrl(webAppUrlEnum.getValue());
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webUrl", commodityListUrl);
                intent.putExtra("webTitle", webAppUrlEnum.getName());
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
            }
        });
        // Uses the same lookup-and-open pattern as the two rows above, with the subscription-order
        // entry.
        binding.frMyOrderSersubsc.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                //打开WEB界面
                WebAppUrlEnum webAppUrlEnum = WebAppUrlEnum.WB_SUBSCIBE_MY_ORDER;
                String commodityListUrl = SettingSPUtils.getInstance().getWebUrl(webAppUrlEnum.getValue());
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webUrl", commodityListUrl);
                intent.putExtra("webTitle", webAppUrlEnum.getName());
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
            }
        });
        binding.frMyAtcode.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, OldUserOldActcodeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
            }
        });

        binding.frClearCache.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Besides emptying both ImageLoader caches, this also sets the stored login user
                // to null. After that, a tap on the header routes to UserLoginActivity.
                ImageLoader.getInstance().clearDiskCache();
                ImageLoader.getInstance().clearMemoryCache();
                SettingSPUtils.getInstance().setLoginUser(null);
                MyToastUtils.show(mContext,"缓存清除成功");
            }
        });
        binding.frAboutUs.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(mContext, UserAboutMeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
            }
        });
        binding.frlogout.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                //关闭应用
                showBottomAppCloseMenu();
            }
        });

        //监听用户是否登录，设置登录后的页面显示等
        refreshMeContentFrameUserLoginUI(null);
        //主要注册RxBus事件总线
        RxBus.get().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here stops the bus from holding on to this view and calling into it after
        // it leaves the window.
        RxBus.get().unregister(this);
    }

    /**
     * Shows the logged-in header only when the stored user has a non-blank uid: it hides the input
     * area, shows the info area, sets the nickname (or "匿名" when the nickname is blank) and loads
     * the avatar. With no such user it returns at once and leaves both areas as they were.
     */
    @Subscribe(tags = {@Tag("refreshMeContentFrameUserLoginUI")})
    public void refreshMeContentFrameUserLoginUI(Object obj){
        //1.判断用户是否登录
        UserParcelable userParcelable = SettingSPUtils.getInstance().getLoginUser();
        if (userParcelable != null && StringUtils.isNotBlank(userParcelable.getUid()) ){
            isLogin  = true;
        }else{
            return;
        }

        if (isLogin){
            //如果用户登录，则显示登录后样式
            binding.llMyLoginInput.setVisibility(GONE);
            binding.llMyLoginInfo.setVisibility(VISIBLE);
            String loginBtnNickName = userParcelable.getNickname();
            if (StringUtils.isBlank(loginBtnNickName)){
                loginBtnNickName = "匿名";
            }
            binding.tvMyLoginNickName.setText(loginBtnNickName);

            if (StringUtils.isNotBlank(userParcelable.getAvatar())){
                // The avatar is loaded only when its URL is non-blank; otherwise the ImageView
                // keeps what the layout gives it. Glide resizes the image to 192×192 pixels, crops
                // it to a circle and caches both source and result on disk. It shows
                // user_comm_logo while loading and on failure.
                Glide.with(mContext)
                        .load(userParcelable.getAvatar())
                        .override(192, 192) //设置的是目标图像的宽高值!
                        .circleCrop()   //剪切成圆形
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.user_comm_logo)
                        .error(R.drawable.user_comm_logo)
                        .into(binding.ivMyLoginLogo);
            }
        }
    }


    /**
     * Passes this view as the sheet's listener, so the user's choice arrives at onCloseSelected or
     * onLogoutSelected. The cast requires the context to be a FragmentActivity; any other context
     * throws ClassCastException.
     */
    private void showBottomAppCloseMenu() {
        MyLogoutMenuFragment bottomSheetFragment = new MyLogoutMenuFragment();
        bottomSheetFragment.setMenuItemClickListener(this);
        bottomSheetFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    /**
     * Exits the app. With no stored user, it clears local data and exits at once. Otherwise it
     * first sends the token and user name to the logout API, then does the same clearing and exit
     * whether the call succeeds or fails, so a network error never blocks the exit. finishAffinity
     * closes this task's activities before System.exit(0) ends the process.
     */
    @Override
    public void onCloseSelected() {
        UserParcelable userParcelable = SettingSPUtils.getInstance().getLoginUser();
        if (userParcelable==null) {
            SettingSPUtils.getInstance().cleanLoginUser();
            ImageLoader.getInstance().clearDiskCache();
            ImageLoader.getInstance().clearMemoryCache();
            SettingSPUtils.getInstance().setLoginUser(null);
            ((FragmentActivity) mContext).finishAffinity();
            System.exit(0);
        }
        else {
            UserVo userVo = new UserVo();
            userVo.setToken(userParcelable.getToken());
            userVo.setUserName(userParcelable.getUserName());
            //弹出进度条
            mIProgressLoader = new MyProgressDialogLoader(mContext,mContext.getString(R.string.tips_processing));
            XHttpProxy.proxy(LoginApi.LoginService.class)
                    .logout(userVo)
                    .subscribeWith(new ProgressLoadingSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            SettingSPUtils.getInstance().cleanLoginUser();
                            ImageLoader.getInstance().clearDiskCache();
                            ImageLoader.getInstance().clearMemoryCache();
                            SettingSPUtils.getInstance().setLoginUser(null);
                            ((FragmentActivity) mContext).finishAffinity();
                            System.exit(0);
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            // Shows the dialog as soon as the subscription starts, before any
                            // response arrives. mIProgressLoader is always assigned just before
                            // the request is built, so it is never null here.
                            mIProgressLoader.showLoading();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            Logger.e("退出登录异常 %s",e.getMessage());
                            SettingSPUtils.getInstance().cleanLoginUser();
                            ImageLoader.getInstance().clearDiskCache();
                            ImageLoader.getInstance().clearMemoryCache();
                            SettingSPUtils.getInstance().setLoginUser(null);
                            ((FragmentActivity) mContext).finishAffinity();
                            System.exit(0);
                        }
                    });

        }
    }

    /**
     * Logs out but keeps the app running. If no user is stored, the request carries an empty
     * UserVo. The stored user is cleared only on success; MainActivity then starts with NEW_TASK
     * and CLEAR_TASK, which empties the current task so Back cannot return to screens from the old
     * session. On failure, the stored user stays in place.
     */
    @Override
    public void onLogoutSelected() {
        UserParcelable userParcelable = SettingSPUtils.getInstance().getLoginUser();
        UserVo userVo = new UserVo();
        if (userParcelable != null) {
            userVo.setToken(userParcelable.getToken());
            userVo.setUserName(userParcelable.getUserName());
        }
        XHttpProxy.proxy(LoginApi.LoginService.class)
                .logout(userVo)
                .subscribeWith(new ProgressLoadingSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        SettingSPUtils.getInstance().cleanLoginUser();
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(intent);
                    }
                });
    }
}
