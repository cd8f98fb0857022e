/*
 * A list panel that shows paged articles and keeps them in step with the server. The list height
 * is set from the screen height minus fixed top and bottom bar heights. A long downward swipe made
 * while the top row is visible resets paging and reloads page one. When scrolling stops on the
 * last row, the next page is requested if the server total says more remain. Tapping a row opens
 * its article. The touch, scroll and network callbacks all share mPageInfo, which holds the
 * adapter's backing list, the current page number and the total.
 */
package com.jalvovio.zgdunjia_app.widget.yixue;

import android.content.Context;
import android.content.Intent;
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
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.widget.common.MyListView;
import com.jalvovio.zgdunjia_app.widget.viewpager.MyArticleSimpleAdapter;

import java.util.HashMap;
import java.util.List;

public class YixueMingShiTangContentBak extends LinearLayout {

    private MyListView myListView;
    private Context mContext;
    private IProgressLoader mIProgressLoader;
    private MyPageInfo mPageInfo = new MyPageInfo();

    private MyArticleSimpleAdapter myArticleSimpleAdapter;
    /**
     * Index just past the last visible row, written by onScroll and read when scrolling stops to
     * decide whether the bottom was reached.
     */
    private int lastItemCount = 0;


    private float startY = 0, endY = 0;
    /**
     * Minimum downward finger travel in pixels between press and release that counts as a
     * pull-to-refresh; smaller swipes are ignored.
     */
    public int TOUCH_SLOP = 600;


    public YixueMingShiTangContentBak(Context context) {
        super(context);

        mContext = context;
        // Inflating with this view as root attaches the layout here, so findViewById searches the
        // new children for the list.
        myListView = (MyListView) LayoutInflater.from(context).inflate(R.layout.yixue_mingshitang_content, this).findViewById(R.id.lv_mingshi);
        // 手动设置 ListView高度
        int advisedHeightMeasureSpec = Constant.TOP_FIRSt_MENU_HEIGHT + Constant.BOTTOM_BAR_HEIGHT;
        // Example: on a 2000 px tall screen where the summed bar heights convert to 300 px, the
        // list gets 1700 px; dp2px converts the dp sum for the current density.
        int listViewHeight = (int) (CalendarUtil.getScreenHeight(mContext) - CalendarUtil.dp2px(mContext, advisedHeightMeasureSpec));
        myListView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listViewHeight));

        // 绑定控件
        myArticleSimpleAdapter = new MyArticleSimpleAdapter(
                mContext,
                mPageInfo.getList(),
                R.layout.main_content_mingshi_item,
                new String[]{"title", "outline", "keyword", "views", "releaseAt", "thumbnail"},
                new int[]{R.id.tv_title, R.id.tv_content, R.id.tv_keyword, R.id.tv_views, R.id.tv_releaseAt, R.id.iv_thumbnail}
        );
        // The adapter holds the same list object as mPageInfo, so appending or clearing that list
        // and then calling notifyDataSetChanged is how rows change; the key array maps each row
        // map's fields to view ids in order.
        myListView.setAdapter(myArticleSimpleAdapter);


        myListView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Only the press and release positions are kept; the distance is measured
                        // when the finger lifts.
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        endY = event.getY();
                        // 下拉刷新 滑动了
                        if ((endY - startY) > TOUCH_SLOP && myListView.getFirstVisiblePosition() == 0) {
                            // 数据初始化
                            mPageInfo.setPageNum(1);
                            // Total is reset along with the page so the load-more check cannot use
                            // the previous count before the new response arrives.
                            mPageInfo.setTotal(0L);
                            mPageInfo.getList().clear();
                            // The list is emptied and redrawn before the request so that page one
                            // is not appended after old rows.
                            myArticleSimpleAdapter.notifyDataSetChanged();

                            searchArticleMingshi();
                        }
                        break;
                }
                // Returning false leaves the event to the ListView, so normal scrolling and item
                // clicks still work.
                return false;
            }
        });
        // onScrollStateChanged: 正在滚动时回调，回调 2-3 次，手指没抛则回调2次。
        // onScroll: 滚动时一直回调，直到停止滚动时才停止回调。单击时回调一次。
        myListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 当不滚动时
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (mPageInfo.getList().size() == lastItemCount) {
                        // Example: 10 rows loaded and the last visible index is 10, so the bottom
                        // is reached; with a server total of 25 the page number goes up by one and
                        // the next page loads, but with a total of 10 the last-page toast shows.
                        if (mPageInfo.getTotal() > lastItemCount) {

                            // 设置加载更多
                            mPageInfo.setPageNum(mPageInfo.getPageNum() + 1);

                            searchArticleMingshi();
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.page_last_tips), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
                // Example: first visible row 6 with 4 rows on screen gives 10, which equals the
                // loaded count when the bottom row is showing.
                lastItemCount = firstVisibleItem + visibleItemCount;
            }
        });
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String json = JSON.toJSONString(parent.getAdapter().getItem(position));
                // Adapter items are the maps built by dtoToMap, so they are sent through JSON to
                // turn them back into an ArticleVo for its id and title.
                ArticleVo articleVo = JSON.parseObject(json, ArticleVo.class);

                Intent intent = new Intent(mContext, ArticleInfoActivity.class);
                intent.putExtra("id", articleVo.getId());
                intent.putExtra("title", articleVo.getTitle());
                mContext.startActivity(intent);
            }
        });


        // 搜索获取 明师堂文章
        searchArticleMingshi();
    }


    /**加载明师堂文章
     */
    private void searchArticleMingshi() {
        // The request uses whatever page number is in mPageInfo, so callers must set the page
        // before calling.
        ArticleWrapper articleWrapper = new ArticleWrapper();
        articleWrapper.setPageNum(mPageInfo.getPageNum());
        articleWrapper.setPageSize(mPageInfo.getPageSize());

        XHttpProxy.proxy(ArticleApi.ArticleService.class).queryMingShi(articleWrapper)
                .subscribeWith(new ProgressLoadingSubscriber<MyPageInfo>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(MyPageInfo data) {
                        if (data.getList() != null && data.getList().size() > 0) {
                            // Server items go through JSON into typed articles and are then turned
                            // into row maps. Each map is appended, so pages pile up until a
                            // refresh clears the list.
                            List<ArticleVo> articleVos = JSON.parseArray(JSON.toJSONString(data.getList()), ArticleVo.class);

                            for (ArticleVo articleVo : articleVos) {
                                HashMap<String, Object> articleMap = ArticleService.dtoToMap(articleVo);

                                mPageInfo.getList().add(articleMap);
                            }
                        }

                        // Page number, size and total are taken from the response; the total is
                        // what the load-more check compares against.
                        mPageInfo.setPageNum(data.getPageNum());
                        mPageInfo.setPageSize(data.getPageSize());
                        mPageInfo.setTotal(data.getTotal());

                        myArticleSimpleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Rolling the page back after a failure means the next scroll to the
                        // bottom asks for the same page again; page one is never lowered.
                        if (mPageInfo.getPageNum() > 1) {
                            mPageInfo.setPageNum(mPageInfo.getPageNum() - 1);
                        }
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
