/*
 * Shows a paged list of articles sized to the screen minus the top menu and bottom bar, and loads
 * the first page during construction. mPageInfo is shared state: its list holds the row maps the
 * adapter displays, and it also tracks page number, page size and total. A long downward pull at
 * the top clears everything and reloads page 1. Scrolling to the bottom either requests the next
 * page or shows a last-page toast. searchArticleMingshiInfo appends results and copies paging
 * fields from the response, and on failure steps the page number back.
 */
package com.jalvovio.zgdunjia_app.widget.homeFrame;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.necer.utils.CalendarUtil;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.article.ArticleMingShiInfoActivity;
import com.jalvovio.zgdunjia_app.bins.article.ArticleVo;
import com.jalvovio.zgdunjia_app.bins.article.ArticleWrapper;
import com.jalvovio.zgdunjia_app.model.http.MyPageInfo;
import com.jalvovio.zgdunjia_app.service.article.ArticleMingShiInfoApi;
import com.jalvovio.zgdunjia_app.service.article.ArticleService;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.widget.common.MyListView;
import com.jalvovio.zgdunjia_app.widget.viewpager.MyArticleSimpleAdapter;

import java.util.HashMap;
import java.util.List;

public class YixueMingShiFrame extends LinearLayout {
    private static String TAG = "YixueMingShiFrame";

    private IProgressLoader mIProgressLoader;
    // 加载内容
    private MyListView myListView;

    private Context mContext;

    private MyArticleSimpleAdapter myArticleSimpleAdapter;
    // 页面加载分页信息
    private MyPageInfo mPageInfo = new MyPageInfo();

    // 缓冲性加载。
    private int lastItemCount = 0;
    /**
     * Y positions of the last ACTION_DOWN and ACTION_UP on the list, compared to detect a
     * pull-down.
     */
    private float startY = 0f;
    private float endY = 0f;
    /**
     * Distance in pixels, not dp, that a downward pull must exceed to trigger a reload.
     */
    public int TOUCH_SLOP = 600;

