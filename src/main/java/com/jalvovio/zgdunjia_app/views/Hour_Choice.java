/*
 * Shows a row of twelve tappable hour labels, collected in tvs in layout order. A tap styles the
 * tapped label white on the blue selection drawable and all the others blue on the circle
 * drawable. The listener is told the tapped label's text. The selection lives only in the text
 * color, and getChoiceHour reads it back from there. FormatUtils.getHourPos picks the label
 * highlighted at the start. setListener highlights that same label again and reports it to the new
 * listener straight away.
 */
package com.jalvovio.zgdunjia_app.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class Hour_Choice extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private View view;
    private TextView tv_zi;
    private TextView tv_chou;
    private TextView tv_yin;
    private TextView tv_mao;
    private TextView tv_chen;
    private TextView tv_si;
    private TextView tv_wu;
    private TextView tv_wei;
    private TextView tv_shen;
    private TextView tv_you;
    private TextView tv_xu;
    private TextView tv_hai;
    /**
     * Holds the labels in layout order. The list index is the position that FormatUtils.getHourPos
     * returns.
     */
    private List<TextView> tvs;

    private OnClickHourListener listener;

    /**
     * Highlights the label at getHourPos and reports its text at once, so the listener gets a
     * starting hour without a tap.
     */
    public void setListener(OnClickHourListener listener) {
        this.listener = listener;
        TextView tv = tvs.get(FormatUtils.getHourPos());
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setBackgroundResource(R.drawable.text_choice_blue);
        listener.currentHour(tv.getText().toString());
    }

    /**
     * Unlike the AttributeSet constructor, this one does not highlight a starting label.
     */
    public Hour_Choice(Context context) {
        super(context);
        initView(context);
    }

    public Hour_Choice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TextView tv = tvs.get(FormatUtils.getHourPos());
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setBackgroundResource(R.drawable.text_choice_blue);
    }

    private void initView(Context context) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.hour_item, this);
        tvs = new ArrayList<>();
        tv_zi = (TextView) view.findViewById(R.id.tv_zi);
        tvs.add(tv_zi);
        tv_chou = (TextView) view.findViewById(R.id.tv_chou);
        tvs.add(tv_chou);
        tv_yin = (TextView) view.findViewById(R.id.tv_yin);
        tvs.add(tv_yin);
        tv_mao = (TextView) view.findViewById(R.id.tv_mao);
        tvs.add(tv_mao);
        tv_chen = (TextView) view.findViewById(R.id.tv_chen);
        tvs.add(tv_chen);
        tv_si = (TextView) view.findViewById(R.id.tv_si);
        tvs.add(tv_si);
        tv_wu = (TextView) view.findViewById(R.id.tv_wu);
        tvs.add(tv_wu);
        tv_wei = (TextView) view.findViewById(R.id.tv_wei);
        tvs.add(tv_wei);
        tv_shen = (TextView) view.findViewById(R.id.tv_shen);
        tvs.add(tv_shen);
        tv_you = (TextView) view.findViewById(R.id.tv_you);
        tvs.add(tv_you);
        tv_xu = (TextView) view.findViewById(R.id.tv_xu);
        tvs.add(tv_xu);
        tv_hai = (TextView) view.findViewById(R.id.tv_hai);
        tvs.add(tv_hai);
        setAllOnClick();
    }

    private void setAllOnClick() {
        for (int i = 0; i < tvs.size(); i++) {
            TextView tv = tvs.get(i);
            tv.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Every label is restyled on each tap, so only labels whose id matches the tapped view
        // keep the white text.
        for (int i = 0; i < tvs.size(); i++) {
            TextView tv = tvs.get(i);
            if (tv.getId() == v.getId()) {
                tv.setTextColor(Color.parseColor("#FFFFFF"));
                tv.setBackgroundResource(R.drawable.text_choice_blue);
                // No listener is set until setListener is called, so taps before then only change
                // the styling.
                if (listener != null) {
                    listener.currentHour(tv.getText().toString());
                }
            } else {
                tv.setTextColor(Color.parseColor("#0e84f3"));
                tv.setBackgroundResource(R.drawable.text_circle_blue);
            }
        }
    }

    /**
     * Returns the trimmed text of the first label with white text, or "no_choice" if no label is
     * white.
     */
    public String getChoiceHour(){
        String choice = null;
        for (int i = 0; i < tvs.size(); i++) {
            TextView tv = tvs.get(i);
            // The text color is the selection test. If onClick or setListener ever use a different
            // highlight color, this check has to change with them.
            if (tv.getCurrentTextColor() == Color.parseColor("#FFFFFF")) {
                choice = tv.getText().toString().trim();
                break;
            }else {
                choice = "no_choice";
            }
        }
        return choice;
    }
    
  
    public interface OnClickHourListener{
    	void currentHour(String hour);
    }

}
