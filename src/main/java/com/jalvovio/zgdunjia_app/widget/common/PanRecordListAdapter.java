/*
 * Backs a filterable, swipeable list of saved records. Each row shows a name from dataList and the
 * category of the record at the same index in shownRecords, so the two lists must stay
 * index-aligned. nameBackup holds every name in panRecordList order; the filter matches against it
 * and then maps the kept names back to records. Row taps pass the record to a static listener, and
 * the rename and delete buttons call PanService, changing the local lists only when the call
 * succeeds.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.PanRecordVo;
import com.jalvovio.zgdunjia_app.service.qmdj.PanApi;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogSaveStartingRecord;
import com.jalvovio.zgdunjia_app.widget.qmdj.SwipeListLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <strong>描述: 启动/保存记录adapter</strong>
 */
public class PanRecordListAdapter extends BaseAdapter implements Filterable {
    private DialogSaveStartingRecord dialog;
	private List<String> dataList;
	private List<String> nameBackup;
	private Context mContext;
	private List<PanRecordVo> panRecordList;
	/** The records of the rows shown, in step with dataList: panRecordList until a filter runs. */
	private List<PanRecordVo> shownRecords;
    /**
     * These listeners are static, so every instance of this adapter shares them, and setting one
     * on any adapter replaces it for all.
     */
    public static MySwipeListItemClickListener mySwipeListItemClickListener;
    public static OnSwipeStatusListener mOnSwipeStatusListener;
    private IProgressLoader mIProgressLoader;

	public PanRecordListAdapter(Context context, List<String> datas, List<PanRecordVo> panRecordList) {
        this.dataList = datas;
        // nameBackup is a copy, so filtering can replace dataList and still have the full list; it
        // must stay in panRecordList order.
        this.nameBackup = new ArrayList<>(datas);
        this.mContext = context;
        this.panRecordList = panRecordList;
        // Both fields point to the same list object until publishResults builds a new one.
        this.shownRecords = panRecordList;
    }
	
