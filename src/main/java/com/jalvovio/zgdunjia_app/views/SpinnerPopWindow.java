/*
 * Dropdown popup that lists strings. The constructor stores the list and listener and runs init at
 * once, which inflates spiner_window_layout and binds its listview to MountainAdapter. A row tap
 * dismisses the popup and reports the row index, not its text, to IOnItemSelectListener, so
 * callers map the index back to their own list.
 */
package com.jalvovio.zgdunjia_app.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

import java.util.List;

public class SpinnerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener{
	private List<String> mStrings;
	private Context mContext;
	private ListView mListView;
	private MountainAdapter mAdapter;
	private IOnItemSelectListener mItemSelectListener;
	 

	public interface IOnItemSelectListener{  
        public void onItemClick(int pos);  
    }  
	  
	public SpinnerPopWindow(Context context, List<String> stringList,IOnItemSelectListener iOnItemSelectListener) {
		super(context);
		this.mContext = context;
		this.mStrings = stringList;
		this.mItemSelectListener = iOnItemSelectListener;
		init();
	}

	@SuppressLint("InflateParams")
	private void init() {
		View localView = LayoutInflater.from(mContext).inflate(R.layout.spiner_window_layout,null);
		this.setContentView(localView);
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable so the popup receives touch and key input. The transparent ColorDrawable(0)
		// background gives the popup a drawable, which it needs for outside taps and the back key
		// to dismiss it.
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0);
		this.setBackgroundDrawable(dw);
		mListView = (ListView) localView.findViewById(R.id.listview);
		mAdapter = new MountainAdapter(mContext, R.layout.list_item, mStrings);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);

	}
	
	public class MountainAdapter extends ArrayAdapter<String>{
		private List<String> stringList;
		private int resId;
		private Context mContext;
		public MountainAdapter(Context context, int resource,List<String> objects) {
			super(context, resource, objects);
			this.mContext=context;
			this.resId=resource;
			this.stringList=objects;
			
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String string = stringList.get(position);
			ViewHolder holder;
			// A new row is inflated once with its TextView cached in the tag, and recycled rows
			// skip the lookup. list_item must hold tv_mountain_item.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(resId, parent, false);
				holder = new ViewHolder();
				holder.textView = (TextView) convertView.findViewById(R.id.tv_mountain_item);
				convertView.setTag(holder);
				
			}else {
				holder=(ViewHolder) convertView.getTag();
			}
			holder.textView.setText(string);
			
			return convertView;
		}

		class ViewHolder {
			TextView textView;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

		 // Dismisses before notifying. The listener is optional and is skipped when null, in which
		 // case a tap only closes the popup.
		 dismiss();  
	        if(mItemSelectListener != null){  
	            mItemSelectListener.onItemClick(pos);  
	        }  
	}

	
}
