/*
 * Shows one person's details from a People object plus a separately supplied jieqi string, filling
 * six TextViews found in the inflated people_layout. changePeopleData ignores a null person
 * entirely, so the previous values stay on screen.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Yunbin.People;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

public class PeopleLayout extends LinearLayout {
    private TextView tv_yun_name;
    private TextView tv_yun_sex;
    private TextView tv_yun_gongli;
    private TextView tv_yun_nongli;
    private TextView tv_yun_jieqi;
    private TextView tv_yun_name_title;

    public PeopleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.people_layout, this);
        tv_yun_name = (TextView) view.findViewById(R.id.tv_yun_name);
        tv_yun_sex = (TextView) view.findViewById(R.id.tv_yun_sex);
        tv_yun_gongli = (TextView) view.findViewById(R.id.tv_yun_gongli);
        tv_yun_nongli = (TextView) view.findViewById(R.id.tv_yun_nongli);
        tv_yun_jieqi = (TextView) view.findViewById(R.id.tv_yun_jieqi);
        tv_yun_name_title = (TextView) view.findViewById(R.id.tv_yun_name_title);
    }

    /**
     * The name and its title are hidden together when the value from StringUtils.getNotBank is
     * empty and shown together otherwise, so neither ever appears without the other. getGongli()
     * and getNongli() are passed through toString() and so must be non-null; the jieqi argument is
     * set exactly as given.
     */
    public void changePeopleData(People people, String jieqi) {
        if (people != null) {
            String name = StringUtils.getNotBank(people.getName());
            if (name.equals("")) {
                tv_yun_name_title.setVisibility(View.GONE);
                tv_yun_name.setVisibility(View.GONE);
            } else {
                tv_yun_name.setVisibility(View.VISIBLE);
                tv_yun_name_title.setVisibility(View.VISIBLE);
                tv_yun_name.setText(name);
            }
            tv_yun_sex.setText(people.getXingbie());
            tv_yun_gongli.setText(people.getGongli().toString());
            tv_yun_nongli.setText(people.getNongli().toString());
            tv_yun_jieqi.setText(jieqi);
        }
    }
}
