/*
 * Shows a list of palace details passed in by the caller. onCreate builds the layout, sets the
 * title to the app name, "-" and the caller's "title" extra, and decodes the "guajson" extra into
 * JggnumbersVo objects shown through GuaListAdapter. It extends Activity directly, so
 * BaseActivity's list registration and extras handling do not apply.
 */
package com.jalvovio.zgdunjia_app.activity.qmdj;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.JggnumbersVo;
import com.jalvovio.zgdunjia_app.databinding.ActivityGuaBinding;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.GuaListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 卦页面
 */
public class GuaActivity extends Activity {

	private Context mContext;
	private ActivityGuaBinding binding;


	private List<JggnumbersVo> guaInfos = new ArrayList<>();
	private GuaListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		commonLayoutInit();
		String title = getString(R.string.app_name) + "-" + getIntent().getStringExtra("title");
		// Replaces the plain app-name title that commonLayoutInit set.
		binding.topbarZhuanpan.setTitle(title);

		String jsonArrayStr = getIntent().getStringExtra("guajson");
		// The JSON array is read as generic JSONObjects first, then each one is converted to a
		// JggnumbersVo.
		List<JSONObject> javaList = JSON.toJavaObject(JSON.parseArray(jsonArrayStr), List.class);
		guaInfos.clear();
		for (JSONObject jsonObject : javaList) {
			JggnumbersVo jggnumbersVo = JSON.toJavaObject(jsonObject, JggnumbersVo.class);
			guaInfos.add(jggnumbersVo);
		}
		adapter = new GuaListAdapter(GuaActivity.this, guaInfos);
		binding.lvGua.setAdapter(adapter);
	}


	private void commonLayoutInit() {
		// 绑定视图
		binding = ActivityGuaBinding.inflate(getLayoutInflater());
		// 设置根视图
		setContentView(binding.getRoot());
		binding.topbarZhuanpan.setTitle(R.string.app_name);
		binding.topbarZhuanpan.saveShow(false);
		binding.topbarZhuanpan.setBackOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes only this page, returning to the screen that opened it.
				finish();
			}
		});
	}
}
