/*
 * Shows a screen with a top bar titled with the app name, whose back button closes it; onCreate
 * inflates the view binding and wires up that bar.
 */
package com.jalvovio.zgdunjia_app.activity.qmdj;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.ActivityJggnumberBinding;
import com.jalvovio.zgdunjia_app.widget.listener.DebounceClickListener;

public class JggnumbersAcitvity extends BaseActivity {
    private ActivityJggnumberBinding binding;
    private Context mContext;


    /**
     * 生命周期方法
     * @param savedInstanceState 此activity上一次退出时的保存的数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field keeps this activity as a Context; commonLayoutInit then builds the whole view.
        mContext = this;
        commonLayoutInit();
    }

    /**
     * 初始化通用layout,包括topbar
     */
    private void commonLayoutInit() {
        // viewbinding获取layout
        binding = ActivityJggnumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The debounced back listener only finishes the activity, and the top bar is the only view
        // wired here.
        if (binding.topbarJggnumber != null) {
            binding.topbarJggnumber.setTitle(R.string.app_name);
            binding.topbarJggnumber.setBackOnClickListener(new DebounceClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    finish();
                }
            });
        }
    }
}