	@Override
	public Filter getFilter() {
		// Returns a new filter on each call. Every filter reads the adapter's current nameBackup
		// and panRecordList, not copies of them.
		return new PanRecordFilter();
	}
	/**
	 * position indexes panRecordList order, not a visible row. An index of -1 throws
	 * IndexOutOfBoundsException.
	 */
	public void updateNameBackup(int position, String name) {
		this.nameBackup.set(position, name);
	}
	public void deleteNameBackup(int position){
		this.nameBackup.remove(position);
	}
	public void setNameBackup(List<String> names) {
		// Refills the existing backup in place rather than keeping the caller's list, so later
		// edits to either list do not reach the other.
		this.nameBackup.clear();
		for (String name : names) {
			this.nameBackup.add(name);
		}
	}
	/**
	 * 根据输入框中的值来过滤数据并更新ListView 
	 */
	class PanRecordFilter extends Filter {
		@Override
		protected FilterResults performFiltering(
				CharSequence constraint) {
			FilterResults results = new FilterResults();
			List<String> newValues;
			//当constraint为空时，表示无条件约束，返回所有
			if(TextUtils.isEmpty(constraint)){  
				// A copy, so the list published as dataList is never the backup itself, and rename
				// or delete edits on dataList do not change the backup.
				newValues = new ArrayList<String>(nameBackup);  
			}else{
				newValues = new ArrayList<String>();  
				//遍历备份数据nameBackup，保留包含过滤条件的名称
				for(String name : nameBackup){  
					// A case-sensitive substring test: the constraint "ab" keeps "xabz" but not
					// "XABZ".
					if(name.contains(constraint)){  
						newValues.add(name);
					}
				}  
			}
			results.values = newValues;
			results.count = newValues.size();
			return results;
		}
		/**
		 * 接收过滤后的数据，刷新UI
		 * @param constraint 传输进来的过滤的条件
		 * @param results 得到的进行过滤后的数据集
		 */
		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// Filtering replaces dataList, and shownRecords gets the records of the names kept:
			// every name that matches is kept, so each kept name is the next backup name equal to it.
			dataList = (List<String>) results.values;
			shownRecords = new ArrayList<>();
			// Example: the backup is ["east","west","north"] and the constraint is "st", so
			// dataList is ["east","west"]. At i=0, "east" matches and records record 0; at i=1,
			// "west" matches and records record 1. The loop then stops because both kept names
			// have their records.
			for (int i = 0; i < nameBackup.size() && shownRecords.size() < dataList.size(); i++) {
				if (nameBackup.get(i).equals(dataList.get(shownRecords.size()))) {
					shownRecords.add(panRecordList.get(i));
				}
			}
			//有过滤结果时刷新，否则使列表失效
			if(results.count > 0){
				notifyDataSetChanged();
			}else{  
				notifyDataSetInvalidated();
			}
		}
	}
	
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}
    /**
     *
     * @return 列表点击实体数据
     */
    public PanRecordVo getItemData(int position){
        // Returns null when panRecordList is null or empty. Otherwise position indexes the
        // visible, possibly filtered rows.
        if(null != panRecordList && panRecordList.size() > 0) {
            return shownRecords.get(position);
        } else {
            return null;
        }
    }
	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift whenever rows are filtered or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Views are recycled, so each listener below is set again on every bind and replaces the
		// one bound for an earlier position.
		if (convertView == null) {
			convertView = LayoutInflater.from(this.mContext).inflate(R.layout.lv_record_item,null);
		} 
			TextView tv_name = (TextView) convertView.findViewById(R.id.tv_record_name);
			tv_name.setText(dataList.get(position));
		TextView tv_record_category = (TextView) convertView.findViewById(R.id.tv_record_category);
		// The category is read at the same index as the name, which holds only because
		// publishResults keeps shownRecords aligned with dataList.
		tv_record_category.setText(shownRecords.get(position).getCatagory());
        final SwipeListLayout sl_record = (SwipeListLayout) convertView.findViewById(R.id.sl_record);
        //设置交互状态监听器
        sl_record.setOnSwipeStatusListener(new SwipeListLayout.OnSwipeStatusListener() {

            @Override
            public void onStatusChanged(SwipeListLayout.Status status) {
                //通知外部滑动状态变化
                if (mOnSwipeStatusListener != null) {
                    // Passes the row's SwipeListLayout, not the new status.
                    mOnSwipeStatusListener.onStatusChanged(sl_record);
                }
            }

            @Override
            public void onStartOpenAnimation() {

            }

            @Override
            public void onStartCloseAnimation() {

            }
        });
        RelativeLayout rl_record = (RelativeLayout) convertView.findViewById(R.id.rl_record);
        //条目点击
        rl_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the swipe menu, with animation, before the click is reported.
                sl_record.setStatus(SwipeListLayout.Status.Close, true);
                //得到对应的字符串
                String item = dataList.get(position);
                if (mySwipeListItemClickListener != null) {
                    mySwipeListItemClickListener.OnItemClickListener(shownRecords.get(position));
                }
            }
        });
        TextView tv_update = (TextView)convertView.findViewById(R.id.tv_record_update);
		tv_update.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// position was captured when the row was bound; the record is read when the button
				// is clicked.
				final PanRecordVo record = shownRecords.get(position);
				final String rName = record.getName();
				String rCategory = record.getCatagory();
				final String updateId = record.getId();
				dialog = new DialogSaveStartingRecord(mContext);
				dialog.setEtText(record.getName());
				dialog.showDialog();
				dialog.setOnSaveRecordListener(new DialogSaveStartingRecord.OnSaveRecordListener() {
					@Override
					public void onRecordSaved(String result) {
						// An unchanged name only closes the dialog, with no server call.
						if (result.equals(rName)){
							dialog.dismissDialog();
						} else {
							mIProgressLoader = new MyProgressDialogLoader(mContext, mContext.getString(R.string.tips_saveing));
							XHttpProxy.proxy(PanApi.PanService.class)
									.updateName(updateId, result)
									.subscribeWith(new ProgressLoadingSubscriber<Boolean>() {
										@Override
										protected void onSuccess(Boolean bool) {
											MyToast.showSuccess();
											dialog.dismissDialog();
											// Changes the visible list, the backup at the record's
											// place and the record, so reopening rename shows the new name.
											dataList.set(position, result);
											// The backup index comes from panRecordList because,
											// after filtering, visible row 0 may be at backup
											// index 2, for example.
											updateNameBackup(panRecordList.indexOf(record), result);
											record.setName(result);
											sl_record.setStatus(SwipeListLayout.Status.Close, true);
											notifyDataSetChanged();
										}

										@Override
										public void onError(ApiException e) {
											super.onError(e);
											// On failure the rename dialog stays open and no list
											// changes.
											MyToast.showFail();
										}
									});
						}
					}
				});
			}
		});
		TextView tv_delete = (TextView) convertView.findViewById(R.id.tv_record_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
				//得到对应的字符串
				String item = dataList.get(position);
				final PanRecordVo record = shownRecords.get(position);
				final String id = record.getId();
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				// The dialog cannot be cancelled, so only the two buttons close it.
				builder.setCancelable(false);
				builder.setMessage("是否删除起盘记录");
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// The server delete runs only after confirmation, and the lists change
						// only in onSuccess.
						XHttpProxy.proxy(PanApi.PanService.class)
								.delPanRecord(id)
								.subscribeWith(new ProgressLoadingSubscriber<Boolean>() {
									@Override
									protected void onSuccess(Boolean bool) {
										MyToast.showMsg("删除成功");
										// The row goes from the shown lists and the backups at the
										// record's place; the row's captured position may already
										// be stale if an earlier row was removed first. Removing by
										// record is right whether or not shownRecords is panRecordList.
										dataList.remove(position);
										// indexOf must run before panRecordList.remove below;
										// after the removal it would return -1 and
										// deleteNameBackup would throw.
										deleteNameBackup(panRecordList.indexOf(record));
										shownRecords.remove(record);
										panRecordList.remove(record);
										notifyDataSetChanged();
									}

									@Override
									public void onError(ApiException e) {
										super.onError(e);
										MyToast.showFail();
									}
								});
					}
				});
				// The negative button only lets the dialog dismiss.
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					}
				});
				builder.create().show();

            }
        });
        return convertView;
	}

    /**
     * 添加右侧选项列表点击事件
     * @param mySwipeListItemClickListener
     */
    public void setMySwipeListItemClickListener(MySwipeListItemClickListener mySwipeListItemClickListener) {
        // Assigns the static field, so the listener applies to every instance of this adapter.
        PanRecordListAdapter.mySwipeListItemClickListener = mySwipeListItemClickListener;
    }

    public interface MySwipeListItemClickListener{
		void OnItemClickListener(PanRecordVo panRecordVo);
    }

    /**
     * 添加滑动状态监听器
     * @param onSwipeStatusListener
     */
    public void setOnSwipeStatusListener(OnSwipeStatusListener onSwipeStatusListener) {
        PanRecordListAdapter.mOnSwipeStatusListener = onSwipeStatusListener;
    }

    public interface OnSwipeStatusListener {
        void onStatusChanged(SwipeListLayout slLayout);
    }
}
