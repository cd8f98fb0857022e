package com.jalvovio.zgdunjia_app.widget.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.jalvovio.zgdunjia_app.R;

/**
 * 带清除按钮的输入框
 *
 * <p>While it has focus and holds text, a clear icon shows at its end; a tap on the icon empties
 * the field. Attributes: fet_clearDrawable (the icon, R.drawable.icon_clear by default),
 * fet_drawableGravity (where the icon sits vertically, read as android.view.Gravity: TOP 48,
 * CENTER_VERTICAL 16 or BOTTOM 80; centered by default), fet_drawablePadding (space between text
 * and icon) and fet_underlineColor (when set, a line of that color is drawn along the bottom).
 */
public class MyClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;
    /** Vertical part of the fet_drawableGravity value. */
    private int mDrawableGravity = Gravity.CENTER_VERTICAL;
    private Paint mUnderlinePaint;

    public MyClearEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MyClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MyClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyClearEditText, defStyleAttr, 0);
        mClearDrawable = typedArray.getDrawable(R.styleable.MyClearEditText_fet_clearDrawable);
        // Only the vertical bits are kept: CENTER (17) becomes CENTER_VERTICAL (16), and a
        // horizontal-only value such as LEFT (3) becomes 0, which leaves the icon centered.
        mDrawableGravity = typedArray.getInt(R.styleable.MyClearEditText_fet_drawableGravity, Gravity.CENTER_VERTICAL)
                & Gravity.VERTICAL_GRAVITY_MASK;
        // Without the attribute, any padding set by android:drawablePadding is left as it is.
        if (typedArray.hasValue(R.styleable.MyClearEditText_fet_drawablePadding)) {
            setCompoundDrawablePadding(typedArray.getDimensionPixelSize(R.styleable.MyClearEditText_fet_drawablePadding, 0));
        }
        if (typedArray.hasValue(R.styleable.MyClearEditText_fet_underlineColor)) {
            mUnderlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mUnderlinePaint.setColor(typedArray.getColor(R.styleable.MyClearEditText_fet_underlineColor, 0));
            // The stroke is 1dp wide and never thinner than 1px.
            mUnderlinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        }
        // All attribute reads must come before recycle().
        typedArray.recycle();

        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.icon_clear);
        }
        if (mClearDrawable != null) {
            // A drawable with no intrinsic size, such as a plain color, gets a square with the
            // side of the text size.
            int width = mClearDrawable.getIntrinsicWidth() > 0 ? mClearDrawable.getIntrinsicWidth() : (int) getTextSize();
            int height = mClearDrawable.getIntrinsicHeight() > 0 ? mClearDrawable.getIntrinsicHeight() : (int) getTextSize();
            mClearDrawable.setBounds(0, 0, width, height);
        }
        // Sets the first state; a new field has no focus, so the icon starts hidden.
        updateClearIcon();
    }

    /**
     * Shows the clear icon only when the field is enabled, focused and not empty.
     */
    private void updateClearIcon() {
        // Called from TextView's constructor through onTextChanged, before the icon exists.
        if (mClearDrawable == null) {
            return;
        }
        boolean visible = isEnabled() && isFocused() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        Drawable end = visible ? mClearDrawable : null;
        // setCompoundDrawables is called only when the end slot changes, which avoids a relayout
        // on every keystroke; the other three drawables are kept.
        if (drawables[2] != end) {
            setCompoundDrawables(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    /**
     * TextView centers an end drawable in the space between the compound paddings; moving its
     * bounds up or down by half the free space puts it at the top or bottom instead.
     */
    private void placeClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        Rect bounds = mClearDrawable.getBounds();
        // Free height between the compound paddings. For example, height 120, paddings 20 and 20
        // and a 40px icon leave 40, so TOP moves the icon up by 20.
        int space = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom() - bounds.height();
        int offset = 0;
        // When the icon fills or overflows the free height, it stays centered.
        if (space > 0) {
            if (mDrawableGravity == Gravity.TOP) {
                offset = -space / 2;
            } else if (mDrawableGravity == Gravity.BOTTOM) {
                offset = space / 2;
            }
        }
        // top is set to offset rather than shifted by it, so repeated calls do not add up.
        mClearDrawable.setBounds(bounds.left, offset, bounds.right, offset + bounds.height());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The height is known only after layout, and the placement depends on it.
        placeClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon even when there is text.
        updateClearIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // Only x is checked: a release anywhere in the column between the text area and the right
        // padding (icon plus drawable padding) clears the field, whatever the icon's vertical
        // gravity.
        if (end != null && end == mClearDrawable && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            // 点击清除按钮，清空内容
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mUnderlinePaint != null) {
            // The canvas is scrolled with the text, so the line is placed in scrolled coordinates.
            float y = getScrollY() + getHeight() - mUnderlinePaint.getStrokeWidth() / 2;
            // The line spans the visible width, whatever the horizontal scroll.
            canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, mUnderlinePaint);
        }
    }
}
