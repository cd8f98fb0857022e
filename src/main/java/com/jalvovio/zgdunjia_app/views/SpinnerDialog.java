/*
 * Modal list picker dialog. onCreate inflates dialog_spinner, adds a ListView of the given strings
 * to rl_container through MountainAdapter, and sizes the window. Tapping a row passes that string
 * to SelectItemListener.select and cancels the dialog; the close image cancels without a
 * selection. The four-argument constructor supplies the list and listener that onCreate and
 * onItemClick read.
 */
package com.jalvovio.zgdunjia_app.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

import java.util.List;

public class SpinnerDialog extends Dialog implements View.OnClickListener,AdapterView.OnItemClickListener {

		private Activity mActivity;
		private List<String> mStrings;
		private ListView lv_spinner;
		private MountainAdapter adapter;
		private ImageView iv_dialog_x;
		private SelectItemListener listener;
		private RelativeLayout rl_container;

		public SpinnerDialog(Activity activity) {
			super(activity);
			this.mActivity = activity;
		}

		public SpinnerDialog(Activity activity, int theme, List<String> strings, SelectItemListener selectItemListener) {
			super(activity, theme);
			this.mActivity = activity;
			this.mStrings = strings;
			this.listener = selectItemListener;

		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.dialog_spinner);
			rl_container = (RelativeLayout) this.findViewById(R.id.rl_container);
			lv_spinner = new ListView(mActivity);
			LinearLayout.LayoutParams params;
			// More than three items gets a fixed height of 500 px, so the list scrolls inside the
			// dialog. Three or fewer items wrap their content.
			if (mStrings.size()>3) {
				params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 500);
			} else {
				params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			}
			rl_container.addView(lv_spinner, params);
			iv_dialog_x = (ImageView) this.findViewById(R.id.iv_dialog_x);
			adapter = new MountainAdapter(mActivity, R.layout.list_item, mStrings);
			lv_spinner.setAdapter(adapter);
			lv_spinner.setOnItemClickListener(this);
			

			Window dialogWindow = getWindow(); 
			Display d = mActivity.getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes(); 
			// The width is 80% of the display width, truncated to int, so a 1080 px display gives
			// 864. Setting y to 50 shifts the window 50 px from its gravity position.
			lp.width = (int) (d.getWidth() * 0.8);
			lp.y=50;
			dialogWindow.setAttributes(lp); 

			iv_dialog_x.setOnClickListener(this);
			// Because the back key cannot dismiss the dialog, it closes only through the close
			// image or a row tap.
			this.setCancelable(false);

		}

		@Override
		public void onClick(View view) {
			if (view.getId() == R.id.iv_dialog_x)
				cancel();

		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// position indexes mStrings directly; this lines up because the adapter was built over
			// the same list.
			String str = this.mStrings.get(position);
			this.listener.select(str);
			cancel();
		}

		public class MountainAdapter extends ArrayAdapter<String> {
			private List<String> stringList;
			private int resId;
			private Context mContext;

			public MountainAdapter(Context context, int resId, List<String> objects) {
				super(context, resId, objects);
				this.mContext = context;
				this.resId = resId;
				this.stringList = objects;

			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				String string = stringList.get(position);
				ViewHolder holder;
				// A new row is inflated once and its TextView is cached in the tag, and recycled
				// rows reuse that cached view. The list_item layout must contain tv_mountain_item.
				if (convertView == null) {
					convertView = LayoutInflater.from(mContext).inflate(resId, parent, false);
					holder = new ViewHolder();
					holder.textView = (TextView) convertView.findViewById(R.id.tv_mountain_item);
					convertView.setTag(holder);

				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				holder.textView.setText(string);
				return convertView;
			}

			class ViewHolder {
				TextView textView;
			}
		}

		public interface SelectItemListener {
			public void select(String s);
		}
	
}
