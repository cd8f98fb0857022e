/*
 * Displays a list of strings in a five-column RecyclerView grid through ShishenViewAdapter.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.ShishenViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShishenLayout extends LinearLayout {
    private RecyclerView rv_shishen;
    /**
     * This same list instance is handed to the adapter in the constructor, and changeShishen
     * refills it in place rather than replacing it.
     */
    private List<String> shishenList = new ArrayList<String>();
    private ShishenViewAdapter shishenViewAdapter;

    public ShishenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.shishen_layout, this);
        rv_shishen = (RecyclerView) view.findViewById(R.id.rv_shishen);
        rv_shishen = (RecyclerView) findViewById(R.id.rv_shishen);
        // Five spans per row. With the default one-span items, twelve entries lay out as rows of
        // 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        shishenViewAdapter = new ShishenViewAdapter(context, shishenList);
        rv_shishen.setLayoutManager(gridLayoutManager);
        rv_shishen.setAdapter(shishenViewAdapter);
    }

    /**
     * Clears the list, copies in every entry of shishens, then notifies the adapter to rebind all
     * items. A null list throws NullPointerException from the loop.
     */
    public void changeShishen(List<String> shishens) {
        rv_shishen.removeAllViews();
        shishenList.clear();
        for (String shishen : shishens) {
            shishenList.add(shishen);
        }
        shishenViewAdapter.notifyDataSetChanged();
    }
}
