/*
 * Base for the chart screens. onCreate reads the "selectedModel", "title" and "data" extras, shows
 * the title in the action bar, and adds the activity to a static list; onDestroy removes it again.
 * sendUpdateTop asks the date service for header content and hands it to tlPanTop, so a subclass
 * must assign tlPanTop before a response arrives. getNewTime builds a four-row table of the pillar
 * ganzhi and their split parts.
 */
package com.jalvovio.zgdunjia_app.activity.qmdj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.necer.enumeration.SelectedModel;
import com.necer.utils.Tgdz;
import com.necer.utils.Tgdz2;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.jalvovio.zgdunjia_app.bins.Topbin.DateAndGzGua;
import com.jalvovio.zgdunjia_app.bins.Topbin.GuaQiYunResultVo;
import com.jalvovio.zgdunjia_app.bins.TranData;
import com.jalvovio.zgdunjia_app.service.qmdj.DateApi;
import com.jalvovio.zgdunjia_app.widget.qmdj.PanTopLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
	protected TranData data;
	protected PanTopLayout tlPanTop;
	protected String selectGua;
	protected SelectedModel selectedModel;
	protected String title;

	private static String day;
	/**
	 * Static, so it is shared by all instances and holds each BaseActivity from its onCreate until
	 * its onDestroy.
	 */
	private static List<Activity> activities = new ArrayList<>();

	public static void add(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Returns right after the removal, so the for-each loop never goes on over the changed list;
	 * an activity not in the list is left alone.
	 */
	public static void finish(Activity activity) {
		for (Activity e : activities) {
			if (e.equals(activity)) {
				activities.remove(e);
				activity.finish();
				return;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectedModel = (SelectedModel) getIntent().getSerializableExtra("selectedModel");
		title = getIntent().getStringExtra("title");
		//activity传数据
		data = (TranData) getIntent().getSerializableExtra("data");

		ActionBar supportActionBar = getSupportActionBar();
		if (null != supportActionBar) {
			supportActionBar.setTitle(title);
		}
		add(this);
	}

	/**
	 * 已打开的盘经 REORDER_TO_FRONT 收到新条件时：关掉本页，以新的 "data" 重新打开，再起一次盘。
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		finish();
		// Clearing REORDER_TO_FRONT makes this start create a fresh instance, whose onCreate reads
		// the new "data", instead of bringing forward this one, which has just been finished.
		startActivity(new Intent(intent).setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
	}

	public TranData getTranData() {
		return data;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish(this);
	}

	protected void sendUpdateTop(DateAndGzGua nowDates, final String xinli, final String nongli) {
		//上面层刷新请求
		XHttpProxy.proxy(DateApi.DateService.class).getTopMsg(nowDates).subscribeWith(new ProgressLoadingSubscriber<GuaQiYunResultVo>(){

			@Override
			protected void onSuccess(GuaQiYunResultVo data) {
				tlPanTop.changeUiContent(xinli, nongli, data);
				selectGua = data.getZuoshanGanZhi();
			}


			@Override
			public void onError(ApiException e) {
				super.onError(e);
				// On failure the header still gets the solar and lunar strings, with null in place
				// of the server result.
				tlPanTop.changeUiContent(xinli, nongli, null);
			}

		});

	}


	/**
	 * 返回时、日、月、年四柱的干支表：每行第一列为干支，其后各列为拆分后的干支
	 */
	protected String[][] getNewTime(int year, int month, int day, String timeGz) {
		// Rows are hour, day, month and year; column 0 holds the whole ganzhi and columns 1 to 3
		// hold its split parts.
		String[][] info = new String[4][4];
		String nian = Tgdz2.getTGDZName(year, month, day);
		String yueTime = Tgdz2.subMonth(year, month, day);
		String riTime = Tgdz.subtractDay(year, month, day);
		//拿出时间干支
		String[] timeStr = Tgdz.sub_qiyun_gz(timeGz);
		//拿出日干支
		String[] riTimestr = Tgdz.sub_qiyun_gz(riTime);
		//拿出月干支
		String[] yueTimeStr = Tgdz.sub_qiyun_gz(yueTime);
		//拿出年干支
		String[] nianStr = Tgdz.sub_qiyun_gz(nian);

		//排第一列信息
		info[0][0] = timeGz;
		info[1][0] = riTime;
		info[2][0] = yueTime;
		info[3][0] = nian;

		//排列二到四列信息
		for (int i = 0, j = 1; j < info.length && i < timeStr.length; i++, j++) {

			info[0][j] = timeStr[i];

			info[1][j] = riTimestr[i];

			info[2][j] = yueTimeStr[i];

			info[3][j] = nianStr[i];
		}
		return info;
	}
}
