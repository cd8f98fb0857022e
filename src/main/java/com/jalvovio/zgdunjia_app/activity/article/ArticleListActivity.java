/*
 * Lists the articles of one category page by page. The Intent supplies the category id and the two
 * title parts. mPageInfo holds the page number, size, total and accumulated row maps:
 * searchArticle requests the current page and appends the converted rows, and the adapter is built
 * over that row list. More rows load when scrolling stops at the bottom while the total exceeds
 * what is loaded, and a long downward drag at the top clears the list and reloads page 1. Tapping
 * a row turns its map back into an ArticleVo and opens ArticleInfoActivity with its id and title.
 */
package com.jalvovio.zgdunjia_app.activity.article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.jalvovio.zgdunjia_app.bins.article.ArticleVo;
import com.jalvovio.zgdunjia_app.bins.article.ArticleWrapper;
import com.jalvovio.zgdunjia_app.databinding.ActivityArticleListBinding;
import com.jalvovio.zgdunjia_app.model.http.MyPageInfo;
import com.jalvovio.zgdunjia_app.service.article.ArticleApi;
import com.jalvovio.zgdunjia_app.service.article.ArticleService;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.widget.common.MyListView;
import com.jalvovio.zgdunjia_app.widget.viewpager.MyArticleSimpleAdapter;

import java.util.HashMap;
import java.util.List;

public class ArticleListActivity extends Activity {

    private Context mContext ;
    private ActivityArticleListBinding binding;

    /**
     * The adapter is built from mPageInfo.getList(); later loads change that list and then call
     * notifyDataSetChanged.
     */
    private MyPageInfo mPageInfo = new MyPageInfo();
    private MyListView myArticleListView;
    private MyArticleSimpleAdapter myArticleSimpleAdapter;

    /**
     * Position just past the last visible row, updated in onScroll and compared with the loaded
     * row count to detect the bottom.
     */
    private int lastItemCount = 0;
    private String articleDirId;//文章类目ID
    private float startY = 0;
    private float endY = 0;

