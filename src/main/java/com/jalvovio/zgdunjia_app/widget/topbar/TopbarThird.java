/*
 * Shared third-level title bar with a bold title, a home button, a back button and a right-hand
 * slot holding either a login or a save button. The constructor picks login or save from the
 * stored login user. saveShow, loginBtShow and the two listener setters later flip that slot, and
 * each of them leaves at most one of the two visible. Home opens MainActivity with no intent
 * flags. Login opens UserActivationActivity unless a caller replaces that listener.
 */
package com.jalvovio.zgdunjia_app.widget.topbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserActivationActivity;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;
import com.jalvovio.zgdunjia_app.widget.base.IconFontView;

/**
 * 第三层类型的标题栏，公用
 *
 */
public class TopbarThird extends LinearLayout{

	private static String TAG = ">>> TopbarThird";
	private TextView tv_topbar_third;
	private TextView tv_topbar_home;
	private IconFontView iconfont_back;
	private TextView textview_login;
	private TextView textview_save;

	private View rootView;
	private Context mContext;

	public TopbarThird(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		rootView = LayoutInflater.from(context).inflate(R.layout.wg_topbar_third, this);

		tv_topbar_third = (TextView) rootView.findViewById(R.id.tv_topbar_third);
		tv_topbar_third.getPaint().setFakeBoldText(true);//加粗

		tv_topbar_home = (TextView) rootView.findViewById(R.id.tv_topbar_home);
		iconfont_back = (IconFontView) rootView.findViewById(R.id.iconfont_back);
		textview_save = (TextView) rootView.findViewById(R.id.textview_save);
		textview_login = (TextView) rootView.findViewById(R.id.textview_login);

		//如果是登录状态，隐藏登陆按钮，并显示保存按钮
		UserParcelable user = SettingSPUtils.getInstance().getLoginUser();
		// Login is offered unless a user exists whose active status equals Constant.SUCCESS, in
		// which case save is shown instead. Either way, the other button keeps its layout
		// visibility.
		if(user == null || user.getActiveStatus().intValue() != Constant.SUCCESS){
			textview_login.setVisibility(VISIBLE);
		}else{
			textview_save.setVisibility(VISIBLE);
		}

		//跳转到登录页面
		textview_login.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, UserActivationActivity.class);
				mContext.startActivity(intent);
			}
		});
		tv_topbar_home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, MainActivity.class);
				mContext.startActivity(intent);
			}
		});
	}

	/**
	 * 是否显示首页按钮
	 * @param show
	 */
	public void homeShow(boolean show) {
		if (show) {
			tv_topbar_home.setVisibility(View.VISIBLE);
		} else {
			tv_topbar_home.setVisibility(View.GONE);
		}
	}

	/** 是否显示保存按钮 */
	public void saveShow(boolean show) {
		if (show) {
			textview_save.setVisibility(View.VISIBLE);
			textview_login.setVisibility(GONE);
		} else {
			// INVISIBLE keeps the save button's space in the row, whereas login is set GONE in
			// both branches.
			textview_save.setVisibility(View.INVISIBLE);
			textview_login.setVisibility(GONE);
		}
	}

	/** 是否显示登陆按钮 */
	public void loginBtShow(boolean show) {
		if (show) {
			textview_login.setVisibility(View.VISIBLE);
			textview_save.setVisibility(GONE);
		} else {
			// false hides both buttons, leaving the slot empty.
			textview_login.setVisibility(View.GONE);
			textview_save.setVisibility(GONE);
		}
	}

	/**
	 * 设置返回按钮监听
	 */
	public void setBackOnClickListener(OnClickListener onClickListener){
		iconfont_back.setOnClickListener(onClickListener);
	}

	/**
	 * 设置保存按钮监听
	 */
	public void setSaveOnClickListener(OnClickListener onClickListener){
		// A null listener is ignored, so neither the button's visibility nor its current listener
		// changes.
		if(onClickListener != null) {
			saveShow(true);
			textview_save.setOnClickListener(onClickListener);
		}
	}

	/**
	 * 设置登录按钮监听
	 */
	public void setLoginOnClickListener(OnClickListener onClickListener){
		if(onClickListener != null) {
			// Showing login this way also hides save.
			loginBtShow(true);
			textview_login.setOnClickListener(onClickListener);
		}
	}


	/**
	 * 设置标题文字
	 */
	public void setTitle(String title){
		tv_topbar_third.setText(title);
	}

	/**
	 * 设置标题文字
	 * 
	 * @param titleStrID: 标题id
	 */
	public void setTitle(int titleStrID){
		// Unlike TopbarQmdj.setTitle(int), this replaces the text rather than appending to it.
		tv_topbar_third.setText(getResources().getString(titleStrID));
	}

	/**
	 * 换肤
	 */
	private void skinSwitch(View rootView) {
		// Applies the skin's colour value to ll_topbar and sets the title from the skin's bar
		// title, without logging.
		View ll_topbar = rootView.findViewById(R.id.ll_topbar);
		int resID = SimpleSkinLoaderUtil.getBackgroundColorId(mContext);
		ll_topbar.setBackgroundColor(resID);

		setTitle(SimpleSkinLoaderUtil.getBarTitle(mContext));
	}
}
