/*
 * Collects a phone number in a non-cancellable dialog to activate the app. Once the number passes
 * a blank and length check, it is sent with the device's user id to the bindPhone service. The
 * constructor can seed the AutoCompleteTextView with the device's own number as its only
 * suggestion. The request runs through a ProgressLoadingSubscriber tied to a saving-progress
 * loader. On success or failure a message reports the result and the dialog is dismissed.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.model.sys.UserVo;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;

/**
 * @Description: 手机号码输入Dialog
 */
public class DialogPhone implements View.OnClickListener {

    private View view;
    private Context mContext;
    private Dialog dialog;
    private Button bt_phone;
    private AutoCompleteTextView at_phone;


    /**
     * Progress indicator labelled with the saving tip string; ProgressLoadingSubscriber drives it
     * while bindPhone is in flight.
     */
    private MyProgressDialogLoader mIProgressLoader;


    /**
     * isInit is a Boolean that is auto-unboxed in the if, so it must not be null. When it is true,
     * the suggestion list holds exactly one entry, the number from DevideUtil.getPhone.
     */
    public DialogPhone(Context context, Boolean isInit) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_phone, null);
        bt_phone = view.findViewById(R.id.bt_phone);
        bt_phone.setOnClickListener(this);
        at_phone = view.findViewById(R.id.at_phone);
        if (isInit) {
            //初始化获取数据，填充List
            String[] phoneList = new String[1];
            phoneList[0] = DevideUtil.getPhone(mContext);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.at_item_layout, R.id.tv_at_item, phoneList);
            at_phone.setAdapter(adapter);
        }
        dialog = new Dialog(mContext, R.style.DateDialog);
        // Back key and outside touches are ignored, so within this class the dialog closes only
        // when bindPhone returns or dismissDialog is called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        mIProgressLoader = new MyProgressDialogLoader(this.mContext, mContext.getString(R.string.tips_saveing));
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public void dismissDialog() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public void showDialog() {
        dialog.getWindow().setContentView(view);
        int width = DipPx.getScreenWidth(mContext);
        // Five sixths of the screen width, with the integer division done first: a 1080 px screen
        // gives 1080 / 6 = 180, times 5 = 900 px.
        dialog.getWindow().setLayout(width / 6 * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background, so only the layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_phone) {
            String num = at_phone.getText().toString();
            // Blank input is rejected first. After that only the length is checked, so any
            // 11-character string passes, digits or not.
            if (StringUtils.isBlank(num)) {
                Toast.makeText(mContext, "电话号码输入不能为空！", Toast.LENGTH_SHORT).show();
            } else if (num.length() != 11) {
                Toast.makeText(mContext, "请输入正确的电话号码！", Toast.LENGTH_SHORT).show();
            } else {
                // 上传数据
                UserVo userVo = new UserVo();
                userVo.setUid(DevideUtil.getUId(mContext));
                userVo.setPhone(num);
                // The bindPhone call is proxied through XHttp2, and the subscriber shows and hides
                // mIProgressLoader around the request.
                XHttpProxy.proxy(UserAPi.UserService.class)
                        .bindPhone(userVo)
                        .subscribeWith(new ProgressLoadingSubscriber<String>(mIProgressLoader) {
                            @Override
                            protected void onSuccess(String msr) {
                                MyToast.showMsg("已成功激活本软件");
                                DialogPhone.this.dismissDialog();
                            }

                            @Override
                            public void onError(ApiException e) {
                                // The subscriber's own error handling runs before the failure
                                // message and the dismiss.
                                super.onError(e);
                                MyToast.showMsg("软件激活失败");
                                DialogPhone.this.dismissDialog();
                            }
                        });
            }
        }
    }

}
