package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;
import android.view.View;

/**
 * Border of the cells of a 3 x 3 palace grid: each cell is padded so that the background showing
 * in the padding draws the grid lines, 2dp wide both around the grid and between cells.
 */
public class PaddingUtil {

    private static final int COLUMNS = 3;

    /**
     * position counts the cells row by row from the top left (0-8).
     */
    public static void setPadding(Context context, int position, View view) {
        if (view == null) {
            return;
        }
        // Each cell pads 1dp on a shared edge, so two neighbours make a 2dp line; an outer edge
        // gets the whole 2dp from its one cell.
        int half = DipPx.dip2px(context, 1);
        int row = position / COLUMNS;
        int col = position % COLUMNS;
        int left = col == 0 ? half * 2 : half;
        int right = col == COLUMNS - 1 ? half * 2 : half;
        int top = row == 0 ? half * 2 : half;
        // Because of >=, any position past 8 is treated as the bottom row.
        int bottom = row >= COLUMNS - 1 ? half * 2 : half;
        view.setPadding(left, top, right, bottom);
    }
}
