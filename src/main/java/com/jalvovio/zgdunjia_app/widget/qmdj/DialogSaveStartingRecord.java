/*
 * Prompts for the name under which a starting record is saved, in a non-cancellable dialog five
 * sixths of the screen wide. Callers can prefill the name with setEtText and relabel the submit
 * button with setSubmitText before showing. Submitting a non-empty name passes it to
 * OnSaveRecordListener without closing the dialog, which leaves dismissal to the caller. The
 * cancel button dismisses it directly.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;

/**
 * @Description: 保存起局记录的Dialog
 */
public class DialogSaveStartingRecord implements View.OnClickListener {

    private Context mContext;
    private Dialog dialog;
    /**
     * Screen width captured at construction. showDialog reads the width again into a local of the
     * same name, which hides this field there.
     */
    private int width;
    private View view;

    private EditText et_save;
    private Button bt_save_cancel;
    private Button bt_save_submit;

    private OnSaveRecordListener onSaveRecordListener;

    public DialogSaveStartingRecord(Context context) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_save_starting_record, null);
        et_save = view.findViewById(R.id.et_save);
        bt_save_cancel = view.findViewById(R.id.bt_save_cancel);
        bt_save_submit = view.findViewById(R.id.bt_save_submit);
        bt_save_submit.setOnClickListener(this);
        bt_save_cancel.setOnClickListener(this);
        width = DipPx.getScreenWidth(mContext);
        dialog = new Dialog(mContext, R.style.DateDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Prefills the name field. Because the view is inflated in the constructor, this works before
     * or after showDialog.
     */
    public void setEtText(String text) {
        et_save.setText(text);
    }

    public void setSubmitText(String text) {
        bt_save_submit.setText(text);
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public void showDialog() {

        dialog.getWindow().setContentView(view);
        int width = DipPx.getScreenWidth(mContext);
        // The division comes first, so a 1080 px screen becomes 180 * 5 = 900 px.
        dialog.getWindow().setLayout(width / 6 * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    public void dismissDialog() {
        // No null check is needed here, since the constructor always assigns dialog.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public void setOnSaveRecordListener(OnSaveRecordListener onSaveRecordListener) {
        this.onSaveRecordListener = onSaveRecordListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save_cancel:
                dismissDialog();
                break;
            case R.id.bt_save_submit:
                // TextUtils.isEmpty treats only a zero-length text as empty, so a name made of
                // spaces is accepted.
                if (TextUtils.isEmpty(et_save.getText())) {
                    Toast.makeText(mContext, "记录名称不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    String title = et_save.getText().toString();
                    // The listener must be registered before submit. The dialog stays open after
                    // this call.
                    onSaveRecordListener.onRecordSaved(title);
                }
                break;
        }
    }

    /**
     * Receives the entered name exactly as typed.
     */
    public interface OnSaveRecordListener {
        void onRecordSaved(String title);
    }

    /**
     * 换肤
     */
    private void skinSwitch() {
        Drawable drawableDrawable = SimpleSkinLoaderUtil.getButtonDrawable(mContext);
        bt_save_submit.setBackground(drawableDrawable);
    }
}
