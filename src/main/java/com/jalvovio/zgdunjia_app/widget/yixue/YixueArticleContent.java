/*
 * Builds a panel with a banner carousel on top and a grid of article categories below, both filled
 * by server calls that the constructor starts. showBanner fetches a banner list, wraps each entry
 * in a DataBean for ImageAdapter, and routes clicks to a system viewer or to the article detail
 * screen. initNineGridView binds the grid adapter to the shared nineGridVoList first, and only
 * then does searchArticleDir append to that list and notify the adapter. Tapping a category opens
 * WebViewActivity on a configured page, with the category id added as a query parameter.
 * debugPrint only logs screen and menu sizes.
 */
package com.jalvovio.zgdunjia_app.widget.yixue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.necer.utils.CalendarUtil;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;
import com.youth.banner.util.BannerUtils;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.WebViewActivity;
import com.jalvovio.zgdunjia_app.activity.article.ArticleInfoActivity;
import com.jalvovio.zgdunjia_app.bins.CommonNameIdVo;
import com.jalvovio.zgdunjia_app.bins.NineGridVo;
import com.jalvovio.zgdunjia_app.bins.article.BannerVo;
import com.jalvovio.zgdunjia_app.service.article.BannerApi;
import com.jalvovio.zgdunjia_app.service.sys.SysBaseApi;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.widget.banner.DataBean;
import com.jalvovio.zgdunjia_app.widget.banner.ImageAdapter;
import com.jalvovio.zgdunjia_app.widget.common.MyGridAdapter;
import com.jalvovio.zgdunjia_app.views.calendar.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates its layout with this view as the root, so the banner and grid become direct children of
 * this LinearLayout.
 */
public class YixueArticleContent extends LinearLayout {
    private Context mContext;

    private MyGridAdapter myGridAdapter;
    /**
     * The adapter holds this same list object. Directory results are appended to it, and grid
     * clicks index into it by position, so it must never be replaced by a new list.
     */
    private List<NineGridVo> nineGridVoList = new ArrayList<>();
    /**
     * Passed as the progress loader to every ProgressLoadingSubscriber in this view.
     */
    private IProgressLoader mIProgressLoader;

    private Banner bannerArticle;
    private MyGridView gvArticle;

    public YixueArticleContent(Context context) {
        super(context);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.yixue_article_content, this);
        this.bannerArticle = (Banner) view.findViewById(R.id.banner_article);
        this.gvArticle = view.findViewById(R.id.gv_article);

