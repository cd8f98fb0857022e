/*
 * Shows a solar date and hour next to their lunar counterparts. initData fills all four labels: it
 * converts the hour string with FormatUtils.transformHour, and it converts the date with
 * CalendarUtil.solarToLunar and then FormatUtils.transformDate. The getters read the values back
 * from the TextViews, so the displayed text is the only stored state. getCurrentYear,
 * getCurrentMonth and getCurrentDay pull number groups out of the displayed solar date.
 */
package com.jalvovio.zgdunjia_app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.CalendarUtil;
import com.jalvovio.zgdunjia_app.utils.FormatUtils;

public class Date extends LinearLayout {
    private Context mContext;
    private View view;

    private TextView tv_xinli_date;
    private TextView tv_xinli_hour;
    private TextView tv_jiuli_date;
    private TextView tv_jiuli_hour;


    public Date(Context context) {
        super(context);
        initView(context);
    }

    public Date(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated layout as children of this LinearLayout,
        // and the returned view is this layout itself.
        view = LayoutInflater.from(mContext).inflate(R.layout.calender_item, this);
        tv_xinli_date = (TextView) view.findViewById(R.id.tv_xinli_date);
        tv_xinli_hour = (TextView) view.findViewById(R.id.tv_xinli_hour);
        tv_jiuli_date = (TextView) view.findViewById(R.id.tv_jiuli_date);
        tv_jiuli_hour = (TextView) view.findViewById(R.id.tv_jiuli_hour);

    }

    public void initData(String xinli, String jiuli) {
        String xinli_hour = FormatUtils.transformHour(jiuli);
        // If the hour string cannot be converted, its first character is dropped and the
        // conversion is tried again. The shortened string is also what tv_jiuli_hour shows below.
        if (xinli_hour == null) {
            jiuli = jiuli.substring(1);

            xinli_hour = FormatUtils.transformHour(jiuli);
            // This logs the text tv_xinli_hour held before the update, because setText runs on the
            // next line.
            Log.e("xinli", "xinlihour:" + getXinLiHour());
            tv_xinli_hour.setText(xinli_hour + "点");
        } else {
            tv_xinli_hour.setText(xinli_hour + "点");
        }

        // The trailing character appended here is the one getCurrentHour strips off.
        tv_jiuli_hour.setText(jiuli + "时");

        tv_xinli_date.setText(xinli);
        Log.e("jiuli", "initData-xinli: 1" + xinli);
        // Any failure while converting the lunar date shows a toast and puts a single space in the
        // lunar label, so the labels already set are kept.
        try {
            String jiuli_date = CalendarUtil.solarToLunar(xinli); //原始农历，未转换
            String real_jiuli = FormatUtils.transformDate(jiuli_date);
            Log.e("jiuli", "initData-date: " + jiuli_date);
            Log.e("jiuli", "initData-jiuli: " + real_jiuli);

            tv_jiuli_date.setText(real_jiuli);
        } catch (Exception e) {
            Toast.makeText(mContext, "农历生成失败!", Toast.LENGTH_SHORT).show();
            tv_jiuli_date.setText(" ");
        }


    }

    public String getXinLiDate() {
        return tv_xinli_date.getText().toString().trim();
    }

    public String getJiuLiHour() {
        return tv_jiuli_hour.getText().toString().trim();
    }

    public String getXinLiHour() {
        return tv_xinli_hour.getText().toString().trim();
    }


    /**
     * Drops the last character of the displayed hour, which undoes the suffix added in initData.
     * For example, a label of "X时" gives "X".
     */
    public String getCurrentHour(){
        String jiuliHour = getJiuLiHour();
        return jiuliHour.substring(0,jiuliHour.length()-1);
    }

    /**
     * Index 0 of the number groups is treated as the year. Parsing it to an int and back removes
     * leading zeros, so "0012" becomes "12".
     */
    public String getCurrentYear(){
        String date = getXinLiDate();
        String[] intersepArray = FormatUtils.getNumberFromString(date);
        int integer = Integer.parseInt(intersepArray[0]);
        int current = integer;
        return ""+current;
    }

    /**
     * Index 2 of the number groups is the day. The round trip through int turns "05" into "5".
     */
    public String getCurrentDay(){
        String date = getXinLiDate();
        String[] intersepArray = FormatUtils.getNumberFromString(date);
        int integer = Integer.parseInt(intersepArray[2]);
        int current = integer;
        return ""+current;
    }
    /**
     * Index 1 of the number groups is the month, stripped of leading zeros in the same way.
     */
    public String getCurrentMonth(){
        String date = getXinLiDate();
        String[] intersepArray = FormatUtils.getNumberFromString(date);
        int integer = Integer.parseInt(intersepArray[1]);
        int current = integer;
        return ""+current;
    }

}
