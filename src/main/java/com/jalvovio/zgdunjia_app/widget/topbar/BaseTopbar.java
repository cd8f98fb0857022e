/*
 * Common contract that lets TopbarFrame swap bar implementations and still set the title through
 * one type.
 */
package com.jalvovio.zgdunjia_app.widget.topbar;

import android.view.View;

/**
 * 统一Topbar接口
 * 
 */
public interface BaseTopbar {
	
	public static final int ACTIVIT_FONT_SIZE = 26;
	public static final int ACTIVIT_NO_FONT_SIZE = 20;

	BaseTopbar findTopbar();
	
	View findRootView();
	
	void setTitle(String title);
}
