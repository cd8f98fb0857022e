package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;

/**
 * The 值符 / 值使 line under a chart, with the two display settings: the 九宫 look (简洁 or 传统,
 * rg_jiugong_ui) and whether the second 气/运 is shown (rg_guaqi_ui). A change is saved in
 * SettingSPUtils and then reported to the screen.
 */
public class FuShiLayout extends LinearLayout {
    private TextView tv_zhifu;
    private TextView tv_zhishi;
    private RadioGroup rg_jiugong_ui;
    private RadioGroup rg_guaqi_ui;
    private OnGuaTuSettingChangeListener onGuaTuSettingChangeListener;
    private OnGuaQiShowCheckedChangeListener onGuaQiShowCheckedChangeListener;

    /**
     * Only the XML constructor exists, so this view is made only by inflation.
     */
    public FuShiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.wg_qmdj_fushi_layout, this);
        tv_zhifu = (TextView) view.findViewById(R.id.tv_zhifu);
        tv_zhishi = (TextView) view.findViewById(R.id.tv_zhishi);
        rg_jiugong_ui = (RadioGroup) view.findViewById(R.id.rg_jiugong_ui);
        rg_guaqi_ui = (RadioGroup) view.findViewById(R.id.rg_guaqi_ui);

        // The saved settings are checked before the listeners are set, so opening a chart
        // reports no change.
        if (Constant.VALUE_SETTING_JGUI_TYPE_CON.equals(SettingSPUtils.getInstance().getJgUiSetting())) {
            rg_jiugong_ui.check(R.id.rb_jgui_con);
        } else {
            rg_jiugong_ui.check(R.id.rb_jgui_tra);
        }
        rg_guaqi_ui.check(SettingSPUtils.getInstance().isGuaQiShow() ? R.id.rb_guaqi_show : R.id.rb_guaqi_hidden);

        rg_jiugong_ui.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_jgui_con counts as 传统.
                String jgUi = checkedId == R.id.rb_jgui_con
                        ? Constant.VALUE_SETTING_JGUI_TYPE_CON : Constant.VALUE_SETTING_JGUI_TYPE_TRA;
                // Saved before the listener runs, so a screen that reads SettingSPUtils in the
                // callback sees the new value.
                SettingSPUtils.getInstance().setJgUiSetting(jgUi);
                if (onGuaTuSettingChangeListener != null) {
                    onGuaTuSettingChangeListener.OnCheckedChange(jgUi);
                }
            }
        });
        rg_guaqi_ui.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_guaqi_show counts as hidden.
                boolean isShow = checkedId == R.id.rb_guaqi_show;
                SettingSPUtils.getInstance().setGuaQiShowSetting(isShow);
                if (onGuaQiShowCheckedChangeListener != null) {
                    onGuaQiShowCheckedChangeListener.OnCheckedChange(isShow);
                }
            }
        });
    }

    public void setZhiFuText(String zhiFu) {
        tv_zhifu.setText(zhiFu);
    }

    public void setZhiShiText(String zhiShi) {
        tv_zhishi.setText(zhiShi);
    }

    /**
     * Shows or hides the 九宫 look setting, for charts that draw their palaces one way only.
     */
    public void setJguiSwitch(boolean isShow) {
        // Hiding the group leaves the saved 九宫 setting as it is.
        rg_jiugong_ui.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces any earlier listener; with null, a change is still saved but not reported.
     */
    public void onGuaTuSettingChangeListener(OnGuaTuSettingChangeListener listener) {
        this.onGuaTuSettingChangeListener = listener;
    }

    public void onGuaQiShowCheckedChangeListener(OnGuaQiShowCheckedChangeListener listener) {
        this.onGuaQiShowCheckedChangeListener = listener;
    }

    /**
     * Told the new 九宫 look, Constant.VALUE_SETTING_JGUI_TYPE_CON or _TRA.
     */
    public interface OnGuaTuSettingChangeListener {
        void OnCheckedChange(String jgUi);
    }

    /**
     * Told whether the second 气/运 is now shown.
     */
    public interface OnGuaQiShowCheckedChangeListener {
        void OnCheckedChange(boolean isShow);
    }
}
