/*
 * Forum large-image viewer. It reads a URL list and a start index from the intent and shows one
 * image per ViewPager page, labelling the current page as "position/total". Each page is inflated
 * from the image detail layout, and its progress spinner is driven by the image loader's
 * callbacks. A tap on the image closes the screen. Unlike ViewPhotoActivity, the start page is
 * chosen by index rather than by URL.
 */
package com.jalvovio.zgdunjia_app.activity.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.ActivityImagePagerBinding;
import com.jalvovio.zgdunjia_app.databinding.ImageDetailFragmentBinding;
import com.jalvovio.zgdunjia_app.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 论坛大图查看：extras "image_urls"（图片地址列表）和 "image_index"（点中的序号）
 */
public class ActivityImagePager extends Activity {

    private ActivityImagePagerBinding binding;
    private List<String> imageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImagePagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
        if (urls != null) {
            // A missing list leaves the empty default, so the pager has no pages and showIndicator
            // writes a blank label.
            imageUrls = urls;
        }
        int index = getIntent().getIntExtra("image_index", 0);
        // Out-of-range indexes fall back to the first page, for example index 5 with 3 URLs. With
        // an empty list every index is out of range, since size is 0.
        if (index < 0 || index >= imageUrls.size()) {
            index = 0;
        }

        binding.pager.setAdapter(new ImagePagerAdapter());
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // The first jump is not animated. The direct showIndicator call below sets the label even
        // when no page-change event fires, as when the index is already 0.
        binding.pager.setCurrentItem(index, false);
        showIndicator(index);
    }

    /**
     * 显示 "当前序号/总数"
     */
    private void showIndicator(int position) {
        if (imageUrls.isEmpty()) {
            binding.indicator.setText("");
        } else {
            // The label is 1-based: position 0 of 4 images passes 1 and 4 to the
            // viewpager_indicator format.
            binding.indicator.setText(getString(R.string.viewpager_indicator, position + 1, imageUrls.size()));
        }
    }

    /**
     * 每页一张大图，加载完成前显示进度圈；点击图片关闭
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching, because the addView call below adds the page itself, and
            // adding a view that already has a parent would throw.
            final ImageDetailFragmentBinding page = ImageDetailFragmentBinding.inflate(getLayoutInflater(), container, false);
            page.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The spinner appears when loading starts and is hidden on each way loading can end
            // (complete, failed or cancelled), so it does not stay up after an error.
            ImageLoader.getInstance().displayImage(imageUrls.get(position), page.image,
                    ImageLoaderUtils.getDisplayImageOptions(), new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            page.loading.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            page.loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            page.loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            page.loading.setVisibility(View.GONE);
                        }
                    });
            container.addView(page.getRoot());
            // The page root is both the view added to the container and the key object that
            // isViewFromObject compares against.
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
