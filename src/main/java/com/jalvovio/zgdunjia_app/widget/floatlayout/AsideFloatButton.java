package com.jalvovio.zgdunjia_app.widget.floatlayout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvovio.zgdunjia_app.databinding.WgLayoutFloatBinding;

/**
 * 侧边悬浮按钮
 *
 * <p>show() lays the button over the activity's content, at the right edge in the lower part of
 * the screen; a tap goes to the listener given with setOnClickListener.
 */
public class AsideFloatButton extends FrameLayout {

    /** Distance from the right edge, in dp. */
    private static final int MARGIN_END_DP = 16;
    /** Distance from the bottom edge, in dp. */
    private static final int MARGIN_BOTTOM_DP = 96;

    private WgLayoutFloatBinding binding;

    public AsideFloatButton(Context context) {
        this(context, null);
    }

    public AsideFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WgLayoutFloatBinding.inflate(LayoutInflater.from(context), this, true);
        // Clickable, so taps on the button are taken here and do not reach the content below.
        setClickable(true);
    }

    /**
     * 显示悬浮按钮（已显示时不重复添加）
     */
    public void show() {
        // Already in a parent: only made visible again, since adding a view that has a parent
        // throws.
        if (getParent() != null) {
            setVisibility(VISIBLE);
            return;
        }
        // Without an activity behind the context, nothing is shown.
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        // The content view is a FrameLayout, so these FrameLayout params and their gravity apply.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM);
        // dp to px, truncated. At density 3.0: 16 dp gives 48 px and 96 dp gives 288 px.
        params.rightMargin = (int) (MARGIN_END_DP * density);
        params.bottomMargin = (int) (MARGIN_BOTTOM_DP * density);
        content.addView(this, params);
    }

    private static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity turns up; a context that is not a wrapper ends
        // the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