    /**
     * Minimum downward drag, in the units MotionEvent.getY reports, before a release at the top
     * triggers a reload.
     */
    public int TOUCH_SLOP = 600;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        commonLayoutInit();
        initArticleListView();
    }

    private void commonLayoutInit(){
        binding = ActivityArticleListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        myArticleListView = binding.lvArticleList;
        articleDirId = StringUtils.getNotBank(getIntent().getStringExtra("dirId"));
        String dirName = StringUtils.getNotBank(getIntent().getStringExtra("dirName"));
        String bTitle = StringUtils.getNotBank(getIntent().getStringExtra("bTitle"));
        // Top bar title is bTitle and dirName joined by a full-width colon.
        binding.topbarArticleList.setTitle(bTitle+"："+dirName);
        binding.topbarArticleList.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topbarArticleList.saveShow(false);
    }

    /**
     * Handed to each request's ProgressLoadingSubscriber.
     */
    private IProgressLoader mIProgressLoader;

    private void initArticleListView(){
        /**
         * 初始化搜索结果列表
         */
        searchArticle();

        myArticleSimpleAdapter = new MyArticleSimpleAdapter(
                mContext, mPageInfo.getList(), R.layout.main_content_article_item,
                new String[]{
                        "title", "outline", "keyword", "views", "releaseAt", "thumbnail"
                }, new int[]{
                R.id.tv_title, R.id.tv_content, R.id.tv_keyword, R.id.tv_views, R.id.tv_releaseAt, R.id.iv_thumbnail
        }
        );
        myArticleListView.setAdapter(myArticleSimpleAdapter);

        myArticleListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // Record start y location
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        endY = event.getY();
                        // Only a downward drag at the list's top counts, for example a touch down
                        // at y=100 and up at y=750 gives 650, which is more than 600.
                        if (endY - startY > TOUCH_SLOP && myArticleListView.getFirstVisiblePosition() == 0) {
                            // 初始化搜索结果列表
                            mPageInfo.setPageNum(1);
                            // Paging is reset and rows are cleared before the request, so the
                            // reload replaces the list instead of appending to it.
                            mPageInfo.setTotal(0l);
                            mPageInfo.getList().clear();
                            myArticleSimpleAdapter.notifyDataSetChanged();
                            searchArticle();
                        }

                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the list, so scrolling and item clicks still
                // work.
                return false;
            }
        });

        myArticleListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Acts only when scrolling stops with the last loaded row visible. For example,
                // with 20 rows loaded and rows up to 20 visible, lastItemCount is 20. A total of
                // 35 moves to the next page and requests it; a total of 20 shows the last-page
                // toast.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (mPageInfo.getList().size() == lastItemCount) {
                        if (mPageInfo.getTotal() > lastItemCount) {
                            mPageInfo.setPageNum(mPageInfo.getPageNum()+1);
                            searchArticle();
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.page_last_tips), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Number of rows up to and including the last one visible.
                lastItemCount =  (firstVisibleItem + visibleItemCount);

                // The bottom tip is left alone until a response has set a positive total.
                if(mPageInfo.getTotal()!=null && mPageInfo.getTotal()>0){
                    if(mPageInfo.getTotal() <= lastItemCount){
                        //到最后一页了，没有更多数据了
                        binding.pageBottomTips.showBottom();
                    }
                    else {
                        binding.pageBottomTips.hideShow();
                    }
                }
            }
        });

        myArticleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows are stored as maps, so the item goes through JSON to become an ArticleVo
                // again.
                ArticleVo articleVo = JSON.parseObject(JSON.toJSONString(parent.getAdapter().getItem(position)),ArticleVo.class);
                Intent intent = new Intent(mContext, ArticleInfoActivity.class);
                intent.putExtra("id",articleVo.getId());
                intent.putExtra("title", articleVo.getTitle());
                mContext.startActivity(intent);

            }
        });


    }

    /**
     * Builds the query from the current page number, page size and category id. On success, the
     * returned rows are converted by ArticleService.dtoToMap and appended, or the empty tip is
     * shown. Either way, the server's page number, page size and total overwrite the local ones
     * before the adapter is notified.
     */
    public void searchArticle() {
        ArticleWrapper articleWrapper = new ArticleWrapper();
        articleWrapper.setPageNum(mPageInfo.getPageNum());
        articleWrapper.setPageSize(mPageInfo.getPageSize());
        articleWrapper.setCategoryId(articleDirId);
        final ArticleApi.ArticleService articleQueryService = XHttpProxy.proxy(ArticleApi.ArticleService.class);
        articleQueryService
                .query(articleWrapper)
                .subscribeWith(
                        new ProgressLoadingSubscriber<MyPageInfo>(mIProgressLoader){
                            @Override
                            protected void onSuccess(final MyPageInfo myPageInfo) {

                                if (myPageInfo.getList() == null || myPageInfo.getList().size() <= 0) {
                                   binding.pageBottomTips.showEmpty();
                                } else {
                                    List<ArticleVo> articleVoList = JSON.parseArray(JSON.toJSONString(myPageInfo.getList()),ArticleVo.class);
                                    for(ArticleVo articleVo: articleVoList){
                                        HashMap<String, Object> map = ArticleService.dtoToMap(articleVo);
                                        mPageInfo.getList().add(map);
                                    }
                                }
                                mPageInfo.setPageNum(myPageInfo.getPageNum());
                                mPageInfo.setPageSize(myPageInfo.getPageSize());
                                mPageInfo.setTotal(myPageInfo.getTotal());
                                myArticleSimpleAdapter.notifyDataSetChanged();
                            }
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                // Undoes the page increment made before a load-more request, so
                                // the next scroll retries the same page; page 1 is never reduced.
                                if (mPageInfo.getPageNum() > 1) {
                                    mPageInfo.setPageNum(mPageInfo.getPageNum() - 1);
                                }
                                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
    }


}
