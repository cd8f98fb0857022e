/*
 * Adapter for the banner widget that turns each DataBean into a full-size, center-cropped
 * ImageView and loads its picture with Glide. The banner library calls onCreateHolder to build a
 * view and onBindView to fill it for one item.
 */
package com.jalvovio.zgdunjia_app.widget.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, BannerViewHolder> {

    public ImageAdapter(List<DataBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataBean data, final int position, int size) {
        // The URL is used whenever it is non-null, even if it is empty. The Base64 field is tried
        // only when the URL is null, and is skipped when it is null or empty, so then no load
        // starts for this view.
        if (data.getImageUrl() != null) {
            Glide.with(holder.imageView.getContext())
                    .load(data.getImageUrl())
                    .into(holder.imageView);
        } else if (data.getImageBase64() != null && !data.getImageBase64().equals("")) {
            Glide.with(holder.imageView.getContext())
                    .load(data.getImageBase64())
                    .into(holder.imageView);
        }
        // Each bind attaches a new listener that replaces the previous one, so the toast shows the
        // position captured for the item now bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), "点击了" + position, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
