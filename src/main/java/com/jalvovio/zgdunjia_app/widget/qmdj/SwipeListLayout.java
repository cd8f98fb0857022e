/*
 * Lets one list row slide sideways over a menu behind it, with a ViewDragHelper doing the
 * dragging. Touches go to the helper once both a menu and a row exist. The helper captures only
 * the row and clamps it between minus the menu width and 0. On release, the row settles open or
 * closed through setStatus, and computeScroll keeps that slide moving frame by frame. The new
 * status is recorded, and the listener told, either when the helper goes idle or at once for an
 * instant change. onLayout places the row from status, so a relayout keeps an open row open.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row that swipes left to show the buttons behind it. The first child is the menu (e.g.
 * rename and delete), laid at the right edge; the second child is the row itself, dragged over
 * it. Open means the menu is uncovered.
 */
public class SwipeListLayout extends FrameLayout {

    public enum Status {
        Open, Close
    }

    public interface OnSwipeStatusListener {
        /**
         * The row came to rest open or closed, different from before.
         */
        void onStatusChanged(Status status);

        void onStartOpenAnimation();

        void onStartCloseAnimation();
    }

    private final ViewDragHelper dragHelper;
    private final int minFlingVelocity;
    private View menuView;
    private View contentView;
    /**
     * Left edge of the row: 0 when closed, -menu width when open.
     */
    private int contentLeft = 0;
    private Status status = Status.Close;
    private OnSwipeStatusListener onSwipeStatusListener;

    public SwipeListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four times the platform's minimum fling speed, so only a clearly fast release decides by
        // speed; slower ones go by position in onViewReleased.
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 4;
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With fewer than two children both views stay null, and the layout, touch and status
        // methods fall back to plain FrameLayout behaviour or do nothing.
        if (getChildCount() >= 2) {
            menuView = getChildAt(0);
            contentView = getChildAt(1);
        }
    }

    /**
     * Uses the measured width, which is 0 before the first measure; a setStatus(Open) then moves
     * nothing but records Open, and the next onLayout places the row open.
     */
    private int getMenuWidth() {
        return menuView == null ? 0 : menuView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (menuView == null || contentView == null) {
            return;
        }
        int width = right - left;
        int menuWidth = getMenuWidth();
        // The menu is pinned to the right edge at its measured width: in a 300-px row with a
        // 120-px menu it spans 180 to 300.
        menuView.layout(width - menuWidth, menuView.getTop(), width, menuView.getBottom());
        // The row's place comes from status, undoing FrameLayout's placement at 0 for an open row:
        // with that 120-px menu it spans -120 to 180.
        contentLeft = status == Status.Open ? -menuWidth : 0;
        contentView.layout(contentLeft, contentView.getTop(), contentLeft + contentView.getMeasuredWidth(),
                contentView.getBottom());
    }

    public Status getStatus() {
        return status;
    }

    public void setOnSwipeStatusListener(OnSwipeStatusListener onSwipeStatusListener) {
        this.onSwipeStatusListener = onSwipeStatusListener;
    }

    /**
     * Opens or closes the row, sliding when smooth is true.
     */
    public void setStatus(Status newStatus, boolean smooth) {
        if (contentView == null) {
            return;
        }
        // Minus the menu width, e.g. -120, is the leftmost place the drag clamp allows.
        int target = newStatus == Status.Open ? -getMenuWidth() : 0;
        if (smooth) {
            if (onSwipeStatusListener != null) {
                if (newStatus == Status.Open) {
                    onSwipeStatusListener.onStartOpenAnimation();
                } else {
                    onSwipeStatusListener.onStartCloseAnimation();
                }
            }
            // Returns false when the row already sits at the target, so status changes at once; a
            // started slide is driven by computeScroll, and its status is set in
            // onViewDragStateChanged when the helper goes idle.
            if (dragHelper.smoothSlideViewTo(contentView, target, contentView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                changeStatus(newStatus);
            }
        } else {
            // A running slide is stopped first, or computeScroll would keep moving the row after
            // the jump.
            dragHelper.abort();
            // Shifts by the difference from the current left: from 0 to -120 moves the row 120 px
            // left without a relayout.
            contentView.offsetLeftAndRight(target - contentView.getLeft());
            contentLeft = target;
            changeStatus(newStatus);
        }
    }

    private void changeStatus(Status newStatus) {
        // The listener hears only real changes, so settling back into the same state stays silent.
        if (status != newStatus) {
            status = newStatus;
            if (onSwipeStatusListener != null) {
                onSwipeStatusListener.onStatusChanged(newStatus);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // The helper decides when a drag has begun; once it intercepts, the rest of the gesture
        // comes to onTouchEvent.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (contentView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Every event is consumed so the helper sees the whole gesture, including the up that
        // leads to onViewReleased.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the settling row one step; continueSettling returns false on arrival,
        // which ends the redraw loop.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the row can be dragged; the menu stays still under it.
            return child == contentView;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // The list must not scroll while the row is dragged sideways.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // The helper treats horizontal motion as a drag only when this range is above 0, so a
            // zero-width menu gives no drag.
            return getMenuWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the row between minus the menu width and 0: with a 120-px menu a pull to -200
            // stops at -120, and a push right stays at 0.
            return Math.max(-getMenuWidth(), Math.min(0, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the current top, so vertical motion never moves the row.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Tracks the drag so onViewReleased can judge the position where the finger let go.
            contentLeft = left;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean open;
            // Velocity is in px per second, negative to the left; a fast left fling opens and a
            // fast right fling closes, wherever the row is.
            if (xvel < -minFlingVelocity) {
                open = true;
            } else if (xvel > minFlingVelocity) {
                open = false;
            } else {
                // A slow release goes by the halfway point: with a 120-px menu, a left below -60
                // opens, while exactly -60 closes.
                open = contentLeft < -getMenuWidth() / 2;
            }
            setStatus(open ? Status.Open : Status.Close, true);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Status is set only when the helper stops at an end point; a stop anywhere between
            // changes nothing.
            if (state == ViewDragHelper.STATE_IDLE && contentView != null) {
                int menuWidth = getMenuWidth();
                // The menuWidth check keeps a zero-width menu from counting as open when the row
                // sits at 0.
                if (menuWidth > 0 && contentView.getLeft() == -menuWidth) {
                    changeStatus(Status.Open);
                } else if (contentView.getLeft() == 0) {
                    changeStatus(Status.Close);
                }
            }
        }
    }
}
