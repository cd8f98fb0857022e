/*
 * A bottom sheet with two choices. The view is built in onCreateView, and each item closes the
 * sheet before calling its listener method. The listener is a plain field set by the caller with
 * setMenuItemClickListener, and it is read only when an item is tapped.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvovio.zgdunjia_app.databinding.WgBottomLogoutMenuBinding;

/**
 * 底部菜单：退出登录（ll_cancel） / 关闭应用（ll_close）
 *
 * <p>The sheet closes itself and hands the choice to the listener set by the caller.
 */
public class MyLogoutMenuFragment extends BottomSheetDialogFragment {

    /**
     * The listener is not saved in the fragment's arguments or state. A fragment instance
     * recreated by the system starts with this field null, so taps on it only close the sheet.
     */
    private MenuItemClickListener mMenuItemClickListener;

    public void setMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        mMenuItemClickListener = menuItemClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attach is false because the fragment adds the returned root to its container itself.
        WgBottomLogoutMenuBinding binding = WgBottomLogoutMenuBinding.inflate(inflater, container, false);

        binding.llCancel.setOnClickListener(v -> {
            // dismiss() runs before the callback, so the sheet is already closing when the
            // listener starts work such as logging out or closing the app.
            dismiss();
            if (mMenuItemClickListener != null) {
                //退出登录
                mMenuItemClickListener.onLogoutSelected();
            }
        });
        binding.llClose.setOnClickListener(v -> {
            dismiss();
            if (mMenuItemClickListener != null) {
                //关闭应用
                mMenuItemClickListener.onCloseSelected();
            }
        });
        return binding.getRoot();
    }

    /**
     * 菜单选择回调
     */
    public interface MenuItemClickListener {

        /**
         * 退出登录
         */
        void onLogoutSelected();

        /**
         * 关闭应用
         */
        void onCloseSelected();
    }
}
