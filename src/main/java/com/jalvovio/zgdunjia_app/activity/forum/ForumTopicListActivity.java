/*
 * Lists the forum topics of one category page by page and opens a topic or the add-topic screen.
 * Every query goes through searchForumTopic, which sends mPageInfo's page number and size with the
 * category id. On success it appends the converted rows to mPageInfo's list, which the adapter
 * displays, and copies page number, size and total from the response. An idle scroll at the last
 * loaded row asks for the next page. A pull-down at the top, or a return from the add-topic screen
 * with RESULT_OK, resets paging to page 1 and reloads. A failed request steps the page number
 * back.
 */
package com.jalvovio.zgdunjia_app.activity.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.forum.ForumVo;
import com.jalvovio.zgdunjia_app.bins.forum.ForumWrapper;
import com.jalvovio.zgdunjia_app.databinding.ActivityForumTopicListBinding;
import com.jalvovio.zgdunjia_app.model.http.MyPageInfo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.service.forum.ForumApi;
import com.jalvovio.zgdunjia_app.service.forum.ForumService;
import com.jalvovio.zgdunjia_app.utils.JosnUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.widget.common.MyListView;
import com.jalvovio.zgdunjia_app.widget.floatlayout.AsideFloatButton;
import com.jalvovio.zgdunjia_app.widget.viewpager.MyForumTopicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 讨论区话题列表
 */
public class ForumTopicListActivity extends Activity {

    private ActivityForumTopicListBinding binding;

    private Context mContext;
    // loading
    private IProgressLoader mIProgressLoader;
    // 话题字典id
    private String forumTopicDirId;
    /**
     * Category name shown in the title and passed on to the add-topic screen.
     */
    private String forumTopicDirName;

    // 话题列表控件
    private MyListView myForumTopicListView;
    // 话题列表适配器
    private MyForumTopicAdapter myForumTopicAdapter;
    // 话题实体集合
    private List<ForumVo> forumTopicList = new ArrayList<>();
    // 话题实体分页
    private MyPageInfo mPageInfo = new MyPageInfo();
    // 翻页参变量
    private int lastItemCount = 0;
    // 按下时手指的y轴位置
    private float startY = 0;
    // 松开后手指的y轴位置
    private float endY = 0;
    // 滑动响应的距离
    public int TOUCH_SLOP = 600;

