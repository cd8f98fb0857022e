/*
 * A non-cancellable activation-code dialog built from dialog_active. showDialog attaches the
 * inflated view and sizes the window to five sixths of the screen width. Submit passes the entered
 * text to the OnActiveListener, and the cancel button dismisses the dialog. Submit does not
 * dismiss, so the listener decides when to call dismissDialog.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.DipPx;

public class DialogActive implements View.OnClickListener {
    private Context mContext;
    private View view;
    private EditText et_active;
    private ImageButton ib_cancel;
    private Button bt_submit;
    private Dialog dialog;
    private OnActiveListener onActiveListener;

    public DialogActive(Context context) {
        mContext    = context;
        view    = LayoutInflater.from(mContext).inflate(R.layout.dialog_active,null);
        dialog  = new Dialog(mContext, R.style.DateDialog);
        // Neither back presses nor outside touches close it; only ib_cancel or a call to
        // dismissDialog can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ib_cancel   = view.findViewById(R.id.ib_cancel);
        bt_submit   = view.findViewById(R.id.bt_submit);
        ib_cancel.setOnClickListener(this);
        bt_submit.setOnClickListener(this);
        et_active   = view.findViewById(R.id.et_active);
    }

    public Boolean isShowing(){
        if(dialog != null){
            return dialog.isShowing();
        }
        return false;
    }


    public void showDialog() {
        dialog.getWindow().setContentView(view);
        int width = DipPx.getScreenWidth(mContext);
        // The division happens first: a 1080 px screen gives 1080 / 6 = 180, then 180 * 5 = 900 px
        // wide, with height fitting the content.
        dialog.getWindow().setLayout(width / 6 * 5, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public void dismissDialog() {
        if(dialog.isShowing()){
            dialog.dismiss();

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 提交信息：
            case R.id.bt_submit:
                // Text is passed exactly as typed, possibly empty or with spaces.
                // setOnActiveListener must have been called before the user can submit.
                onActiveListener.onActive(et_active.getText().toString());
                break;
            case R.id.ib_cancel:
                dismissDialog();
                break;
        }
    }

    public interface OnActiveListener{
        void onActive(String s);
    }
    public void setOnActiveListener(OnActiveListener onActiveListener){
        this.onActiveListener   = onActiveListener;
    }
}
