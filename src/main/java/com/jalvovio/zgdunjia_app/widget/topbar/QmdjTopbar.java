/*
 * Title bar variant inflated from wg_qmdj_topbar. It implements BaseTopbar so TopbarFrame can
 * install it and set its title. Tapping the title enlarges it to ACTIVIT_FONT_SIZE and keeps it
 * bold.
 */
package com.jalvovio.zgdunjia_app.widget.topbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

/**
 * 标题栏
 */
public class QmdjTopbar extends LinearLayout implements BaseTopbar{

	private TextView tv_qmdj_paipan_title;
	private View rootView;
	private Context mContext;


	public QmdjTopbar(Context context) {
		super(context);
		this.mContext = context;
		// inflate with a non-null parent attaches the layout to this view and returns that parent,
		// so rootView refers to this bar itself.
		rootView = LayoutInflater.from(context).inflate(R.layout.wg_qmdj_topbar, this);
		tv_qmdj_paipan_title = (TextView) rootView.findViewById(R.id.tv_qmdj_paipan_title);
		tv_qmdj_paipan_title.getPaint().setFakeBoldText(true);//加粗
		tv_qmdj_paipan_title.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// setTextSize(int) widens to float and uses sp, so the title becomes 26sp and
				// stays at that size on further taps.
				tv_qmdj_paipan_title.setTextSize(ACTIVIT_FONT_SIZE);
				//加粗
				tv_qmdj_paipan_title.getPaint().setFakeBoldText(true);
			}
		});
	}

	@Override
	public BaseTopbar findTopbar() {
		return this;
	}

	@Override
	public View findRootView() {
		return rootView;
	}

	@Override
	public void setTitle(String title) {
		tv_qmdj_paipan_title.setText(title);
	}
}
