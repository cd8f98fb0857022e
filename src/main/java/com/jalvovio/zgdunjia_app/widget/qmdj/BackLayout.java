/*
 * A title bar that inflates back_layout into itself and reads four styleable attributes: the title
 * text, and whether the back, save and add buttons show. Back finishes the hosting BaseActivity.
 * Save posts the device UID to the server's /user/getIsSave endpoint, and the reply goes through
 * mHandler, which calls the OnSaveListener on "success" or shows a toast otherwise. Add calls the
 * OnAddListener. The matching listener must be set before save or add can be clicked.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.necer.WebService.QimenWeb;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.qmdj.BaseActivity;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BackLayout extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private TextView tv_back;
    private ImageButton ib_back;
    private ImageButton ib_save;
    private TextView tv_add;
    private OnSaveListener onSaveListener;
    /**
     * Network results reach this Handler as Messages before any view or listener is touched. what
     * 0 carries the server's result string; what -1 carries the exception, whose message is shown
     * as a toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // 请求成功：
                case 0:
                    String result  = (String) msg.obj;
                    // 已激活
                    if(result.equals("success")){
                        // Runs only for exactly "success". Any string other than "success" or
                        // "fail" falls through with no feedback.
                        onSaveListener.onSaved();
                    }else if(result.equals("fail")){
                        // 未激活
                        Toast.makeText(mContext, "您还没有激活本软件，无法使用保存功能", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case -1:
                    // 服务器响应异常
                    Exception e =  (Exception) msg.obj;
                    Toast.makeText(mContext,e.getMessage(),Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    public BackLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.mContext = context;
        View view   = LayoutInflater.from(context).inflate(R.layout.back_layout,this);
        tv_back = view.findViewById(R.id.tv_back);
        ib_back = view.findViewById(R.id.ib_back);
        ib_save = view.findViewById(R.id.ib_save);
        tv_add  = view.findViewById(R.id.tv_add);
        ib_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity baseActivity   = (BaseActivity) getContext();
                // Assumes the layout sits inside a BaseActivity, since the context is cast and
                // passed to the static finish helper.
                BaseActivity.finish((BaseActivity) getContext());
            }
        });
        // Attributes are read by position in the backvalue styleable: 0 add visible (default
        // false), 1 back visible (default true), 2 save visible (default false), 3 title text.
        TypedArray attrText1    = context.obtainStyledAttributes(attrs, R.styleable.backvalue);
        tv_back.setText(attrText1.getString(3));
        // 返回按钮
        Boolean backVisibility  = attrText1.getBoolean(1,true);
        ib_back.setVisibility(backVisibility? View.VISIBLE : View.GONE);
        // 保存按钮
        Boolean saveVisibility  = attrText1.getBoolean(2,false);
        ib_save.setVisibility(saveVisibility? View.VISIBLE : View.GONE);
        if(saveVisibility){
            tv_add.setVisibility(View.GONE);
            ib_save.setOnClickListener(this);
        }
        // 添加按钮
        Boolean addVisibility   = attrText1.getBoolean(0,false);
        tv_add.setVisibility(addVisibility? View.VISIBLE : View.GONE);
        // Save and add exclude each other, and add is applied last. If both attributes are true,
        // save is shown then hidden again, leaving only add visible, although both buttons have
        // this listener set.
        if(addVisibility){
            ib_save.setVisibility(View.GONE);
            tv_add.setOnClickListener(this);
        }

    }
    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // 保存功能：
            case R.id.ib_save:
                // 向服务器请求接口，查看当前UID是否授权保存
                Map<String,Object> map  =   new HashMap<>();
                map.put("uid", DevideUtil.getUId(mContext));
                // The callback does not act on the reply itself; it forwards it to mHandler. A
                // reply that fails JSON parsing or lacks "result" only prints the stack trace, so
                // no message is sent and the user sees nothing.
                QimenWeb.getInstance().doPost(com.jalvovio.zgdunjia_app.utils.SettingSPUtils.getInstance().getApiURL() + "/user/getIsSave", map, new QimenWeb.okCallback() {
                    @Override
                    public void onSuccess(String bins) {
                        try {
                            JSONObject object   = new JSONObject(bins);
                            String result       = object.getString("result");
                            Message message     = mHandler.obtainMessage();
                            message.what        = 0;    // 请求成功：
                            message.obj         = result;
                            mHandler.sendMessage(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Message message = mHandler.obtainMessage();
                        message.what    = -1;   // 请求失败：
                        message.obj     = e;
                        mHandler.sendMessage(message);
                    }
                });

                break;
            // 添加功能：
            case R.id.tv_add:
                onAddListener.onAdded();
                break;
        }
    }



    /**
     * Called only after the server answers "success" for this device's UID.
     */
    public interface OnSaveListener{
        void onSaved();
    }

    /**
     * 添加按钮点击事件
     */
    private OnAddListener onAddListener;
    /**
     * Called directly on the click thread, with no server round trip, when tv_add is tapped.
     */
    public interface OnAddListener{
        void onAdded();
    }
    public void setOnAddListener(OnAddListener onAddListener){
        this.onAddListener  = onAddListener;
    }
}
