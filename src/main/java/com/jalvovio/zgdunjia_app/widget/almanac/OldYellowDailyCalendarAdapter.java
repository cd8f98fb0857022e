/*
 * Renders one paged almanac day per RecyclerView item, filling a single inflated layout with solar
 * and lunar dates, an hour strip, god and advice lists, the four columns, directions and assorted
 * star and evil entries. PagingDataAdapter supplies AlmanacVo items, DiffUtil decides which pages
 * to rebind, and ViewHolder.bind writes every field and click handler anew on each bind. Date
 * picks, the today button and hour taps are reported through one static OnDateSelectedListener.
 * Section taps open a popup through one static OldYellowCalendarPopupHelper, so all adapters and
 * holders share both objects.
 */
package com.jalvovio.zgdunjia_app.widget.almanac;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.almanac.AlmanacHourVo;
import com.jalvovio.zgdunjia_app.bins.almanac.AlmanacVo;
import com.jalvovio.zgdunjia_app.bins.almanac.LunarDateVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.FourColumnsVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.SolarDateVo;
import com.jalvovio.zgdunjia_app.databinding.WgOldYellowCalendarBinding;
import com.jalvovio.zgdunjia_app.utils.DateUtils;
import com.jalvovio.zgdunjia_app.utils.StringUtils;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogDateSelect;

import java.util.Date;

public class OldYellowDailyCalendarAdapter extends PagingDataAdapter<AlmanacVo, OldYellowDailyCalendarAdapter.ViewHolder> {

    /**
     * Overwritten on every onCreateViewHolder, so it only refers to the most recently inflated
     * page; each ViewHolder keeps its own binding for binding work.
     */
    private WgOldYellowCalendarBinding binding;
    /**
     * Static, and replaced each time a ViewHolder is constructed, so every popup opened from any
     * page goes through the helper built from the latest holder's context.
     */
    private static OldYellowCalendarPopupHelper popupHelper;

