/*
 * Container view that holds one BaseTopbar inside fl_topbar and forwards the title to whichever
 * bar is current. The constructor installs a default Topbar. changeFlBar clears fl_topbar and
 * builds a new bar chosen by layout id, updating topBarObj, topBarView and baseTopbar together.
 * setTitle goes to the bar installed last, so a title set before a switch is not carried over to
 * the new bar.
 */
package com.jalvovio.zgdunjia_app.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;
import com.jalvovio.zgdunjia_app.widget.qmdj.YixueTopbar;

/**
 * 多种Topbar的容器<br>
 * 统一了Topbar接口
 */
public class TopbarFrame extends FrameLayout implements View.OnClickListener{

	private static String TAG = ">>> TopbarFrame";
	private FrameLayout fl_topbar;

	private View mRootView;
	private Context mContext;

	private LinearLayout topBarView;
	private Object topBarObj;
	private BaseTopbar baseTopbar;


	public TopbarFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;

		mRootView = LayoutInflater.from(context).inflate(R.layout.wg_topbar_frame, this);
		fl_topbar = (FrameLayout)mRootView.findViewById(R.id.fl_topbar);

		// mRootView now points at the default Topbar, not the inflated frame. topBarObj stays null
		// until changeFlBar runs, so getTopbarViewObj returns null before the first switch.
		mRootView = new Topbar(this.mContext);
		fl_topbar.addView(mRootView);
		baseTopbar = (BaseTopbar)mRootView;
	}

	/**
	 * 切换 Topbar
	 * 
	 * @param topbarLayoutID : Topbar布局id,未知的id使用默认Topbar
	 */
	public void changeFlBar(int topbarLayoutID){

		// Removing first leaves only the new bar inside fl_topbar.
		fl_topbar.removeAllViews();
		switch(topbarLayoutID){
			case R.layout.wg_topbar:
				topBarObj = new Topbar(mContext);
				break;

			case R.layout.wg_qmdj_topbar: //奇门遁甲栏
				topBarObj = new QmdjTopbar(mContext);
				break;

			case R.layout.wg_yixue_topbar: //中医，中医保健，中医食补栏
				topBarObj = new YixueTopbar(mContext);
				break;

			default: //如果没有其它任何
				topBarObj = new Topbar(mContext);
				break;
		}

		// Both casts require each bar built above to be a LinearLayout that also implements
		// BaseTopbar.
		topBarView = (LinearLayout)topBarObj;
		fl_topbar.addView(topBarView);
		baseTopbar = (BaseTopbar)topBarView;
	}

	/**
	 * 获得当前Topbar对象
	 */
	public Object getTopbarViewObj(){
		return topBarObj;
	}

	/**
	 * 获得BaseTopbar统一Topbar实现
	 */
	public BaseTopbar getBaseTopbar(){
		return baseTopbar;
	}


	/**
	 * 设置标题文字
	 */
	public void setTitle(String title){
		baseTopbar.setTitle(title);
	}
	
	@Override
	public void onClick(View v) {
	}

	/**
	 * 换肤
	 */
	private void skinSwitch(View rootView) {
		View ll_topbar = rootView.findViewById(R.id.ll_topbar);
		int resID = SimpleSkinLoaderUtil.getBackgroundColorId(mContext);
		Logger.i("%s 设置自定义BackgroundColor resID : %s", TAG,resID);
		ll_topbar.setBackgroundColor(resID);
	}

}
