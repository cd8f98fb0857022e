/*
 * Fills a diagram layout by slicing strings at fixed positions into its labels. set3CircleText and
 * set4CircleText fill either the three-circle row or the four-circle row, and each shows its own
 * mountain container. setLeftText puts 4-character groups on six left labels. setRightText puts
 * single characters on six right labels and hides any "0". setColorBlue chooses, for each of six
 * lines, whether its layout or its image shows, based on one digit per line. Each setter needs a
 * string of at least the length it slices, or substring throws StringIndexOutOfBoundsException.
 */
package com.jalvovio.zgdunjia_app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

public class Gossip extends LinearLayout {
    private Context mContext;
    private View view;
    //第一行
    private TextView tv_1_circle;
    private TextView tv_2_circle;
    private TextView tv_3_circle;

    //左
    private TextView tv_1_left_text;
    private TextView tv_2_left_text;
    private TextView tv_3_left_text;
    private TextView tv_4_left_text;
    private TextView tv_5_left_text;
    private TextView tv_6_left_text;

    //右
    private TextView tv_1_right_text;
    private TextView tv_2_right_text;
    private TextView tv_3_right_text;
    private TextView tv_4_right_text;
    private TextView tv_5_right_text;
    private TextView tv_6_right_text;

    private LinearLayout ll_1_line;
    private LinearLayout ll_2_line;
    private LinearLayout ll_3_line;
    private LinearLayout ll_4_line;
    private LinearLayout ll_5_line;
    private LinearLayout ll_6_line;

    /**
     * The line images are public, so callers can reach them directly, while every other view here
     * is private.
     */
    public ImageView iv_1_line;
    public ImageView iv_2_line;
    public ImageView iv_3_line;
    public ImageView iv_4_line;
    public ImageView iv_5_line;
    public ImageView iv_6_line;

    //第四行
    private TextView tv_4_circle;
    private TextView tv_5_circle;
    private TextView tv_6_circle;
    private TextView tv_7_circle;

    private LinearLayout ll_mountain_1;
    private LinearLayout ll_mountain_2;

    public Gossip(Context context) {
        super(context);
        initView(context);
    }

    public Gossip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated layout as children of this LinearLayout.
        // All the lookups below search inside it.
        view = LayoutInflater.from(mContext).inflate(R.layout.gossip_item, this);
        //第一行
        tv_1_circle = (TextView) view.findViewById(R.id.tv_1_circle);
        tv_2_circle = (TextView) view.findViewById(R.id.tv_2_circle);
        tv_3_circle = (TextView) view.findViewById(R.id.tv_3_circle);
        tv_1_left_text = (TextView) view.findViewById(R.id.tv_1_left_text);
        tv_1_right_text = (TextView) view.findViewById(R.id.tv_1_right_text);
        tv_2_left_text = (TextView) view.findViewById(R.id.tv_2_left_text);
        tv_2_right_text = (TextView) view.findViewById(R.id.tv_2_right_text);
        tv_3_left_text = (TextView) view.findViewById(R.id.tv_3_left_text);
        tv_3_right_text = (TextView) view.findViewById(R.id.tv_3_right_text);

        tv_4_left_text = (TextView) view.findViewById(R.id.tv_4_left_text);
        tv_4_right_text = (TextView) view.findViewById(R.id.tv_4_right_text);
        tv_5_left_text = (TextView) view.findViewById(R.id.tv_5_left_text);
        tv_5_right_text = (TextView) view.findViewById(R.id.tv_5_right_text);
        tv_6_left_text = (TextView) view.findViewById(R.id.tv_6_left_text);
        tv_6_right_text = (TextView) view.findViewById(R.id.tv_6_right_text);

        ll_1_line = (LinearLayout) view.findViewById(R.id.ll_1_line);
        ll_2_line = (LinearLayout) view.findViewById(R.id.ll_2_line);
        ll_3_line = (LinearLayout) view.findViewById(R.id.ll_3_line);
        ll_4_line = (LinearLayout) view.findViewById(R.id.ll_4_line);
        ll_5_line = (LinearLayout) view.findViewById(R.id.ll_5_line);
        ll_6_line = (LinearLayout) view.findViewById(R.id.ll_6_line);


        iv_1_line = (ImageView) view.findViewById(R.id.iv_1_line);
        iv_2_line = (ImageView) view.findViewById(R.id.iv_2_line);
        iv_3_line = (ImageView) view.findViewById(R.id.iv_3_line);
        iv_4_line = (ImageView) view.findViewById(R.id.iv_4_line);
        iv_5_line = (ImageView) view.findViewById(R.id.iv_5_line);
        iv_6_line = (ImageView) view.findViewById(R.id.iv_6_line);

        //第四行
        tv_4_circle = (TextView) view.findViewById(R.id.tv_4_circle);
        tv_5_circle = (TextView) view.findViewById(R.id.tv_5_circle);
        tv_6_circle = (TextView) view.findViewById(R.id.tv_6_circle);
        tv_7_circle = (TextView) view.findViewById(R.id.tv_7_circle);

