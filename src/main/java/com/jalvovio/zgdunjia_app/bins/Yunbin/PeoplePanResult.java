/*
 * Extends YunResult with a list of fushi strings and a list of Gong values. One Serializable
 * object thus carries the YunResult fields together with these two lists.
 */
package com.jalvovio.zgdunjia_app.bins.Yunbin;

import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;

import java.io.Serializable;
import java.util.List;

public class PeoplePanResult extends YunResult implements Serializable{

	private List<String> fushi;
	/**
	 * Both lists are kept as given, not copied, and may be null until set.
	 */
	private List<Gong >gongs;
	
	public void setFushi(List<String> fushi) {
		this.fushi = fushi;
	}

	public void setGongs(List<Gong> gongs) {
		this.gongs = gongs;
	}

	public List<String> getFushi() {
		return fushi;
	}

	public List<Gong> getGongs() {
		return gongs;
	}

}
