/*
 * Builds a home panel with a banner carousel above a grid of categories, and starts both network
 * loads from the constructor. The banner request maps each returned BannerVo to a DataBean and
 * sets up clicks that open either a web page or an article screen. The grid adapter is bound first
 * to the empty nineGridVoList. The category request then appends one cell per returned item and
 * refreshes the adapter, and tapping a cell opens a web view filtered by that category. Both
 * requests go through ProgressLoadingSubscriber with the shared mIProgressLoader field.
 */
package com.jalvovio.zgdunjia_app.widget.homeFrame;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

public class YangshengContentFrame extends LinearLayout {

    private String TAG = YangshengContentFrame.class.getName();

    private View rootView;
    private Context mContext;
    private Banner bannerArticle;
    private MyGridView gvArticle;

    private IProgressLoader mIProgressLoader;

    /**
     * Passed to MyGridAdapter and also indexed by the grid click handler, so grid position i is
     * read back from this list; the category loader appends to it and calls notifyDataSetChanged
     * rather than building a new list.
     */
    private List<NineGridVo> nineGridVoList = new ArrayList<>();
    private MyGridAdapter myGridAdapter;

    public YangshengContentFrame(Context context) {
        super(context);
        mContext = context;
        commonLayoutInit();
    }

    private void commonLayoutInit() {
        // With a non-null root, inflate attaches the layout to this LinearLayout and returns the
        // root, so rootView is this view and the lookups below search the inflated children.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.yangsheng_content_frame, this);
        bannerArticle = rootView.findViewById(R.id.banner_article);
        gvArticle = rootView.findViewById(R.id.gv_article);
        // 1：轮播图
        showBanner();
        // 2：9宫格
        initNineGridView();
    }

    private void initNineGridView() {
        myGridAdapter = new MyGridAdapter(mContext, nineGridVoList);
        gvArticle.setAdapter(myGridAdapter);
        gvArticle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid position maps one-to-one onto nineGridVoList, which holds cells in the
                // order the category response listed them.
                NineGridVo nineGridVo = nineGridVoList.get(i);

                String baseUrl = SettingSPUtils.getInstance().getWebUrl("web-yixue-url");
                // The category id is appended as a query parameter, e.g. base URL from setting
                // "web-yixue-url" plus id 7 gives base + "?categoryId=7".
                String webUrl = baseUrl + "?categoryId=" + nineGridVo.getId();
                // Page title is the app name, a dash, then the cell title, e.g.
                // "AppName-Category".
                String webTitle = mContext.getString(R.string.app_name) + "-" + nineGridVo.getTitle();
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webTitle", webTitle);
                intent.putExtra("webUrl", webUrl);
                mContext.startActivity(intent);
            }
        });
        // 分类加载文章
        searchArticleDir();
    }
    private void searchArticleDir() {
        XHttpProxy.proxy(SysBaseApi.SysDirService.class).
                articleMamagerDir().
                subscribeWith(new ProgressLoadingSubscriber<List<CommonNameIdVo>>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(List<CommonNameIdVo> data) {
                        // Each response item becomes one grid cell carrying its name as title and
                        // its id, appended after any cells already in the list.
                        for (int i=0; i<data.size(); i++) {
                            CommonNameIdVo commonNameIdVo = data.get(i);
                            NineGridVo nineGridVo = new NineGridVo();
                            nineGridVo.setTitle(commonNameIdVo.getName());
                            nineGridVo.setId(commonNameIdVo.getId());

                            nineGridVoList.add(nineGridVo);
                        }
                        // Redraws the grid so the appended cells appear; without it the grid stays
                        // empty.
                        myGridAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // After the base subscriber handles the error, the message is also shown
                        // to the user as a short toast.
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 显示 banner 文章信息
     */
    private void showBanner() {
        // Asks the banner service for the top list with argument 3; the response order becomes the
        // carousel order.
        XHttpProxy.proxy(BannerApi.BannerService.class)
                .findBannerTopList(3).subscribeWith(new ProgressLoadingSubscriber<List<BannerVo>>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(List<BannerVo> data) {
                        List<DataBean> newsTempList = new ArrayList<>();
                        // A null or empty response leaves newsTempList empty, and the banner is
                        // still configured with an empty adapter.
                        if (data!=null && data.size()>0) {
                            for (BannerVo bannerVo : data) {
                                // 主键
                                String id = bannerVo.getImageMd5();
                                DataBean dataBean = new DataBean();
                                dataBean.setTitle(bannerVo.getTitle());
                                // The banner's bannerImage value is stored as the image data on
                                // the DataBean; linkUrl later decides the click target.
                                dataBean.setImageBase64(bannerVo.getBannerImage());
                                dataBean.setLinkUrl(bannerVo.getLinkUrl());
                                newsTempList.add(dataBean);
                            }
                        }
                        // 轮播图
                        ImageAdapter imageAdapter = new ImageAdapter(newsTempList);
                        // The builder chain sets the adapter, starting page, rounded corners,
                        // Y-rotation page transition, circle indicator and click listener on the
                        // same Banner.
                        bannerArticle.setAdapter(imageAdapter)
                                .setCurrentItem(3, false)
                                .setBannerRound(BannerUtils.dp2px(4f))
                                .addPageTransformer(new RotateYTransformer())
                                .setIndicator(new CircleIndicator(mContext))
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(Object data, int position) {
                                        // Click data comes from the DataBean items placed in
                                        // newsTempList, so the cast matches; null items and blank
                                        // links do nothing.
                                        DataBean dataBeanTemp = (DataBean) data;
                                        if (dataBeanTemp != null && StringUtils.isNotBlank(dataBeanTemp.getLinkUrl())) {
                                            if (dataBeanTemp.getLinkUrl().toLowerCase().indexOf("http") >= 0) {
                                                String webUrl = dataBeanTemp.getLinkUrl();
                                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                                intent.putExtra("webUrl", webUrl);
                                                intent.putExtra("webTitle", dataBeanTemp.getTitle());
                                                // REORDER_TO_FRONT brings an existing
                                                // WebViewActivity in the task to the front instead
                                                // of stacking another instance.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                mContext.startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(mContext, ArticleInfoActivity.class);
                                                intent.putExtra("id", dataBeanTemp.getLinkUrl());
                                                mContext.startActivity(intent);
                                            }

                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Banner errors only reach the base subscriber; unlike the category load,
                        // no toast is shown.
                        super.onError(e);
                    }
                });
    }
}
