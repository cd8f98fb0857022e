/*
 * Plays one video: the URL, title and optional resolution come from the intent, the title is
 * shortened the same way as on the article page, and a VideoView with a MediaController starts
 * playback once it is prepared. The playback position is saved in onPause and restored in
 * onResume, so returning to the activity resumes where it stopped.
 */
package com.jalvovio.zgdunjia_app.activity.article;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.databinding.ActivityViewVideoFullBinding;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

public class ViewVideoFullActivity extends Activity {

    private ActivityViewVideoFullBinding binding;
    private Context mContext;
    private String articleTitle;
    private String videoUrl;
    private int maxTitleLength = 26;  // 标题显示长度

    /**
     * Both are parsed from intent strings by StringUtils.toInt and applied only when both are
     * above zero, so the 0 default leaves the view's own sizing.
     */
    private int resolutionX = 0;     // 分辨率 X
    private int resolutionY = 0;     // 分辨率 Y

    /**
     * Milliseconds from VideoView.getCurrentPosition; it is 0 until the first pause, so the first
     * onResume seeks to the start.
     */
    private int mVideoCurrantPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // 获取传递值
        resolutionX = StringUtils.toInt(StringUtils.getNotBank(getIntent().getStringExtra("resolutionX")));
        resolutionY = StringUtils.toInt(StringUtils.getNotBank(getIntent().getStringExtra("resolutionY")));
        videoUrl  = StringUtils.getNotBank(getIntent().getStringExtra("videoUrl"));
        articleTitle = StringUtils.getNotBank(getIntent().getStringExtra("title"));

        if (!articleTitle.equals("")){
            int _len = StringUtils.chLength(articleTitle);
            if (_len > maxTitleLength){
                articleTitle = StringUtils.subChString(articleTitle, 0, maxTitleLength);
                articleTitle += "...";
            }
        }

        commonLayoutInit();

        loadVideoPlay();
    }


    private void commonLayoutInit(){
        binding = ActivityViewVideoFullBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.topbarArticleInfo.setTitle(this.articleTitle);
        binding.topbarArticleInfo.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topbarArticleInfo.saveShow(false);
    }


    private void loadVideoPlay(){
        binding.videoView.setVideoPath(videoUrl);

        // The controller gives play, pause and seek controls attached to the view, and playback
        // itself starts only in onPrepared.
        MediaController mediaController = new MediaController(this);
        binding.videoView.setMediaController(mediaController);
        binding.videoView.requestFocus();

        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Logger.i("回调成功并播放视频 url： %s", videoUrl);

                if (resolutionX > 0 && resolutionY > 0){
                    binding.videoView.setSizeX(resolutionX, resolutionY); // 设置分辨率大小
                }

                binding.videoView.start();  // 播放
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.seekTo(mVideoCurrantPosition);  // 恢复断点
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is read before pausing so the saved value matches where playback stopped,
        // and onResume seeks back to it.
        mVideoCurrantPosition = binding.videoView.getCurrentPosition();  // 记录断点位置
        binding.videoView.pause();  // 暂停
    }

}
