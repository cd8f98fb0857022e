/*
 * Shows the result of a five-elements day evaluation for a yin dwelling (grave site). onCreate
 * reads the serialized request parameters from the intent, builds the binding, then sends those
 * parameters to the auspicious-day service and draws the one response it gets back. showResult
 * fills the heaven, earth, four-pillar, mountain, person and flying-star sections in turn, passing
 * person rows to showFuzhu and the star grids to findFlyingStarts and toGridList. The setup and
 * the response callback share the binding field; onDestroy nulls it so a late reply is ignored.
 * showFuzhu reads the request parameters again for the names, so they must not be cleared after
 * sending.
 */
package com.jalvovio.zgdunjia_app.activity.wxpke;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.wxpke.AuspiciousDayParamsVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.FlyingStartsVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.MasterAnalysisVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.MasterParamsVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.MountainsAnalysisVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.NineSquareGridVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.SolarLunarAuspiciousDayVo;
import com.jalvovio.zgdunjia_app.databinding.ActivityWxpkeYinzhaiInfoBinding;
import com.jalvovio.zgdunjia_app.service.qmdj.FiveElementsAuspiciousDayApi;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyProgressDialogLoader;
import com.jalvovio.zgdunjia_app.widget.qmdj.GongWuhuangRecycler;
import com.jalvovio.zgdunjia_app.widget.qmdj.wxpke.FuzhuFeXiLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 正五行评课 阴宅结果：extra "auspiciousDayParamsVo"（WxPkeConditionActivity 的地盘、天、福主），
 * 由 FiveElementsAuspiciousDayApi 取得评课结果
 */
public class WxPkeYinZhaiInfoActivity extends Activity {
    /**
     * The context used for toasts from inside the subscriber; always this activity.
     */
    private Context mContext;
    /**
     * Made only on the path that actually sends the request, and given to its subscriber.
     */
    private IProgressLoader mIProgressLoader;
    /**
     * Lives from commonLayoutInit until onDestroy; the success callback draws only while it is
     * non-null.
     */
    private ActivityWxpkeYinzhaiInfoBinding binding;
    /**
     * Sent as the request and read again by showFuzhu, which takes person names from its master
     * list by the same index as the analyses.
     */
    private AuspiciousDayParamsVo paramsVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // When the extra is missing this stays null; bindData then only toasts, and the layout
        // keeps its defaults.
        paramsVo = (AuspiciousDayParamsVo) getIntent().getSerializableExtra("auspiciousDayParamsVo");