        // Both requests are asynchronous, so the banner and grid may finish loading in either
        // order.
        showBanner();
        initNineGridView();
    }

    private void initNineGridView() {
        // The adapter is created over the still-empty list before the directory request is sent,
        // so the later notifyDataSetChanged has an adapter to refresh.
        myGridAdapter = new MyGridAdapter(mContext, nineGridVoList);
        gvArticle.setAdapter(myGridAdapter);
        gvArticle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The grid position equals the list index because the adapter draws directly from
                // nineGridVoList.
                NineGridVo nineGridVo = nineGridVoList.get(position);

                String webUrl = SettingSPUtils.getInstance().getWebUrl("web-yixue-url");
                // The id is appended with a leading "?". For example, a configured base of
                // "<base>" and an id of 7 gives "<base>?categoryId=7".
                webUrl += "?categoryId="+ nineGridVo.getId();

                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webUrl", webUrl);
                mContext.startActivity(intent);
            }
        });

        searchArticleDir();
    }

    /**
     * 查询文章的目录列表
     */
    private void searchArticleDir() {
        // Fetches the article directory as name/id pairs.
        XHttpProxy.proxy(SysBaseApi.SysDirService.class).articleMamagerDir()
                .subscribeWith(new ProgressLoadingSubscriber<List<CommonNameIdVo>>(this.mIProgressLoader) {
                    @Override
                    protected void onSuccess(List<CommonNameIdVo> commonTreeVos) {
                        // Converts each pair into a NineGridVo that keeps the name as the title
                        // and the same id, in the order the server returned them.
                        for (int i=0; i<commonTreeVos.size(); i++) {
                            final CommonNameIdVo commonNameIdVo = commonTreeVos.get(i);

                            NineGridVo nineGridVo = new NineGridVo();
                            nineGridVo.setTitle(commonNameIdVo.getName());
                            nineGridVo.setId(commonNameIdVo.getId());
                            nineGridVoList.add(nineGridVo);
                        }

                        // Without this call the grid would keep showing the old, empty list.
                        myGridAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // After the base handling, the error message is also shown to the user as
                        // a short toast.
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 显示 Banner
     */
    private void showBanner() {
        XHttpProxy.proxy(BannerApi.BannerService.class).findBannerTopList(3)
                .subscribeWith(new ProgressLoadingSubscriber<List<BannerVo>>(this.mIProgressLoader) {
                    @Override
                    protected void onSuccess(List<BannerVo> bannerVos) {
                        List<DataBean> bannerList = new ArrayList<>();
                        List<String> bannerImgList = new ArrayList<>();
                        // A null or empty response leaves bannerList empty, and the carousel is
                        // still configured with that empty adapter.
                        if(bannerVos!=null && bannerVos.size()>0) {
                            for(BannerVo bannerVo : bannerVos) {
                                bannerVo.getImageMd5();

                                DataBean dataBean = new DataBean();
                                dataBean.setTitle(bannerVo.getTitle());

                                // The banner image string is stored in the DataBean's imageBase64
                                // field, which ImageAdapter reads to render the image.
                                dataBean.setImageBase64(bannerVo.getBannerImage());
                                dataBean.setLinkUrl(bannerVo.getLinkUrl());
                                bannerList.add(dataBean);
                            }
                        }
                        ImageAdapter bannerAdapter = new ImageAdapter(bannerList);
                        // Configures the carousel in one chain: adapter, start page index 3
                        // without animation, 4dp rounded corners, a Y-rotation page transition, a
                        // circle indicator and the click handler.
                        bannerArticle.setAdapter(bannerAdapter)
                                .setCurrentItem(3, false)
                                .setBannerRound(BannerUtils.dp2px(4))
                                .addPageTransformer(new RotateYTransformer())
                                .setIndicator(new CircleIndicator(mContext))
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(Object data, int position) {
                                        // The carousel passes the DataBean of the clicked page as
                                        // data.
                                        DataBean dataBean = (DataBean) data;
                                        if (dataBean!=null && StringUtils.isNotBlank(dataBean.getLinkUrl())) {
                                            if (dataBean.getLinkUrl().toLowerCase().indexOf("http") >= 0) {
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_VIEW);
                                                intent.setData(Uri.parse(dataBean.getLinkUrl()));
                                                mContext.startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(mContext, ArticleInfoActivity.class);
                                                // In this branch the link field carries the article
                                                // id itself.
                                                intent.putExtra("id", dataBean.getLinkUrl());
                                                mContext.startActivity(intent);
                                            }
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Unlike the directory request, a banner failure shows no toast.
                        super.onError(e);
                    }
                });
    }
    
    /**
     * Used only for diagnostics; it computes and logs the height left for the article pager.
     */
    public void debugPrint() {
        Logger.i(">>> 易学讲堂的主展现视图，屏幕高：%spx，宽: %s px",
                CalendarUtil.getScreenHeight(mContext), CalendarUtil.getScreenWith(mContext));
        Logger.i(">>> 易学讲堂的主展现视图，顶部二级菜单右侧的更多按钮宽: %s px",
                CalendarUtil.dp2px(mContext, 30));

        Logger.i(">>>  易学讲堂的文章列表pager视图输出  <<<");
        // 顶部菜单栏的高 和 底部的高 都要减掉
        int dbHeight = Constant.TOP_FIRSt_MENU_HEIGHT+ Constant.TOP_SEC_MENU_HEIGHT + Constant.BOTTOM_BAR_HEIGHT ;
        // Converts the summed dp heights to pixels and subtracts them from the screen height. For
        // example, a 2000px screen with 150dp of bars at density 3 (450px) yields 1550px.
        int pxHeight = (int)(CalendarUtil.getScreenHeight(mContext) - CalendarUtil.dp2px(mContext, dbHeight));
        Logger.i(">>> 易学讲堂的主展现视图，屏幕高（px）：%s，宽: %s",
                CalendarUtil.getScreenHeight(mContext), CalendarUtil.getScreenWith(mContext));
        Logger.i(">>> 易学讲堂的主展现视图，一级菜单高 %s db，二级菜单高 %s db，底部bar按钮高 %s db",
                Constant.TOP_FIRSt_MENU_HEIGHT, Constant.TOP_SEC_MENU_HEIGHT, Constant.BOTTOM_BAR_HEIGHT);
        Logger.i(">>> 易学讲堂的文章列表pager视图，排除的高：%s px，实际的高: %s px", dbHeight, pxHeight);
    }
}
