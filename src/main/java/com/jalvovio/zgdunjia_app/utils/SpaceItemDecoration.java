/*
 * Draws the theme's list divider drawable as grid lines between RecyclerView items. onDraw first
 * draws a horizontal line under each attached child unless it counts as last row. It then draws a
 * vertical line at each child's right edge unless it counts as last column. Both tests use the
 * GridLayoutManager span count. With any other layout manager, every item counts as last row and
 * none as last column, so only vertical lines appear. getItemOffsets sets item insets from the
 * same two tests.
 */
package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Taken from android.R.attr.listDivider in the context's theme; its intrinsic width and height
     * set the line thickness.
     */
    private Drawable mDivider;
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public SpaceItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // Reads the single requested attribute at index 0; the TypedArray is recycled afterwards,
        // as the framework requires.
        mDivider = a.getDrawable(0);
        Log.v("md", mDivider.getIntrinsicWidth() + "");
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    /**
     * Returns the grid's column count, or -1 when the layout manager is not a GridLayoutManager.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            // The horizontal line is extended right by the divider width so it also covers the
            // corner where it meets the vertical line beside the item.
            final int right = child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            if (isLastRow(i, parent)) {
                // An empty rectangle makes draw paint nothing, which is how last-row items end up
                // without a line.
                mDivider.setBounds(0, 0, 0, 0);
            } else {
                mDivider.setBounds(left, top, right, bottom);
            }
            mDivider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // The vertical line starts just past the item's right margin, is one divider-width
            // wide, and spans the item's height including its margins.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            if (isLastColum(i, parent)) {
                mDivider.setBounds(0, 0, 0, 0);
            } else {
                mDivider.setBounds(left, top, right, bottom);
            }
            mDivider.draw(c);
        }
    }

    /**
     * Compares the item's row with the total row count, both found by dividing by the span and
     * rounding up. Example: 7 items in 3 columns give ceil(7/3) = 3 rows. Position 5 lies in row
     * ceil(6/3) = 2, which is not last. Position 6 lies in row ceil(7/3) = 3, which is last.
     */
    private boolean isLastRow(int itemPosition, RecyclerView parent) {
        int spanCount;

        // 列数
        spanCount = getSpanCount(parent);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 总行数
            double totalCount = Math.ceil((double) parent.getAdapter().getItemCount() / spanCount);

            // 当前位于哪一行
            double currentCount = Math.ceil((double) (itemPosition + 1) / spanCount);

            Log.v("count", totalCount + " " + currentCount);
            if (currentCount < totalCount) {
                Log.v("last", "false");
                return false;
            }

        }

        // Reached both for items in the final grid row and for any non-grid layout manager.
        Log.v("last", "true");
        return true;
    }

    private boolean isLastColum(int itemPosition, RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = getSpanCount(parent);

        if (layoutManager instanceof GridLayoutManager) {
            // A zero remainder marks the last column; with span 3, positions 2, 5 and 8 qualify.
            // The instanceof guard keeps the -1 span of non-grid layouts out of this test.
            if ((itemPosition + 1) % spanCount == 0)
                return true;
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Last-row items get a right inset equal to the divider height, and last-column items get
        // a top inset of that height instead. Because set replaces all four values, an item that
        // is both keeps only the top inset. Other items keep the zero insets from the superclass.
        if (isLastRow(parent.getChildLayoutPosition(view), parent)) {
            Log.v("dlastr", "1");
            outRect.set(0, 0, mDivider.getIntrinsicHeight(), 0);
        }

        if (isLastColum(parent.getChildLayoutPosition(view), parent)) {
            Log.v("dlastc", "1");
            outRect.set(0, mDivider.getIntrinsicHeight(), 0, 0);
        }
    }

}
