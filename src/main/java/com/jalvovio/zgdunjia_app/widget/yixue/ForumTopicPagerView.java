/*
 * Shows one category's forum topics as a paged list, using the same load, refresh and load-more
 * cycle as the article pager. Rows are kept in forumTopicList as ForumVo objects. The constructor
 * inflates the layout, wires click, touch and scroll listeners, and then calls searchForumTopic
 * for page 1. A long downward drag at the top goes through refreshForumTopic, which resets paging
 * and clears the rows. Stopping at the last visible row advances the page and fetches again.
 * mPageInfo supplies the paging numbers, and forumTopicList is the list the adapter displays.
 */
package com.jalvovio.zgdunjia_app.widget.yixue;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.forum.ForumTopicInfoActivity;
import com.jalvovio.zgdunjia_app.bins.forum.ForumVo;
import com.jalvovio.zgdunjia_app.bins.forum.ForumWrapper;
import com.jalvovio.zgdunjia_app.model.http.MyPageInfo;
import com.jalvovio.zgdunjia_app.service.forum.ForumApi;
import com.jalvovio.zgdunjia_app.service.forum.ForumService;
import com.jalvovio.zgdunjia_app.utils.JosnUtil;
import com.jalvovio.zgdunjia_app.utils.SystemUtils;
import com.jalvovio.zgdunjia_app.widget.viewpager.MyForumTopicAdapter;
import com.jalvovio.zgdunjia_app.widget.common.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 帖子数据
 */
public class ForumTopicPagerView extends View {

    private Context mContext;
    private View pagerView;
    /**
     * The adapter's backing list. searchForumTopic appends to it and refreshForumTopic clears it,
     * each followed by notifyDataSetChanged so the list redraws.
     */
    private List<ForumVo> forumTopicList = new ArrayList();
    private MyPageInfo mPageInfo = new MyPageInfo();
    private MyForumTopicAdapter myForumTopicAdapter;
    private MyListView myListView;
    private IProgressLoader mIProgressLoader;
    private String mDirId;//目录id
    /**
     * Count up to and including the last visible row, rewritten on each onScroll and compared with
     * forumTopicList.size() to detect that the end has been reached.
     */
    private int lastItemCount = 0;
    private float startY=0;
    private float endY=0;
    /**
     * Pixels of downward drag needed for a refresh. The constructor replaces 600 with a quarter of
     * the screen height, e.g. 450 on a 1800-pixel screen.
     */
    public int TOUCH_SLOP = 600;//下滑刷新距离阈值

    public ForumTopicPagerView(Context context, String dirId) {
        super(context);
        this.mContext = context;
        mDirId = dirId;
        init();
        searchForumTopic();
        TOUCH_SLOP = SystemUtils.getScreenHeight(mContext)/4;
    }

    /**
     * @Description: 初始化控件
     */
    private void init() {
        // Inflated without a parent; this layout is the visible content and is handed out through
        // getPagerView.
        pagerView = LayoutInflater.from(mContext).inflate(R.layout.wg_yixue_viewpager_listview, null);
        myListView = pagerView.findViewById(R.id.listview);

        myForumTopicAdapter = new MyForumTopicAdapter(mContext, forumTopicList);
        myListView.setAdapter(myForumTopicAdapter);

        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                // JosnUtil converts the adapter item to a ForumVo, and only its id is passed to
                // the detail screen.
                ForumVo forumItemVo = JosnUtil.getJavaObj(arg0.getAdapter().getItem(position), ForumVo.class);
                Intent intent = new Intent(mContext, ForumTopicInfoActivity.class);
                intent.putExtra("id", forumItemVo.getId());
                mContext.startActivity(intent);

            }
        });

        myListView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent arg1) {

                switch (arg1.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下动作
                        startY = arg1.getY();
                        break;
                    case MotionEvent.ACTION_UP://抬起动作
                        endY = arg1.getY();
                        // Needs both a drag longer than TOUCH_SLOP and the first row visible, so a
                        // long drag in mid-list just scrolls.
                        if (endY - startY > TOUCH_SLOP && myListView.getFirstVisiblePosition() == 0) {//下滑动作
                            //下滑刷新数据
                            refreshForumTopic();
                        }
                        break;
                }
                // false lets the list keep handling the same events for scrolling and item clicks.
                return false;
            }

        });

        myListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // True when the list comes to rest with its last loaded row on screen, e.g. 20
                // topics loaded and positions 15 to 19 shown gives 15 + 5 = 20.
                if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && forumTopicList.size() == lastItemCount){
                    // More pages exist only while the server total exceeds what is loaded; with a
                    // total of 20 and 20 rows, the last-page tip is shown instead.
                    if(mPageInfo.getTotal() > lastItemCount){
                        mPageInfo.setPageNum(mPageInfo.getPageNum()+1);
                        //加载更多
                        searchForumTopic();
                    }
                    else{//提示已经最后一页
                        Toast.makeText(mContext, mContext.getString(R.string.page_last_tips) ,Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastItemCount = firstVisibleItem + visibleItemCount;
            }
        });
    }

    /**
     * @Description: 刷新帖子
     */
    public void refreshForumTopic(){
        // Page 1 and a zero total are set and the rows cleared before the request, so the list
        // stays empty until the first page returns and new rows are not appended after old ones.
        mPageInfo.setPageNum(1);
        mPageInfo.setTotal(0);
        mPageInfo.getList().clear();
        forumTopicList.clear();
        myForumTopicAdapter.notifyDataSetChanged();
        //刷新主题帖
        searchForumTopic();
    }

    /**
     * @Description: 检索帖子
     */
    private void searchForumTopic(){

        ForumWrapper forumWrapper = new ForumWrapper();
        // The requested page is kept so onError can compare it with the current page number after
        // the reply.
        final int requestedPage = mPageInfo.getPageNum();
        forumWrapper.setPageNum(requestedPage);
        forumWrapper.setPageSize(mPageInfo.getPageSize());
        forumWrapper.setCategoryId(mDirId);

        XHttpProxy.proxy(ForumApi.ForumService.class)
                .topicQuery(forumWrapper)
                .subscribeWith(new ProgressLoadingSubscriber<MyPageInfo>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(MyPageInfo result) {
                        if(result.getList() != null && result.getList().size() > 0){
                            // Each converted topic goes through ForumService.initForumItemVo
                            // before it is added. Rows are appended and never replaced, so
                            // successive pages accumulate in order.
                            for (ForumVo forumItemVo : JosnUtil.getJavaArrayObj(result.getList(), ForumVo.class)){
                                forumTopicList.add(ForumService.initForumItemVo(forumItemVo));
                            }
                        }
                        // Paging values come from the reply; the scroll listener's total check
                        // depends on the getTotal value set here.
                        mPageInfo.setPageNum(result.getPageNum());
                        mPageInfo.setPageSize(result.getPageSize());
                        mPageInfo.setTotal(result.getTotal());
                        myForumTopicAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The list is left as it was when a request fails; the page number goes
                        // back so the failed page is requested again, and the message is shown.
                        if (requestedPage > 1 && mPageInfo.getPageNum() == requestedPage) {
                            mPageInfo.setPageNum(requestedPage - 1);
                        }
                        Toast.makeText(mContext, e.getMessage() ,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Callers add this inflated layout to their own view tree to show the topic list.
     */
    public View getPagerView() {
        return pagerView;
    }

    public MyListView getListView(){
        return myListView;
    }
}
