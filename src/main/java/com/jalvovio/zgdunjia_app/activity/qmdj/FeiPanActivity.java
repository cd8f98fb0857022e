/*
 * Shows the flying-plate chart. onCreate inflates the layout, copies the intent data into nowDate,
 * requests the header and the nine palaces, and wires the bottom buttons. Those buttons shift
 * nowDate by an hour or a day, or switch it between heaven and earth plate, and then request the
 * header and palaces again. Clicking a palace fetches its details and opens GuaActivity with them
 * as JSON. gongList is the one list the grid adapter shows, and each palace response replaces its
 * contents.
 */
package com.jalvovio.zgdunjia_app.activity.qmdj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.me.UserStartingRecordActivity;
import com.jalvovio.zgdunjia_app.bins.PanRecord;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;
import com.jalvovio.zgdunjia_app.bins.Panbin.JggnumbersVo;
import com.jalvovio.zgdunjia_app.bins.Panbin.PanResult;
import com.jalvovio.zgdunjia_app.bins.Panbin.TianDiDay;
import com.jalvovio.zgdunjia_app.bins.Panbin.UpdateDay;
import com.jalvovio.zgdunjia_app.bins.Topbin.DateAndGzGua;
import com.jalvovio.zgdunjia_app.databinding.ActivityFeipanBinding;
import com.jalvovio.zgdunjia_app.service.qmdj.PanApi;
import com.jalvovio.zgdunjia_app.utils.ChangeDateUtil;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.GetShichen;
import com.jalvovio.zgdunjia_app.utils.QmDjUtil;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogSaveStartingRecord;
import com.jalvovio.zgdunjia_app.widget.qmdj.FuShiLayout;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.GongViewAdapter;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarQmdj;

import java.util.ArrayList;
import java.util.List;

/**
 * 飞盘
 */
public class FeiPanActivity extends BaseActivity implements View.OnClickListener {

	private Context mContext;
	private ActivityFeipanBinding binding;

	private Button bt_dipan;
	private Button bt_jianri;
	private Button bt_jiari;
	private Button bt_jianshi;
	private Button bt_jiashi;
	private Button bt_tianpan;
	private Button bt_xianshi;

	private RecyclerView rv_gong_fei;
	private GongViewAdapter gongViewAdapter;
	private final List<Gong> gongList = new ArrayList<>();
	private DateAndGzGua nowDate;

	/**
	 * 按钮快速点击
	 */
	private long lastClickTime = 0;
	/**
	 * Shared by the bottom buttons and the palace clicks: a click of either kind within 1000 ms of
	 * the last accepted one is dropped. For example, a button at 5000 ms and a palace at 5600 ms
	 * gives 600 < 1000, so the palace click is ignored.
	 */
	private static final long CLICK_INTERVAL = 1000; // 1秒间隔

	protected DialogSaveStartingRecord saveDialog;
	/**
	 * Created on the first save and reused for every later save.
	 */
	private IProgressLoader mIProgressLoader;

