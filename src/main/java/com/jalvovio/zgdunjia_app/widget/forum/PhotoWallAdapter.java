/*
 * Backs a photo grid whose items are strings. A string that parses as an integer is used as a
 * drawable resource id and drawn as a tappable camera tile without a delete button. Any other
 * string is loaded as an image from an http URL or a local file, with a delete button that removes
 * it from the adapter. setItemHeight sets one height for every image and redraws the grid.
 */
package com.jalvovio.zgdunjia_app.widget.forum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.FileUtil;

import java.util.List;

/**
 * photo wall adapter
 */
public class PhotoWallAdapter extends ArrayAdapter<String> {
    /**
     * GridView的实例
     */
    private GridView mPhotoWall;

    private Context mContext;

    /**
     * Starts at 0, so image views are laid out with zero height until setItemHeight gives a
     * positive value.
     */
    private int mItemHeight = 0;

    private View.OnClickListener openCamareClickListener;

    /**
     * textViewResourceId only goes to the superclass; getView inflates its own item layout.
     */
    public PhotoWallAdapter(Context context, int textViewResourceId, List objects, GridView photoWall) {
        super(context, textViewResourceId, objects);
        mContext = context;
        mPhotoWall = photoWall;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final String url = getItem(position);
        View view;

        // A recycled view is reused, so every state set below must be reset for each branch.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.wg_photo_wall_item, null);
        } else {
            view = convertView;
        }
        final ImageView delImageView = (ImageView) view.findViewById(R.id.iv_del);
        final ImageView imageView = (ImageView) view.findViewById(R.id.iv_photo);
        // Applies the shared item height, which also fixes recycled views after a height change.
        if (imageView.getLayoutParams().height != mItemHeight) {
            imageView.getLayoutParams().height = mItemHeight;
        }

        imageView.setTag(url);

        // The placeholder is set first so a recycled view never keeps showing its previous image
        // while a new one loads.
        imageView.setImageResource(R.drawable.empty_photo);
        // 数字形式的 url 是图片资源 id（拍照入口），否则按网络或本地图片加载
        try {
            // For example, a path such as /storage/emulated/0/DCIM/... throws
            // NumberFormatException, which sends it to the catch branch as a photo.
            int defImage = Integer.parseInt(url);
            imageView.setImageResource(defImage);
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.color_black5));
            // The click listener is set only for the camera entry; photo items clear it below.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (openCamareClickListener != null) {
                        openCamareClickListener.onClick(v);
                    }
                }
            });
            // The camera tile hides the delete button so it cannot be removed.
            delImageView.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            // Only strings that start with "http" go through ImageLoader; everything else is
            // decoded as a local file path.
            if (url.indexOf("http") == 0) {
                ImageLoader.getInstance().displayImage(url, imageView);
            } else {
                imageView.setImageBitmap(FileUtil.getLoacalBitmap(url));
            }
            imageView.setOnClickListener(null);
            // setOnClickListener makes a view clickable even when given null, so clickability has
            // to be turned off separately afterwards.
            imageView.setClickable(false);
            delImageView.setVisibility(View.VISIBLE);
        }

        delImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ArrayAdapter.remove drops the first equal string and notifies the grid; if
                // duplicates exist, only the first is removed.
                remove(url);
            }
        });
        return view;
    }

    public void setItemHeight(int height) {
        // An unchanged height returns early, which avoids a needless redraw of the whole grid.
        if (height == mItemHeight) {
            return;
        }
        mItemHeight = height;
        notifyDataSetChanged();
    }

    public void setOpenCamareClickListener(View.OnClickListener openCamareClickListener) {
        this.openCamareClickListener = openCamareClickListener;
    }
}
