/*
 * Shared second-level title bar that inflates wg_topbar_second into itself, shows its title in
 * bold and lets callers replace the text through setTitle. Unlike Topbar and QmdjTopbar it does
 * not implement BaseTopbar, and it is not one of the bars TopbarFrame switches between.
 */
package com.jalvovio.zgdunjia_app.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

/**
 * 占第二级标题栏,公用
 * 
 */
public class TopbarSecond extends LinearLayout{

	private TextView tv_second_topbar_title;

	private View rootView;
	private Context mContext;

	public TopbarSecond(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		rootView = LayoutInflater.from(context).inflate(R.layout.wg_topbar_second, this);
		tv_second_topbar_title = (TextView) rootView.findViewById(R.id.tv_second_topbar_title);
		tv_second_topbar_title.getPaint().setFakeBoldText(true);//加粗
	}


	/**
	 * 设置标题文字
	 */
	public void setTitle(String title){
		tv_second_topbar_title.setText(title);
	}
}
