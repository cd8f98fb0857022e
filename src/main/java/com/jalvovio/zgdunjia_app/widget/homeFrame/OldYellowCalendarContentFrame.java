/*
 * Shows AlmanacVo entries in a vertically swiped ViewPager2, one item per page, loaded through
 * Paging 3 and starting from the current date. init builds a Pager for a date, attaches the
 * adapter and observes the Pager's LiveData, submitting each PagingData to the adapter. When the
 * adapter reports a selected date, onDateSelected builds a new Pager from that date and moves the
 * observation over to it. Observation only happens when the context is a LifecycleOwner; otherwise
 * no data reaches the adapter.
 */
package com.jalvovio.zgdunjia_app.widget.homeFrame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;
import androidx.paging.PagingSource;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.orhanobut.logger.Logger;
import com.jalvovio.zgdunjia_app.bins.almanac.AlmanacVo;
import com.jalvovio.zgdunjia_app.databinding.OldyellowcalendarContentFrameBinding;
import com.jalvovio.zgdunjia_app.service.almanac.OldYellowCalendarPagingSource;
import com.jalvovio.zgdunjia_app.utils.DateUtils;
import com.jalvovio.zgdunjia_app.widget.almanac.OldYellowCalendarPopupHelper;
import com.jalvovio.zgdunjia_app.widget.almanac.OldYellowDailyCalendarAdapter;

import java.util.Date;

import kotlin.jvm.functions.Function0;

public class OldYellowCalendarContentFrame extends FrameLayout implements OldYellowDailyCalendarAdapter.OnDateSelectedListener {

    private Context mContext;
    private OldyellowcalendarContentFrameBinding binding;
    private OldYellowCalendarPopupHelper popupHelper;
    /**
     * Reassigned each time Paging asks the factory for a new source, so it always points to the
     * latest generation.
     */
    private OldYellowCalendarPagingSource pagingSource;
    private Pager<Integer, AlmanacVo> pager;
    private LiveData<PagingData<AlmanacVo>> pagingLiveData;
    private OldYellowDailyCalendarAdapter adapter;
    /**
     * Assigned only in init. Dates picked later go straight to createPager and are not stored
     * here.
     */
    private Date currentDate;
    private OldYellowDailyCalendarAdapter.OnDateSelectedListener onDateSelectedListener;

    public OldYellowCalendarContentFrame(Context context) {
        super(context);
        init(context);
    }

    public OldYellowCalendarContentFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OldYellowCalendarContentFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        binding = OldyellowcalendarContentFrameBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot()); // 将视图添加到当前布局中

        // 初始化控件
        popupHelper = new OldYellowCalendarPopupHelper(context);

        // 初始化 ViewPager2
        //设置 ViewPager2 方向为垂直方向
        binding.viewPagerDaily.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        //设置预加载的页面数量
        binding.viewPagerDaily.setOffscreenPageLimit(1);
        ViewGroup.LayoutParams layoutParams = binding.viewPagerDaily.getLayoutParams();
        // Each page is made the full screen height in pixels, so a vertical swipe moves exactly
        // one item.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        binding.viewPagerDaily.setLayoutParams(layoutParams);
        // 去除 RecyclerView 中的填充间隔item问题
        RecyclerView vpdrecyclerview  = (RecyclerView) binding.viewPagerDaily.getChildAt(0);
        vpdrecyclerview.setPadding(0, 0, 0, 0);
        vpdrecyclerview.setClipToPadding(true);

        // 创建 Pager 并观察分页数据
        currentDate = DateUtils.getCurrentDate(); // 获取当前日期
        // createPager already calls observePagingData, but the adapter does not exist yet, so that
        // first observer skips submitting data. The call after setupAdapter replaces it with an
        // observer that can reach the adapter.
        createPager(currentDate);
        setupAdapter();
        observePagingData();

    }

    private void createPager(Date date) {
        pagingSource = new OldYellowCalendarPagingSource(date);
        // PagingConfig(pageSize 1, prefetchDistance 1, enablePlaceholders true, initialLoadSize
        // 1): every load returns one item, and the next one is fetched when the user is within one
        // item of the loaded edge.
        pager = new Pager<>(new PagingConfig(1, 1 /* prefetchDistance */, true /* enablePlaceholders */, 1),
                new Function0<PagingSource<Integer, AlmanacVo>>() {
                    @Override
                    public PagingSource<Integer, AlmanacVo> invoke() {
                        // A new PagingSource is returned for every generation requested by Paging.
                        pagingSource = new OldYellowCalendarPagingSource(date);
                        return pagingSource;
                    }
                });
        //创建 Pager 后，我们需要重新观察分页数据
        observePagingData();
    }
    private void setupAdapter() {
        // Keeps one adapter across date changes; only the data submitted to it is replaced.
        if (adapter == null) {
            adapter = new OldYellowDailyCalendarAdapter();
            adapter.setOnDateSelectedListener(this);
            binding.viewPagerDaily.setAdapter(adapter);
        }
    }

    private void observePagingData() {
        //从当前上下文中获取生命周期所有者
        if (mContext instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) mContext;
            /**
             * PagingLiveData 将分页数据（PagingData）转化为LiveData，
             * 以便其可以和UI元素绑定
             */
            //先移除之前的数据观察者，以避免重复观察
            if (pagingLiveData != null) {
                pagingLiveData.removeObservers(owner);
            }
            pagingLiveData = PagingLiveData.getLiveData(pager);
            //数据加载观察
            pagingLiveData.observe(owner, (PagingData<AlmanacVo> data) -> {
                // 这里我们将分页数据提交给适配器，
                // 以便更新列表（RecyclerView）
                if (adapter != null) {
                    // Passing the owner's lifecycle ties the adapter's page loading and diffing to
                    // that lifecycle.
                    adapter.submitData(owner.getLifecycle(), data);
                }
            });
        }
    }

    @Override
    public void onDateSelected(Date date) {
        // 处理选定的日期
        Logger.i("老黄历 选择日期： %s", DateUtils.formatDate(date,"yyyy-MM-dd HH:mm:ss"));
        // createPager already re-observes the new Pager. The following call removes that observer
        // and adds an equivalent one on a fresh LiveData for the same Pager.
        createPager(date);
        //创建 Pager 后，我们需要重新观察分页数据
        observePagingData();
    }
}