    public YixueMingShiFrame(Context context) {
        super(context);
        mContext = context;
        // 名师列表
        View mainContent = LayoutInflater.from(mContext).inflate(R.layout.yixue_mingshi_content, this);
        myListView = mainContent.findViewById(R.id.lv_mingshi);
        // List 布局大小
        int barHeight = Constant.TOP_FIRSt_MENU_HEIGHT + Constant.BOTTOM_BAR_HEIGHT;
        // List height is the screen height minus both bars converted from dp, e.g. a 2000 px
        // screen, bars totalling 100 dp at density 3 gives 2000 - 300 = 1700 px.
        int yxHeight = (int)(CalendarUtil.getScreenHeight(mContext) - CalendarUtil.dp2px(mContext, barHeight));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, yxHeight);
        myListView.setLayoutParams(params);
        // 设置适配器 列表形式
        myArticleSimpleAdapter = new MyArticleSimpleAdapter(mContext, mPageInfo.getList(),
                R.layout.main_content_mingshi_item,
                new String[]{"title", "outline", "keyword", "views", "releaseAt", "thumbnail"},
                new int[]{R.id.tv_title, R.id.tv_content, R.id.tv_keyword, R.id.tv_views, R.id.tv_releaseAt, R.id.iv_thumbnail});
        // The adapter pairs keys with view ids by position: "title" to tv_title, "outline" to
        // tv_content and so on up to "thumbnail" to iv_thumbnail. Its rows are the maps in
        // mPageInfo's list.
        myListView.setAdapter(myArticleSimpleAdapter);
        // 监听滑动事件，刷新操作
        myListView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: down at y=200 and up at y=900 gives 700 > 600, so a reload runs
                        // if row 0 is visible.
                        endY = event.getY();
                        // Only a downward pull of more than TOUCH_SLOP pixels between down and up,
                        // with the list's first row shown, triggers a reload; shorter moves are
                        // ignored.
                        if (endY - startY > TOUCH_SLOP && myListView.getFirstVisiblePosition() == 0) {
                            // 下拉刷新堂口消息数据
                            mPageInfo.setPageNum(1);
                            // Total and rows are reset before refetching so page 1 is not appended
                            // to old rows, and the notify empties the list on screen at once.
                            mPageInfo.setTotal(0L);
                            mPageInfo.getList().clear();
                            myArticleSimpleAdapter.notifyDataSetChanged();
                            searchArticleMingshiInfo();
                        }
                        break;
                }
                // Returning false leaves the event to the ListView, so scrolling and item clicks
                // still work.
                return false;
            }
        });
        // 监听是否滑动到底端，如果到底端自动加载，分页都已经加载完成，则显示 to the last tips
        myListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops, list size equal to lastItemCount means the last row is
                // visible, e.g. 10 rows with 4 + 6 visible. With total 25 > 10 the next page is
                // fetched; otherwise the last-page toast shows.
                if (scrollState == SCROLL_STATE_IDLE &&  mPageInfo.getList().size() == lastItemCount) {
                    if (mPageInfo.getTotal() > lastItemCount) {
                        // 滑动到底部时分页刷新数据
                        mPageInfo.setPageNum(mPageInfo.getPageNum()+1);
                        searchArticleMingshiInfo();
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.page_last_tips), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Index just past the last visible row, read by onScrollStateChanged to detect the
                // bottom.
                lastItemCount = firstVisibleItem + visibleItemCount;
            }
        });
        // Item 点击事件
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row is a map; a round trip through JSON turns it into an ArticleVo to read
                // the id and title sent to the detail screen.
                Object map = adapterView.getAdapter().getItem(i);
                // 通过 JSON，将 Map 转对象
                String json = JSON.toJSONString(map);
                ArticleVo articleVoTemp = JSON.parseObject(json, ArticleVo.class);
                // 名师文章信息
                Intent intent = new Intent(mContext, ArticleMingShiInfoActivity.class);
                intent.putExtra("id", articleVoTemp.getId());
                intent.putExtra("title", articleVoTemp.getTitle());
                mContext.startActivity(intent);
            }
        });
        // 查询名师堂文章消息
        searchArticleMingshiInfo();
    }

    private void searchArticleMingshiInfo() {
        ArticleWrapper articleWrapper = new ArticleWrapper();
        articleWrapper.setPageNum(mPageInfo.getPageNum());
        // Captured so the error handler can tell whether the page number still matches the one
        // this request asked for.
        final int requestedPage = mPageInfo.getPageNum();
        articleWrapper.setPageSize(mPageInfo.getPageSize());
        XHttpProxy.proxy(ArticleMingShiInfoApi.ArticleMingShiInfoService.class).
                query(articleWrapper).
                subscribeWith(new ProgressLoadingSubscriber<MyPageInfo>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(MyPageInfo data) {
                        Logger.i("%s 名师 searchArticleMingshiInfo %s。", TAG, JSON.toJSONString(data));
                        // Only a non-empty result appends rows, each converted to a map by
                        // ArticleService.dtoToMap; an empty page still updates the paging fields.
                        if (data.getList()!=null && data.getList().size()>0) {
                            List<ArticleVo> articleVoList = JSON.parseArray(JSON.toJSONString(data.getList()), ArticleVo.class);
                            for (ArticleVo articleVo : articleVoList) {
                                HashMap map = ArticleService.dtoToMap(articleVo);
                                mPageInfo.getList().add(map);
                            }
                        }
                        // The server's page number, size and total replace the local values, so
                        // the returned total decides whether scrolling asks for more pages.
                        mPageInfo.setPageNum(data.getPageNum());
                        mPageInfo.setPageSize(data.getPageSize());
                        mPageInfo.setTotal(data.getTotal());
                        myArticleSimpleAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(ApiException e) {
                        Logger.e("%s 名师 searchArticleMingshiInfo %s。", TAG, e.getMessage());
                        Logger.i("%s 名师 searchArticleMingshiInfo : %s", TAG, e.getMessage());

                        Log.v(TAG, "名师 searchArticleMingshiInfo:"+e.getMessage());
                        Log.i(TAG, "名师 searchArticleMingshiInfo:"+e.getMessage());
                        // Failed page requests above 1 roll back, e.g. failing page 3 restores 2
                        // so the next bottom scroll retries page 3; if a pull-down has since reset
                        // to page 1, the number is left alone.
                        if (requestedPage > 1 && mPageInfo.getPageNum() == requestedPage) {
                            mPageInfo.setPageNum(requestedPage - 1);
                        }
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
