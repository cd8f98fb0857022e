/*
 * Builds a discussion-board panel: a banner carousel above a grid of forum-topic categories, both
 * loaded by asynchronous server calls started from the constructor. The banner path fetches a
 * list, turns each entry into a DataBean for ImageAdapter, and sends clicks either to a system
 * viewer or to the article detail screen. The grid adapter is bound to nineGridVoList before
 * searchForumTopicDir fills that list, so the response only has to append items and notify the
 * adapter. Tapping a topic category opens WebViewActivity on the configured discussion page with
 * that category's id as a query parameter.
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
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.widget.banner.DataBean;
import com.jalvovio.zgdunjia_app.widget.banner.ImageAdapter;
import com.jalvovio.zgdunjia_app.widget.common.MyGridAdapter;
import com.jalvovio.zgdunjia_app.views.calendar.MyGridView;
import com.jalvovio.zgdunjia_app.widget.floatlayout.AsideFloatButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates yixue_jiaoliu_content into itself, so the carousel and grid are children of this
 * LinearLayout.
 */
public class YixueJiaoLiuContent extends LinearLayout {
    private Context mContext;

    private MyGridAdapter myGridAdapter;
    /**
     * Shared by reference with myGridAdapter. The directory response adds to it, and clicks read
     * from it by position, so the field must keep pointing at the same list.
     */
    private List<NineGridVo> nineGridVoList = new ArrayList<>();
    /**
     * Handed to both ProgressLoadingSubscriber instances as their progress loader.
     */
    private IProgressLoader mIProgressLoader;
    private AsideFloatButton floatButton = null;


    private Banner bannerJiaoLiu;
    private MyGridView gvJiaoLiu;

    public YixueJiaoLiuContent(Context context) {
        super(context);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.yixue_jiaoliu_content, this);
        this.bannerJiaoLiu = (Banner) view.findViewById(R.id.banner_jiaoliu);
        this.gvJiaoLiu = view.findViewById(R.id.gv_jiaoliu);

        // The banner request is sent before the grid is set up, but both complete asynchronously
        // in no fixed order.
        showBanner();
        initNineGridView();
    }

    private void initNineGridView() {
        // The adapter must exist before searchForumTopicDir is called, because the response calls
        // notifyDataSetChanged on it.
        myGridAdapter = new MyGridAdapter(mContext, nineGridVoList);
        gvJiaoLiu.setAdapter(myGridAdapter);
        gvJiaoLiu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position can be used directly as a list index, since the adapter renders
                // this exact list.
                NineGridVo nineGridVo = nineGridVoList.get(position);

                String webUrl = SettingSPUtils.getInstance().getWebUrl("web-jiaoliu-url");
                // For a configured page "<base>" and a category id of 12, the resulting URL is
                // "<base>?categoryId=12".
                webUrl += "?categoryId="+ nineGridVo.getId();

                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webUrl", webUrl);
                mContext.startActivity(intent);
            }
        });

        searchForumTopicDir();
    }

    /**
     * 查询讨论版的目录列表
     */
    private void searchForumTopicDir() {
        // Requests the forum-topic directory as name/id pairs.
        XHttpProxy.proxy(SysBaseApi.SysDirService.class).forumTopicDir()
                .subscribeWith(new ProgressLoadingSubscriber<List<CommonNameIdVo>>(this.mIProgressLoader) {
                    @Override
                    protected void onSuccess(List<CommonNameIdVo> commonTreeVos) {
                        // Each pair becomes one grid cell, titled with its name and carrying its
                        // id, in response order.
                        for (int i=0; i<commonTreeVos.size(); i++) {
                            final CommonNameIdVo commonNameIdVo = commonTreeVos.get(i);

                            NineGridVo nineGridVo = new NineGridVo();
                            nineGridVo.setTitle(commonNameIdVo.getName());
                            nineGridVo.setId(commonNameIdVo.getId());
                            nineGridVoList.add(nineGridVo);
                        }

                        // Tells the grid that items were appended so it redraws with the new
                        // cells.
                        myGridAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The failure message is shown as a short toast after the base subscriber
                        // handles the error.
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 显示 Banner
     */
    private void showBanner() {
        // Uses the same banner service and argument as the article panel, so both panels request
        // the same banner list.
        XHttpProxy.proxy(BannerApi.BannerService.class).findBannerTopList(3)
                .subscribeWith(new ProgressLoadingSubscriber<List<BannerVo>>(this.mIProgressLoader) {
                    @Override
                    protected void onSuccess(List<BannerVo> bannerVos) {
                        List<DataBean> bannerList = new ArrayList<>();
                        List<String> bannerImgList = new ArrayList<>();
                        // A null or empty result still reaches the adapter setup below, just with
                        // no pages.
                        if(bannerVos!=null && bannerVos.size()>0) {
                            for(BannerVo bannerVo : bannerVos) {
                                bannerVo.getImageMd5();

                                DataBean dataBean = new DataBean();
                                dataBean.setTitle(bannerVo.getTitle());

                                // The banner image string goes into the imageBase64 field that
                                // ImageAdapter renders from.
                                dataBean.setImageBase64(bannerVo.getBannerImage());
                                dataBean.setLinkUrl(bannerVo.getLinkUrl());
                                bannerList.add(dataBean);
                            }
                        }
                        ImageAdapter bannerAdapter = new ImageAdapter(bannerList);
                        // Chained setup: adapter, page index 3 shown first with no animation, 4dp
                        // corner rounding, Y-rotation transition, circle indicator, then the click
                        // handler.
                        bannerJiaoLiu.setAdapter(bannerAdapter)
                                .setCurrentItem(3, false)
                                .setBannerRound(BannerUtils.dp2px(4))
                                .addPageTransformer(new RotateYTransformer())
                                .setIndicator(new CircleIndicator(mContext))
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(Object data, int position) {
                                        DataBean dataBean = (DataBean) data;
                                        if (dataBean!=null && StringUtils.isNotBlank(dataBean.getLinkUrl())) {
                                            // Any link that contains "http" in any letter case is
                                            // opened with ACTION_VIEW. Anything else is passed to
                                            // ArticleInfoActivity as the "id" extra.
                                            if (dataBean.getLinkUrl().toLowerCase().indexOf("http") >= 0) {
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_VIEW);
                                                intent.setData(Uri.parse(dataBean.getLinkUrl()));
                                                mContext.startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(mContext, ArticleInfoActivity.class);
                                                intent.putExtra("id", dataBean.getLinkUrl());
                                                mContext.startActivity(intent);
                                            }
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the base subscriber's error handling runs here, and no message is
                        // shown to the user.
                        super.onError(e);
                    }
                });
    }
}