    /* 悬浮按钮 */
    private AsideFloatButton floatButton;
    /**
     * Request code that onActivityResult uses to recognise a return from the add-topic screen.
     */
    private static final int REQUEST_ADD_TOPIC = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mContext = this;
        this.commonLayoutInit();
        // Runs after commonLayoutInit, which sets the list view this method configures.
        this.initFrumTopicListView();
    }

    /**
     * 公共视图初始化
     */
    private void commonLayoutInit() {
        binding = ActivityForumTopicListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        myForumTopicListView = binding.lvForumTopicList;

        // The category id filters every query and is passed on to the add-topic screen.
        forumTopicDirId = StringUtils.getNotBank(this.getIntent().getStringExtra("dirId"));
        forumTopicDirName = StringUtils.getNotBank(this.getIntent().getStringExtra("dirName"));
        String bTitle = StringUtils.getNotBank(this.getIntent().getStringExtra("bTitle"));

        // The title reads as the "bTitle" extra, a full-width colon, then the category name.
        binding.topbarForumTopicList.setTitle(bTitle + "：" + forumTopicDirName);
        binding.topbarForumTopicList.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForumTopicListActivity.this.finish();
            }
        });
        binding.topbarForumTopicList.saveShow(false);

        // 添加悬浮按钮
        floatButton = new AsideFloatButton(mContext);
        floatButton .show();
        floatButton .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserParcelable loginUser = SettingSPUtils.getInstance().getLoginUser();
                // Adding requires both a stored login user and a non-blank uid; anyone else gets a
                // dialog that only closes.
                if (loginUser != null && StringUtils.isNotBlank(loginUser.getUid())) {
                    // 新建求测
                    Intent intent = new Intent(mContext, AddForumTopicActivity.class);
                    intent.putExtra("dirId", forumTopicDirId);
                    intent.putExtra("dirName", forumTopicDirName);
                    // Started for a result so onActivityResult can reload the list after a topic
                    // is added.
                    ForumTopicListActivity.this.startActivityForResult(intent, REQUEST_ADD_TOPIC);
                } else {
                    // 非注册用户提示
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("你不是注册用户，不能提交求测。")
                            .setPositiveButton("确定", (dialog, which) -> {})
                            .setCancelable(false)
                            .show();
                }
            }
        });
    }

    // 新建求测成功后从第一页重新查询
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_TOPIC && resultCode == RESULT_OK) {
            // Paging is reset and the list emptied before searching, because a successful search
            // appends to whatever is already loaded.
            mPageInfo.setPageNum(1);
            mPageInfo.setTotal(0L);
            mPageInfo.getList().clear();
            myForumTopicAdapter.notifyDataSetChanged();
            searchForumTopic();
        }
    }

    /**
     * 初始化话题列表
     */
    private void initFrumTopicListView() {
        // 刷新列表
        searchForumTopic();
        // The request is asynchronous, and the adapter is built over mPageInfo.getList(), the same
        // list every search appends to.
        myForumTopicAdapter = new MyForumTopicAdapter(mContext, mPageInfo.getList());
        myForumTopicListView.setAdapter(myForumTopicAdapter);
        // 列表点击事件
        myForumTopicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object object = parent.getAdapter().getItem(position);
                // The adapter item is converted to a ForumVo to read the id handed to the detail
                // screen.
                ForumVo forumItemVo = JosnUtil.getJavaObj(object, ForumVo.class);
                // 话题跳转
                Intent intent = new Intent(mContext, ForumTopicInfoActivity.class);
                intent.putExtra("id", forumItemVo.getId());
                mContext.startActivity(intent);
            }
        });
        myForumTopicListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        endY = motionEvent.getY();
                        // A downward drag longer than TOUCH_SLOP while the list shows its first
                        // row resets paging (page 1, total 0,
                        // empty list) before reloading, so the new first page does not land after
                        // stale rows.
                        if (endY - startY > TOUCH_SLOP && myForumTopicListView.getFirstVisiblePosition() == 0) {
                            mPageInfo.setPageNum(1);
                            mPageInfo.setTotal(0L);
                            mPageInfo.getList().clear();
                            myForumTopicAdapter.notifyDataSetChanged();
                            searchForumTopic();
                        }
                        break;
                }
                // Returning false leaves the list to handle scrolling and item clicks itself.
                return false;
            }
        });
        myForumTopicListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 满足条件，自动翻页
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // lastItemCount equal to the loaded row count means the last loaded row is on
                    // screen. Example: 20 rows loaded, total 35 and rows 0 to 19 visible, so page
                    // 2 is requested; with a total of 20 the last-page toast appears instead.
                    if (mPageInfo.getList().size() == lastItemCount) {
                        if (mPageInfo.getTotal() > lastItemCount) {
                            mPageInfo.setPageNum(mPageInfo.getPageNum() + 1);
                            searchForumTopic();
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.page_last_tips), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: the first visible row is 12 and 8 rows are visible, giving 20, which is
                // the count of rows shown up to the bottom of the screen.
                lastItemCount = firstVisibleItem + visibleItemCount;
                // The bottom tip changes only once a positive total is known; it shows when every
                // row up to the total is on screen.
                if (mPageInfo.getTotal() != null && mPageInfo.getTotal() > 0) {
                    if (mPageInfo.getTotal() <= lastItemCount) {
                        binding.pageBottomTips.showBottom();
                    } else {
                        binding.pageBottomTips.hideShow();
                    }
                }
            }
        });
    }

    /**
     * 查询话题列表
     */
    private void searchForumTopic() {
        ForumWrapper wrapper = new ForumWrapper();
        // Page number and size come from mPageInfo, so callers set the page there before calling.
        wrapper.setPageNum(mPageInfo.getPageNum());
        wrapper.setPageSize(mPageInfo.getPageSize());
        wrapper.setCategoryId(forumTopicDirId);

        XHttpProxy.proxy(ForumApi.ForumService.class)
                .topicQuery(wrapper)
                .subscribeWith(new ProgressLoadingSubscriber<MyPageInfo>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(MyPageInfo data) {
                        if (data.getList() != null && data.getList().size() > 0) {
                            List<ForumVo> subForumList = JosnUtil.getJavaArrayObj(data.getList(), ForumVo.class);
                            // Each converted item is added to the shared page list, so new pages
                            // append to the rows already loaded.
                            for (ForumVo subForum : subForumList) {
                                mPageInfo.getList().add(ForumService.initForumItemVo(subForum));
                            }
                        } else {
                            // An empty page shows the empty tip but still updates page info from
                            // the response.
                            binding.pageBottomTips.showEmpty();
                        }

                        // Page number, size and total are taken from the response, so the next
                        // request continues from what the server returned.
                        mPageInfo.setPageNum(data.getPageNum());
                        mPageInfo.setPageSize(data.getPageSize());
                        mPageInfo.setTotal(data.getTotal());
                        myForumTopicAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Stepping back lets the next idle scroll request the same page again;
                        // page 1 is never lowered.
                        if (mPageInfo.getPageNum() > 1) {
                            mPageInfo.setPageNum(mPageInfo.getPageNum() - 1);
                        }
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