        // The binding must be built before the request is sent, since the reply is drawn through
        // it.
        commonLayoutInit();
        bindData();
    }

    private void commonLayoutInit() {
        binding = ActivityWxpkeYinzhaiInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title is the module name and the yin-dwelling name joined by a middle dot.
        binding.topbarCondition.setTitle(getString(R.string.wxpke) + "·" + getString(R.string.wxpk_yingzhai));
        binding.topbarCondition.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topbarCondition.saveShow(false);
        // 福主按结果填入后才显示
        for (LinearLayout ll : fuzhuLayouts()) {
            ll.setVisibility(View.GONE);
        }
    }

    /**
     * 查询评课结果
     */
    private void bindData() {
        // Guards the request and also showFuzhu, which reads paramsVo without checking it.
        if (paramsVo == null) {
            Toast.makeText(mContext, "缺少评课条件", Toast.LENGTH_SHORT).show();
            return;
        }
        mIProgressLoader = new MyProgressDialogLoader(mContext, getString(R.string.tips_loading));
        // The proxy makes the service call; the reply arrives in onSuccess as a parsed object, or
        // a failure in onError.
        XHttpProxy.proxy(FiveElementsAuspiciousDayApi.FiveElementsAuspiciousDayService.class)
                .solarLunarAuspiciousDay(paramsVo)
                .subscribeWith(new ProgressLoadingSubscriber<SolarLunarAuspiciousDayVo>(mIProgressLoader) {
                    @Override
                    protected void onSuccess(SolarLunarAuspiciousDayVo data) {
                        // After onDestroy binding is null, so a reply that comes too late is
                        // dropped.
                        if (data != null && binding != null) {
                            showResult(data);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's handling runs before the message toast.
                        super.onError(e);
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Draws each result section from the reply; missing parts are skipped and keep their layout
     * defaults, and null lists become empty text through join.
     */
    private void showResult(SolarLunarAuspiciousDayVo vo) {
        //天
        String tian = "天：" + vo.getYear() + "年" + vo.getMonth() + "月" + vo.getDay() + "日 " + vo.getHour() + "时";
        // Lacking mountain four columns, the heaven text has just the date line and the pillar
        // widget stays unset.
        if (vo.getMountainsFourColumns() != null) {
            binding.llShizhu.setShizhuData(vo.getMountainsFourColumns());
            // A temporary MasterAnalysisVo is built only to borrow its stem-branch formatting of
            // the four pillars.
            tian += "\n" + MasterAnalysisVo.builder().fourColumns(vo.getMountainsFourColumns()).build().getShizhuTianganDizhi();
        }
        binding.tvTian.setText(tian);
        binding.tvTianPingyu.setText(getString(R.string.wxpk_pingyu_title) + "：" + StringUtils.getNotBank(vo.getYearColumnsComment()));

        //地
        String fenjin = StringUtils.getNotBank(vo.getSubMountains());
        binding.tvDi.setText("地：坐" + StringUtils.getNotBank(vo.getCurrMountains())
                + " 向" + StringUtils.getNotBank(vo.getFrontMountains())
                + " " + StringUtils.getNotBank(vo.getPartFrontMountains()) + " " + fenjin);
        // Only the first character is passed, and only when the text has at least two characters;
        // "AB" gives "A", while "A" or "" gives "".
        binding.llShizhu.setZuoshang(fenjin.length() >= 2 ? fenjin.substring(0, 1) : "", vo.getCurrMountains());
        binding.llShizhu.setFenjing(fenjin);
        binding.tvGua.setText("卦气：" + StringUtils.getNotBank(vo.getEightTrigrams()));
        binding.tvStars.setText("星宿：" + StringUtils.getNotBank(vo.getStars()));

        //四柱分析
        if (vo.getFourColumnsAnalysis() != null && vo.getFourColumnsAnalysis().getFourColumns() != null) {
            // Requires both the analysis and its pillars.
            binding.llShizhuFenxi.setShizhuFenXiData(vo.getFourColumnsAnalysis());
        }

        //山家分析
        MountainsAnalysisVo ma = vo.getMountainsAnalysis();
        // Without mountain analysis, the five text views below stay at their defaults.
        if (ma != null) {
            binding.tvSolarLunarRelation.setText("阴阳：" + StringUtils.getNotBank(ma.getMountainsSolarLunarRelation()));
            binding.tvMountainsEarthlyBranchesRelations.setText("地支：" + join(ma.getMountainsEarthlyBranchesRelations()));
            binding.tvDayHelpers.setText("日柱：" + join(ma.getDayColumnsImportantHelpers()));
            binding.tvMountainsHelpers.setText("山上：" + join(ma.getMountainsImportantHelpers()));
            // Two relation lists in one view, separated by a newline.
            binding.tvMountainsFourColumnsRelations.setText("山与四柱：" + join(ma.getMountainsFourColumnsRelations())
                    + "\n" + join(ma.getMountainsFourColumnsImportantHelpers()));
        }

        //福主，按提交的顺序
        showFuzhu(vo.getMasterAnalysisList());

        //年月日时 紫白飞星
        GongWuhuangRecycler[] recyclers = {binding.gongWuhuangYear, binding.gongWuhuangMonth,
                binding.gongWuhuangDay, binding.gongWuhuangHour};
        // Matches recyclers by index; i is also the position used when no type matches.
        String[] types = {"年", "月", "日", "时"};
        List<FlyingStartsVo> flyingList = vo.getFlyingStartsList();
        // A null list leaves all four grids unset.
        for (int i = 0; i < recyclers.length && flyingList != null; i++) {
            FlyingStartsVo fs = findFlyingStarts(flyingList, types[i], i);
            if (fs != null) {
                // The heading text comes from the entry's type, not from types[i], which matters
                // when the entry was picked by position.
                recyclers[i].setData(StringUtils.getNotBank(fs.getType()) + "：" + StringUtils.getNotBank(fs.getResult()),
                        toGridList(fs.getNineSquareGridVos()));
            }
        }
    }

    /**
     * Fills person rows in reply order, at most five, showing each one it fills; the rest stay
     * hidden. Two analyses show rows 1 and 2; more than five are cut off by the lls.length bound.
     */
    private void showFuzhu(List<MasterAnalysisVo> analysisList) {
        if (analysisList == null) {
            return;
        }
        LinearLayout[] lls = fuzhuLayouts();
        TextView[] names = {binding.tvFuzhu1, binding.tvFuzhu2, binding.tvFuzhu3, binding.tvFuzhu4, binding.tvFuzhu5};
        TextView[] sizhus = {binding.tvFuzhu1Shizhu, binding.tvFuzhu2Shizhu, binding.tvFuzhu3Shizhu,
                binding.tvFuzhu4Shizhu, binding.tvFuzhu5Shizhu};
        FuzhuFeXiLayout[] fenxis = {binding.llFuzhuFenxi1, binding.llFuzhuFenxi2, binding.llFuzhuFenxi3,
                binding.llFuzhuFenxi4, binding.llFuzhuFenxi5};
        int[] titles = {R.string.wxpk_fuzhu_title_1, R.string.wxpk_fuzhu_title_2, R.string.wxpk_fuzhu_title_3,
                R.string.wxpk_fuzhu_title_4, R.string.wxpk_fuzhu_title_5};
        List<MasterParamsVo> masters = paramsVo.getMasterList();
        for (int i = 0; i < analysisList.size() && i < lls.length; i++) {
            MasterAnalysisVo mav = analysisList.get(i);
            // If the request listed fewer people than there are analyses, those rows get an empty
            // name after the title.
            String name = masters != null && i < masters.size() ? StringUtils.getNotBank(masters.get(i).getName()) : "";
            names[i].setText(getString(titles[i]) + "：" + name);
            // The pillar text needs fourColumns; the analysis widget also needs both relation
            // lists, or the row keeps only its title.
            if (mav.getFourColumns() != null) {
                sizhus[i].setText(mav.getShizhuTianganDizhi());
                if (mav.getDayEarthlyBranchesAndGodRelationList() != null && mav.getMasterMountainsRelationList() != null) {
                    fenxis[i].setFuzhuFenXiData(mav);
                }
            }
            lls[i].setVisibility(View.VISIBLE);
        }
    }

    private LinearLayout[] fuzhuLayouts() {
        // A fresh array each call, but always the same five views in the same order, so hiding and
        // showing use matching indexes.
        return new LinearLayout[]{binding.llFuzhu1, binding.llFuzhu2, binding.llFuzhu3, binding.llFuzhu4, binding.llFuzhu5};
    }

    /**
     * 按类型（年、月、日、时）找飞星；类型对不上时按位置取
     */
    private FlyingStartsVo findFlyingStarts(List<FlyingStartsVo> list, String type, int index) {
        // The whole list is scanned for a type containing the label before falling back to
        // position.
        for (FlyingStartsVo fs : list) {
            if (fs != null && fs.getType() != null && fs.getType().contains(type)) {
                return fs;
            }
        }
        // For "时" with no match, index 3 takes the fourth entry; a list of two gives null and that
        // grid is skipped.
        return index < list.size() ? list.get(index) : null;
    }

    /**
     * Row-major flattening: a 3×3 grid yields nine cells, null rows are skipped, null cells stay
     * in.
     */
    private List<NineSquareGridVo> toGridList(NineSquareGridVo[][] grid) {
        List<NineSquareGridVo> list = new ArrayList<>();
        if (grid != null) {
            for (NineSquareGridVo[] row : grid) {
                if (row != null) {
                    list.addAll(Arrays.asList(row));
                }
            }
        }
        return list;
    }

    private String join(List<String> list) {
        // A null list yields "", so each label still appears, e.g. "日柱：".
        return list == null ? "" : String.join("，", list);
    }

    @Override
    protected void onDestroy() {
        // Nulled ahead of super so a pending reply finds no binding to draw on.
        binding = null;
        super.onDestroy();
    }
}
