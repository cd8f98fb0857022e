/*
 * Binds ForumVo items to recycled forum rows, keeping one view binding per row in its tag. getView
 * fills the texts and rebuilds the thumbnail strip on each bind. It turns the item's thumbnail
 * paths into full urls with XHttp's base url and loads them with Glide. The strip lays up to three
 * images in equal-width cells and pads shorter rows with blank cells.
 */
package com.jalvovio.zgdunjia_app.widget.viewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.forum.ForumVo;
import com.jalvovio.zgdunjia_app.databinding.MainContentForumItemBinding;
import com.xuexiang.xhttp2.XHttp;

import java.util.List;

/**
 * <strong>描述: 论坛话题列表Adapter</strong>
 *
 * <p>Shows the ForumVo items prepared by ForumService.initForumItemVo: category, title, content,
 * the views line, and a row of up to MAX_THUMBNAILS thumbnails loaded from the server.
 */
public class MyForumTopicAdapter extends BaseAdapter {

    /** Thumbnails shown in one row; further ones are left out. */
    private static final int MAX_THUMBNAILS = 3;

    private Context mContext;
    /**
     * The caller's list itself, so pages appended to it show after notifyDataSetChanged.
     */
    private List<ForumVo> mForumList;

    public MyForumTopicAdapter(Context context, List<ForumVo> forumList) {
        this.mContext = context;
        this.mForumList = forumList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mForumList == null ? 0 : mForumList.size();
    }

    @Override
    public ForumVo getItem(int position) {
        return mForumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainContentForumItemBinding itemBinding;
        // A new row stores its binding as the root's tag and a recycled row reads it back; the
        // cast holds because every row is made here.
        if (convertView == null) {
            itemBinding = MainContentForumItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            itemBinding.getRoot().setTag(itemBinding);
        } else {
            itemBinding = (MainContentForumItemBinding) convertView.getTag();
        }
        ForumVo forumVo = getItem(position);
        itemBinding.tvCategoryName.setText(forumVo.getCategoryName());
        itemBinding.tvTitle.setText(forumVo.getTitle());
        itemBinding.tvContent.setText(forumVo.getContent());
        itemBinding.tvViews.setText(forumVo.getViewsDesc());
        // showThumbnails calls isEmpty on the returned list, so getHttpThumbnailUrls must not
        // return null.
        showThumbnails(itemBinding.imgContainer, forumVo.getHttpThumbnailUrls(XHttp.getBaseUrl()));
        return itemBinding.getRoot();
    }

    /**
     * 缩略图：等宽排成一行，没有缩略图时隐藏
     */
    private void showThumbnails(LinearLayout container, List<String> urls) {
        // Clearing first drops the cells of whichever item this recycled row showed last.
        container.removeAllViews();
        if (urls.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        int size = mContext.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
        int spacing = mContext.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
        // Stops at MAX_THUMBNAILS even when more urls exist; width 0 with weight 1 makes the cells
        // share the row equally, and each cell after the first is spaced from the one before it.
        for (int i = 0; i < urls.size() && i < MAX_THUMBNAILS; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1);
            if (i > 0) {
                params.leftMargin = spacing;
            }
            container.addView(imageView, params);
            // The default image shows until each download arrives.
            Glide.with(mContext)
                    .load(urls.get(i))
                    .placeholder(R.drawable.qm_default_img)
                    .into(imageView);
        }
        // Empty cells keep one or two thumbnails at the same width as in a full row.
        for (int i = urls.size(); i < MAX_THUMBNAILS; i++) {
            // With one url, i runs over 1 and 2, adding two blank cells; with three or more urls
            // this loop does not run.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1);
            params.leftMargin = spacing;
            container.addView(new View(mContext), params);
        }
    }
}
