/*
 * Title bar for the chart screens, inflated from wg_topbar_qmdj. It has a home button leading back
 * to MainActivity, a back button whose listener the screen supplies, and a "more" popup menu made
 * visible when a logged-in user has a non-blank uid. Query and save menu choices go to the
 * OnMenuItemClickListener the screen registers. Starting a chart is handled by the bar itself,
 * which opens PanConditionActivity with the chart name stored by setTitle(int). setTitle(int) must
 * therefore run before that menu item is used, or the extra is null.
 */
package com.jalvovio.zgdunjia_app.widget.topbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.PanConditionActivity;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.widget.base.IconFontView;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;

/**
 * 标题栏(奇门遁甲专用)
 */
public class TopbarQmdj extends LinearLayout {

	private static String TAG = ">>> TopbarQmdj";
	private TextView tv_topbar_third;
	private TextView tv_topbar_home;
	private IconFontView iconfont_back;
	private IconFontView iconfont_more;

	private View rootView;
	private Context mContext;

	/**
	 * Each chart screen's own bar holds that screen's listener.
	 */
	public OnMenuItemClickListener mOnMenuItemClickListener;
	private PopupMenu.OnMenuItemClickListener savePanRecordClickListener;
	// 当前盘的名称（setTitle(int) 所设），开始排盘时交给 PanConditionActivity
	private String qiPanType;

	public interface OnMenuItemClickListener{
		public void onStartingMenuItemClick();
		public void onQueryMenuItemClick();
		public void onSaveMenuItemClick();
	}

	public void setMenuItemClickListener(OnMenuItemClickListener listener){
		mOnMenuItemClickListener = listener;
	}

	public TopbarQmdj(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		rootView = LayoutInflater.from(context).inflate(R.layout.wg_topbar_qmdj, this);

		tv_topbar_third = (TextView) rootView.findViewById(R.id.tv_topbar_third);
		tv_topbar_third.getPaint().setFakeBoldText(true);//加粗

		tv_topbar_home = (TextView) rootView.findViewById(R.id.tv_topbar_home);
		iconfont_back = (IconFontView) rootView.findViewById(R.id.iconfont_back);
		iconfont_more = (IconFontView) rootView.findViewById(R.id.iconfont_more);

		//如果是登录状态，显示菜单按钮
		UserParcelable user = SettingSPUtils.getInstance().getLoginUser();
		// A user with a non-blank uid counts as logged in; otherwise the more icon keeps the
		// visibility set in the layout.
		if(user != null && StringUtils.isNotBlank(user.getUid())){
			iconfont_more.setVisibility(VISIBLE);
		}

		tv_topbar_home.setOnClickListener(new DebounceClickListener() {
			@Override
			public void onDebouncedClick(View view) {
				Intent intent = new Intent(mContext, MainActivity.class);
				// CLEAR_TOP removes the activities above an existing MainActivity in the task, so
				// home goes back down the stack instead of piling a new screen on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				mContext.startActivity(intent);
			}
		});
		iconfont_more.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// A fresh PopupMenu is built on every tap, anchored to the whole bar and aligned
				// right.
				PopupMenu popupMenu = new PopupMenu(mContext,rootView);
				popupMenu.getMenuInflater().inflate(R.menu.menu_qmdj,popupMenu.getMenu());
				popupMenu.setGravity(Gravity.RIGHT);
				popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						// With no listener registered, no menu item does anything. This includes
						// starting a chart, even though that case never calls the listener.
						if(mOnMenuItemClickListener != null){
							switch (item.getItemId()) {
								case R.id.qmdj_menu_pan_starting:
									Intent intent = new Intent(mContext, PanConditionActivity.class);
									// qiPanType is null until setTitle(int) has run.
									intent.putExtra("qiPanType", qiPanType);
									mContext.startActivity(intent);
									break;
								case R.id.qmdj_menu_pan_query:
									mOnMenuItemClickListener.onQueryMenuItemClick();
									break;
								case R.id.qmdj_menu_pan_save:
									mOnMenuItemClickListener.onSaveMenuItemClick();
									break;
							}
						}
						// Returning false reports the item click as not consumed.
						return false;
					}
				});
				popupMenu.show();
			}
		});
	}

	/**
	 * 设置返回按钮监听
	 */
	public void setBackOnClickListener(OnClickListener onClickListener){
		iconfont_back.setOnClickListener(onClickListener);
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
	 * @param titleStrID: 标题id<br>
	 * 例:奇门遁甲-排盘，传排盘的id
	 */
	public void setTitle(int titleStrID){
		qiPanType = getResources().getString(titleStrID);
		// Each call appends to the current text. For example, text 奇门遁甲 with resource 排盘 gives
		// 奇门遁甲-排盘, and a second call adds another "-" part after that.
		String title = tv_topbar_third.getText().toString() + "-" + qiPanType;
		tv_topbar_third.setText(title);
	}


	/**
	 * 换肤
	 */
	private void skinSwitch(View rootView) {
		// Reads a colour value from SimpleSkinLoaderUtil, logs it and paints ll_topbar with it,
		// then sets the title from the skin's bar title.
		View ll_topbar = rootView.findViewById(R.id.ll_topbar);
		int resID = SimpleSkinLoaderUtil.getBackgroundColorId(mContext);
		Logger.i("%s 设置自定义BackgroundColor resID : %s", TAG,resID);
		ll_topbar.setBackgroundColor(resID);

		setTitle(SimpleSkinLoaderUtil.getBarTitle(mContext));
	}
}
