/*
 * Custom LinearLayout holding a grid of labels: five columns (the four written by setYear,
 * setMonth, setDay and setHour, plus one written by setMountain), each showing three
 * caller-supplied strings and a hexagram name. Both constructors call initView, which finds every
 * label and builds a sixty-entry table pairing stem-branch strings with hexagram names. Each of
 * the four pillar setters then uses its first argument as the key into that table to fill its
 * column's hexagram label. The setMountain column's hexagram comes only from setMountainGua.
 */
package com.jalvovio.zgdunjia_app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

import java.util.ArrayList;
import java.util.List;

public class TimeTable extends LinearLayout {


	
	private Context mContext;
	/**
	 * Because inflate is given this layout as root, it returns that root, so findViewById below
	 * searches the newly attached children.
	 */
	private View view;
	/**
	 * Each column has three labels, one per setter argument in order: shichen, shuZi, zhongwen.
	 */
	private TextView tv_zuoshan_shichen ;
	private TextView tv_year_shichen ;
	private TextView tv_month_shichen ;
	private TextView tv_day_shichen ;
	private TextView tv_hour_shichen ;
	private TextView tv_zuoshan_shuzi ;
	private TextView tv_year_shuzi ;
	private TextView tv_month_shuzi ;
	private TextView tv_day_shuzi ;
	private TextView tv_hour_shuzi ;
	private TextView tv_zuoshan_zhongwen ;
	private TextView tv_year_zhongwen ;
	private TextView tv_month_zhongwen ;
	private TextView tv_day_zhongwen ;
	private TextView tv_hour_zhongwen ;
	/**
	 * Four of these are filled by getGua; tv_gua_zuoshan is filled only by setMountainGua.
	 */
	private TextView tv_gua_hour ;
	private TextView tv_gua_day ;
	private TextView tv_gua_month ;
	private TextView tv_gua_year ;
	private TextView tv_gua_zuoshan ;
	/**
	 * Built once in initView; each TimeTable instance holds its own sixty-entry list.
	 */
	private List<Gua> list_gua ;
	
