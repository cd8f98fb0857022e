/*
 * Builds the Universal-Image-Loader display options once, on first request, and hands the same
 * object back on every later call.
 */
package com.jalvovio.zgdunjia_app.utils;

import android.graphics.Bitmap;

import com.jalvovio.zgdunjia_app.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Universal-Image-Loader settings.
 */
public class ImageLoaderUtils {

    /**
     * Null until getDisplayImageOptions first runs; it then holds the one shared options object.
     */
    private static DisplayImageOptions displayImageOptions;

    /**
     * Shows the default image while loading and on failure; caches in memory and on disk.
     */
    public static DisplayImageOptions getDisplayImageOptions() {
        // Built only on the first call, so later calls never see changes to this chain within the
        // same process.
        if (displayImageOptions == null) {
            // RGB_565 keeps two bytes per pixel instead of four, which halves bitmap memory but
            // drops transparency.
            displayImageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.qm_default_img)
                    .showImageForEmptyUri(R.drawable.qm_default_img)
                    .showImageOnFail(R.drawable.qm_default_img)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return displayImageOptions;
    }
}
