/*
 * Flattened result that pairs a GuaQiYunVo with a GanZhi string for each of time, day, month, year
 * and zuoshan. It also holds two DescGua display values and a liushen array. It covers the same
 * ground as GetTopResult but holds GuaQiYunVo instead of Gua and adds a time string. Unlike
 * GetTopResult, it extends nothing and is not Serializable. Every setter simply assigns, so the
 * object is filled field by field and any unset member reads as null.
 */
package com.jalvovio.zgdunjia_app.bins.Topbin;

public class GuaQiYunResultVo {

	/**
	 * Each GuaQiYunVo also has its own ganZhi member. Nothing here keeps that member equal to the
	 * matching GanZhi string field below, so the two can disagree if set from different sources.
	 */
	private GuaQiYunVo dayGuaQiYun;
	private GuaQiYunVo timeGuaQiYun;
	private GuaQiYunVo monthGuaQiYun;
	private GuaQiYunVo yearGuaQiYun;
	private GuaQiYunVo zuoshanGuaQiYun;
	private String timeGanZhi;
	private String dayGanZhi;
	private String monthGanZhi;
	private String yearGanZhi;
	private String zuoshanGanZhi;
	/**
	 * Uses the same DescGua type as GetTopResult's show_gua1 and show_gua2, so those values can be
	 * assigned here directly.
	 */
	private DescGua showGua1;
	private DescGua showGua2;
	/**
	 * Stored by reference, so changes the caller makes to the array afterwards show through
	 * getLiushen.
	 */
	private String[] liushen;

	
	
	public void setDayGanZhi(String dayGanZhi) {
		this.dayGanZhi = dayGanZhi;
	}

	public void setDayGuaQiYun(GuaQiYunVo dayGuaQiYun) {
		this.dayGuaQiYun = dayGuaQiYun;
	}

	public void setLiushen(String[] liushen) {
		this.liushen = liushen;
	}

	public void setMonthGanZhi(String monthGanZhi) {
		this.monthGanZhi = monthGanZhi;
	}

	public void setMonthGuaQiYun(GuaQiYunVo monthGuaQiYun) {
		this.monthGuaQiYun = monthGuaQiYun;
	}

	public void setShowGua1(DescGua showGua1) {
		this.showGua1 = showGua1;
	}

	public void setShowGua2(DescGua showGua2) {
		this.showGua2 = showGua2;
	}

	public void setTimeGanZhi(String timeGanZhi) {
		this.timeGanZhi = timeGanZhi;
	}

	public void setTimeGuaQiYun(GuaQiYunVo timeGuaQiYun) {
		this.timeGuaQiYun = timeGuaQiYun;
	}

	public void setYearGanZhi(String yearGanZhi) {
		this.yearGanZhi = yearGanZhi;
	}

	public void setYearGuaQiYun(GuaQiYunVo yearGuaQiYun) {
		this.yearGuaQiYun = yearGuaQiYun;
	}

	public void setZuoshanGanZhi(String zuoshanGanZhi) {
		this.zuoshanGanZhi = zuoshanGanZhi;
	}

	public void setZuoshanGuaQiYun(GuaQiYunVo zuoshanGuaQiYun) {
		this.zuoshanGuaQiYun = zuoshanGuaQiYun;
	}

	public GuaQiYunVo getTimeGuaQiYun() {
		return timeGuaQiYun;
	}

	public GuaQiYunVo getDayGuaQiYun() {
		return dayGuaQiYun;
	}

	public GuaQiYunVo getMonthGuaQiYun() {
		return monthGuaQiYun;
	}

	public GuaQiYunVo getYearGuaQiYun() {
		return yearGuaQiYun;
	}

	public GuaQiYunVo getZuoshanGuaQiYun() {
		return zuoshanGuaQiYun;
	}

	public String getTimeGanZhi() {
		return timeGanZhi;
	}

	public String getDayGanZhi() {
		return dayGanZhi;
	}

	public String getMonthGanZhi() {
		return monthGanZhi;
	}

	public String getYearGanZhi() {
		return yearGanZhi;
	}

	public String getZuoshanGanZhi() {
		return zuoshanGanZhi;
	}

	public String[] getLiushen() {
		return liushen;
	}

	public DescGua getShowGua1() {
		return showGua1;
	}

	public DescGua getShowGua2() {
		return showGua2;
	}

}
