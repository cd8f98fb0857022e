/*
 * Runs a six-toss coin divination screen and shows the chosen Gregorian date and hour next to its
 * lunar date. Each tap on the coin area flips FLAG_YAOING. A start tap launches an RxJava
 * animation that counts frames down on an io thread and flashes the coin faces on the main thread.
 * A stop tap draws a random three-bit value and stores it as a "0"/"1" string in resLiuaiValues.
 * Each bit picks one coin face. After six values are stored, the next tap clears the list so a new
 * set can begin.
 */
package com.jalvovio.zgdunjia_app.activity.liuai;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.necer.utils.Tgdz2;
import com.necer.utils.Time;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.data.ChineseCalendar;
import com.jalvovio.zgdunjia_app.databinding.ActivityLiuaiBinding;
import com.jalvovio.zgdunjia_app.utils.Util;
import com.jalvovio.zgdunjia_app.widget.qmdj.DialogDateSelect;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 六爻占卜 首页
 */
public class LiuaiActivity extends Activity {
    private String TAG = LiuaiActivity.class.getName();
    private Context mContext;
    private ActivityLiuaiBinding binding;

    private int selectYear;             // 选择日期的年
    private int selectMonth;            // 选择日期的月
    private int selectDay;              // 选择日期的日

    /**
     * Number of values to collect; the tip text and the reset branch both compare
     * resLiuaiValues.size() against it.
     */
    private int COUNT_YAO_GUA = 6;     // 摇卦次数
    /**
     * %s takes the action word ("开始" or "结束") and %d the one-based number of the next toss.
     */
    private static String YAO_GUA_TIPS = "点击铜钱%s第%d次摇卦";
    private boolean FLAG_START_IMAGE_POLLING = true;

    /**
     * Each entry is a three-character string of '0' and '1'.
     */
    private List<String> resLiuaiValues = new ArrayList<>();  // 摇卦结果

    /**
     * Indexed by a single bit, so index 0 and index 1 are the two faces of a coin.
     */
    private int[] tongQianimageRes = {R.mipmap.tongqian0, R.mipmap.tongqian1}; // 铜钱两面的图片
    /**
     * Used as the number of animation frames, counting down from 99 to 0; the pause between frames
     * is a separate fixed 100 ms, so one round lasts about 10 seconds.
     */
    private Integer sleepTime = 100;
    /**
     * Written on the main thread and read inside the io-thread animation loop, hence volatile.
     */
    private volatile boolean FLAG_YAOING;      // 是否正在摇卦中
    /**
     * Each new animation takes the next round number; a stream whose captured round no longer
     * matches knows it is stale and stops.
     */
    private volatile int yaoGuaRound;          // 当前摇卦动画轮次

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;

