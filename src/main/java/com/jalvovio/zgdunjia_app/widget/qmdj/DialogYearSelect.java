/*
 * Bottom dialog with one NumberPicker for choosing a year, which reports the confirmed value to an
 * OnYearListener. Callers construct it, may call setYear and setOnYearListener, then call
 * showDialog; the allowed range is fixed at construction, relative to the current year.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.necer.utils.Time;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;

public class DialogYearSelect implements View.OnClickListener {

    //对话框
    protected Dialog dialog;
    private Context mContext;
    //确定键
    private Button bt_sure;
    //取消键
    private Button bt_cancel;
    //年
    private NumberPicker np_year;
    //对话框的视图
    protected View view;
    //用户选择年份监听器
    private OnYearListener onYearListener;


    /**
     * 构造方法初始化对话框
     * @param context 上下文
     */
    public DialogYearSelect(Context context){
        mContext = context;
        //把对话框布局xml转换成View对象
        view = LayoutInflater.from(context).inflate(R.layout.select_year_dialog, null);
        //获得对话框
        dialog = new Dialog(context, R.style.DateDialog);
        //获得确定键以及设置监听器
        bt_sure =  view.findViewById(R.id.bt_sure);
        bt_cancel =  view.findViewById(R.id.bt_cancel);
        bt_sure.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);

        np_year =  view.findViewById(R.id.np_year);
        // The range runs from 100 years before the current year to 30 years after it, so a current
        // year N gives N-100 to N+30.
        np_year.setMaxValue(Time.getNowYear() + 30);
        np_year.setMinValue(Time.getNowYear() - 100);
    }

    /*
    显示对话框
     */
    public void showDialog(){
        // Window setup repeats on every show: full width, content height, bottom gravity with a
        // 51dp lift, then the shared dialog animation.
        dialog.getWindow().setContentView(view);
        //设置窗体
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);//对话框显示在窗口底部
        //获得对话框的窗体参数
         WindowManager.LayoutParams guavaVo = dialog.getWindow().getAttributes();
        // 对话框距窗口底部的偏移
        guavaVo.y = DipPx.dip2px(mContext,51) ;
        //设置窗体参数
        dialog.getWindow().setAttributes(guavaVo);
        //测量视图
        view.measure(0, 0);

        //对话框的显示和隐藏的动画效果
        dialog.getWindow().setWindowAnimations(R.style.dialog_style);
        dialog.show();
        filterSkin();
    }

    public boolean isShowing(){
        if(dialog != null){
            return dialog.isShowing();
        }
        return false;
    }
    /*
    取消对话框
     */
    public void dismissDialog(){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * 设置当前选择的年份
     */
    public void setYear(int year){
        // Moves the picker to the given year, within the range set in the constructor.
        np_year.setValue(year);
    }

    /*
    点击对话框的事件监听器
     */
    @Override
    public void onClick(View v) {
        // Confirm closes the dialog before reporting the picked value and then also reaches the
        // final dismiss; cancel only dismisses; any other id returns without closing.
        switch (v.getId()) {
            case R.id.bt_sure:
                dialog.dismiss();
                if (onYearListener != null) {
                    // The int from getValue is autoboxed to the Integer that the callback takes.
                    onYearListener.onYearSet(np_year.getValue());
                }
                break;
            case R.id.bt_cancel: break;
            default:
                return;
        }
        dialog.dismiss();
    }

    /**
     * 年份选择的监听器接口
     */
    public interface OnYearListener{
        //当用户选择了年，回调这个方法
        void onYearSet(Integer year);
    }

    /**
     * 设置监听器
     * @param onYearListener 当前监听器
     */
    public void setOnYearListener(OnYearListener onYearListener){
        this.onYearListener = onYearListener;
    }


    /**
     * @explain 替換皮膚色
     */
    private void filterSkin()
    {
        // 设置 button 颜色
        Drawable btnDrawable = SimpleSkinLoaderUtil.getButtonDrawable(mContext);
        // Only the confirm button takes the skin drawable, applied after the dialog is shown.
        bt_sure.setBackground(btnDrawable);
    }
}
