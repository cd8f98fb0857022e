/*
 * Compound view that stacks a Date_Choice picker above a seven-column GridView and connects both
 * to a host through listeners. The host must call setListener first: it creates the Calendar,
 * fetches the Activity, inflates the layout and asks the host for the month's data through
 * initYYZG. setCalAdapter then builds the grid from the list it is given. Changing the month
 * repeats the initYYZG request, and tapping a cell highlights it, stores its day text in Utils.DAY
 * and reports its position through DateClickListener.
 */
package com.jalvovio.zgdunjia_app.views.calendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.VolleyUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DJ_Calender extends LinearLayout {

	private static final String TAG = "DJ_Calender";
	private Context mContext;
	private CalendarGridViewAdapter calendarGridViewAdapter;
	private GridView calendarView;
	private Calendar mCalendar;
	private Activity mActivity;
	private int year,month;
	private Date_Choice date_choice;
	private AddDataChangeListener addData;
	private DateClickListener dateClickListener;
	/**
	 * Constructors only keep the context; nothing is inflated before setListener, so calling
	 * setCalAdapter earlier fails on null fields.
	 */
	public DJ_Calender(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public DJ_Calender(Context context) {
		super(context);
		mContext = context;
	}
	public void setListener(AddDataChangeListener addDataListener){
		this.addData = addDataListener;
		mCalendar = new GregorianCalendar();
		mActivity = addData.getThisBaseActivity();
		initView(mContext);
	}
	public void setDateClickListener(DateClickListener listener){
		dateClickListener = listener;
	}
	
	private void initView(Context context) {
		//初始化日历
		View view = LayoutInflater.from(context).inflate(R.layout.dj_calender, this);
		date_choice = (Date_Choice) view.findViewById(R.id.date_choice);
		calendarView = (GridView) view.findViewById(R.id.calendarView);
		date_choice.setActivity(mActivity);
		
		date_choice.addChangingListener(new Date_Choice.onDateChangedListener() {
			
			@Override
			public void onDateChange() {
				// Clears the shared selected-day text before the new month is requested, so an
				// earlier selection does not carry over.
				Utils.DAY = "0";
				initCalData();
			}
		});
		
		initCalData();

	}



	private void initCalData(){
		
		// mCalendar receives month unchanged as a Calendar.MONTH value, while Utils.getDates and
		// initYYZG get month+1.
		year = date_choice.getSelectYear();
		month = date_choice.getSelectMonth();
		mCalendar.set(Calendar.YEAR, year);
		mCalendar.set(Calendar.MONTH, month);
		int [] dates = Utils.getDates(year,month+1);
		addData.initYYZG(year,month+1,dates);
	}
	
	public void setCalAdapter(List<YinYangZhiGan> list,int thePos,int thePos1,int thePos2,String jq1,String jq2){
		// mCalendar is shared with the adapter, which advances it while building its 42 dates.
		calendarGridViewAdapter = new CalendarGridViewAdapter(mActivity, mCalendar,list,thePos,thePos1,thePos2,jq1,jq2);
		// The today callback is attached only when a network is available; otherwise clickPosition
		// fires only on taps.
		if (VolleyUtils.isNetworkAvailable(mContext)) {
			calendarGridViewAdapter.setListener(new CalendarGridViewAdapter.CurrentDayListener() {
				
				@Override
				public void currentDayPos(int currentDay) {
					if (dateClickListener!=null) {
						dateClickListener.clickPosition(currentDay);
					}
				}
			});
		}
		initGridView(calendarView, calendarGridViewAdapter);
		calendarView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if (dateClickListener!=null) {
					dateClickListener.clickPosition(position);
				}
				
				// Visits every cell: the tapped cell gets the selected style and its day number
				// becomes Utils.DAY. Each other cell loses its background and takes the color
				// matching its tag, which the adapter set to true for cells in the shown month.
				for( int i  =  0 ;i  <  parent.getCount();i ++) {
					TextView view2 = (TextView) parent.getChildAt(i).findViewById(R.id.tv_date_unit_date_00);
					if(i == position){
						Utils.DAY = view2.getText().toString().trim();
						view2.setTextColor(Color.parseColor("#FFFFFF"));
						view2.setBackgroundResource(R.drawable.text_choice_red);
					}else{
						boolean tag = (Boolean) parent.getChildAt(i).getTag();
						view2.setBackgroundResource(0);
						if (tag) {
							view2.setTextColor(Color.parseColor("#333333"));
						}else {
							view2.setTextColor(Color.parseColor("#999999"));
						}
						
					}
				}
				
			}
		});
		
	}
	
	private void initGridView(GridView gridView, BaseAdapter adapter) {
        setGirdView(gridView).setAdapter(adapter);
    }
    private GridView setGirdView(GridView gridView) {
        gridView.setNumColumns(7);
        gridView.setGravity(Gravity.CENTER_VERTICAL);
        gridView.setVerticalSpacing(1);
        gridView.setHorizontalSpacing(1);
        gridView.setBackgroundColor(Color.parseColor("#ffffff"));
        WindowManager wm = mActivity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        // Integer division leaves a remainder that goes into the left padding; e.g. a 1080-pixel
        // display gives 154-pixel columns, 1078 pixels in total and 1 pixel of padding.
        int columnWidth = display.getWidth() / 7;
        int gridviewWidth = columnWidth * 7;
        int padding = (display.getWidth() - gridviewWidth) / 2;
        gridView.setPadding(padding, 0, 0, 0);
        
        return gridView;
    }
    
    
    
    /**
	 * 添加监听  的借口
	 *
	 */
	public interface AddDataChangeListener{
		/**
		 * 返回 activity
		 */
		public Activity getThisBaseActivity();
		/**
		 * Gets the page's year, its month plus one, and the array Utils.getDates returned for that
		 * month.
		 */
		public void initYYZG(int year,int month,int [] dates);
		
	}
    /**
     * Receives a cell position from 0 to 41, both for taps and, when online, for today's cell on
     * its first render.
     */
    public interface DateClickListener{
    	public void clickPosition(int currentDay);
    }
    
}
