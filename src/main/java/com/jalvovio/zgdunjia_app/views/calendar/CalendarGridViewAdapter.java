/*
 * Grid adapter for one month page: it turns a start Calendar into 42 consecutive dates (six rows
 * of seven) and renders each with its day number and three texts from a parallel YinYangZhiGan
 * list indexed by cell position. Cells inside the displayed month get darker text and a true tag,
 * the rest lighter text and a false tag; DJ_Calender reads that tag when restoring colors after a
 * tap. Three caller-supplied positions control the lunar text's color and whether jq1 or jq2
 * replaces it. The first render of today's cell highlights it and reports its position.
 */
package com.jalvovio.zgdunjia_app.views.calendar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarGridViewAdapter extends BaseAdapter {
	/**
	 * Set by Utils.UpdateStartDateForMonth; getView compares each cell's Calendar.MONTH with it.
	 */
	private int iMonthViewCurrentMonth = 0;

	private Calendar calToday = Calendar.getInstance();

	private ArrayList<Date> titles;
	private List<YinYangZhiGan> yangZhiGanList;

	private Activity activity;

	private Calendar calStartDate;
	private TextView yinyang,zhigan,yinli;
	
	Resources resources;
	
	//阴历文字显示为蓝色的position
	private int thePos = -1;
	//显示jq1的position
	private int thePos1 = -1;
	//显示jq2的position
	private int thePos2 = -1;
	
	private String jq1 = "";
	private String jq2 = "";
	
	//只在第一次遇到今天时通知监听并设置选中样式
	private boolean isFirst = true;
	private CurrentDayListener listener;
	
	/**
	 * list must hold at least 42 entries, because getView indexes it by cell position.
	 */
	public CalendarGridViewAdapter(Activity a, Calendar cal, List<YinYangZhiGan> list, int thePos,int thePos1,int thePos2,String jq1,String jq2) {
		calStartDate = cal;
		this.activity = a;
		resources = this.activity.getResources();
		titles = getDates();
		yangZhiGanList = list;
		this.thePos = thePos;
		this.thePos1 = thePos1;
		this.thePos2 = thePos2;
		this.jq1 = jq1;
		this.jq2 = jq2;
	}
	
	public void setListener(CurrentDayListener listener){
		this.listener = listener;
	}

	/**
	 * Advances the supplied Calendar one day per cell, so after construction the caller's calendar
	 * object sits 42 days past the grid's first cell.
	 */
	private ArrayList<Date> getDates() {
		iMonthViewCurrentMonth = Utils.UpdateStartDateForMonth(calStartDate);

		ArrayList<Date> alArrayList = new ArrayList<Date>();
		for (int i = 1; i <= 42; i++) {
			alArrayList.add(calStartDate.getTime());
			calStartDate.add(Calendar.DAY_OF_MONTH, 1);
		}
		return alArrayList;
	}

	public int getCount() {
		return titles.size();
	}

	public Object getItem(int position) {
		return titles.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * A fresh cell is inflated on every call, so colors set for one position never carry over to
	 * another.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv;
		View view = null;

		LayoutInflater inflater = LayoutInflater.from(activity);
		view = inflater.inflate(R.layout.date_unit, parent, false);
		tv = (TextView) view.findViewById(R.id.tv_date_unit_date_00);
		yinyang = (TextView) view.findViewById(R.id.tv_date_unit_date_01);
		zhigan = (TextView) view.findViewById(R.id.tv_date_unit_date_02);
		yinli = (TextView) view.findViewById(R.id.tv_date_unit_date_03);
		
		
		// thePos wins over thePos1 and thePos2; the month branch below skips yinli's color for all
		// three positions, so these colors survive.
		if (thePos == position) {
			yinli.setTextColor(Color.parseColor("#0e84f3"));
		}else{
			if (position==thePos1||position==thePos2) {
				yinli.setTextColor(Color.parseColor("#ff454b"));
			} 
		}
		
		YinYangZhiGan yinYangZhiGan = yangZhiGanList.get(position);
		
		Date d = (Date) getItem(position);
		Calendar temp = Calendar.getInstance();
		temp.setTime(d);
		if (temp.get(Calendar.MONTH) == iMonthViewCurrentMonth) {
			view.setClickable(false);
			view.setTag(true);
			tv.setTextColor(Color.parseColor("#333333"));
			yinyang.setTextColor(Color.parseColor("#666666"));
			zhigan.setTextColor(Color.parseColor("#ffae5c"));
			if (thePos != position&&thePos1!=position&&thePos2!=position) {
				yinli.setTextColor(Color.parseColor("#666666"));
			} 
		} else {
			view.setClickable(true);
			view.setTag(false);
			tv.setTextColor(Color.parseColor("#999999"));
			yinyang.setTextColor(Color.parseColor("#999999"));
			zhigan.setTextColor(Color.parseColor("#fedebf"));
			if (thePos != position&&thePos1!=position&&thePos2!=position) {
				yinli.setTextColor(Color.parseColor("#999999"));
			}
		}

		// Set the Current Day
		if (equalsDate(calToday.getTime(), d)) {
			// 是今天就更改背景色
			boolean isDay = false;
			if (calToday.getTime().getDay() == d.getDay()) {
				isDay = true;
			}
			Log.e("fffff", calToday.getTime()+"    "+d);
			// isFirst limits the highlight, the callback and the Utils.DAY write to one time per
			// adapter; later redraws of today's cell render it like any other date.
			if (isDay&&isFirst) {
				Log.e("11", "dd: ");
				if (listener!=null) {
					listener.currentDayPos(position);
				}
				tv.setTextColor(Color.parseColor("#FFFFFF"));
				tv.setBackgroundResource(R.drawable.text_choice_red);
				Utils.DAY = String.valueOf(d.getDate());
				isFirst = false;
			}
		}

		tv.setText(String.valueOf(d.getDate()));
		yinyang.setText(yinYangZhiGan.getYinyang());
		zhigan.setText(yinYangZhiGan.getZhigan());		
		String yinLi2 = yinYangZhiGan.getYinli();
		if (!TextUtils.isEmpty(yinLi2)) {
			String yinlijieqi = yinYangZhiGan.getYinli();
			// Keeps the text after 月; if 月 is absent, indexOf gives -1, so the whole string is
			// kept. On 初一 the cell instead shows the characters from index 4 through 月; otherwise
			// thePos1 and thePos2 show jq1 and jq2.
			String s = yinlijieqi.substring(yinlijieqi.indexOf("月")+1);
			if (s.equals("初一")) {
				s = yinlijieqi.substring(4, yinlijieqi.indexOf("月")+1);
			}else {
				if (position==thePos1) {
					s = jq1;
				}else if (position==thePos2) {
					s = jq2;
				}
			}
			yinli.setText(s);
		} else {
			yinli.setText("");
		}

		return view;
	}

	/**
	 * Same-day test on year, month and day of month, ignoring time of day; the Date getters read
	 * the fields in the default time zone.
	 */
	private Boolean equalsDate(Date d, Date c) {
		if (d.getYear() == c.getYear() && d.getMonth() == c.getMonth()
				&& d.getDate() == c.getDate()) {
			return true;
		}
		return false;
	}

	/**
	 * Like equalsDate, but it also requires the same weekday.
	 */
	private Boolean equalsDay(Date d, Date c) {
		if (d.getYear() == c.getYear() && d.getMonth() == c.getMonth()
				&& d.getDay() == c.getDay() && d.getDate() == c.getDate()) {
			return true;
		}
		return false;
	}
	/**
	 * Receives the grid position of today's cell, at most once per adapter.
	 */
	public interface CurrentDayListener{
		public void currentDayPos(int currentDay);
	}

}