	public TimeTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	public TimeTable(Context context) {
		super(context);
		initView(context);
	}
	/**
	 * shichen is also the lookup key, so it must equal one of the sixty stem-branch strings
	 * exactly for the hour hexagram label to change.
	 */
	public void setHour(String shichen,String shuZi,String zhongwen){
		tv_hour_shichen.setText(shichen);
		tv_hour_shuzi.setText(shuZi);
		tv_hour_zhongwen.setText(zhongwen);
		getGua(shichen, tv_gua_hour, null);
	}
	public void setDay(String shichen,String shuZi,String zhongwen){
		tv_day_shichen.setText(shichen);
		tv_day_shuzi.setText(shuZi);
		tv_day_zhongwen.setText(zhongwen);
		getGua(shichen, tv_gua_day, null);
	}
	public void setMonth(String shichen,String shuZi,String zhongwen){
		tv_month_shichen.setText(shichen);
		tv_month_shuzi.setText(shuZi);
		tv_month_zhongwen.setText(zhongwen);
		getGua(shichen, tv_gua_month, null);
	}
	public void setYear(String shichen,String shuZi,String zhongwen){
		tv_year_shichen.setText(shichen);
		tv_year_shuzi.setText(shuZi);
		tv_year_zhongwen.setText(zhongwen);
		getGua(shichen, tv_gua_year, null);
	}
	/**
	 * Unlike the four pillar setters, this one does no table lookup, so its hexagram label keeps
	 * its old text until setMountainGua is called.
	 */
	public void setMountain(String shichen,String shuZi,String zhongwen){
		tv_zuoshan_shichen.setText(shichen);
		tv_zuoshan_shuzi.setText(shuZi);
		tv_zuoshan_zhongwen.setText(zhongwen);
		Log.e("setMountain", "shichen："+shichen);
		Log.e("setMountain", "shuzi："+shuZi);
		Log.e("setMountain", "zhongwen："+zhongwen);
	}
	/**
	 * Drops the first two characters and shows the rest; e.g. a five-character input displays its
	 * last three. gua must be non-null and at least two characters long, or substring throws.
	 */
	public void setMountainGua(String gua){
		String s = gua.substring(2);
		tv_gua_zuoshan.setText(s);
	}
	private void initView(Context context) {
		mContext = context;
		view = LayoutInflater.from(context).inflate(R.layout.timetable_item, this);
		tv_zuoshan_shichen = (TextView) view.findViewById(R.id.tv_zuoshan_shichen);
		tv_year_shichen = (TextView) view.findViewById(R.id.tv_year_shichen);
		tv_month_shichen =  (TextView) view.findViewById(R.id.tv_month_shichen);
		tv_day_shichen =  (TextView) view.findViewById(R.id.tv_day_shichen);
		tv_hour_shichen =  (TextView) view.findViewById(R.id.tv_hour_shichen);
		tv_zuoshan_shuzi =  (TextView) view.findViewById(R.id.tv_zuoshan_shuzi);
		tv_year_shuzi =  (TextView) view.findViewById(R.id.tv_year_shuzi);
		tv_month_shuzi =  (TextView) view.findViewById(R.id.tv_month_shuzi);
		tv_day_shuzi =  (TextView) view.findViewById(R.id.tv_day_shuzi);
		tv_hour_shuzi =  (TextView) view.findViewById(R.id.tv_hour_shuzi);
		tv_zuoshan_zhongwen =  (TextView) view.findViewById(R.id.tv_zuoshan_zhongwen);
		tv_year_zhongwen =  (TextView) view.findViewById(R.id.tv_year_zhongwen);
		tv_month_zhongwen =  (TextView) view.findViewById(R.id.tv_month_zhongwen);
		tv_day_zhongwen =  (TextView) view.findViewById(R.id.tv_day_zhongwen);
		tv_hour_zhongwen =  (TextView) view.findViewById(R.id.tv_hour_zhongwen);
		tv_gua_hour =  (TextView) view.findViewById(R.id.tv_gua_hour);
		tv_gua_day =  (TextView) view.findViewById(R.id.tv_gua_day);
		tv_gua_month =  (TextView) view.findViewById(R.id.tv_gua_month);
		tv_gua_year =  (TextView) view.findViewById(R.id.tv_gua_year);
		tv_gua_zuoshan =  (TextView) view.findViewById(R.id.tv_gua_zuoshan);
		
		// Gua is a non-static inner class, so this throwaway instance is tied to this TimeTable;
		// it exists only to call getGualist.
		list_gua = new Gua().getGualist();
		
		
	}
	
