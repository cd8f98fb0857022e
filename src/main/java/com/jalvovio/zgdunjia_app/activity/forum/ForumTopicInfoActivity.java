/*
 * Shows one forum topic with its photo grid and replies, and lets a logged-in user post a reply.
 * onCreate reads the topic id from the intent, builds the view binding, attaches adapters over
 * commentList and photoThumbUrls, then requests the topic detail. The success callback fills the
 * header text and replaces the replies and photos in place. A reply is sent with the loaded
 * topic's id as its parent id; on success the returned replies replace the list and a
 * "refreshJiaoLiu" event is posted on RxBus. The activity registers with RxBus in onCreate and
 * unregisters in onDestroy.
 */
package com.jalvovio.zgdunjia_app.activity.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Toast;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.common.ActivityImagePager;
import com.jalvovio.zgdunjia_app.model.ResultDataVo;
import com.jalvovio.zgdunjia_app.bins.forum.ForumTopicDetialVo;
import com.jalvovio.zgdunjia_app.bins.forum.ForumVo;
import com.jalvovio.zgdunjia_app.databinding.ActivityForumTopicInfoBinding;
import com.jalvovio.zgdunjia_app.service.forum.ForumApi;
import com.jalvovio.zgdunjia_app.service.forum.ForumService;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.DateUtils;
import com.jalvovio.zgdunjia_app.utils.JosnUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.views.calendar.MyGridView;
import com.jalvovio.zgdunjia_app.widget.common.MyToast;
import com.jalvovio.zgdunjia_app.widget.common.PhotoWebWallAdapter;
import com.jalvovio.zgdunjia_app.widget.viewpager.MyReplyForumAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 讨论区话题详情
 */
public class ForumTopicInfoActivity extends Activity {

    private Context mContext;
    private IProgressLoader mIProgressLoader;

    /**
     * Topic key read from the "id" intent extra and passed to findForumTopicInfo.
     */
    private String forumId = null;
    /**
     * Stays null until a detail load returns a non-null topic; saveReplyListener refuses to post
     * while it is null.
     */
    private ForumVo topicVo = null;
    /**
     * Backing list of the reply adapter; it is cleared and refilled in place, never reassigned, so
     * notifyDataSetChanged shows the new rows.
     */
    private List<ForumVo> commentList = new ArrayList<>();
    private MyReplyForumAdapter myReplyForumAdapter;

    // 照片墙
    private MyGridView mPhotoWall;
    private PhotoWebWallAdapter photoWallAdapter;
    /**
     * Thumbnail size and spacing in pixels from dimension resources; together they decide how many
     * grid columns fit.
     */
    private int mImageThumbSize;
    private int mImageThumbSpacing;
    /**
     * Handed to the photo adapter at construction; later updates go through the adapter's clear
     * and addAll.
     */
    private List<String> photoThumbUrls = new ArrayList<>();

    private ActivityForumTopicInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mContext = this;
        this.forumId = StringUtils.getNotBank(this.getIntent().getStringExtra("id"));

