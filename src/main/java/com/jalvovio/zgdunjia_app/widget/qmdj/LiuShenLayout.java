package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.databinding.LiushenLayoutBinding;

/**
 * The six 六神 of the chart's top panel, one per text view.
 */
public class LiuShenLayout extends LinearLayout {
    /**
     * Action the receiver has to be registered for; the sender must use the same string.
     */
    public static final String RECEIVER_LIUSHEN = "com.jalvovio.zgdunjia_app.widget.qmdj.LiuShenLayout";

    private LiushenLayoutBinding binding;
    private TextView[] tv_liushen;

    public LiuShenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LiushenLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        tv_liushen = new TextView[]{binding.tvLiushen1, binding.tvLiushen2, binding.tvLiushen3,
                binding.tvLiushen4, binding.tvLiushen5, binding.tvLiushen6};
    }

    /**
     * Shows the names in order; views past the end of the array are emptied.
     */
    public void setLiuShen(String[] liushen) {
        for (int i = 0; i < tv_liushen.length; i++) {
            // Null entries also show empty; entries past the sixth are ignored.
            tv_liushen[i].setText(i < liushen.length && liushen[i] != null ? liushen[i] : "");
        }
    }

    public LiushenReceiver getLiushenReceiver() {
        // Each call makes a new receiver, so the one registered must be kept in order to
        // unregister it.
        return new LiushenReceiver();
    }

    /**
     * Shows the String[] extra "liushen" of a RECEIVER_LIUSHEN broadcast.
     */
    public class LiushenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String[] liushen = intent.getStringArrayExtra("liushen");
            // A broadcast without the extra leaves the names as they are.
            if (liushen != null) {
                setLiuShen(liushen);
            }
        }
    }
}