        ll_mountain_1 = (LinearLayout) view.findViewById(R.id.ll_mountain_1);
        ll_mountain_2 = (LinearLayout) view.findViewById(R.id.ll_mountain_2);

    }    
    
    /**
     * 将前三个字符分别显示在三个圆圈中
     * @param num
     */
    public void set3CircleText(String num){
    	// Needs at least 3 characters, and only the first three are used. For example, "123456"
    	// shows "1", "2" and "3".
    	String substring1 = num.substring(0,1);
    	String substring2 = num.substring(1,2);
    	String substring3 = num.substring(2,3);
    	
        tv_1_circle.setText(substring1);
        tv_2_circle.setText(substring2);
        tv_3_circle.setText(substring3);

        // INVISIBLE keeps the hidden group's space in the layout. set4CircleText does the reverse,
        // so whichever of the two runs last decides which group shows.
        ll_mountain_1.setVisibility(View.VISIBLE);
        ll_mountain_2.setVisibility(View.INVISIBLE);
    }

    /**
     * Puts the first four characters into the second circle row. Needs at least 4 characters.
     */
    public void set4CircleText(String num){
    	String substring1 = num.substring(0,1);
    	String substring2 = num.substring(1,2);
    	String substring3 = num.substring(2,3);
    	String substring4 = num.substring(3,4);
    	
        tv_4_circle.setText(substring1);
        tv_5_circle.setText(substring2);
        tv_6_circle.setText(substring3);
        tv_7_circle.setText(substring4);

        ll_mountain_1.setVisibility(View.INVISIBLE);
        ll_mountain_2.setVisibility(View.VISIBLE);
    }
    /**
     * 每4个字符一组，共6组，依次显示在左侧六行
     * @param num
     */
	public void setLeftText(String num){
		// Needs at least 24 characters. Group one is characters 0 to 3 and group six is characters
		// 20 to 23; anything after that is ignored.
		String substring1 = num.substring(0,4);
		String substring2 = num.substring(4,8);
		String substring3 = num.substring(8,12);
		String substring4 = num.substring(12,16);
		String substring5 = num.substring(16,20);
		String substring6 = num.substring(20,24);
		
		tv_1_left_text.setText(substring1);
		tv_2_left_text.setText(substring2);
		tv_3_left_text.setText(substring3);
		tv_4_left_text.setText(substring4);
		tv_5_left_text.setText(substring5);
		tv_6_left_text.setText(substring6);
	}
	/**
	 * 每个字符一组，共6组，依次显示在右侧六行，"0"表示隐藏
	 * @param num
	 */
	public void setRightText(String num){
		// Needs at least 6 characters, and each one goes to one right-hand label.
		String substring1 = num.substring(0,1);
		String substring2 = num.substring(1,2);
		String substring3 = num.substring(2,3);
		String substring4 = num.substring(3,4);
		String substring5 = num.substring(4,5);
		String substring6 = num.substring(5,6);

		setTextFromString(tv_1_right_text,substring1);
        setTextFromString(tv_2_right_text,substring2);
        setTextFromString(tv_3_right_text,substring3);
        setTextFromString(tv_4_right_text,substring4);
        setTextFromString(tv_5_right_text,substring5);
        setTextFromString(tv_6_right_text,substring6);

	}

	private void setTextFromString(TextView textView , String value){
		// "0" hides the label but leaves its old text in place. Any other value sets the text and
		// makes the label visible again, so a row hidden earlier comes back.
		if (value.equals("0")){
			textView.setVisibility(View.INVISIBLE);
		}else {
			textView.setText(value);
			textView.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * 按每位数字切换六条线的显示：0显示线布局，否则显示线图片
	 * @param num
	 */
	public void setColorBlue(String num){
		String substring1 = num.substring(0,1);
		String substring2 = num.substring(1,2);
		String substring3 = num.substring(2,3);
		String substring4 = num.substring(3,4);
		String substring5 = num.substring(4,5);
		String substring6 = num.substring(5,6);

		judgeBooleanFromString(ll_1_line,iv_1_line, Integer.parseInt(substring1));
		judgeBooleanFromString(ll_2_line,iv_2_line, Integer.parseInt(substring2));
		judgeBooleanFromString(ll_3_line,iv_3_line, Integer.parseInt(substring3));
		judgeBooleanFromString(ll_4_line,iv_4_line, Integer.parseInt(substring4));
		judgeBooleanFromString(ll_5_line,iv_5_line, Integer.parseInt(substring5));
		judgeBooleanFromString(ll_6_line,iv_6_line, Integer.parseInt(substring6));
	}
	
	private void judgeBooleanFromString(LinearLayout ll_1,ImageView imageView1, int value) {
        // Exactly one of each pair is visible at a time: a zero shows the layout, and any other
        // value shows the image.
        if (value == 0) {
        	ll_1.setVisibility(View.VISIBLE);
        	imageView1.setVisibility(View.INVISIBLE);
        } else {
        	ll_1.setVisibility(View.INVISIBLE);
        	imageView1.setVisibility(View.VISIBLE);
        }
    }

	
}