        // Must run first because it creates binding, which the photo wall and reply list setup
        // read.
        this.commonLayoutInit();
        this.initPhotoWall();
        this.initReplyList();
        // Runs after both adapters exist, because the success callback notifies them.
        this.bindData();
        // Paired with the unregister in onDestroy.
        RxBus.get().register(this);
    }

    /**
     * 初始化照片墙
     */
    private void initPhotoWall() {
        mPhotoWall = binding.photoWall;
        mImageThumbSize = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
        mImageThumbSpacing = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
        photoWallAdapter = new PhotoWebWallAdapter(mContext, 0, photoThumbUrls, mPhotoWall);
        mPhotoWall.setAdapter(photoWallAdapter);
        // 监听加载像素密度适配
        mPhotoWall.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        // Example: width 1080, thumbnail 200 and spacing 10 give floor(1080 / 210)
                        // = 5 columns, and each item height becomes 1080 / 5 - 10 = 206.
                        final int numColumns = (int) Math.floor((double) mPhotoWall.getWidth()
                                / (mImageThumbSize + mImageThumbSpacing));
                        // Before the first real layout the width is 0, giving 0 columns, so the
                        // listener stays attached until a pass with a real width.
                        if (numColumns > 0) {
                            final int columnWidth =
                                    (mPhotoWall.getWidth() / numColumns) - mImageThumbSpacing;
                            photoWallAdapter.setItemHeight(columnWidth);
                            // Removed after the first successful sizing so later layout passes do
                            // not resize items again.
                            mPhotoWall.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
        // 大图查看
        mPhotoWall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(mContext, ActivityImagePager.class);
                // The pager receives every photo URL plus the tapped position, so it can open on
                // that photo and swipe through the rest.
                intent.putStringArrayListExtra("image_urls", photoWallAdapter.getItemList());
                intent.putExtra("image_index", position);
                startActivity(intent);
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        // 弹出loading
        mIProgressLoader = new MyProgressDialogLoader(mContext, getString(R.string.tips_loading));
        // 查询数据
        XHttpProxy.proxy(ForumApi.ForumService.class)
                .findForumTopicInfo(forumId)
                .subscribeWith(new ProgressLoadingSubscriber<ForumTopicDetialVo>(mIProgressLoader) {

                    @Override
                    protected void onSuccess(ForumTopicDetialVo data) {
                        // A response without a topic leaves topicVo null and the views untouched,
                        // which also keeps replying blocked.
                        if (data.getTopicVo() == null) {
                            return;
                        }

                        // 话题内容
                        topicVo = data.getTopicVo();

                        // 回复列表
                        commentList.clear();
                        List<ForumVo> replyForums = ForumService.initReplyForumVO(data.getCommentList());
                        commentList.addAll(replyForums);
                        myReplyForumAdapter.notifyDataSetChanged();

                        binding.tvCategoryName.setText(topicVo.getCategoryName());
                        binding.tvTitle.setText(topicVo.getTitle());
                        binding.tvContent.setText(topicVo.getContent());
                        // A missing view count becomes 0 so the toString below cannot fail on
                        // null.
                        if (topicVo.getViewsCount() == null) {
                            topicVo.setViewsCount(0);
                        }
                        // Example: 12 views and 3 replies give "12 浏览 · 3 回复 · " followed by the
                        // formatted create time and "发起".
                        String topicInfo = topicVo.getViewsCount().toString() + " 浏览 · ";
                        topicInfo += topicVo.getReplyCount() + " 回复";
                        topicInfo += " · " + DateUtils.getSimpleDateTime(topicVo.getCreateTime()) + "发起";
                        binding.tvViews.setText(topicInfo);

                        // 照片
                        photoWallAdapter.clear();
                        // Thumbnail URLs are built against the XHttp base URL.
                        photoWallAdapter.addAll(topicVo.getHttpThumbnailUrls(XHttp.getBaseUrl()));
                        photoWallAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged, so the screen stays empty and topicVo stays
                        // null.
                        super.onError(e);
                        Logger.e("查询话题异常 %s", e.getMessage());
                    }
                });
    }

    /**
     * 初始化回复列表
     */
    private void initReplyList() {
        myReplyForumAdapter = new MyReplyForumAdapter(mContext, commentList);
        binding.lvReplyForum.setAdapter(myReplyForumAdapter);
    }

    /**
     * 公共视图初始化
     */
    private void commonLayoutInit() {
        // The binding is created and set as the content view before any view is touched.
        binding =  ActivityForumTopicInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.topbarFormTopicInfo.setTitle(R.string.forum_topic_info_head);
        binding.topbarFormTopicInfo.homeShow(true);
        binding.topbarFormTopicInfo.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForumTopicInfoActivity.this.finish();
            }
        });

        // Save and submit are wired only when a login user is stored; otherwise the reply tips
        // button is hidden, so a guest cannot open the reply form.
        if (SettingSPUtils.getInstance().getLoginUser() != null) {
            binding.topbarFormTopicInfo.setSaveOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveReplyListener();
                }
            });

            binding.btnSubmitReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveReplyListener();
                }
            });
        } else {
            binding.btnReplyTips.setVisibility(View.GONE);
        }

        // Tapping the tips button swaps it for the reply box and submit button.
        binding.btnReplyTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etReplyContenet.setVisibility(View.VISIBLE);
                binding.btnSubmitReply.setVisibility(View.VISIBLE);
                binding.btnReplyTips.setVisibility(View.GONE);
            }
        });
    }

    // 保存回复事件
    private void saveReplyListener() {
        // The top-bar save also opens the reply form if it is still collapsed, then continues, so
        // a first tap with empty text ends at the content-hint toast.
        if (binding.btnReplyTips.getVisibility() == View.VISIBLE) {
            binding.btnReplyTips.setVisibility(View.GONE);
            binding.etReplyContenet.setVisibility(View.VISIBLE);
            binding.btnSubmitReply.setVisibility(View.VISIBLE);
        }

        // 话题尚未加载成功
        if (topicVo == null) {
            Toast.makeText(mContext, "找不到话题回复", Toast.LENGTH_SHORT).show();
            return;
        }

        ForumVo forumVo = new ForumVo();
        forumVo.setPid(topicVo.getId());
        forumVo.setContent(binding.etReplyContenet.getText().toString());

        // Guards against a loaded topic whose id is blank, which would leave the reply without a
        // parent.
        if (StringUtils.isBlank(forumVo.getPid())) {
            Toast.makeText(mContext, "找不到话题回复", Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtils.isBlank(forumVo.getContent())) {
            Toast.makeText(mContext, getString(R.string.forum_form_reply_content_hint), Toast.LENGTH_SHORT).show();
            return;
        }

        // 弹出loading
        mIProgressLoader = new MyProgressDialogLoader(mContext, getString(R.string.tips_saveing));
        // 保存数据
        XHttpProxy.proxy(ForumApi.ForumService.class)
                .replyForumTopic(forumVo)
                .subscribeWith(new ProgressLoadingSubscriber<ResultDataVo>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(ResultDataVo result) {

                        // On a FAIL status the form stays open and keeps the typed text, so the
                        // user can retry.
                        if (result.getStatus() == Constant.FAIL) {
                            MyToast.showFail();
                        } else {
                            // On success the form collapses back to the tips button and the text
                            // is cleared for the next reply.
                            binding.btnReplyTips.setVisibility(View.VISIBLE);
                            binding.etReplyContenet.setText("");
                            binding.etReplyContenet.setVisibility(View.GONE);
                            binding.btnSubmitReply.setVisibility(View.GONE);

                            // The response data is converted to ForumVo items and replaces the
                            // whole reply list rather than appending to it.
                            List<ForumVo> replyForums = ForumService.initReplyForumVO(JosnUtil.getJavaArrayObj(result.getData(), ForumVo.class));
                            commentList.clear();
                            commentList.addAll(replyForums);
                            myReplyForumAdapter.notifyDataSetChanged();
                            // 刷新讨论区首页列表
                            RxBus.get().post("refreshJiaoLiu", "刷新交流列表");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToast.showFail();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the register in onCreate.
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
