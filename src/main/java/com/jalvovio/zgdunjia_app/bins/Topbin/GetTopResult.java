/*
 * Extends DateAndGz with five Gua values for year, month, day, time and zuoshan, plus two DescGua
 * values for display. It also holds year, month and day _gz strings and a liushen array. Every
 * member is a plain accessor with no validation, so any field reads as null until its setter runs.
 * Unlike GuaQiYunResultVo, it has no time _gz string of its own. Being Serializable lets the whole
 * result be written out as one object.
 */
package com.jalvovio.zgdunjia_app.bins.Topbin;

import java.io.Serializable;

public class GetTopResult extends DateAndGz implements Serializable {

	private Gua year_gua;
	private Gua month_gua;
	private Gua day_gua;
	private Gua time_gua;
	private Gua zuoshan_gua;
	/**
	 * show_gua1 and show_gua2 use DescGua rather than Gua, so they also carry shi, ying and the
	 * two display arrays.
	 */
	private DescGua show_gua1;
	private DescGua show_gua2;
	private String year_gz;
	private String month_gz;
	private String day_gz;
	/**
	 * Kept as the caller's array reference, and its length is neither fixed nor checked here.
	 */
	private String[] liushen;

	public String[] getLiushen() {
		return liushen;
	}

	public void setLiushen(String[] liushen) {
		this.liushen = liushen;
	}

	public String getDay_gz() {
		return day_gz;
	}

	public void setDay_gz(String day_gz) {
		this.day_gz = day_gz;
	}

	public String getMonth_gz() {
		return month_gz;
	}

	public void setMonth_gz(String month_gz) {
		this.month_gz = month_gz;
	}

	public String getYear_gz() {
		return year_gz;
	}

	public void setYear_gz(String year_gz) {
		this.year_gz = year_gz;
	}

	public DescGua getShow_gua1() {
		return show_gua1;
	}

	public void setShow_gua1(DescGua show_gua1) {
		this.show_gua1 = show_gua1;
	}

	public DescGua getShow_gua2() {
		return show_gua2;
	}

	public void setShow_gua2(DescGua show_gua2) {
		this.show_gua2 = show_gua2;
	}

	/**
	 * This Gua sits beside the zuoshanGz string inherited from DateAndGz. The two are set
	 * independently, and nothing keeps them in step.
	 */
	public Gua getZuoshan_gua() {
		return zuoshan_gua;
	}

	public void setZuoshan_gua(Gua zuoshan_gua) {
		this.zuoshan_gua = zuoshan_gua;
	}

	public Gua getTime_gua() {
		return time_gua;
	}

	public void setTime_gua(Gua time_gua) {
		this.time_gua = time_gua;
	}

	public Gua getDay_gua() {
		return day_gua;
	}

	public void setDay_gua(Gua day_gua) {
		this.day_gua = day_gua;
	}

	public Gua getMonth_gua() {
		return month_gua;
	}

	public void setMonth_gua(Gua month_gua) {
		this.month_gua = month_gua;
	}

	public Gua getYear_gua() {
		return year_gua;
	}

	public void setYear_gua(Gua year_gua) {
		this.year_gua = year_gua;
	}

}