        // commonLayoutInit must run first because it creates the binding that both later init
        // methods write to.
        commonLayoutInit();
        initSelectDateView();
        initYaoGua();
    }

    private void commonLayoutInit() {
        binding = ActivityLiuaiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 绑定顶部按钮
        binding.topbarLiuai.setTitle(R.string.liuai_qipan);
        binding.topbarLiuai.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.topbarLiuai.saveShow(false);
    }

    /**
     * 初始化摇卦
     */
    private void initYaoGua() {
        resLiuaiValues.clear();
        FLAG_YAOING = false;
        // The list was just cleared, so the first tip reads toss number 1.
        String yaoGuaTips = String.format(YAO_GUA_TIPS, "开始", resLiuaiValues.size()+1);
        binding.tvYaoGuaTips.setText(yaoGuaTips);
        binding.llShakeGua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles: a tap while idle starts shaking, a tap while shaking stops it and
                // records a value.
                updateYaoGuaInfo(!FLAG_YAOING);
            }
        });
    }

    /**
     * 更新摇卦信息
     */
    private void updateYaoGuaInfo(boolean isStart) {
        // While fewer than six values are stored, the tap toggles the shaking; otherwise it falls
        // through to the reset branch.
        if (resLiuaiValues.size() < COUNT_YAO_GUA) {
            // Setting the flag to false also makes a running animation loop break at its next
            // check.
            FLAG_YAOING = isStart;
            if (isStart) {
                yaoGuaIng();
            } else {
                // nextInt(8) gives 0..7, which is exactly three bits.
                int valueLayer = new Random().nextInt(8);
                // Pads the binary form to three digits; for example 2 becomes "10", then " 10",
                // then "010", and 5 stays "101".
                String value = String.format("%3s", Integer.toBinaryString(valueLayer)).replace(' ', '0');
                Log.d(TAG, "第：" + (resLiuaiValues.size()+1) + "次摇卦值：" + value);
                resLiuaiValues.add(value);
                // Each bit, parsed back to 0 or 1, selects the final face of one coin.
                binding.ivTongqian1.setImageResource(tongQianimageRes[Integer.parseInt(value.substring(0, 1))]);
                binding.ivTongqian2.setImageResource(tongQianimageRes[Integer.parseInt(value.substring(1, 2))]);
                binding.ivTongqian3.setImageResource(tongQianimageRes[Integer.parseInt(value.substring(2, 3))]);
            }

            String yaoGuaTips = "";
            // The tip shows the next toss number, while the last stored value leaves "本次摇卦结束"
            // instead.
            if (resLiuaiValues.size() < COUNT_YAO_GUA) {
                String strIsYaoIng = FLAG_YAOING ? "结束" : "开始";
                yaoGuaTips = String.format(YAO_GUA_TIPS, strIsYaoIng, resLiuaiValues.size()+1);
            } else {
                yaoGuaTips = "本次摇卦结束";
            }
            binding.tvYaoGuaTips.setText(yaoGuaTips);
        } else {
            // Reached on the tap after six values; FLAG_YAOING is already false, so the following
            // tap starts toss 1 again.
            resLiuaiValues.clear();
            Log.d(TAG, "卦值数量：" + resLiuaiValues.size());
            binding.tvYaoGuaTips.setText("再次点击铜钱从新摇卦");
        }
    }

    /**
     * 摇卦中
     */
    private void yaoGuaIng() {
        // Runs on the main thread; the captured round lets both the loop and the subscriber ignore
        // any older stream.
        final int round = ++yaoGuaRound;
        // rxjava2动画
        Observable.create(new ObservableOnSubscribe<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Emits 99 down to 0, one frame per iteration.
                for (int i = sleepTime - 1; i >= 0 ; i--) {
                    // Stops early when the user tapped stop or a newer round has begun.
                    if (!FLAG_YAOING || round != yaoGuaRound) {
                        break;
                    }

                    // The frame's images are set on the main thread, where observeOn delivers it.
                    emitter.onNext(i);
                    // Sleeps on the io thread between frames, so the UI thread is never blocked.
                    Thread.sleep(100);
                }

                emitter.onComplete();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Integer> (){
            @Override
            public void accept(Integer integer) throws Exception {
                // Alternating even and odd frames swap all three coins between the two faces,
                // which produces the flashing.
                if (integer % 2 == 0) {
                    binding.ivTongqian1.setImageResource(tongQianimageRes[0]);
                    binding.ivTongqian2.setImageResource(tongQianimageRes[0]);
                    binding.ivTongqian3.setImageResource(tongQianimageRes[0]);
                } else {
                    binding.ivTongqian1.setImageResource(tongQianimageRes[1]);
                    binding.ivTongqian2.setImageResource(tongQianimageRes[1]);
                    binding.ivTongqian3.setImageResource(tongQianimageRes[1]);
                }
                // When the countdown reaches 0 in the current round, this stops the toss as if the
                // user had tapped, so a toss ends on its own after about 10 seconds.
                if (integer == 0 && round == yaoGuaRound) {
                    updateYaoGuaInfo(false);
                }
            }
        });
    }


    /**
     * 初始化选择日期界面
     */
    private void initSelectDateView() {
        selectYear = Time.getNowYear();
        selectMonth =Time.getNowMonth();
        selectDay = Time.getNowDay();
        Time.getHour();
        // Shows the date without zero padding, followed by the current clock hour rather than a
        // selected hour.
        String curDateView = String.format("%d-%d-%d %d", selectYear, selectMonth, selectDay, Time.getNowHour());
        binding.tvXinli.setText(curDateView);
        setNongLiDateView(selectYear, selectMonth, selectDay);

        binding.llDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogDateSelect dialog = new DialogDateSelect(mContext);
                // The dialog receives the month minus one, the same shift setNongLiDateView
                // applies for ChineseCalendar.
                dialog.setDate(selectYear, selectMonth-1, selectDay);
                dialog.setOnDateListener(new DialogDateSelect.OnDateListener() {
                    @Override
                    public void onDateSet(int year, int month, int day) {
                        selectYear = year;
                        selectMonth = month;
                        selectDay = day;
                        // Unlike the initial label, this one appends "点"; the hour is still the
                        // current clock hour.
                        String curDateView = String.format("%d-%d-%d %d点", selectYear, selectMonth, selectDay, Time.getNowHour());
                        binding.tvXinli.setText(curDateView);
                        setNongLiDateView(year, month, day);
                    }
                });
                dialog.showDialog();
            }
        });
    }

    /**
     * 设置农历日期
     */
    private void setNongLiDateView(int year, int month, int day) {
        // Month is shifted down by one before ChineseCalendar is built, matching the shift used
        // for the date dialog.
        ChineseCalendar calendar = new ChineseCalendar(year, month-1, day);

        // 801: 农历年, 802: 农历月, 803: 农历日
        int iYear = calendar.get(ChineseCalendar.CHINESE_YEAR);
        int iMonth = calendar.get(ChineseCalendar.CHINESE_MONTH);
        // Takes the absolute value so a negative month from ChineseCalendar maps to the same month
        // name.
        iMonth = Math.abs(iMonth);
        String iDay = calendar.getChinese(ChineseCalendar.CHINESE_DATE);
        // The two-hour period comes from the current clock hour, not from the selected date.
        int hour = Time.getNowHour();
        String shichen = Tgdz2.convertToShichenHour(hour);
        String shichenStr = shichen + "时";

        // The text is built as year name + "年" + month name + "月" + day text + two spaces + period
        // + "时".
        String nongliStr = Util.getLunarNameOfYear(iYear) + "年";
        nongliStr += Util.getLunarNameOfMonth(iMonth) + "月";
        nongliStr += iDay + "  " + shichenStr;
        binding.tvNongli.setText(nongliStr);
    }
}
