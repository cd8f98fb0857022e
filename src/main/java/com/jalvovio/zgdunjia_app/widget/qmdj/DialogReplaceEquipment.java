/*
 * Gathers an activation code and a phone number for rebinding the app to another device, in a
 * non-cancellable dialog five sixths of the screen wide. Validation is local: both fields must be
 * filled and the phone must be 11 characters. Only then are the two strings handed to
 * OnReplaceListener. Submitting neither sends a request nor closes the dialog, so the listener
 * decides when to call dismissDialog. The cancel button dismisses directly.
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
import com.jalvovio.zgdunjia_app.widget.base.IconFontView;

/**
 * @Description: 换绑设备软件激活码输入Dialog
 */
public class DialogReplaceEquipment implements View.OnClickListener {

    private View view;
    private Context mContext;
    private Dialog dialog;
    private IconFontView icon_restore_cancel;
    private EditText et_active_number;
    private EditText et_phone;
    private Button bt_cancel;
    private Button bt_replace_equipment;

    private OnReplaceListener onReplaceListener;


    /**
     * Inflates the layout and wires the cancel and replace buttons; nothing is shown until
     * showDialog is called.
     */
    public DialogReplaceEquipment(Context context, Boolean isInit) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_replace_equipment, null);
        bt_cancel = view.findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(this);
        et_active_number = view.findViewById(R.id.et_active_number);
        et_phone = view.findViewById(R.id.et_phone);
        bt_replace_equipment = view.findViewById(R.id.bt_replace_equipment);
        bt_replace_equipment.setOnClickListener(this);

        dialog = new Dialog(mContext, R.style.DateDialog);
        // With back key and outside touches disabled, the cancel button or a dismissDialog call
        // from the listener are the ways to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public Boolean isShowing() {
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
        // Integer division comes first: a 720 px screen gives 720 / 6 * 5 = 600 px.
        dialog.getWindow().setLayout(width / 6 * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_cancel) {
            dismissDialog();
        } else if (view.getId() == R.id.bt_replace_equipment) {
            // An empty activation code or an empty phone field shows the same activation-code
            // message, even when only the phone is missing.
            if (TextUtils.isEmpty(et_active_number.getText()) || TextUtils.isEmpty(et_phone.getText())) {
                Toast.makeText(mContext, "激活码不能为空！", Toast.LENGTH_SHORT).show();
            } else {
                // Only the character count of the phone field is checked, not its content.
                if (et_phone.getText().length() != 11) {
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    // A listener must be registered through setOnReplaceListener before the user
                    // submits. The dialog stays open after this call.
                    onReplaceListener.OnReplace(et_active_number.getText().toString(), et_phone.getText().toString());
                }
            }
        }
    }


    public void setOnReplaceListener(OnReplaceListener onReplaceListener) {
        this.onReplaceListener = onReplaceListener;
    }

    /**
     * Receives the raw text of both fields once they pass the empty and length checks.
     */
    public interface OnReplaceListener {
        void OnReplace(String activeNumber, String phoneNumber);
    }

    private void skinSwitch() {
        Drawable drawableDrawable = SimpleSkinLoaderUtil.getButtonDrawable(mContext);
        bt_replace_equipment.setBackground(drawableDrawable);
    }

}
