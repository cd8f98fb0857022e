/*
 * Shows a title above a RecyclerView grid. The column count and starting title come from XML
 * attributes. The adapter is created once, around the gongList field. setData clears and refills
 * that same list and then notifies the adapter, so the grid always shows the latest list passed
 * in.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.wxpke.NineSquareGridVo;
import com.jalvovio.zgdunjia_app.databinding.WgGongWuhuangRecyclerViewBinding;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.WuHuangGongViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled grid of 五黄 palaces (name and value per cell). Attributes: gwhr_title (the title)
 * and gwhr_span_count (columns, 3 by default).
 */
public class GongWuhuangRecycler extends LinearLayout {
    private WgGongWuhuangRecyclerViewBinding binding;
    /**
     * The adapter keeps this list object, so it must be refilled in place and never replaced.
     */
    private List<NineSquareGridVo> gongList = new ArrayList<>();
    private WuHuangGongViewAdapter adapter;

    public GongWuhuangRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = WgGongWuhuangRecyclerViewBinding.inflate(LayoutInflater.from(context), this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GongWuHuangRecycler);
        String title = a.getString(R.styleable.GongWuHuangRecycler_gwhr_title);
        int spanCount = a.getInt(R.styleable.GongWuHuangRecycler_gwhr_span_count, 3);
        a.recycle();

        if (title != null) {
            binding.textView.setText(title);
        }
        // Math.max keeps a gwhr_span_count of 0 or below from reaching GridLayoutManager, which
        // rejects a span count under 1. For example, 0 becomes a single column.
        binding.rvGongWuhuang.setLayoutManager(new GridLayoutManager(context, Math.max(1, spanCount)));
        adapter = new WuHuangGongViewAdapter(context, gongList);
        binding.rvGongWuhuang.setAdapter(adapter);
    }

    /**
     * Shows the given cells in order (a 3x3 grid row by row); a non-null title replaces the title.
     */
    public void setData(String title, List<NineSquareGridVo> gongs) {
        if (title != null) {
            binding.textView.setText(title);
        }
        // A null list clears the grid, and the title is kept when the title argument is null.
        gongList.clear();
        if (gongs != null) {
            gongList.addAll(gongs);
        }
        adapter.notifyDataSetChanged();
    }
}
