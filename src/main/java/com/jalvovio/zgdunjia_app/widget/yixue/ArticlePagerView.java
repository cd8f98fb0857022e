/*
 * Shows one category's articles as a paged list that grows as the user scrolls. The constructor
 * inflates the layout and wires touch, scroll and click listeners on the list. It then fetches
 * page 1 through searchArticle, which appends the returned rows and copies the reply's paging
 * numbers into mPageInfo. A long downward drag at the top clears everything and reloads from page
 * 1. Stopping the scroll with the last row on screen asks for the next page. mPageInfo, the
 * adapter and lastItemCount are the state these callbacks share.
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

import com.alibaba.fastjson.JSON;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.article.ArticleInfoActivity;
import com.jalvovio.zgdunjia_app.bins.article.ArticleVo;
import com.jalvovio.zgdunjia_app.bins.article.ArticleWrapper;
import com.jalvovio.zgdunjia_app.model.http.MyPageInfo;
import com.jalvovio.zgdunjia_app.service.article.ArticleApi;
import com.jalvovio.zgdunjia_app.service.article.ArticleService;
import com.jalvovio.zgdunjia_app.utils.SystemUtils;
import com.jalvovio.zgdunjia_app.widget.viewpager.MyArticleSimpleAdapter;
import com.jalvovio.zgdunjia_app.widget.common.MyListView;


/**
 * Description: 新闻数据
 */
public class ArticlePagerView extends View {

    private Context mContext;
    private View pagerView;
    /**
     * The adapter is built on mPageInfo.getList() in init and searchArticle appends to
     * mPageInfo.getList(), so both calls must yield the same list for new rows to appear.
     */
    private MyPageInfo mPageInfo = new MyPageInfo();
    private MyArticleSimpleAdapter myArticleSimpleAdapter;
    private MyListView myListView;
    private IProgressLoader mIProgressLoader;
    private String mDirId;//目录id
    /**
     * One past the last visible position, rewritten on every onScroll; it equals the list size
     * when the final loaded row is on screen.
     */
    private int lastItemCount = 0;
    private float startY=0;
    private float endY=0;
    /**
     * Minimum downward drag in pixels that triggers a reload. The constructor replaces 600 with a
     * quarter of the screen height, e.g. 500 on a 2000-pixel screen. The touch listener reads the
     * field on each gesture, so later changes take effect.
     */
    public int TOUCH_SLOP = 600;//下滑刷新距离阈值

    public ArticlePagerView(Context context,String dirId) {
        super(context);
        this.mContext = context;
        mDirId = dirId;
        init();
        // The first fetch starts before TOUCH_SLOP is recalculated; that order is harmless because
        // the field is only read when a touch ends.
        searchArticle();//检索文章列表
        TOUCH_SLOP = SystemUtils.getScreenHeight(mContext)/4;
    }

