package com.jalvovio.zgdunjia_app.widget.viewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.service.article.ArticleApi;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <strong>描述: 文章列表Adapter</strong>
 *
 * <p>A SimpleAdapter over the article maps of ArticleService.dtoToMap: text keys go to their
 * TextViews as SimpleAdapter does. The "thumbnail" key holds the url of the first thumbnail; its
 * image is asked of the server (ArticleApi findThumbnailByUrl, a Base64 image), kept per url,
 * and the ImageView is hidden when the article has none.
 */
public class MyArticleSimpleAdapter extends SimpleAdapter {

    /** Decoded thumbnails by url, kept for the life of the adapter. */
    private final Map<String, Bitmap> mThumbnails = new HashMap<>();
    /** Urls whose request is under way, so a row bound again does not ask twice. */
    private final Set<String> mLoading = new HashSet<>();

    public MyArticleSimpleAdapter(Context context, List<? extends Map<String, ?>> data,
                                  int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
    }

    @Override
    public void setViewImage(ImageView v, String value) {
        // A null, empty or blank url hides the image and clears any image left from a recycled
        // row.
        if (value == null || value.trim().isEmpty()) {
            v.setImageDrawable(null);
            v.setVisibility(View.GONE);
            return;
        }
        v.setVisibility(View.VISIBLE);
        // A cached thumbnail is shown at once, with no request.
        Bitmap bitmap = mThumbnails.get(value);
        if (bitmap != null) {
            v.setImageBitmap(bitmap);
            return;
        }
        // 默认图片，缩略图取回后刷新列表
        v.setImageResource(R.drawable.qm_default_img);
        loadThumbnail(value);
    }

    private void loadThumbnail(final String url) {
        // add returns false when the url is already being fetched, so only one request per url is
        // under way.
        if (!mLoading.add(url)) {
            return;
        }
        XHttpProxy.proxy(ArticleApi.ArticleService.class)
                .findThumbnailByUrl(url)
                .subscribeWith(new ProgressLoadingSubscriber<String>() {
                    @Override
                    protected void onSuccess(String image) {
                        // Cleared before decoding, so a reply that does not decode lets the next
                        // bind ask again.
                        mLoading.remove(url);
                        Bitmap bitmap = decodeBase64(image);
                        if (bitmap != null) {
                            mThumbnails.put(url, bitmap);
                            // Rows are recycled, so the list is bound again rather than one view
                            // being set; each row then finds its own thumbnail in the map.
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed thumbnail keeps the default image; the next bind asks again.
                        mLoading.remove(url);
                        Logger.e("获取文章缩略图异常 %s", e.getMessage());
                    }
                });
    }

    /**
     * Decodes a Base64 image, with or without a "data:image/...;base64," prefix; null when the
     * text is not an image.
     */
    private static Bitmap decodeBase64(String image) {
        if (image == null || image.isEmpty()) {
            return null;
        }
        String data = image;
        int comma = data.indexOf(',');
        // Only a "data:" prefix is cut at the first comma; other text is decoded whole.
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad input, and decodeByteArray
            // gives null for bytes that are not an image; both end as null.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
