// Stand-in for the kankan wheel library (not served): a vertical wheel of items that the user drags, flings or taps to change the current item.
package kankan.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final int MIN_ITEM_HEIGHT_DP = 36;
    private static final int SCROLL_DURATION = 300;

    private ArrayWheelAdapter<?> viewAdapter;
    private int currentItem;
    /** How far the rows are drawn below their rest position, in pixels (negative: above). */
    private int offset;
    private int itemHeight;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<View> rowViews = new ArrayList<>();

    private final Scroller scroller;
    private int lastScrollY;
    private final GestureDetector gestureDetector;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onInvalidated() {
            dataChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context, new DecelerateInterpolator());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollByPixels(Math.round(-distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                scroller.fling(0, 0, 0, Math.round(velocityY), 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap here scrolls the tapped row to the middle: with offset 0 and a tap 2.2
                // item heights below the centre, rows rounds to 2 and the rows scroll up by 2
                // heights. Kankan's WheelView does not scroll on a tap; it tells its click
                // listeners which item was tapped.
                int h = getItemHeight();
                int rows = Math.round((e.getY() - getHeight() / 2f - offset) / h);
                if (rows != 0) {
                    smoothScrollPixels(-rows * h - offset);
                }
                return true;
            }
        });
        linePaint.setColor(0xFFD0D0D0);
        linePaint.setStrokeWidth(dp(1));
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        dataChanged();
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return viewAdapter;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /** Makes the item current (clamped to the items there are); the listeners are told if it changes. */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // An index out of range is clamped here to the first or last item and made current;
        // kankan's WheelView, when it is not cyclic, returns instead and leaves the current item
        // as it was.
        index = Math.max(0, Math.min(count - 1, index));
        scroller.forceFinished(true);
        offset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChanged(old, index);
        }
        invalidate();
    }

    /** The adapter's row view for the item at index, or null when there is no such item. */
    public View getItemView(int index) {
        if (viewAdapter == null) {
            return null;
        }
        return viewAdapter.getItem(index, null, null);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void dataChanged() {
        itemHeight = 0;
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        offset = 0;
        scroller.forceFinished(true);
        requestLayout();
        invalidate();
    }

    private void notifyChanged(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private int getItemHeight() {
        if (itemHeight == 0) {
            int h = 0;
            if (getItemsCount() > 0) {
                View sample = viewAdapter.getItem(0, null, null);
                if (sample != null) {
                    sample.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    h = sample.getMeasuredHeight();
                }
            }
            itemHeight = Math.max(h, dp(MIN_ITEM_HEIGHT_DP));
        }
        return itemHeight;
    }

    /** Moves the rows by dy pixels (down if positive), passing from item to item on the way. */
    private void scrollByPixels(int dy) {
        int count = getItemsCount();
        if (count == 0) {
            offset = 0;
            return;
        }
        int h = getItemHeight();
        offset += dy;
        int shift = (int) Math.floor((h / 2.0 - offset) / h);
        // The wheel stops at the first and last items here. It never wraps round from one end to
        // the other, unlike kankan's WheelView after setCyclic(true).
        int target = Math.max(0, Math.min(count - 1, currentItem + shift));
        offset += (target - currentItem) * h;
        if ((target == 0 && offset > 0) || (target == count - 1 && offset < 0)) {
            offset = 0;
            scroller.forceFinished(true);
        }
        if (target != currentItem) {
            int old = currentItem;
            currentItem = target;
            notifyChanged(old, target);
        }
        invalidate();
    }

    private void smoothScrollPixels(int dy) {
        scroller.forceFinished(true);
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, dy, SCROLL_DURATION);
        postInvalidateOnAnimation();
    }

    /** Brings the nearest item to rest in the middle. */
    private void justify() {
        if (offset != 0) {
            smoothScrollPixels(-offset);
        }
    }

    @Override
    public void computeScroll() {
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollByPixels(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                justify();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getSuggestedMinimumWidth() + dp(60), widthMeasureSpec);
        int height = resolveSize(getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int count = getItemsCount();
        int half = VISIBLE_ITEMS / 2 + 1;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (int d = -half; d <= half; d++) {
            int index = currentItem + d;
            if (index < 0 || index >= count) {
                continue;
            }
            int slot = d + half;
            while (rowViews.size() <= slot) {
                rowViews.add(null);
            }
            View row = viewAdapter.getItem(index, rowViews.get(slot), null);
            rowViews.set(slot, row);
            if (row == null) {
                continue;
            }
            row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            row.layout(0, 0, width, h);
            canvas.save();
            canvas.translate(getPaddingLeft(), centerY - h / 2f + d * h + offset);
            row.draw(canvas);
            canvas.restore();
        }
        canvas.restore();

        // Fade towards the top and bottom edges, and mark the current row.
        int shadeHeight = Math.max(0, centerY - h / 2 - getPaddingTop());
        if (shadeHeight > 0) {
            shadePaint.setShader(new LinearGradient(0, getPaddingTop(), 0, getPaddingTop() + shadeHeight, 0xDDFFFFFF, 0x33FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, getPaddingTop(), getWidth(), getPaddingTop() + shadeHeight, shadePaint);
            int bottom = getHeight() - getPaddingBottom();
            shadePaint.setShader(new LinearGradient(0, bottom, 0, bottom - shadeHeight, 0xDDFFFFFF, 0x33FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, bottom - shadeHeight, getWidth(), bottom, shadePaint);
        }
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, linePaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, linePaint);
    }
}