    private void init() {
        // Inflated with no parent, so the layout is not attached here; a caller has to place
        // getPagerView() in its own container to show the list.
        pagerView = LayoutInflater.from(mContext).inflate(R.layout.wg_yixue_viewpager_listview, null);
        myListView = pagerView.findViewById(R.id.listview);
        // Each key in the string array fills the view id at the same index, e.g. "title" goes to
        // tv_title and "thumbnail" to iv_thumbnail.
        myArticleSimpleAdapter = new MyArticleSimpleAdapter(mContext, mPageInfo.getList(),
                R.layout.main_content_article_item,
                new String[]{"title", "outline", "keyword", "views", "releaseAt", "thumbnail"},
                new int[]{R.id.tv_title, R.id.tv_content, R.id.tv_keyword, R.id.tv_views, R.id.tv_releaseAt, R.id.iv_thumbnail});
        myListView.setAdapter(myArticleSimpleAdapter);

        myListView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent arg1) {

                switch (arg1.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下动作
                        startY = arg1.getY();
                        break;
                    case MotionEvent.ACTION_UP://抬起动作
                        endY = arg1.getY();
                        // Only a downward drag longer than TOUCH_SLOP while the list shows its
                        // first row resets to page 1 and reloads; an upward drag of any length is
                        // ignored here.
                        if (endY - startY > TOUCH_SLOP && myListView.getFirstVisiblePosition() == 0) {//下滑动作
                            //下滑刷新数据
                            mPageInfo.setPageNum(1);
                            // Total is zeroed and the rows cleared before the new request, so the
                            // list is empty while page 1 loads. A scroll check in the meantime
                            // sees total 0 and shows the last-page tip instead of asking for page
                            // 2.
                            mPageInfo.setTotal(0);
                            mPageInfo.getList().clear();
                            myArticleSimpleAdapter.notifyDataSetChanged();
                            searchArticle();
                        }
                        break;
                }
                // Returning false leaves the event to the list, so it still scrolls and reports
                // item clicks normally.
                return false;
            }

        });

        myListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Acts only once scrolling has stopped with the last loaded row visible. Example:
                // 10 rows loaded and rows 4 to 9 shown gives 4 + 6 = 10. With a total of 25 the
                // next page is requested; with a total of 10 the last-page tip appears.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mPageInfo.getList().size() == lastItemCount) {
                    if (mPageInfo.getTotal() > lastItemCount) {
                        // The page number is advanced before the request; onError in searchArticle
                        // steps it back if that request fails.
                        mPageInfo.setPageNum(mPageInfo.getPageNum() + 1);
                        searchArticle();//检索文章列表
                    } else {//提示已经最后一页
                        Toast.makeText(mContext, mContext.getString(R.string.page_last_tips), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastItemCount = firstVisibleItem + visibleItemCount;
            }
        });

        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                // The adapter's row object is written to JSON and parsed back as an ArticleVo,
                // giving typed access to the id and title passed to the detail screen.
                ArticleVo articleVo = JSON.parseObject(JSON.toJSONString(arg0.getAdapter().getItem(position)), ArticleVo.class);
                // 新闻详情
                Intent intent = new Intent(mContext, ArticleInfoActivity.class);
                intent.putExtra("id", articleVo.getId());
                intent.putExtra("title", articleVo.getTitle());
                mContext.startActivity(intent);

            }
        });
    }


    /**
     * @Description: 检索文章列表
     */
    public void searchArticle() {

        // Builds the query from the page currently held in mPageInfo and this view's category.
        // requestedPage is captured so the error handler can tell whether the page number has
        // moved since the call.
        ArticleWrapper wrapper = new ArticleWrapper();
        final int requestedPage = mPageInfo.getPageNum();
        wrapper.setPageNum(requestedPage);
        wrapper.setPageSize(mPageInfo.getPageSize());
        wrapper.setCategoryId(mDirId);

        XHttpProxy.proxy(ArticleApi.ArticleService.class)
                .query(wrapper)
                .subscribeWith(new ProgressLoadingSubscriber<MyPageInfo>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(MyPageInfo result) {
                        // A missing or empty list skips the append but still updates the paging
                        // numbers below, so the server's total is kept even when no rows arrive.
                        if (result.getList() != null && result.getList().size() > 0) {
                            for (ArticleVo articleVo : JSON.parseArray(JSON.toJSONString(result.getList()), ArticleVo.class)) {
                                mPageInfo.getList().add(ArticleService.dtoToMap(articleVo));
                            }
                        }
                        // The reply's page number, size and total overwrite the local ones, so the
                        // next load-more step counts from what the server returned.
                        mPageInfo.setPageNum(result.getPageNum());
                        mPageInfo.setPageSize(result.getPageSize());
                        mPageInfo.setTotal(result.getTotal());
                        myArticleSimpleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Rolls back only an advanced page that is still current. If page 3 fails
                        // it resets to 2, so the next scroll to the end asks for 3 again; a failed
                        // page 1 is left as is.
                        if (requestedPage > 1 && mPageInfo.getPageNum() == requestedPage) {
                            mPageInfo.setPageNum(requestedPage - 1);
                        }
                    }
                });
    }

    /**
     * Returns the inflated list layout, which holds everything shown on screen, rather than this
     * View.
     */
    public View getPagerView() {
        return pagerView;
    }

    public MyListView getListView(){
        return myListView;
    }


}
