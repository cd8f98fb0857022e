/*
 * Takes an old activation code, checks its format on the device, then asks the server through
 * findOldUserByActcode for the old user it belongs to. If the server returns a user with a
 * non-blank id, a dialog offers migration, and confirming opens OldUserOldMigrateActivity with
 * that id. Any other reply shows a toast saying the code is wrong or already used. The save button
 * is disabled while the request runs. RxBus registration in onCreate is paired with unregistration
 * in onDestroy.
 */
package com.jalvovio.zgdunjia_app.activity.me.oldusermigrate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserOldAtcodeBinding;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.utils.DataCheckUtil;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyCommAlertDialog;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;

public class OldUserOldActcodeActivity extends AppCompatActivity {
    private ActivityUserOldAtcodeBinding binding;

    /**
     * A new dialog loader is made for each valid submit, before the request starts, because the
     * subscriber's onStart calls it.
     */
    private IProgressLoader mIProgressLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        commonLayoutInit();

        // Registering here is paired with the unregister call in onDestroy.
        RxBus.get().register(this);
    }

    // 公共内容初始化
    private void commonLayoutInit(){
        binding = ActivityUserOldAtcodeBinding.inflate(getLayoutInflater());
        View viewRoot = binding.getRoot();
        setContentView(viewRoot);

        binding.topbarUserMigrate.setTitle("激活软件");
        binding.topbarUserMigrate.setBackOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                OldUserOldActcodeActivity.this.finish();
            }
        });
        binding.topbarUserMigrate.saveShow(false);
        binding.mbtnSave.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                checkOldUserBackByActcode(v);
            }
        });
    }

    private void checkOldUserBackByActcode(View v){
        String actcode = binding.etActiveNumber.getText();
        // A code that fails the format check only gets a toast and never reaches the server.
        if(!DataCheckUtil.isValidAtCode(actcode)){
            MyToastUtils.showLong(OldUserOldActcodeActivity.this, "请输入正确的激活码");
        }else {
            // This assignment must come before subscribeWith, since onStart shows this loader as
            // soon as the request begins.
            mIProgressLoader = new MyProgressDialogLoader(OldUserOldActcodeActivity.this, getString(R.string.tips_processing));
            XHttpProxy.proxy(UserAPi.UserService.class).findOldUserByActcode(actcode)
                    .subscribeWith(new ProgressLoadingSubscriber<UserVo>(){
                        @Override
                        public void onStart() {
                            super.onStart();
                            // Disabling the button stops a second request from starting while this
                            // one is running.
                            binding.mbtnSave.setEnabled(false);
                            mIProgressLoader.showLoading();
                        }
                        @Override
                        protected void onSuccess(UserVo userVo) {
                            mIProgressLoader.dismissLoading();
                            binding.mbtnSave.setEnabled(true);
                            // A null body or a blank id is treated as an unknown or already used
                            // code.
                            if(userVo != null && StringUtils.isNotBlank(userVo.getId())){
                                MyCommAlertDialog myCommAlertDialog = new MyCommAlertDialog(OldUserOldActcodeActivity.this);
                                myCommAlertDialog.setConfirmButtonText("迁移");
                                myCommAlertDialog.setTitle("欢迎回来");
                                myCommAlertDialog.setContent("您是旧版本用户，是否将用户数据迁移到新版本？");
                                myCommAlertDialog.show();
                                myCommAlertDialog.setOnDialogButtonClickListener(new MyCommAlertDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        // 跳转
                                        Intent intent = new Intent(OldUserOldActcodeActivity.this, OldUserOldMigrateActivity.class);
                                        // Only the user id goes to the migration screen, under the
                                        // key userId.
                                        intent.putExtra("userId", userVo.getId());
                                        startActivity(intent);
                                        // This activity is not finished, so leaving the migration
                                        // screen returns here.
                                        myCommAlertDialog.dismiss();
                                    }
                                    @Override
                                    public void onCloseButtonClick() {
                                        binding.mbtnSave.setEnabled(true);
                                        myCommAlertDialog.dismiss();
                                    }
                                });
                            }else {
                                MyToastUtils.showLong(OldUserOldActcodeActivity.this,"激活码不正确或已使用");
                            }
                        }
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // The button is enabled again on error so the user can retry, and the
                            // server's message is shown in the toast.
                            binding.mbtnSave.setEnabled(true);
                            mIProgressLoader.dismissLoading();
                            MyToastUtils.showLong(OldUserOldActcodeActivity.this,"激活码激活异常：" + e.getMessage());
                            Logger.e("请求异常 %s。", e.getLocalizedMessage());

                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes before super.onDestroy so the bus drops this activity before it is
        // torn down.
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
