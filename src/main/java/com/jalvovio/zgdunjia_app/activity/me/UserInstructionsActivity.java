/*
 * Shows the usage instructions in a WebView. onCreate builds the layout with a back button that
 * finishes the activity, enables JavaScript, then asks the server's userbook endpoint for a string
 * and loads it as a URL. Errors are passed only to the base subscriber.
 */
package com.jalvovio.zgdunjia_app.activity.me;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserInstructionsBinding;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;

/**
 * 使用说明
 */
public class UserInstructionsActivity extends Activity {

    private ActivityUserInstructionsBinding binding;

    private Context mContext;
    private IProgressLoader mIProgressLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = UserInstructionsActivity.this;
        commonLayoutInit();

        // JavaScript is enabled before any URL is loaded, so the first page loads with it on.
        binding.wvUseInst.getSettings().setJavaScriptEnabled(true);    //加载js支持

        mIProgressLoader = new MyProgressDialogLoader(mContext);
        XHttpProxy.proxy(UserAPi.UserService.class)
                .userbook()
                .subscribeWith(new ProgressLoadingSubscriber<String>(){
                    @Override
                    protected void onSuccess(String res) {
                        // The response string is used directly as the address to load;
                        // commonLayoutInit must already have created the binding.
                        binding.wvUseInst.loadUrl(res);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });

    }


    /**
     * 通用模板设置
     */
    private void commonLayoutInit() {
        binding = ActivityUserInstructionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置标题
        binding.topbarInst.setTitle(R.string.me_user_inst);
        binding.topbarInst.saveShow(false);

        // 设置返回
        binding.topbarInst.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInstructionsActivity.this.finish();
            }
        });

    }


}