	/**
	 * 保存起局记录点击事件
	 */
	private final TopbarQmdj.OnMenuItemClickListener menuItemClickListener = new TopbarQmdj.OnMenuItemClickListener() {
		@Override
		public void onSaveMenuItemClick() {
			if (mContext != null) {
				// 显示对话框
				saveDialog = new DialogSaveStartingRecord(mContext);
				saveDialog.showDialog();
				// 设置监听器
				saveDialog.setOnSaveRecordListener(new DialogSaveStartingRecord.OnSaveRecordListener() {
					@Override
					public void onRecordSaved(String ruletitle) {
						// 处理保存事件
						// 获取记录名称，并保存记录
						PanRecord panRecord = new PanRecord();
						// Saves nowDate as it is at this moment, including any hour or day shifts,
						// not the date the page was opened with.
						panRecord.setDg(nowDate);
						panRecord.setName(ruletitle);
						panRecord.setCatagory(Constant.CATAGORY_PAN_FEI);

						if (mIProgressLoader == null) {
							mIProgressLoader = new MyProgressDialogLoader(mContext, getString(R.string.tips_saveing));
						}

						XHttpProxy.proxy(PanApi.PanService.class).savePanRecord(panRecord).subscribeWith(new ProgressLoadingSubscriber<Boolean>(mIProgressLoader) {
							@Override
							protected void onSuccess(Boolean data) {
								// Both outcomes close the dialog; only the toast differs.
								if (saveDialog != null) {
									saveDialog.dismissDialog();
								}
								MyToast.showSuccess();
							}

							@Override
							public void onError(ApiException e) {
								super.onError(e);
								if (saveDialog != null) {
									saveDialog.dismissDialog();
								}
								MyToast.showFail();
							}
						});
					}
				});
			}
		}

		@Override
		public void onStartingMenuItemClick() {

		}

		@Override
		public void onQueryMenuItemClick() {
			// 实现查询菜单项点击的逻辑代码
			if (mContext != null) {
				Intent intent = new Intent(mContext, UserStartingRecordActivity.class);
				mContext.startActivity(intent);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// Order matters here. commonLayoutInit sets binding, which every later step reads.
		// gongAdapter must create rv_gong_fei and gongViewAdapter before the palace response from
		// initGongLayout is handled, or that handler's null check skips the refill.
		commonLayoutInit();
		initZhuanPanUi();
		initFushi();
		gongAdapter();
		initGongLayout();

	}


	protected void initZhuanPanUi() {
		//头部控件
		if (null != binding) {
			tlPanTop = binding.tlPanTop;
		}
		//初始化数据
		initData();
		nowDate = new DateAndGzGua();
		nowDate.setYear(data.getSelectYear());
		nowDate.setMonth(data.getSelectMonth());
		nowDate.setDay(data.getSelectDay());
		nowDate.setTimeGz(data.getTimeGz());
		nowDate.setZuoshanGua(data.getGua());
		nowDate.setZuoshanGz(data.getZuoShan());
		nowDate.setIsTian(data.getIsTian());


		if (null != binding && null != binding.ltQimdjBtBottom) {
			// 初始化点击option
			bt_jiashi = binding.ltQimdjBtBottom.btJiashi;
			bt_jianshi = binding.ltQimdjBtBottom.btJianshi;
			bt_xianshi = binding.ltQimdjBtBottom.btXianshi;
			bt_jiari = binding.ltQimdjBtBottom.btJiari;
			bt_jianri = binding.ltQimdjBtBottom.btJianri;
			bt_tianpan = binding.ltQimdjBtBottom.btTianpan;
			bt_dipan = binding.ltQimdjBtBottom.btDipan;

			bt_jiari.setOnClickListener(FeiPanActivity.this);
			bt_jianri.setOnClickListener(this);
			bt_xianshi.setOnClickListener(this);
			bt_jiashi.setOnClickListener(this);
			bt_jianshi.setOnClickListener(this);
			bt_tianpan.setOnClickListener(this);
			bt_dipan.setOnClickListener(this);
		}

	}

	protected void initFushi() {
		if (null != binding && null != binding.fuShiLayout) {
			binding.fuShiLayout.onGuaTuSettingChangeListener(new FuShiLayout.OnGuaTuSettingChangeListener() {
				@Override
				public void OnCheckedChange(String nxFlag) {
					// Rebuilds the grid adapter over the unchanged gongList, so the palaces are
					// redrawn without a new request.
					gongAdapter();
				}
			});

			binding.fuShiLayout.onGuaQiShowCheckedChangeListener(new FuShiLayout.OnGuaQiShowCheckedChangeListener() {
				@Override
				public void OnCheckedChange(boolean isGuaQiShow) {
					if (null != binding && null != binding.tlPanTop) {
						binding.tlPanTop.initGuaQiShow();
					}
				}
			});
		}
	}

	/**
	 * 初始化飞盘布局
	 */
	protected void initGongLayout() {
		if (null != nowDate && null != binding) {
			TianDiDay tdDay = new TianDiDay();
			tdDay.setYear(nowDate.getYear());
			tdDay.setMonth(nowDate.getMonth());
			tdDay.setDay(nowDate.getDay());
			tdDay.setTime(nowDate.getTimeGz());
			tdDay.setIsTian(nowDate.getIsTian());
			// Year, month, day, hour ganzhi and plate flag all come from nowDate, so every button
			// change to nowDate reaches this request; isGetTianmen is always sent as 0.
			tdDay.setIsGetTianmen(0);

			XHttpProxy.proxy(PanApi.PanService.class).getFeipan(tdDay)
					.subscribeWith(new ProgressLoadingSubscriber<PanResult>() {
						@Override
						protected void onSuccess(PanResult panResult) {
							if (null != panResult) {
								if (null != binding) {
									List<Gong> gongList = panResult.getGongList();
									List<String> fushi = panResult.getFushi();

									// The first two fushi entries are the zhifu and zhishi texts;
									// with fewer than two entries both labels keep their previous
									// text.
									if (null != binding.fuShiLayout && null != fushi && fushi.size() >= 2) {
										binding.fuShiLayout.setZhiFuText(fushi.get(0));
										binding.fuShiLayout.setZhiShiText(fushi.get(1));
									}

									if (null != rv_gong_fei && null != FeiPanActivity.this.gongList && null != gongViewAdapter) {
										rv_gong_fei.removeAllViews();

										// The shared list is emptied and refilled in place,
										// because the adapter holds this same list object.
										FeiPanActivity.this.gongList.clear();
										if (null != gongList) {
											for (Gong gong : gongList) {
												// Null palaces are skipped, so the adapter only
												// receives non-null entries.
												if (gong != null) {
													FeiPanActivity.this.gongList.add(gong);
												}
											}
										}
										gongViewAdapter.notifyDataSetChanged();
									}
								}
							}
						}

						@Override
						public void onError(ApiException e) {
							super.onError(e);
							if (null != mContext) {
								// The dialog cannot be cancelled; its only button closes the page,
								// since no chart was loaded.
								new AlertDialog.Builder(mContext).setTitle("提示").setMessage(e.getMessage()).setPositiveButton("确定", (dialog, which) -> {
									finish();
								}).setCancelable(false).show();
							}
						}
					});
		}

	}


	/**
	 * 飞盘九宫适配器
	 */
	protected void gongAdapter() {
		if (null == binding) {
			return;
		}

		//九宫格
		rv_gong_fei = binding.rvGongFei;
		if (rv_gong_fei != null) {
			//设置布局管理器
			GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
			rv_gong_fei.setLayoutManager(layoutManager);
			//创建适配器
			gongViewAdapter = new GongViewAdapter(this, gongList, false);
			//判断卦点击跳转问题
			gongViewAdapter.setOnGuaClickListener(new GongViewAdapter.OnGuaClickListener() {
				@Override
				public void onGuaClicked(Gong gong) {
					long currentTime = System.currentTimeMillis();
					if (currentTime - lastClickTime < CLICK_INTERVAL) {
						// 在间隔时间内，不处理点击事件
						return;
					}
					lastClickTime = currentTime;

					// Sends the clicked palace to the server and passes the returned list to
					// GuaActivity as a JSON string.
					XHttpProxy.proxy(PanApi.PanService.class).guaInfo(gong).subscribeWith(new ProgressLoadingSubscriber<List<JggnumbersVo>>() {
						@Override
						protected void onSuccess(List<JggnumbersVo> jggnumbersVoList) {
							// 在这里处理点击事件，可以获取被点击的卦信息
							toGuaActivity(mContext, JSON.toJSONString(jggnumbersVoList));
						}

						@Override
						public void onError(ApiException e) {
							super.onError(e);
							MyToast.showMsg(e.getMessage());
						}
					});
				}
			});
			//将适配器添加到recyclerView
			rv_gong_fei.setAdapter(gongViewAdapter);
		}
	}

	/**
	 * 初始化数据加载顶部的
	 */
	protected void initData() {
		if (null == data) {
			return;
		}

		DateAndGzGua dgg = new DateAndGzGua();
		//公历
		dgg.setYear(data.getSelectYear());
		dgg.setMonth(data.getSelectMonth());
		dgg.setDay(data.getSelectDay());
		//时干支
		dgg.setTimeGz(data.getTimeGz());
		//坐山干支
		dgg.setZuoshanGz(data.getZuoShan());
		//卦
		dgg.setZuoshanGua(data.getGua());

		sendUpdateTop(dgg, ChangeDateUtil.getSolarString(dgg), ChangeDateUtil.getLunarString(dgg));
	}


	private void commonLayoutInit() {
		// 绑定视图
		binding = ActivityFeipanBinding.inflate(getLayoutInflater());
		// 设置根视图
		setContentView(binding.getRoot());
		if (null != binding.topbarZhuanpan) {
			binding.topbarZhuanpan.setTitle(R.string.fei_title);
			binding.topbarZhuanpan.setBackOnClickListener(new DebounceClickListener() {
				@Override
				public void onDebouncedClick(View v) {
					finish();
				}

			});
			binding.topbarZhuanpan.setMenuItemClickListener(menuItemClickListener);
		}
	}


	@Override
	public void onClick(View v) {
		// Clicks are ignored once onDestroy has nulled nowDate or mContext.
		if (null == v || null == nowDate || null == mContext) {
			return;
		}
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastClickTime < CLICK_INTERVAL) {
			// 在间隔时间内，不处理点击事件
			return;
		}
		lastClickTime = currentTime;

		switch (v.getId()) {
			case R.id.bt_xianshi://显示当前盘
				//保存
				QmDjUtil.setNowDate((BaseActivity) mContext, nowDate);

				//显示
				if (nowDate != null && null != data) {
					//坐山干支
					nowDate.setZuoshanGz(data.getZuoShan());
					//卦
					nowDate.setZuoshanGua(data.getGua());
					//天地盘
					nowDate.setIsTian(data.getIsTian());
				}
				if (null != nowDate) {
					sendUpdateTop(nowDate, ChangeDateUtil.getSolarString(nowDate), ChangeDateUtil.getLunarString(nowDate));
					initGongLayout();
				}
				break;
			case R.id.bt_jiashi://+1时
				// Mode codes for sendUpdateFei: 0 adds an hour, 1 subtracts an hour, 2 adds a day,
				// 3 subtracts a day.
				sendUpdateFei(0);

				break;
			case R.id.bt_jianshi://-1时
				sendUpdateFei(1);
				break;
			case R.id.bt_jianri://-1日
				sendUpdateFei(3);
				break;
			case R.id.bt_jiari://+1日
				sendUpdateFei(2);
				break;
			case R.id.bt_tianpan://设置天盘
				if (null != nowDate) {
					// Only the plate flag changes and only the palaces are reloaded; the date and
					// the header stay as they are.
					nowDate.setIsTian(1);
					initGongLayout();
				}
				break;
			case R.id.bt_dipan://设置地盘
				if (null != nowDate) {
					nowDate.setIsTian(0);
					initGongLayout();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * @param param 增加  减少  模式
	 *              更新信息
	 */
	public void sendUpdateFei(int param) {
		if (null != nowDate && null != mContext) {
			// The shifted date is computed here only to check its year; the result of
			// QmDjUtil.checkYear decides whether nowDate changes at all.
			UpdateDay updateDay1 = QmDjUtil.getUpdateDay(param, nowDate);
			UpdateDay updateDay = GetShichen.getNewTime(updateDay1);
			//检查年份是否合适
			boolean isredirect = QmDjUtil.checkYear((BaseActivity) mContext, updateDay.getYear());
			if (isredirect) {
				//获取新日期修改页面
				UpdateDay updateDay2 = QmDjUtil.getUpdateDay(param, nowDate);
				UpdateDay updateDay3 = GetShichen.getNewTime(updateDay2);
				QmDjUtil.changeNowDate(updateDay3, nowDate);

				//更新上部
				if (nowDate != null) {
					sendUpdateTop(nowDate, ChangeDateUtil.getSolarString(nowDate), ChangeDateUtil.getLunarString(nowDate));
					initGongLayout();
				}
			}

		}
	}

	protected void toGuaActivity(Context context, String guaJson) {
		if (null != context && null != guaJson) {
			Intent intent = new Intent(context, GuaActivity.class);
			// GuaActivity reads both extras: the palace details as a JSON array, and the title it
			// shows after the app name.
			intent.putExtra("guajson", guaJson);
			intent.putExtra("title", getString(R.string.fei_title));
			startActivity(intent);
		}
	}


	@Override
	protected void onDestroy() {
		// Fields are cleared before super.onDestroy. Callbacks that check binding, mContext or
		// saveDialog then skip their work when a response arrives after the page is gone.
		binding = null;
		mContext = null;
		rv_gong_fei = null;
		gongViewAdapter = null;
		nowDate = null;
		saveDialog = null;
		mIProgressLoader = null;
		super.onDestroy();
	}
}