    public OldYellowDailyCalendarAdapter() {
        super(new DiffUtil.ItemCallback<AlmanacVo>() {
            @Override
            public boolean areItemsTheSame(@NonNull AlmanacVo oldItem, @NonNull AlmanacVo newItem) {
                // Item identity compares only the solar day value with equals, so getSolarDate()
                // and getDay() must be non-null for every item; year and month play no part here.
                return oldItem.getSolarDate().getDay().equals(newItem.getSolarDate().getDay());
            }

            @Override
            public boolean areContentsTheSame(@NonNull AlmanacVo oldItem, @NonNull AlmanacVo newItem) {
                // Contents count as unchanged exactly when AlmanacVo.equals says so; a false
                // result makes DiffUtil rebind the page through onBindViewHolder.
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself; attaching here
        // would add the view twice.
        binding = WgOldYellowCalendarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem returns null for placeholder positions; bind is then skipped, so a recycled
        // holder keeps showing whatever day it last displayed.
        AlmanacVo almanac = getItem(position);
        if (almanac != null) {
            holder.bind(almanac);
        }
    }

    /**
     * Static and shared by every adapter instance and every holder; null means all date events are
     * silently dropped.
     */
    private static OnDateSelectedListener onDateSelectedListener;

    /**
     * Strips four fixed characters from the text and then appends one fixed character, so any
     * input, including an empty one, gains exactly that one suffix character. A null argument
     * throws, which is why each caller checks isNotBlank first.
     */
    private static String replaceSevenEvil(String old) {
        return old.replace("\u5728", "").replace("\u5360", "").replace("\u3001", "").replace("\u5c71", "") + "\u5c71";
    }

    // 定义日期选择监听器
    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    /**
     * Writes the static field through the instance, so the last listener set on any adapter
     * replaces the one used by all of them.
     */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    /**
     * Static nested class, yet it reads the outer class's static listener and popup helper, which
     * is how handlers created in bind reach them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final WgOldYellowCalendarBinding binding;

        private Context context;

        ViewHolder(WgOldYellowCalendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
            // Rebuilt for every holder, replacing the shared helper with one tied to this holder's
            // context.
            popupHelper = new OldYellowCalendarPopupHelper(context);
        }

        void bind(AlmanacVo almanac) {
            SolarDateVo solarDateVo = almanac.getSolarDate();

            // The red tint applies when the week text contains either of two fixed characters;
            // every other week text gets the green styling, which switchToRedTint applies across
            // the whole page tree.
            boolean tint = solarDateVo.getWeek().contains("\u516d") || solarDateVo.getWeek().contains("\u65e5");
            switchToRedTint(binding.clPager, tint);

            binding.tvSolarYear.setText(solarDateVo.getYear() + "\u5e74");
            binding.tvSolarWeek.setText(solarDateVo.getWeek());
            binding.tvSolarMonth.setText(solarDateVo.getMonth() + "\u6708");
            // String.valueOf forces the CharSequence overload; passing an int to setText would be
            // read as a string resource id.
            binding.tvSolarDay.setText(String.valueOf(solarDateVo.getDay()));

            binding.llYearmonth.setOnClickListener(v -> {
                DialogDateSelect dialog = new DialogDateSelect(context, "yyyy-MM-dd");
                // The dialog receives the month reduced by one, e.g. a stored month of 3 is passed
                // as 2, while onDateSet hands its month unchanged to DateUtils.getDate.
                dialog.setDate(solarDateVo.getYear(), solarDateVo.getMonth() - 1, solarDateVo.getDay());
                dialog.setOnDateListener(new DialogDateSelect.OnDateListener() {
                    @Override
                    public void onDateSet(int year, int month, int day) {
                        Date date = DateUtils.getDate(year, month, day);
                        // 通知外部监听器
                        if (onDateSelectedListener != null) {
                            onDateSelectedListener.onDateSelected(date);
                        }
                    }
                });
                dialog.showDialog();
            });

            // Emits the current moment, time included, rather than the start of today.
            binding.tvToday.setOnClickListener(v -> {
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(new Date());
                }
            });

            LunarDateVo lunarDateVo = almanac.getLunarDate();
            binding.tvLunarYear.setText(lunarDateVo.getChineseYear() + "\u5e74");
            String month = lunarDateVo.getChineseMonth() + "\u6708";
            // A leap lunar month gets a fixed prefix character in front of the month text.
            binding.tvLunarMonth.setText(lunarDateVo.isLeap() ? "\u95f0" + month : month);
            binding.tvLunarDay.setText(lunarDateVo.getChineseDay());

            int myCalendarRed = context.getResources().getColor(R.color.my_old_calendar_red);
            int myCalendarFontRed = context.getResources().getColor(R.color.my_old_calendar_font_red);

            // 添加时辰信息
            binding.llHourList.removeAllViews();

            for (int i = 0; i < almanac.getHourList().size(); i++) {
                AlmanacHourVo hour = almanac.getHourList().get(i);

                View view = LayoutInflater.from(context).inflate(R.layout.wg_old_yellow_item_hour, null);
                // Zero width with weight 1 gives every hour row an equal share of the strip's
                // width; the row is inflated without a parent, so these params are set explicitly.
                view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

                // Row i stands for clock hour 2*i, e.g. row 3 is hour 6; this value is both the
                // highlight test and the hour sent on tap.
                int index = i * 2;
                view.setOnClickListener(v -> {
                    if (onDateSelectedListener != null) {
                        try {
                            Date currentDate;

                            // Tapping the row matching the page's own hour reports just the date;
                            // any other row reports that date at index:30:00, e.g. row 5 gives
                            // 10:30. The getHour() null check comes first because the comparison
                            // unboxes the Integer.
                            if (almanac.getSolarDate().getHour() != null
                                    && almanac.getSolarDate().getHour() == index) {
                                // 点击的是当前时辰，返回日期
                                currentDate = DateUtils.getDate(almanac.getSolarDate().getYear(),
                                        almanac.getSolarDate().getMonth(), almanac.getSolarDate().getDay());
                            } else {
                                // 点击其他时辰，返回日期+该时辰
                                currentDate = DateUtils.getDateTime(almanac.getSolarDate().getYear(),
                                        almanac.getSolarDate().getMonth(), almanac.getSolarDate().getDay(),
                                        index, 30, 0);
                            }
                            onDateSelectedListener.onDateSelected(currentDate);
                        } catch (Exception e) {
                            // Any failure while building or delivering the date is logged and the
                            // tap is otherwise ignored.
                            Logger.e("\u8001\u9ec4\u5386 \u70b9\u51fb\u65f6\u8fb0 \u65e5\u671f\u8f6c\u6362\u5f02\u5e38\uff1a" + e.getMessage());
                        }
                    }
                });

                TextView tv_heavenly = view.findViewById(R.id.tv_heavenly);
                TextView tv_earthly = view.findViewById(R.id.tv_earthly);
                TextView tv_sp = view.findViewById(R.id.tv_sp);
                TextView tv_luck = view.findViewById(R.id.tv_luck);
                TextView tv_qi = view.findViewById(R.id.tv_qi);
                TextView tv_yun = view.findViewById(R.id.tv_yun);

                // Same test as the click handler: the current hour's row uses the stronger red,
                // every other row the font red; tv_sp is only coloured here, never given text.
                if (almanac.getSolarDate().getHour() != null
                        && almanac.getSolarDate().getHour() == index) {
                    tv_heavenly.setTextColor(myCalendarRed);
                    tv_earthly.setTextColor(myCalendarRed);
                    tv_sp.setTextColor(myCalendarRed);
                    tv_luck.setTextColor(myCalendarRed);
                    tv_qi.setTextColor(myCalendarRed);
                    tv_yun.setTextColor(myCalendarRed);
                } else {
                    tv_heavenly.setTextColor(myCalendarFontRed);
                    tv_earthly.setTextColor(myCalendarFontRed);
                    tv_sp.setTextColor(myCalendarFontRed);
                    tv_luck.setTextColor(myCalendarFontRed);
                    tv_qi.setTextColor(myCalendarFontRed);
                    tv_yun.setTextColor(myCalendarFontRed);
                }

                tv_heavenly.setText(hour.getHeavenlyStems());
                tv_earthly.setText(hour.getEarthlyBranches());
                tv_luck.setText(hour.getLuck());
                tv_qi.setText(hour.getQi());
                tv_yun.setText(hour.getYun());

                binding.llHourList.addView(view);
            }

            // GoodGods 今日吉神
            if (!almanac.getGoodGods().isEmpty()) {

                String goods;
                // Up to eight entries are shown in full; with more, only the first seven are
                // joined and an ellipsis marker is appended, e.g. ten gods show seven plus the
                // marker. The Math.min is always 7 in this branch.
                if (almanac.getGoodGods().size() <= 8) {
                    goods = String.join(" ", almanac.getGoodGods());
                } else {

                    goods = String.join(" ", almanac.getGoodGods().subList(0, Math.min(7, almanac.getGoodGods().size())))  + " ......";
                }

                binding.tvGoodGods.setText(goods);

                // GoodGods Popup
                binding.llGoodGods.setOnClickListener(v -> popupHelper.showPopupWindow("\u4eca\u65e5\u5409\u795e", almanac));
            } else {
                // Text and listener are both reset because a recycled holder would otherwise keep
                // the previous day's text and popup.
                binding.tvGoodGods.setText("");
                binding.llGoodGods.setOnClickListener(null);
            }

            // Recommends 宜
            if (!almanac.getRecommends().isEmpty()) {

                String goods;
                // Same eight-or-first-seven truncation as the good gods list.
                if (almanac.getRecommends().size() <= 8) {
                    goods = String.join(" ", almanac.getRecommends());
                } else {
                    goods = String.join(" ", almanac.getRecommends().subList(0, Math.min(7, almanac.getRecommends().size()))) + " ......";
                }

                binding.tvRecommends.setText(goods);

                // Recommends Popup
                binding.llRecommends.setOnClickListener(v -> popupHelper.showPopupWindow("\u5b9c", almanac));
            } else {
                binding.tvRecommends.setText("");
                binding.llRecommends.setOnClickListener(null);
            }

            // Avoids 忌
            if (!almanac.getAvoids().isEmpty()) {

                String goods;
                // Same eight-or-first-seven truncation as the good gods list.
                if (almanac.getAvoids().size() <= 8) {
                    goods = String.join(" ", almanac.getAvoids());
                } else {
                    goods = String.join(" ", almanac.getAvoids().subList(0, Math.min(7, almanac.getAvoids().size()))) + " ......";
                }

                binding.tvAvoids.setText(goods);

                // Avoids Popup
                binding.llAvoids.setOnClickListener(v -> popupHelper.showPopupWindow("\u5fcc", almanac));
            } else {
                binding.tvAvoids.setText("");
                binding.llAvoids.setOnClickListener(null);
            }

            // BadGods 今日凶神
            if (!almanac.getBadGods().isEmpty()) {
                String goods;
                // Same eight-or-first-seven truncation as the good gods list.
                if (almanac.getBadGods().size() <= 8) {
                    goods = String.join(" ", almanac.getBadGods());
                } else {
                    goods = String.join(" ", almanac.getBadGods().subList(0, Math.min(7, almanac.getBadGods().size()))) + " ......";
                }
                binding.tvBadGods.setText(goods);

                // BadGods Popup
                binding.llBadGods.setOnClickListener(v -> popupHelper.showPopupWindow("\u4eca\u65e5\u51f6\u795e", almanac));
            } else {
                binding.tvBadGods.setText("");
                binding.llBadGods.setOnClickListener(null);
            }

            // 今日四柱 FourColumnsVo (干支)
            FourColumnsVo fourColumnsVo = almanac.getFourColumns();
            // When there are no four columns, the column widgets are emptied.
            if (fourColumnsVo != null) {
                // Fetches the same object as fourColumnsVo above; both refer to one value.
                FourColumnsVo columnsVo = almanac.getFourColumns();
                binding.myHeavenlyStems.setData(columnsVo.getYearHeavenlyStems(),
                        columnsVo.getMonthHeavenlyStems(),
                        columnsVo.getDayHeavenlyStems(),
                        columnsVo.getHourHeavenlyStems());

                binding.myEarthlyBranches.setData(columnsVo.getYearEarthlyBranches(),
                        columnsVo.getMonthEarthlyBranches(),
                        columnsVo.getDayEarthlyBranches(),
                        columnsVo.getHourEarthlyBranches());

                // String concatenation turns each qi value into text before it reaches the column
                // widget.
                binding.myColumnsQi.setData(almanac.getYearColumnsQi() + "", almanac.getMonthColumnsQi() + "", almanac.getDayColumnsQi() + "", almanac.getHourColumnsQi()+"");
                binding.myColumnsYun.setData(almanac.getYearColumnsYun(), almanac.getMonthColumnsYun(), almanac.getDayColumnsYun(), almanac.getHourColumnsYun());
            } else {
                // Blanking all four widgets stops a recycled page from showing another day's
                // columns.
                binding.myHeavenlyStems.setData("", "", "", "");
                binding.myEarthlyBranches.setData("", "", "", "");
                binding.myColumnsQi.setData("", "", "", "");
                binding.myColumnsYun.setData("", "", "", "");
            }

            // Each direction is shown as a fixed label character, a hyphen, then the value exactly
            // as returned.
            binding.tvJoyDirection.setText("\u559c-" + almanac.getJoyDirection());
            binding.tvMascotDirection.setText("\u798f-" + almanac.getMascotDirection());
            binding.tvWealthDirection.setText("\u8d22-" + almanac.getWealthDirection());
            binding.tvYangDirection.setText("\u8d35-" + almanac.getYangDirection());

            // Set unconditionally, so the four-columns popup opens even when the columns widgets
            // were blanked.
            binding.llFourColumns.setOnClickListener(v -> popupHelper.showPopupWindow("\u4eca\u65e5\u56db\u67f1", almanac));

            // Fetus 胎神
            if (!almanac.getFetus().isEmpty()) {
                // Unlike the god and advice lists, fetus entries are never truncated.
                String fetus = String.join(" ", almanac.getFetus());
                binding.tvFetus.setText(fetus);

                // Fetus Popup
                binding.llFetus.setOnClickListener(v -> popupHelper.showPopupWindow("\u4eca\u65e5\u80ce\u795e", almanac));
            } else {
                binding.tvFetus.setText("");
                binding.llFetus.setOnClickListener(null);
            }

            // Ecliptic 黄黑道
            if (StringUtils.isNotBlank(almanac.getEcliptic())) {
                binding.tvEcliptic.setText(almanac.getEcliptic());

                // Ecliptic Popup
                binding.llEcliptic.setOnClickListener(v -> popupHelper.showPopupWindow("\u9ec4\u9ed1\u9053", almanac));
            } else {
                binding.tvEcliptic.setText("");
                binding.llEcliptic.setOnClickListener(null);
            }

            // NineStar 九宫飞星
            if (StringUtils.isNotBlank(almanac.getNineStar())) {
                binding.tvNineStar.setText(almanac.getNineStar());

                // NineStar Popup
                binding.llNineStar.setOnClickListener(v -> popupHelper.showPopupWindow("\u4e5d\u5bab\u98de\u661f", almanac));
            } else {
                binding.tvNineStar.setText("");
                binding.llNineStar.setOnClickListener(null);
            }

            // SixStar 六曜
            if (StringUtils.isNotBlank(almanac.getSixStar())) {
                binding.tvSixStar.setText(almanac.getSixStar());

                // SixStar Popup
                binding.llSixStar.setOnClickListener(v -> popupHelper.showPopupWindow("\u516d\u66dc", almanac));
            } else {
                binding.tvSixStar.setText("");
                binding.llSixStar.setOnClickListener(null);
            }

            // ThreeEvil 三煞 年 月 日
            String threeEvil = "";
            if (StringUtils.isNotBlank(almanac.getYearThreeEvil())) {
                // The year, month and day parts are concatenated with no separator; each part ends
                // in the suffix added by replaceSevenEvil, which keeps them apart visually. All
                // three blank leaves an empty string.
                threeEvil = "\u5e74-" + replaceSevenEvil(almanac.getYearThreeEvil());
            }
            if (StringUtils.isNotBlank(almanac.getMonthThreeEvil())) {
                threeEvil += "\u6708-" + replaceSevenEvil(almanac.getMonthThreeEvil());
            }
            if (StringUtils.isNotBlank(almanac.getDayThreeEvil())) {
                threeEvil += "\u65e5-" + replaceSevenEvil(almanac.getDayThreeEvil());
            }
            binding.tvThreeEvil.setText(threeEvil);

            // ThreeEvil Popup
            binding.llThreeEvil.setOnClickListener(v -> popupHelper.showPopupWindow("\u4e09\u715e", almanac));

            // SevenEvil 七煞 年 月 日
            String sevenEvil = "";
            if (StringUtils.isNotBlank(almanac.getYearSevenEvil())) {
                // Each part carries a trailing space, so the final text ends with a space whenever
                // any part is present.
                sevenEvil = "\u5e74-" + almanac.getYearSevenEvil() + " ";
            }
            if (StringUtils.isNotBlank(almanac.getMonthSevenEvil())) {
                sevenEvil += "\u6708-" + almanac.getMonthSevenEvil() + " ";
            }
            if (StringUtils.isNotBlank(almanac.getDaySevenEvil())) {
                sevenEvil += "\u65e5-" + almanac.getDaySevenEvil() + " ";
            }
            binding.tvSevenEvil.setText(sevenEvil);

            // SevenEvil Popup
            binding.llSevenEvil.setOnClickListener(v -> popupHelper.showPopupWindow("\u4e03\u715e", almanac));

            // TwentyEightStar 星宿九星
            if (StringUtils.isNotBlank(almanac.getTwentyEightStar())) {
                binding.tvTwentyEightStar.setText(almanac.getTwentyEightStar());

                // TwentyEightStar Popup
                binding.llTwentyEightStar.setOnClickListener(v -> popupHelper.showPopupWindow("\u661f\u5bbf\u4e5d\u661f", almanac));
            } else {
                binding.tvTwentyEightStar.setText("");
                binding.llTwentyEightStar.setOnClickListener(null);
            }

            //  Opposite 冲煞
            String opposite = "";
            if (StringUtils.isNotBlank(almanac.getOpposite())) {
                // The opposite text is followed by a space only when present; ominous text is
                // appended directly, so with only ominous the result has no leading space.
                opposite = almanac.getOpposite() + " ";
            }
            if (StringUtils.isNotBlank(almanac.getOminous())) {
                opposite += almanac.getOminous();
            }
            binding.tvOpposite.setText(opposite);

            // Opposite Popup
            binding.llOpposite.setOnClickListener(v -> popupHelper.showPopupWindow("\u51b2\u715e", almanac));

            // Duty 十二神
            if (StringUtils.isNotBlank(almanac.getDuty())) {
                binding.tvDuty.setText(almanac.getDuty());

                // Duty Popup
                binding.llDuty.setOnClickListener(v -> popupHelper.showPopupWindow("\u5341\u4e8c\u795e", almanac));
            } else {
                binding.tvDuty.setText("");
                binding.llDuty.setOnClickListener(null);
            }

            // DayFiveElement 日五行
            if (StringUtils.isNotBlank(almanac.getDayFiveElement())) {
                binding.tvDayFiveElement.setText(almanac.getDayFiveElement());

                // DayFiveElement Popup
                binding.llDayFiveElement.setOnClickListener(v -> popupHelper.showPopupWindow("\u65e5\u4e94\u884c", almanac));
            } else {
                binding.tvDayFiveElement.setText("");
                binding.llDayFiveElement.setOnClickListener(null);
            }

            // YearEvil 岁煞
            if (StringUtils.isNotBlank(almanac.getYearEvil())) {
                binding.tvYearEvil.setText(almanac.getYearEvil());
            } else {
                binding.tvYearEvil.setText("");
            }

            // MonthEvil 月煞
            if (StringUtils.isNotBlank(almanac.getMonthEvil())) {
                binding.tvMonthEvil.setText(almanac.getMonthEvil());
            } else {
                binding.tvMonthEvil.setText("");
            }

            // YearMonthEvil 岁煞 月煞 Popup
            binding.tvYearEvil.setOnClickListener(v -> popupHelper.showPopupWindow("\u5c81\u715e \u6708\u715e", almanac));

            binding.llYearMonthEvil.setOnClickListener(v -> popupHelper.showPopupWindow("\u5c81\u715e \u6708\u715e", almanac));

            // PengZu 彭祖百忌
            String pengZu = almanac.getPengZu();
            // A newline is inserted after every separator only when the first separator sits past
            // position zero; if absent or only at the very start, the text is left untouched.
            // getPengZu() must not be null here.
            if (pengZu.indexOf("\uff1b") > 0) {
                pengZu = pengZu.replace("\uff1b", "\uff1b\n");
            }
            binding.tvPengZu.setText(pengZu);

            // PengZu PengZu Popup
            binding.llPengZu.setOnClickListener(v -> popupHelper.showPopupWindow("\u5f6d\u7956\u767e\u5fcc", almanac));
        }

        /**
         * Sums the heights of five layouts, but logs only four of them individually; heights are
         * zero until the views have been laid out, so the total only means something after a
         * layout pass.
         */
        private int calculateLayoutsHeight() {
            int height1 = binding.llYearmonth.getHeight();
            int height2 = binding.llDay.getHeight();
            int height3 = binding.llHourList.getHeight();
            int height4 = binding.llPke.getHeight();
            int totalHeight = height1 + height2 + height3 + height4 + binding.llPengZu.getHeight();

            Logger.d("ll_yearmonth height: " + height1);
            Logger.d("ll_day height: " + height2);
            Logger.d("ll_HourList height: " + height3);
            Logger.d("ll_pke height: " + height4);
            Logger.d("Total height: " + totalHeight);

            return totalHeight;
        }

        private void adjustSolarDayMargin(int totalHeight, int heightLayout) {
            // Only a positive excess is spread; zero or negative differences leave the margins
            // unchanged.
            int diff = totalHeight - heightLayout;

            if (diff > 0) {
                ViewGroup.LayoutParams params = binding.tvSolarDay.getLayoutParams();
                // Other params types carry no margins, so the adjustment is skipped for them.
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                    // Integer division drops odd remainders, e.g. a difference of 7 adds 3 to top
                    // and 3 to bottom. The margins are increased, not set, so repeated calls keep
                    // growing them.
                    marginParams.topMargin += diff / 2;
                    marginParams.bottomMargin += diff / 2;
                    binding.tvSolarDay.setLayoutParams(marginParams);
                }
            }
        }

        /**
         * Walks the whole subtree recursively and restyles each child whose tag equals one of six
         * fixed strings, choosing the red or green variant of a text colour or background drawable
         * by tint; untagged children are only descended into.
         */
        public void switchToRedTint(ViewGroup viewGroup, boolean tint) {
            try {
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = viewGroup.getChildAt(i);

                    if (childView.getTag() != null) {
                        // A tag that is not a CharSequence throws here; the catch below ends the
                        // walk of this group's remaining children, while outer levels carry on.
                        CharSequence tag = (CharSequence) childView.getTag();

                        // A view tagged this way is cast to TextView, so the tag must only be
                        // placed on TextViews or the cast throws into the same catch.
                        if ("color_skin_text".equals(childView.getTag())) {
                            // 修改文字颜色
                            TextView textView = (TextView) childView;
                            textView.setTextColor(tint ? context.getResources().getColor(R.color.my_old_calendar_red) : context.getResources().getColor(R.color.my_old_calendar_green));
                        } else if ("color_skin_box".equals(childView.getTag())) {
                            // 修改背景
                            if (tint) {
                                childView.setBackgroundResource(R.drawable.wg_old_yellow_calendar_bg_red);
                            } else {
                                childView.setBackgroundResource(R.drawable.wg_old_yellow_calendar_bg_green);
                            }
                        } else if ("color_skin_bg".equals(childView.getTag())) {
                            if (tint) {
                                childView.setBackgroundResource(R.drawable.wg_old_yellow_calendar_border_red);
                            } else {
                                childView.setBackgroundResource(R.drawable.wg_old_yellow_calendar_border_green);
                            }
                        } else if ("color_skin_bg_nt".equals(childView.getTag())) {
                            if (tint) {
                                childView.setBackgroundResource(R.drawable.wg_old_yellow_calendar_border_nt_red);
                            } else {
                                childView.setBackgroundResource(R.drawable.wg_old_yellow_calendar_border_nt_green);
                            }
                        } else if ("color_skin_bg_righ".equals(childView.getTag())) {
                            if (tint) {
                                childView.setBackgroundResource(R.drawable.wg_old_yellow_calendar_border_right_red);
                            } else {
                                childView.setBackgroundResource(R.drawable.wg_old_yellow_calendar_border_right_green);
                            }
                        } else if ("color_skin_bg_bottom".equals(childView.getTag())) {
                            if (tint) {
                                childView.setBackgroundResource(R.drawable.wg_old_yellow_calendar_border_bottom_red);
                            } else {
                                childView.setBackgroundResource(R.drawable.wg_old_yellow_calendar_border_bottom_green);
                            }
                        }
                    }

                    // Recursion runs after the tag check, so a tagged ViewGroup is both restyled
                    // itself and has its descendants processed.
                    if (childView instanceof ViewGroup) {
                        // 递归处理子视图
                        switchToRedTint((ViewGroup) childView, tint);
                    }
                }
            } catch (Exception e) {
                // Failures are printed and swallowed, leaving the page partly tinted rather than
                // failing the bind.
                e.printStackTrace();
            }
        }
    }
}
