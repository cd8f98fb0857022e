/*
 * Home screen body that inflates a banner and a grid of nine feature tiles. The constructor loads
 * the logged-in user's access map, starts an asynchronous request for the top banners, and builds
 * the tile list. A tile tap is debounced, then matched by title. It opens the board screen, posts
 * an RxBus event, or opens the Liuai screen, each only when checkAccessApi finds the title in the
 * access map. Banner taps open a web page for http links and an article screen otherwise.
 */
package com.jalvovio.zgdunjia_app.widget.homeFrame;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.hwangjr.rxbus.RxBus;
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
import com.jalvovio.zgdunjia_app.activity.article.ArticleMingShiInfoActivity;
import com.jalvovio.zgdunjia_app.activity.liuai.LiuaiActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.SyqimenActivity;
import com.jalvovio.zgdunjia_app.bins.NineGridVo;
import com.jalvovio.zgdunjia_app.bins.article.BannerVo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.service.article.BannerApi;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.WebAppUrlEnum;
import com.jalvovio.zgdunjia_app.widget.banner.DataBean;
import com.jalvovio.zgdunjia_app.widget.banner.ImageAdapter;
import com.jalvovio.zgdunjia_app.widget.common.MyGridAdapter;
import com.jalvovio.zgdunjia_app.views.calendar.MyGridView;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @Description: 首页内容布局
 */

public class MainContentFrame extends LinearLayout implements AdapterView.OnItemClickListener {

    /**
     * Order of insertion equals grid position, which onItemClick uses to find the tapped tile.
     */
    private List<NineGridVo> nineGridVoList = new ArrayList<>();
    private Context mContext;
    private MyGridView gvHome;
    private Banner banner;
    /**
     * Together with lastClickTime this drops taps that come less than 1000 ms after the last
     * accepted one.
     */
    private static final long CLICK_INTERVAL = 1000;
    private long lastClickTime = 0;
    /**
     * Keys are feature titles; it stays empty when no user or map is stored, so every gated tile
     * is refused.
     */
    private Map<String, String> accessApiMap = new HashMap<>();

    private SettingSPUtils settingSPUtils;
    /**
     * 网络请求加载框
     */
    private IProgressLoader mIProgressLoader;

    public MainContentFrame(Context context) {
        super(context);
        mContext = context;
        settingSPUtils = SettingSPUtils.getInstance();
        // With no stored user, or a user without a map, the empty default map is kept.
        UserParcelable loginUser = settingSPUtils.getLoginUser();
        if (loginUser != null) {
            if (loginUser.getAccessApiMap() != null) {
                accessApiMap = loginUser.getAccessApiMap();
            }
        }
        View frameView = LayoutInflater.from(context).inflate(R.layout.main_content_frame, this);
        banner = (Banner) frameView.findViewById(R.id.banner);
        gvHome = (MyGridView) frameView.findViewById(R.id.gv_jiaoliu);
        // The banner request runs asynchronously, so the grid is built before banner data arrives.
        showBanner();
        initNineGridView();
    }

    /**
     * Re-reads the stored user's map, for example after a login change; a null user or map keeps
     * the previous map rather than clearing it.
     */
    public void setAccessApiMap() {
        UserParcelable loginUser = settingSPUtils.getLoginUser();
        if (loginUser != null) {
            if (loginUser.getAccessApiMap() != null) {
                accessApiMap = loginUser.getAccessApiMap();
            }
        }
    }

