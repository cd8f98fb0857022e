/*
 * Text view that draws icon-font glyphs. Each constructor applies the typeface from the bundled
 * iconfont.ttf asset and fakes bold on its paint, and post() is rerouted to a main-looper Handler.
 */
package com.jalvovio.zgdunjia_app.widget.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * iconfont字体图标图标字体
 *
 */
public class IconFontView extends AppCompatTextView {
    public IconFontView(Context context) {
        super(context);
        Init(context);
    }

    public IconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init(context);
    }

    public IconFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init(context);
    }

    public void Init(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont.ttf"));
        getPaint().setFakeBoldText(true);// 字体图标默认加粗
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean post(Runnable action) {
        // Queues the action on the main thread directly, without checking whether the view is
        // attached, and always reports success.
        handler.post(action);
        return true;
    }
}
