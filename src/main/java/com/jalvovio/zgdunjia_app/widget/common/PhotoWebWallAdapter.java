/*
 * Shows a grid of images from a list of URLs. Each cell is loaded through the shared ImageLoader
 * instance into an ImageView whose height is forced to mItemHeight. The grid's owner calls
 * setItemHeight once the cell size is known, which redraws every cell. getItemList copies out the
 * current URLs.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <strong>描述: 照片墙Adapter</strong>
 */
public class PhotoWebWallAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private int mItemHeight = 0;
    private GridView mPhotoWall;
    public PhotoWebWallAdapter(Context context, int textViewResourceId, List<String> objects, GridView photoWall) {
        super(context, textViewResourceId, objects);
        this.mContext = context;
        this.mPhotoWall = photoWall;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final String url = getItem(position);
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.wg_photo_web_wall_item,null);
        } else {
            view = convertView;
        }
        final ImageView ivPhotoWall = (ImageView) view.findViewById(R.id.iv_photo);
        // mItemHeight starts at 0, so cells get a zero height until setItemHeight gives a positive
        // value.
        if (ivPhotoWall.getLayoutParams().height != mItemHeight) {
            ivPhotoWall.getLayoutParams().height = mItemHeight;
        }
        ivPhotoWall.setTag(url);
        // 给ImageView设置一个默认图片
        ivPhotoWall.setImageResource(R.drawable.qm_default_img);
        ImageLoader.getInstance().displayImage(url, ivPhotoWall, ImageLoaderUtils.getDisplayImageOptions());
        return view;
    }

    public void setItemHeight(int height) {
        // An unchanged height skips the redraw.
        if (height == mItemHeight) {
            return;
        }
        mItemHeight = height;
        notifyDataSetChanged();
    }

    public ArrayList<String> getItemList(){
        ArrayList<String> arrayList = new ArrayList<>();
        // Builds a new list through getCount and getItem, so changes to the returned list do not
        // affect the adapter.
        for (int i = 0; i < getCount(); i++) {
            arrayList.add(getItem(i));
        }
        return arrayList;
    }
}