	/**
	 * Linear scan comparing shichen with each key using equals; the first match sets tv and stops
	 * the loop. With no match, including a null shichen, tv keeps its previous text.
	 */
	public void getGua(String shichen,TextView tv,String gua){
		for (int i = 0; i <list_gua.size(); i++) {
			if (list_gua.get(i).getTianzhi().equals(shichen)) {
				tv.setText(list_gua.get(i).getGuavaule());
				Log.e("operate", "tv:"+tv+list_gua.get(i).getGuavaule());
				break;
			}
		}
	}
	/**
	 * Holder for one pair: a stem-branch key and the hexagram name shown for it.
	 */
	class Gua{
		private String Tianzhi;
		private String Guavaule;
		public String getTianzhi() {
			return Tianzhi;
		}
		public void setTianzhi(String tianzhi) {
			Tianzhi = tianzhi;
		}
		public String getGuavaule() {
			return Guavaule;
		}
		public void setGuavaule(String guavaule) {
			Guavaule = guavaule;
		}
		//初始化一个对应六十甲子的卦象的List
		public List<Gua> getGualist(){
			
			List<Gua> list_gua = new ArrayList<Gua>();
			// tianzhi and guaval are parallel arrays: index i of one pairs with index i of the
			// other, e.g. 癸亥 with 剥 at 0 and 甲子 with 坤 at 59, so reordering one array alone
			// changes every lookup.
			String[] tianzhi = new String[60];
			tianzhi[0] = "癸亥";
			tianzhi[1] = "壬戌";
			tianzhi[2] = "辛酉";
			tianzhi[3] = "庚申";
			tianzhi[4] = "己未";
			tianzhi[5] = "戊午";
			tianzhi[6] = "丁巳";
			tianzhi[7] = "丙辰";
			tianzhi[8] = "乙卯";
			tianzhi[9] = "甲寅";
			
			tianzhi[10] = "癸丑";
			tianzhi[11] = "壬子";
			tianzhi[12] = "辛亥";
			tianzhi[13] = "庚戌";
			tianzhi[14] = "己酉";
			tianzhi[15] = "戊申";
			tianzhi[16] = "丁未";
			tianzhi[17] = "丙午";
			tianzhi[18] = "乙巳";
			tianzhi[19] = "甲辰";

			tianzhi[20] = "癸卯";
			tianzhi[21] = "壬寅";
			tianzhi[22] = "辛丑";
			tianzhi[23] = "庚子";
			tianzhi[24] = "己亥";
			tianzhi[25] = "戊戌";
			tianzhi[26] = "丁酉";
			tianzhi[27] = "丙申";
			tianzhi[28] = "乙未";
			tianzhi[29] = "甲午";
			
			tianzhi[30] = "癸巳";
			tianzhi[31] = "壬辰";
			tianzhi[32] = "辛卯";
			tianzhi[33] = "庚寅";
			tianzhi[34] = "己丑";
			tianzhi[35] = "戊子";
			tianzhi[36] = "丁亥";
			tianzhi[37] = "丙戌";
			tianzhi[38] = "乙酉";
			tianzhi[39] = "甲申";
			
			tianzhi[40] = "癸未";
			tianzhi[41] = "壬午";
			tianzhi[42] = "辛巳";
			tianzhi[43] = "庚辰";
			tianzhi[44] = "己卯";
			tianzhi[45] = "戊寅";
			tianzhi[46] = "丁丑";
			tianzhi[47] = "丙子";
			tianzhi[48] = "乙亥";
			tianzhi[49] = "甲戌";
			
			tianzhi[50] = "癸酉";
			tianzhi[51] = "壬申";
			tianzhi[52] = "辛未";
			tianzhi[53] = "庚午";
			tianzhi[54] = "己巳";
			tianzhi[55] = "戊辰";
			tianzhi[56] = "丁卯";
			tianzhi[57] = "丙寅";
			tianzhi[58] = "乙丑";
			tianzhi[59] = "甲子";
			
			
			String[] guaval = new String[60];
			guaval[0] = "剥";
			guaval[1] = "萃";
			guaval[2] = "小过";
			guaval[3] = "坎";
			guaval[4] = "升";
			guaval[5] = "鼎";
			guaval[6] = "小畜";
			guaval[7] = "兑";
			guaval[8] = "临";
			guaval[9] = "既济";
			
			guaval[10] = "贲";
			guaval[11] = "震";
			guaval[12] = "比";
			guaval[13] = "否";
			guaval[14] = "旅";
			guaval[15] = "涣";
			guaval[16] = "蛊";
			guaval[17] = "大过";
			guaval[18] = "需";
			guaval[19] = "睽";
			
			guaval[20] = "归妹";
			guaval[21] = "同人";
			guaval[22] = "明夷";
			guaval[23] = "益";
			guaval[24] = "观";
			guaval[25] = "谦";
			guaval[26] = "咸";
			guaval[27] = "解";
			guaval[28] = "井";
			guaval[29] = "乾";

			guaval[30] = "诀";
			guaval[31] = "大畜";
			guaval[32] = "中孚";
			guaval[33] = "离";
			guaval[34] = "无妄";
			guaval[35] = "屯";
			guaval[36] = "豫";
			guaval[37] = "艮";
			guaval[38] = "遁";
			guaval[39] = "未济";
			
			guaval[40] = "困";
			guaval[41] = "巽";
			guaval[42] = "大有";
			guaval[43] = "泰";
			guaval[44] = "节";
			guaval[45] = "丰";
			guaval[46] = "随";
			guaval[47] = "颐";
			guaval[48] = "晋";
			guaval[49] = "蹇";
			
			guaval[50] = "渐";
			guaval[51] = "师";
			guaval[52] = "讼";
			guaval[53] = "恒";
			guaval[54] = "大壮";
			guaval[55] = "履";
			guaval[56] = "损";
			guaval[57] = "家人";
			guaval[58] = "噬嗑";
			guaval[59] = "坤";
			
			// Each index pair becomes a fresh Gua in array order; the sixty keys are distinct, so
			// getGua can match at most one entry.
			for (int i = 0; i <60; i++) {
				Gua gua = new Gua();
				gua.setTianzhi(tianzhi[i]);
				gua.setGuavaule(guaval[i]);
				list_gua.add(gua);
			}
			
			return list_gua;
		}

	}
}
