/*
 * Bottom dialog that lets the user pick one string from a wheel of the given list. The constructor
 * fills the wheel and moves it to the entry equal to the initial value. Each wheel change then
 * overwrites the chosen value with the text of the newly centred item view. The confirm button
 * sends the current value to the registered listener, falling back to the list's first entry when
 * the value is blank, and then dismisses; cancel only dismisses. showDialog applies the skin
 * drawable to the confirm button after the dialog appears.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.data.ChineseCalendar;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class DialogSingleColSelect implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private Context mContext;
    private TextView tv_title;
    private WheelView wv_singecolumn;
    private Button bt_sure;
    private Button bt_cancel;
    /**
     * Holds the initial value from the constructor until a wheel change replaces it. It is what
     * the confirm button delivers.
     */
    private String mySelectedValue;
    List<String> mySingecolList = new ArrayList<>();
    private OnDataSelectListener onDataSelectListener;
    private String TAG = DialogZuoShanGua.class.getName();
    protected Dialog dialog;
    protected View view;

    public DialogSingleColSelect(Context context, String title, String selectedValue, List<String> singeColList) {
        this.mContext = context;
        this.mySelectedValue = selectedValue;
        this.mySingecolList = singeColList;

        view = LayoutInflater.from(mContext).inflate(R.layout.select_singlecol_dialog, null);
        dialog = new Dialog(context, R.style.DateDialog);


        bt_sure = (Button) view.findViewById(R.id.bt_sure);
        bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
        bt_sure.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);

        tv_title = (TextView) this.view.findViewById(R.id.tv_title);
        tv_title.setText(title);


        wv_singecolumn = (WheelView) this.view.findViewById(R.id.wv_singecolumn);
        int currentItem = 0;
        // currentItem is 0, so only the wheel item at index 0 is highlighted by DateArrayAdapter.
        DateArrayAdapter date_adapter = new DateArrayAdapter(mContext, mySingecolList, currentItem);
        wv_singecolumn.setViewAdapter(date_adapter);
        wv_singecolumn.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The value is read back from the rendered item's text, not from the list by
                // index. The two only match while the adapter shows list strings unchanged.
                DialogSingleColSelect.this.mySelectedValue = ((TextView) wheel.getItemView(newValue)).getText().toString();
                Logger.i(" %s singecolumn name: %s。", TAG, JSON.toJSONString(mySelectedValue));
            }
        });

        // Scans the whole list, so with duplicate matches the wheel ends on the last one. With no
        // match it stays at index 0 and mySelectedValue keeps the caller's value. The changing
        // listener is already attached, so moving the wheel here can also rewrite mySelectedValue.
        for (int i = 0; i < mySingecolList.size(); i++) {
            if (mySingecolList.get(i).equals(mySelectedValue)) {
                wv_singecolumn.setCurrentItem(i);
            }
        }

    }

    /**
     * The window is bottom-anchored at full width, and params.y lifts it by the pixel value DipPx
     * gives for 50. filterSkin runs after show, so the skin is reapplied on every show.
     */
    public void showDialog() {
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int h = DipPx.dip2px(mContext, 50);
        params.y = h;
        dialog.getWindow().setAttributes(params);
        // 获取自己布局的大小
        view.measure(0, 0);
        //设置弹出动画
        dialog.getWindow().setWindowAnimations(R.style.dialog_style);
        dialog.show(); //显示

        filterSkin();
    }

    public boolean isShowing() {
        boolean r = false;
        if (dialog != null) {
            r = dialog.isShowing();
        }
        return r;
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setDate(int year, int month, int day) {
        ChineseCalendar ccd = new ChineseCalendar();
        ccd.set(year, month, day);
    }

    /**
     * Highlights the item whose index equals the value passed in. getItem records the index it is
     * about to build just before delegating, and configureTextView compares that recorded index
     * with currentValue.
     */
    private static class DateArrayAdapter extends ArrayWheelAdapter<String> {
        int currentItem;
        int currentValue;

        public DateArrayAdapter(Context context, List<String> list, int current) {
            super(context, list);
            this.currentValue = current;
            // A fixed text size of 16 for every wheel item.
            setTextSize(16);
        }

        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            if (this.currentItem == this.currentValue) {
                // Opaque ARGB colour, mostly blue, applied only to the matching index. Other items
                // keep the base adapter's colour.
                view.setTextColor(0xFF0000F0);
            }
            view.setTypeface(Typeface.SANS_SERIF);
        }

        public View getItem(int index, View cachedView, ViewGroup parent) {
            this.currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sure:
                if (onDataSelectListener != null) {
                    // Requires a non-empty list, because a blank value is replaced with element 0.
                    // When no listener is set, the value is not changed or delivered, and the
                    // dialog is still dismissed.
                    if (StringUtils.isBlank(mySelectedValue)) {
                        mySelectedValue = mySingecolList.get(0);
                    }
                    onDataSelectListener.onDataSelect(mySelectedValue);
                }
                dialog.dismiss();
            case R.id.bt_cancel:
                this.dialog.dismiss();
                break;
        }
    }

    /**
     * 设置回调监听
     *
     * @param onDataSelectListener
     */
    public void setOnDataSelectListener(OnDataSelectListener onDataSelectListener) {
        // Must be set before the confirm button is pressed, or the selection is dropped.
        this.onDataSelectListener = onDataSelectListener;
    }

    /**
     * 动态设置个性化皮肤
     */
    private void filterSkin(){
        // The drawable comes from SimpleSkinLoaderUtil for the current context, so the confirm
        // button follows the active skin.
        Drawable drawable = SimpleSkinLoaderUtil.getButtonDrawable(mContext);
        bt_sure.setBackground(drawable);
    }

    public interface OnDataSelectListener {
        void onDataSelect(String data);
    }
}
