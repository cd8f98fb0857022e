/*
 * Default title bar inflated from wg_topbar, with a bold title and a login icon whose visibility
 * callers switch through loginBtShow. TopbarFrame installs it at construction and for any unknown
 * layout id.
 */
package com.jalvovio.zgdunjia_app.widget.topbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.base.IconFontView;

/**
 * 标题栏
 */
public class Topbar extends LinearLayout implements BaseTopbar{

	private TextView tv_topbar_title;
	private IconFontView iconfont_login;

	private View rootView;
	private Context mContext;


	public Topbar(Context context) {
		super(context);
		this.mContext = context;
		// Passing this as the parent attaches the layout and returns this bar, so findRootView
		// hands back the bar itself.
		rootView = LayoutInflater.from(context).inflate(R.layout.wg_topbar, this);
		tv_topbar_title = (TextView) rootView.findViewById(R.id.tv_topbar_title);
		iconfont_login = (IconFontView) rootView.findViewById(R.id.iconfont_topbar_login);
		tv_topbar_title.getPaint().setFakeBoldText(true);//加粗
	}

	/** 是否显示登陆按钮 */
	public void loginBtShow(boolean show) {
		if (show) {
			iconfont_login.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
			iconfont_login.setVisibility(View.GONE);
		}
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
		tv_topbar_title.setText(title);
	}
}
