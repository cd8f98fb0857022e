/*
 * Compound view that inflates wg_wx_fuzhu_fenxi_layout into itself and fills four TextViews from a
 * MasterAnalysisVo. The two list fields are joined with newlines so that each entry shows on its
 * own line. Layout inflation calls the two-argument constructor when the view is declared in XML.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.wxpke;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.wxpke.MasterAnalysisVo;

import java.util.stream.Collectors;

public class FuzhuFeXiLayout extends LinearLayout {
    private Context mContext;

    protected View view;
    private TextView tv_fuzhu_name;
    private TextView tv_day_God_relationList;
    private TextView tv_three_evil_result;
    private TextView tv_master_mountains_relation_list;

    public FuzhuFeXiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initLayout();
    }

    /**
     * Passing this as the root attaches the inflated content to this layout, so the lookups below
     * search inside it.
     */
    private void initLayout() {
        view = LayoutInflater.from(mContext).inflate(R.layout.wg_wx_fuzhu_fenxi_layout, this);

        tv_day_God_relationList = ((TextView) view.findViewById(R.id.tv_day_God_relationList));
        tv_three_evil_result = ((TextView) view.findViewById(R.id.tv_three_evil_result));
        tv_master_mountains_relation_list = ((TextView) view.findViewById(R.id.tv_master_mountains_relation_list));
        tv_fuzhu_name = ((TextView) view.findViewById(R.id.tv_fuzhu_name));
    }
    /**
     * API 24 is needed for the stream and Collectors.joining calls below. Both lists must be
     * non-null. For example, ["a", "b"] becomes "a\nb", and an empty list gives an empty string.
     */
    @RequiresApi(api = 24)
    public void setFuzhuFenXiData(MasterAnalysisVo mav) {
        tv_fuzhu_name.setText(mav.getShizhuTianganDizhi());
        String relation = mav.getDayEarthlyBranchesAndGodRelationList().stream().collect(Collectors.joining("\n"));
        tv_day_God_relationList.setText(relation );
        tv_three_evil_result.setText(mav.getThreeEvilResult());
        String relation2 = mav.getMasterMountainsRelationList().stream().collect(Collectors.joining("\n"));
        tv_master_mountains_relation_list.setText(relation2);

    }
}
