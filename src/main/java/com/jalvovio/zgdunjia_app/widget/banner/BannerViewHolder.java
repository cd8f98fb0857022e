/*
 * Banner page holder whose item view is a single ImageView, kept in a public field for binding
 * images.
 */
package com.jalvovio.zgdunjia_app.widget.banner;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播图 ViewHolder：整项就是一张图片
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerViewHolder(@NonNull ImageView view) {
        super(view);
        this.imageView = view;
    }
}
