/*
 * Shows an input dialog for an activation entry and hands the typed text to a ConfirmButton
 * callback. In onCreate it inflates the layout, sets the window to 80% of the screen width with a
 * y offset of 50, and makes the dialog non-cancelable. The confirm button passes the trimmed input
 * to the callback and leaves the dialog open. The X icon cancels the dialog.
 */
package com.jalvovio.zgdunjia_app.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalvovio.zgdunjia_app.R;

/**
 * 激活dialog
 */
public class ActivateDialog extends Dialog implements View.OnClickListener {
	/**
	 * 确定按钮回调
	 */
	public interface ConfirmButton {
		/**
		 * 确定按钮事件
		 * 
		 * @param word 输入框中的内容
		 */
		public void activate(String word);
	}

	private Activity mActivity;

	private Button bt_dialog_confirm;
	private EditText et_dialog_input;
	private ImageView iv_dialog_x;

	private ConfirmButton confirmButton;

	/**
	 * This constructor leaves confirmButton unset; only the three-argument constructor supplies
	 * the callback that onClick calls.
	 */
	public ActivateDialog(Activity context) {
		super(context);
		mActivity = context;

	}

	/**
	 * @param activity
	 * @param theme
	 * @param confirmButton
	 */
	public ActivateDialog(Activity activity, int theme,
			ConfirmButton confirmButton) {
		super(activity, theme);
		this.mActivity = activity;
		this.confirmButton = confirmButton;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_activate);
		// The views can only be looked up after setContentView has inflated the layout; before
		// that, findViewById returns null.
		bt_dialog_confirm = (Button) findViewById(R.id.bt_dialog_confirm);
		et_dialog_input = (EditText) findViewById(R.id.et_dialog_input);
		iv_dialog_x = (ImageView) findViewById(R.id.iv_dialog_x);
		Window window = this.getWindow();
		// 获取和mActivity关联的当前窗口的管理器
		WindowManager windowManager = mActivity.getWindowManager();
		// 获取默认显示，用于取屏幕宽度
		Display display = windowManager.getDefaultDisplay();
		// 获取当前窗口布局
		WindowManager.LayoutParams lp = window.getAttributes();
		// 窗口宽度为屏幕宽度的80%
		lp.width = (int) (display.getWidth() * 0.8);
		// Offsets the window 50 pixels on the y axis from the position its gravity gives.
		lp.y = 50;
		// 将设置好的属性设置到当前窗口
		window.setAttributes(lp);
		bt_dialog_confirm.setOnClickListener(this);
		iv_dialog_x.setOnClickListener(this);
		// Back-key and outside-touch dismissal are off, so the X icon is the only way to close the
		// dialog from the UI.
		this.setCancelable(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_dialog_confirm:
			String number = et_dialog_input.getText().toString().trim();
			// Confirm does not dismiss the dialog, so the callback must close it if the activation
			// succeeds.
			confirmButton.activate(number);
			break;
		case R.id.iv_dialog_x:
			this.cancel();
			break;

		default:
			break;
		}

	}

}