    private void initNineGridView() {
        NineGridVo nineGridVo1 = new NineGridVo();
        // The first three tiles use Constant titles and the rest use WebAppUrlEnum names;
        // onItemClick branches on exact string equality of these titles.
        nineGridVo1.setTitle(Constant.JIUGONG_NAME_ZHUAN);
        nineGridVo1.setIconFont("\ue62c");
        nineGridVoList.add(nineGridVo1);

        SimpleSkinLoaderUtil.getEnvType(mContext);

        NineGridVo nineGridVo2 = new NineGridVo();
        nineGridVo2.setTitle(Constant.JIUGONG_NAME_FEI);
        nineGridVo2.setIconFont("\ue621");
        nineGridVoList.add(nineGridVo2);

        NineGridVo nineGridVo3 = new NineGridVo();
        nineGridVo3.setTitle(Constant.JIUGONG_NAME_NIAN);
        nineGridVo3.setIconFont("\ue605");
        nineGridVoList.add(nineGridVo3);

        NineGridVo nineGridVo = new NineGridVo();
        nineGridVo.setTitle(Constant.JIUGONG_NAME_XIANTIAN);
        nineGridVo.setIconFont("\ue632");
        nineGridVoList.add(nineGridVo);

        nineGridVo = new NineGridVo();
        nineGridVo.setTitle(WebAppUrlEnum.AP_HOUTIAN.getName());
        nineGridVo.setIconFont("\ue602");
        nineGridVoList.add(nineGridVo);

        nineGridVo = new NineGridVo();
        nineGridVo.setTitle(WebAppUrlEnum.WB_WX_PKE.getName());
        nineGridVo.setIconFont("\ue604");
        nineGridVoList.add(nineGridVo);

        nineGridVo = new NineGridVo();
        nineGridVo.setTitle(WebAppUrlEnum.WB_HEHUNHEHUO.getName());
        nineGridVo.setIconFont("\ue708");
        nineGridVoList.add(nineGridVo);

        nineGridVo = new NineGridVo();
        nineGridVo.setTitle(WebAppUrlEnum.WB_JIAQU.getName());
        nineGridVo.setIconFont("\ue6b8");
        nineGridVoList.add(nineGridVo);

        nineGridVo = new NineGridVo();
        nineGridVo.setTitle(WebAppUrlEnum.WB_DAGUAPINKE_PKE.getName());
        nineGridVo.setIconFont("\ue63c");
        nineGridVoList.add(nineGridVo);

        MyGridAdapter adapter = new MyGridAdapter(mContext, nineGridVoList);
        gvHome.setAdapter(adapter);
        // The method reference resolves to this class's own onItemClick, the same as passing this.
        gvHome.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // lastClickTime starts at 0, so the first tap always passes; a second tap 600 ms later is
        // ignored, while one at exactly 1000 ms passes because the check is strict.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            return;
        }
        // 更新最后一次点击事件的时间
        lastClickTime = currentTime;
        // Dispatch is by title, not position, so reordering tiles does not change what each tile
        // opens.
        String title = nineGridVoList.get(position).getTitle();
        if (title.equals(WebAppUrlEnum.AP_ZHUAN_PAN.getName())
                || title.equals(WebAppUrlEnum.AP_FEI_PAN.getName())
                || title.equals(WebAppUrlEnum.AP_NIAN_PAN.getName())
                || title.equals(WebAppUrlEnum.AP_XIANTIAN.getName())
                || title.equals(WebAppUrlEnum.AP_HOUTIAN.getName())) {
            if (checkAccessApi(title)) {
                // The tapped title goes to the board screen as the "qiPanTitle" extra.
                Intent it = new Intent(mContext, SyqimenActivity.class);
                it.putExtra("qiPanTitle", title);
                mContext.startActivity(it);
            }
        } else if (title.equals(WebAppUrlEnum.WB_WX_PKE.getName())
                || title.equals(WebAppUrlEnum.WB_HEHUNHEHUO.getName())
                || title.equals(WebAppUrlEnum.WB_JIAQU.getName())
                || title.equals(WebAppUrlEnum.WB_DAGUAPINKE_PKE.getName())
        ) {
            if (checkAccessApi(title)) {
                // Posts the title under the "goPkeCondition" tag to any RxBus subscriber
                // registered for it.
                RxBus.get().post("goPkeCondition", title);
            }
        } else if (title.equals(Constant.JIUGONG_NAME_YIXUE)) {
        } else if (title.equals(Constant.JIUGONG_NAME_YIXUE_MINGSHI)) {
        } else if (title.equals(Constant.JIUGONG_NAME_JIAOLIU)) {
        } else if (title.equals(Constant.JIUGONG_NAME_MINGSHI)) {
        } else if (title.equals(Constant.JIUGONG_NAME_SIZHU)) {
        } else if (title.equals(Constant.JIUGONG_NAME_LIUAI)) {
            if (checkAccessApi(title)) {
                // This branch runs only if a tile carries the Liuai title.
                Intent it = new Intent(mContext, LiuaiActivity.class);
                mContext.startActivity(it);
            }
        }

    }

    /**
     * 检查当前用户是否开通了该功能，未开通时提示
     */
    private boolean checkAccessApi(String title) {
        // A lambda cannot assign a local variable, so the AtomicBoolean acts as a mutable flag;
        // the loop always visits every key.
        AtomicBoolean ab = new AtomicBoolean(false);
        accessApiMap.keySet().forEach(key -> {
            if (key.equals(title)) {
                ab.set(true);
            }
            // A stored key "奇门转盘" also grants the title "三元奇门".
            if ("奇门转盘".equals(key) && "三元奇门".equals(title)) {
                ab.set(true);
            }
        });

        if (!ab.get()) {
            // Refusal shows a toast, "未开通" followed by the title, so callers only need to act on
            // true.
            MyToastUtils.show(mContext, "未开通" + title);
        }
        return ab.get();
    }

    private void showBanner() {
        // Requests the top banner list with the argument 3.
        XHttpProxy.proxy(BannerApi.BannerService.class).findBannerTopList(3)
                .subscribeWith(new ProgressLoadingSubscriber<List<BannerVo>>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(List<BannerVo> dataList) {
                        List<DataBean> list = new ArrayList<>();
                        // A null or empty response gives an empty list, so the banner gets an
                        // adapter with no pages.
                        if (dataList != null && dataList.size() > 0) {
                            for (BannerVo vo : dataList) {
                                DataBean dataBean = new DataBean();
                                dataBean.setTitle(vo.getTitle());
                                dataBean.setImageBase64(vo.getBannerImage());
                                dataBean.setLinkUrl(vo.getLinkUrl());
                                list.add(dataBean);
                            }
                        }

                        ImageAdapter imageAdapter = new ImageAdapter(list);

                        banner.setAdapter(imageAdapter)
                                .setCurrentItem(3, false)
                                .setBannerRound(BannerUtils.dp2px(4))
                                .addPageTransformer(new RotateYTransformer())
                                .setIndicator(new CircleIndicator(mContext))
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(Object data, int position) {
                                        DataBean dataBean = (DataBean) data;
                                        if (dataBean != null
                                                && StringUtils.isNotBlank(dataBean.getLinkUrl())) {
                                            if (dataBean.getLinkUrl().toLowerCase().indexOf("http") >= 0) {
                                                Intent intent =
                                                        new Intent(mContext, WebViewActivity.class);
                                                intent.putExtra("webUrl", dataBean.getLinkUrl());
                                                intent.putExtra("webTitle", dataBean.getTitle());
                                                // REORDER_TO_FRONT brings an existing
                                                // WebViewActivity in the task to the front instead
                                                // of stacking a new one.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                mContext.startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(mContext,
                                                        ArticleMingShiInfoActivity.class);
                                                intent.putExtra("id",
                                                        dataBean.getLinkUrl());
                                                mContext.startActivity(intent);

                                            }
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors only get the superclass handling, so the banner is left without
                        // an adapter.
                        super.onError(e);
                    }
                });
    }
}
