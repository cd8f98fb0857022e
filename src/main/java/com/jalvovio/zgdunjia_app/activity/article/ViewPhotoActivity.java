/*
 * Shows an article's images full screen in a swipeable pager, starting at the tapped image, with a
 * "position/total" label that follows each swipe. onCreate works out the URL array and the start
 * index from the intent. The inner adapter builds one ImageView per page and loads it through the
 * shared image loader. The page listener keeps curPosition and the label in step, and tapping any
 * image closes the screen.
 */
package com.jalvovio.zgdunjia_app.activity.article;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.ActivityViewPhotoBinding;
import com.jalvovio.zgdunjia_app.utils.ImageLoaderUtils;

/**
 * 文章图片浏览：extras "imageUrls"（文章内全部图片地址）和 "curImg"（点中的图片地址）
 */
public class ViewPhotoActivity extends Activity {

    private ActivityViewPhotoBinding binding;
    // 图片地址
    private String[] imageUrls = new String[0];
    // 当前显示的序号
    private int curPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String[] urls = getIntent().getStringArrayExtra("imageUrls");
        String curImg = getIntent().getStringExtra("curImg");
        if (urls != null && urls.length > 0) {
            imageUrls = urls;
        } else if (curImg != null) {
            // With no list but a tapped URL, the viewer still shows that one image; with neither,
            // the array stays empty and the pager has no pages.
            imageUrls = new String[]{curImg};
        }
        // 从点中的那张图开始；找不到时从第一张开始
        for (int i = 0; i < imageUrls.length; i++) {
            // Matching uses string equality and stops at the first hit, so a duplicate URL opens
            // its first copy: urls [a, b, a] with curImg a give curPosition 0. A null curImg never
            // matches, so curPosition stays 0.
            if (imageUrls[i] != null && imageUrls[i].equals(curImg)) {
                curPosition = i;
                break;
            }
        }

        binding.vpPhoto.setAdapter(new PhotoPagerAdapter());
        binding.vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                curPosition = position;
                showOrder();
            }
        });
        // Passing false jumps without the scroll animation. The explicit showOrder call below sets
        // the label even when no page-change event fires, as when the start index is already 0.
        binding.vpPhoto.setCurrentItem(curPosition, false);
        showOrder();
    }

    /**
     * 显示 "当前序号/总数"
     */
    private void showOrder() {
        if (imageUrls.length == 0) {
            binding.tvPhotoOrder.setText("");
            return;
        }
        // Positions are shown 1-based: curPosition 2 with 5 images passes 3 and 5 to the
        // viewpager_indicator format string.
        binding.tvPhotoOrder.setText(getString(R.string.viewpager_indicator, curPosition + 1, imageUrls.length));
    }

    /**
     * 每页一张图片，点击图片关闭浏览
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The ImageView returned by instantiateItem serves as its own page key, so identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh view is built per page; ViewPager keeps only nearby pages and calls
            // destroyItem on the rest as the user swipes, so views are recreated on return.
            ImageView imageView = new ImageView(ViewPhotoActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ImageLoader.getInstance().displayImage(imageUrls[position], imageView, ImageLoaderUtils.getDisplayImageOptions());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
