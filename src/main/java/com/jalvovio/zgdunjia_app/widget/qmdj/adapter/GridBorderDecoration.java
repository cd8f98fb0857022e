/*
 * Draws grid lines in one colour around each attached RecyclerView child, under the items' own
 * content. Every child gets a bottom and a left edge; first-row children also get a top edge and
 * last-column children a right edge. Neighbouring cells therefore share a single line instead of
 * drawing two.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovio.zgdunjia_app.R;

public class GridBorderDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;
    private final int spanCount;
    private final int spacing;

    public GridBorderDecoration(Context context, int spanCount) {
        this.spanCount = spanCount;
        this.spacing = 2; // 可以根据需要调整间隔

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.color_shenxiao));
        // Lines are drawn as 2 px strokes.
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Row and column come from the index among attached children, not the adapter position, so
        // the pattern lines up only when the first attached child is in row 0, column 0. With
        // spanCount 3, index 5 is row 1, column 2 and gets bottom, left and right lines.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The bounds include the child's margins, so lines sit at the outer edge of each
            // cell's margin.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;

            int column = i % spanCount;
            int row = i / spanCount;

            // 绘制下边边框
            c.drawLine(left, bottom, right, bottom, paint);
            // 绘制左边边框
            c.drawLine(left, top, left, bottom, paint);

            // 如果是第一行，则绘制顶部边框
            if (row == 0) {
                c.drawLine(left, top, right, top, paint);
            }

            // 如果是最后一列，则绘制右边边框
            if (column == spanCount - 1) {
                c.drawLine(right, top, right, bottom, paint);
            }
        }
    }
}
