/*
 * Builds and shows a centered modal popup that displays one section of almanac data, chosen by a
 * title string. The constructor inflates the layout and creates the PopupWindow once, and every
 * showPopupWindow call reuses them. Each call stores the title and data, refills the views through
 * initContent, dims the host Activity's window, and restores full opacity when the popup is
 * dismissed. The title picks the text color and which AlmanacVo fields become the content text,
 * and the four-pillars title shows a grid instead of text. The Context must be an Activity,
 * because showing the popup casts it to find the anchor view.
 */
package com.jalvovio.zgdunjia_app.widget.almanac;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.almanac.AlmanacVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.FourColumnsVo;
import com.jalvovio.zgdunjia_app.databinding.WgOldYellowCalendarPopuwindowBinding;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

/**
 * 老黄历数据弹窗工具类
 */
public class OldYellowCalendarPopupHelper {

    /**
     * Joins list items into one line, e.g. ["A","B"] becomes "A、B".
     */
    private String SPLIT = "、";// 分隔符
    private String SPLIT_LINE = "\n";// 换行符

    /**
     * Resolved once in init and reused on every show.
     */
    private int redFontColor;// 大吉大利字体颜色（红色）
    private int greenFontColor;// 百无禁忌字体颜色（绿色）
    private int defaultFontColor;// 不带颜色的字体颜色

    /**
     * Created once per helper and reused, so the views keep the previous show's text and
     * visibility until initContent overwrites them.
     */
    private WgOldYellowCalendarPopuwindowBinding binding;
    private PopupWindow popupWindow;
    private Context mContext;

    private AlmanacVo almanacVo;// 老黄历数据
    private String title;// 弹窗标题

