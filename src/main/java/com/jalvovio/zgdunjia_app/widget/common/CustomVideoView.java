package com.jalvovio.zgdunjia_app.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView whose size follows a resolution given by setSizeX: the video is fitted into the space
 * the parent allows while keeping that width-to-height ratio. Until then VideoView sizes itself.
 */
public class CustomVideoView extends VideoView {

    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置视频分辨率大小
     *
     * @param width  视频宽（像素）
     * @param height 视频高（像素）
     */
    public void setSizeX(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero or negative means no size has been set yet; the check also keeps the divisions
        // below from dividing by zero.
        if (mVideoWidth <= 0 || mVideoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // An UNSPECIFIED spec gives no bound, so the video's own pixel size is used as the limit.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? mVideoWidth : MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? mVideoHeight : MeasureSpec.getSize(heightMeasureSpec);
        int width = maxWidth;
        // The product is taken in long so large sizes cannot overflow before the division.
        // Example: 1920x1080 video, 1080 wide gives height 1080*1080/1920 = 607.
        int height = (int) ((long) maxWidth * mVideoHeight / mVideoWidth);
        if (height > maxHeight) {
            // Too tall for the space: fit the height instead and narrow the width.
            height = maxHeight;
            width = (int) ((long) maxHeight * mVideoWidth / mVideoHeight);
        }
        setMeasuredDimension(width, height);
    }
}