    public OldYellowCalendarPopupHelper(Context mContext) {
        this.mContext = mContext;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // No parent is passed, so the window's size comes from the PopupWindow constructor below
        // rather than from the layout's root parameters.
        binding = WgOldYellowCalendarPopuwindowBinding.inflate(LayoutInflater.from(mContext));

        int screenWdith = mContext.getResources().getDisplayMetrics().widthPixels;

        // Width is 70% of the screen width, e.g. 1080 px gives 756; height wraps the content and
        // the final true makes the popup focusable.
        int popupWidth = (int) (screenWdith * 0.7);
        popupWindow = new PopupWindow(binding.getRoot(), popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 这里是透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击外部可以消失
        popupWindow.setOutsideTouchable(true);

        redFontColor = mContext.getResources().getColor(R.color.my_old_calendar_red);//大吉大利字体颜色（红色）
        greenFontColor = mContext.getResources().getColor(R.color.my_old_calendar_green);// 百无禁忌字体颜色（绿色）
        defaultFontColor = mContext.getResources().getColor(R.color.color_black6);// 不带颜色的字体颜色
    }

    /**
     * 显示弹窗
     */
    public void showPopupWindow(String title, AlmanacVo almanacVo) {
        // Stored in a field because initContent reads this.title rather than a parameter.
        this.title = title;// 保存弹框标题
        this.almanacVo = almanacVo;// 保存老黄历数据
        // Filled before showAtLocation so the popup is measured with the new content.
        initContent(binding.getRoot(), almanacVo);// 修改弹框内容

        //设置屏幕背景变暗
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            // Dimming only happens when the context is an Activity, and the dismiss listener below
            // undoes it.
            WindowManager.LayoutParams wlBackground = activity.getWindow().getAttributes();
            wlBackground.alpha = 0.5f;
            activity.getWindow().setAttributes(wlBackground);
        }

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
                wl.alpha = 1f;
                activity.getWindow().setAttributes(wl);
            }
        });

        //关闭按钮
        binding.btnPopupClose.setOnClickListener(v -> popupWindow.dismiss());

        // 设置好参数之后再show
        popupWindow.showAtLocation((View) ((Activity) mContext).findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * 初始化弹窗内容
     */
    private void initContent(View view, AlmanacVo almanacVo) {
        // The title is shown as text and also works as the key for the color and the content
        // below.
        binding.tvPopupTitle.setText(title);
        // 大吉大利==红色  百无禁忌==绿色
        if ("宜".equals(title)) {
            binding.tvPopupTitle.setTextColor(redFontColor);
            binding.tvPopupContent.setTextColor(redFontColor);
        } else if ("忌".equals(title)) {
            binding.tvPopupTitle.setTextColor(greenFontColor);
            binding.tvPopupContent.setTextColor(greenFontColor);
        } else {
            binding.tvPopupTitle.setTextColor(defaultFontColor);
            binding.tvPopupContent.setTextColor(defaultFontColor);
        }
        // Starts empty, so an unmatched title or the four-pillars title leaves the text blank.
        String popupContent = "";
        if ("今日吉神".equals(title)) {
            // List-valued fields are joined with SPLIT; scalar fields are used as they are.
            popupContent = String.join(SPLIT, almanacVo.getGoodGods());
        } else if ("宜".equals(title)) {
            popupContent = String.join(SPLIT, almanacVo.getRecommends());
        } else if ("忌".equals(title)) {
            popupContent = String.join(SPLIT, almanacVo.getAvoids());
        } else if ("今日凶神".equals(title)) {
            popupContent = String.join(SPLIT, almanacVo.getBadGods());
        } else if ("今日胎神".equals(title)) {
            popupContent = String.join(SPLIT, almanacVo.getFetus());
        } else if ("黄黑道".equals(title)) {
            popupContent = almanacVo.getEcliptic();
        } else if ("九宫飞星".equals(title)) {
            popupContent = String.join(SPLIT, almanacVo.getNineStar());
        } else if ("六曜".equals(title)) {
            popupContent = String.join(SPLIT, almanacVo.getSixStar());
        } else if ("三煞".equals(title)) {
            // 组装数据
            if (StringUtils.isNotBlank(almanacVo.getYearThreeEvil()))
                popupContent = "年-" + almanacVo.getYearThreeEvil() + SPLIT_LINE;
            // Each part is added only when it is non-blank, with a newline after the year and
            // month parts; e.g. year "A", month "B", blank day gives "年-A\n月-B\n" with a trailing
            // newline.
            if (StringUtils.isNotBlank(almanacVo.getMonthThreeEvil()))
                popupContent = popupContent + "月-" + almanacVo.getMonthThreeEvil() + SPLIT_LINE;
            if (StringUtils.isNotBlank(almanacVo.getDayThreeEvil()))
                popupContent = popupContent + "日-" + almanacVo.getDayThreeEvil();
        } else if ("七煞".equals(title)) {
            // 组装数据
            if (StringUtils.isNotBlank(almanacVo.getYearSevenEvil()))
                popupContent = "年-" + almanacVo.getYearSevenEvil() + SPLIT_LINE;
            // Same assembly as the three-evil case: blank parts are skipped, and a trailing
            // newline remains when the day part is blank.
            if (StringUtils.isNotBlank(almanacVo.getMonthSevenEvil()))
                popupContent = popupContent + "月-" + almanacVo.getMonthSevenEvil() + SPLIT_LINE;
            if (StringUtils.isNotBlank(almanacVo.getDaySevenEvil()))
                popupContent = popupContent + "日-" + almanacVo.getDaySevenEvil();
        } else if ("星宿九星".equals(title)) {
            popupContent = String.join(SPLIT, almanacVo.getTwentyEightStar());
        } else if ("冲煞".equals(title)) {
            // 两个数据分开
            if (StringUtils.isNotBlank(almanacVo.getOpposite()))
                popupContent = almanacVo.getOpposite() + SPLIT;
            // If only the first value is present, the result ends with the separator; if only this
            // one is present, it stands alone.
            if (StringUtils.isNotBlank(almanacVo.getOminous()))
                popupContent = popupContent + almanacVo.getOminous();
        } else if ("十二神".equals(title)) {
            popupContent = almanacVo.getDuty();
        } else if ("日五行".equals(title)) {
            popupContent = almanacVo.getDayFiveElement();
        } else if ("岁煞 月煞".equals(title)) {
            // The two values are concatenated without blank checks, so a null field appears as the
            // text "null".
            popupContent = almanacVo.getYearEvil() + SPLIT_LINE + almanacVo.getMonthEvil();
        } else if ("彭祖百忌".equals(title)) {
            popupContent = almanacVo.getPengZu();

            // Full-width semicolons become spaces, then each space-separated piece goes on its own
            // line, e.g. "A；B C" becomes "A\nB\nC"; two spaces in a row yield an empty line.
            popupContent = popupContent.replace("；", " ");
            String strs[] = popupContent.split(" ");
            popupContent = String.join(SPLIT_LINE, strs);
        } else if ("今日四柱".equals(title)) {
            // This branch fills the grid views directly and leaves popupContent empty.
            FourColumnsVo fourColumnsVo = almanacVo.getFourColumns();
            // 四柱
            binding.myHeavenlyStems.setData(fourColumnsVo.getYearHeavenlyStems(),
                    fourColumnsVo.getMonthHeavenlyStems(),
                    fourColumnsVo.getDayHeavenlyStems(),
                    fourColumnsVo.getHourHeavenlyStems());
            binding.myEarthlyBranches.setData(fourColumnsVo.getYearEarthlyBranches(),
                    fourColumnsVo.getMonthEarthlyBranches(),
                    fourColumnsVo.getDayEarthlyBranches(),
                    fourColumnsVo.getHourEarthlyBranches());
            // 气始终数年
            binding.myColumnsQi.setData(almanacVo.getYearColumnsQi() + "",
                    almanacVo.getMonthColumnsQi() + "",
                    almanacVo.getDayColumnsQi() + "",
                    almanacVo.getHourColumnsQi() + "");
            // 运初终数年
            binding.myColumnsYun.setData(almanacVo.getYearColumnsYun(),
                    almanacVo.getMonthColumnsYun(),
                    almanacVo.getDayColumnsYun(),
                    almanacVo.getHourColumnsYun());
            // 喜财福贵
            binding.tvJoyDirection.setText("喜-" + almanacVo.getJoyDirection());
            // Each direction gets a one-character label prefix.
            binding.tvMascotDirection.setText("福-" + almanacVo.getMascotDirection());
            binding.tvWealthDirection.setText("财-" + almanacVo.getWealthDirection());
            binding.tvYangDirection.setText("贵-" + almanacVo.getYangDirection());
        }

        // Set even when empty so the previous show's text does not remain.
        binding.tvPopupContent.setText(popupContent);

        // Visibility is set on every call because the same views are reused between titles.
        if ("今日四柱".equals(title)) {
            binding.llFourColumns.setVisibility(View.VISIBLE);
            binding.tvPopupContent.setVisibility(View.GONE);
        } else {
            binding.llFourColumns.setVisibility(View.GONE);
            binding.tvPopupContent.setVisibility(View.VISIBLE);
        }
    }
}
