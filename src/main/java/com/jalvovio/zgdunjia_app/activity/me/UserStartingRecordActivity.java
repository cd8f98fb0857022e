/*
 * Loads saved chart records from queryPanRecord into a swipe-to-refresh list and opens the
 * matching chart screen when a row is tapped. onCreate sets up the top bar, then builds the
 * adapter over two lists that the request callback also fills, then runs the first query; pulling
 * the list down runs the same query again. Each successful response refills panRecordList and
 * nameList in place, so the adapter keeps working with the same list objects. A set of swiped-open
 * rows is used to close the other open rows when one opens and to close them all when a drag
 * scroll starts. A tapped record has its date, time and layout fields copied into a TranData, and
 * its category chooses the target activity.
 */
package com.jalvovio.zgdunjia_app.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.qmdj.BaseActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.FeiPanActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.HouTianActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.NianPanActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.XianTianActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.ZhuanPanActivity;
import com.jalvovio.zgdunjia_app.bins.Panbin.PanRecordVo;
import com.jalvovio.zgdunjia_app.bins.TranData;
import com.jalvovio.zgdunjia_app.databinding.ActivityUserStartingRecordBinding;
import com.jalvovio.zgdunjia_app.service.qmdj.PanApi;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.widget.common.PanRecordListAdapter;
import com.jalvovio.zgdunjia_app.widget.qmdj.SwipeListLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserStartingRecordActivity extends Activity {

    private ActivityUserStartingRecordBinding binding;
    private Context mContext;

    private IProgressLoader mIProgressLoader;

    private List recordList = new ArrayList();
    private PanRecordListAdapter adapter;
    /**
     * Names shown by the adapter; this same list object is handed to the adapter and is cleared
     * and refilled on each successful query.
     */
    private List<String> nameList = new ArrayList<>();

    /**
     * The adapter holds this exact list, so searchRecord clears and refills it instead of
     * assigning a new list.
     */
    private List<PanRecordVo> panRecordList = new ArrayList<>();

    /**
     * Rows currently swiped open; opening a row first closes and drops the others, and a drag
     * scroll closes and drops them all.
     */
    private Set<SwipeListLayout> swipeListLayoutSet = new HashSet<>();

    /**
     * Index one past the last visible row, rewritten on every scroll callback; for example, a
     * first visible row of 3 with 5 rows visible gives 8.
     */
    private int lastItemCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = ActivityUserStartingRecordBinding.inflate(getLayoutInflater());
        View viewRoot = binding.getRoot();
        setContentView(viewRoot);

        // The top bar goes first, and the adapter must exist before searchRecord runs, because its
        // success callback calls adapter.notifyDataSetChanged.
        commonLayoutInit();

        initRecordSwipeRefreshLayout();

        searchRecord();
    }

    private void initRecordSwipeRefreshLayout(){
        // The adapter gets the field lists themselves, so later clear and addAll calls show up
        // after a notify.
        adapter = new PanRecordListAdapter(mContext, nameList, panRecordList);
        binding.lvPanRecord.setAdapter(adapter);
        adapter.setOnSwipeStatusListener(new PanRecordListAdapter.OnSwipeStatusListener() {
            @Override
            public void onStatusChanged(SwipeListLayout swipeListLayout) {
                // An opened row closes every tracked row before it is added; any other status just
                // stops tracking that row.
                if (swipeListLayout.getStatus() == SwipeListLayout.Status.Open) {
                    //若有其他的item的状态为Open，则Close，然后移除
                    if (swipeListLayoutSet.size() > 0) {
                        for (SwipeListLayout s : swipeListLayoutSet) {
                            s.setStatus(SwipeListLayout.Status.Close, true);
                            swipeListLayoutSet.remove(s);
                        }
                    }
                    swipeListLayoutSet.add(swipeListLayout);
                } else {
                    if (swipeListLayoutSet.contains(swipeListLayout)) {
                        swipeListLayoutSet.remove(swipeListLayout);
                    }
                }
            }
        });

        adapter.setMySwipeListItemClickListener(new PanRecordListAdapter.MySwipeListItemClickListener() {
            @Override
            public void OnItemClickListener(PanRecordVo panRecordVo) {
                toPanActivity(panRecordVo);
            }
        });

        //设置刷新时动画的颜色
        binding.srlRecord.setColorSchemeColors(getResources().getColor(R.color.color_red));
        // The first query from onCreate does not turn this indicator on; only a user pull does,
        // and both searchRecord callbacks turn it off again.
        binding.srlRecord.setRefreshing(false);
        //设置刷新动画的背景颜色
        binding.srlRecord.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        // The indicator travels from 10 to 80 pixels from the top, and false means it does not
        // scale while it appears.
        binding.srlRecord.setProgressViewOffset(false, 10, 80);
        binding.srlRecord.setDistanceToTriggerSync(100);// 手指滑动需要达到的触发刷新事件的距离
        //刷新的监听事件
        binding.srlRecord.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reruns the same query, and its result replaces the current rows.
                searchRecord();
            }
        });
        binding.lvPanRecord.setOnScrollListener(new AbsListView.OnScrollListener() {
            /**
             * 　　* 滑动状态改变时调用
             * 　　* @param :view (视图对象)
             * 　　* @param :scrollState(滑动状态)
             * 　　* SCROLL_STATE_IDLE 当屏幕停止滚动时
             * 　　* SCROLL_STATE_TOUCH_SCROLL 当屏幕滚动且用户仍在触碰或手指还在屏幕上时
             * 　　* SCROLL_STATE_FLING 由用户上一次触摸滚动后屏幕仍在滚动时
             * 　　*/
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                binding.srlRecord.setEnabled(false);
                // Open rows are closed only when the finger starts dragging the list; idle and
                // fling states leave them as they are.
                if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                    //若有其他的item的状态为Open，则Close，然后移除
                    if (swipeListLayoutSet.size() > 0) {
                        for (SwipeListLayout s : swipeListLayoutSet) {
                            s.setStatus(SwipeListLayout.Status.Close, true);
                            swipeListLayoutSet.remove(s);
                        }
                    }
                }
                binding.srlRecord.setEnabled(true);
            }

            /**                    *
             *                 * ListView或者GridView滚动过程
             *                 * @param :view (视图对象)
             *                 * @param firstVisibleItem: 当前能看见的第一个列表项ID（从0开始）
             *                 * @param visibleItemCount：当前能看见的列表项个数（小半个也算）
             *                 * @param totalItemCount：列表项共数
             *                 */
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible position and i1 the number of visible rows, partly
                // visible ones included.
                lastItemCount = i + i1 ;
            }
        });
    }

    private void searchRecord(){
        XHttpProxy.proxy(PanApi.PanService.class).queryPanRecord()
                .subscribeWith(new ProgressLoadingSubscriber<List<PanRecordVo>>(mIProgressLoader){
                    @Override
                    protected void onSuccess(List<PanRecordVo> panRecordVoList) {
                        // Clearing and then adding keeps the adapter's list reference, and an
                        // empty response leaves the list empty.
                        panRecordList.clear();
                        panRecordList.addAll(panRecordVoList);
                        nameList.clear();
                        // A separate list with the same names goes to setNameBackup, so the backup
                        // is a different list object from nameList.
                        List<String> nameThreeList = new ArrayList<>();
                        for (PanRecordVo vo : panRecordVoList) {
                            nameThreeList.add(vo.getName());
                            nameList.add(vo.getName());
                        }
                        adapter.notifyDataSetChanged();
                        adapter.setNameBackup(nameThreeList);
                        binding.srlRecord.setRefreshing(false);
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the lists keep whatever they held before, and only the
                        // refresh indicator is stopped.
                        binding.srlRecord.setRefreshing(false);
                        Logger.e("起盘记录查询异常 %s", e.getMessage());
                    }
                });
    }

    // 公共内容初始化
    private void commonLayoutInit(){
        binding.topbarStartingRecord.setTitle(R.string.me_starting_record);
        binding.topbarStartingRecord.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserStartingRecordActivity.this.finish();
            }
        });
        binding.topbarStartingRecord.setSaveOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        binding.topbarStartingRecord.saveShow(false);
    }

    // 跳转页面
    private void toPanActivity(PanRecordVo panRecordVo){
        // Only the date, time and layout fields of the record are copied; the same TranData then
        // goes to whichever screen matches the category.
        TranData tran = new TranData();
        tran.setSelectYear(panRecordVo.getYear());
        tran.setSelectMonth(panRecordVo.getMonth());
        tran.setSelectDay(panRecordVo.getDay());
        tran.setTimeGz(panRecordVo.getTimeGz());
        tran.setZuoShan(panRecordVo.getZuoshanGz());
        tran.setGua(panRecordVo.getZuoshanGua());
        tran.setIsTian(panRecordVo.getIstian());
        // The record's category is compared against five constants in turn; a category that
        // matches none of them opens no screen.
        if(panRecordVo.getCatagory().equals(Constant.CATAGORY_PAN_ZHUAN)){
            toWhichActivity(ZhuanPanActivity.class, tran);
        }else if(panRecordVo.getCatagory().equals(Constant.CATAGORY_PAN_FEI)){
            toWhichActivity(FeiPanActivity.class, tran);
        }else if(panRecordVo.getCatagory().equals(Constant.CATAGORY_PAN_NIAN)){
            toWhichActivity(NianPanActivity.class, tran);
        }else if(panRecordVo.getCatagory().equals(Constant.CATAGORY_PAN_XIANTIAN)){
            toWhichActivity(XianTianActivity.class, tran);
        }else if(panRecordVo.getCatagory().equals(Constant.CATAGORY_PAN_HOUTIAN)){
            toWhichActivity(HouTianActivity.class, tran);
        }

    }

    /**
     * Restricting the class to BaseActivity subclasses limits which screens can be opened from
     * here. This activity is not finished, so going back returns to the record list.
     */
    private void toWhichActivity(Class<? extends BaseActivity> goToClss, TranData tran){
        Intent intent = new Intent(UserStartingRecordActivity.this, goToClss);
        intent.putExtra("data", tran);
        startActivity(intent);
    }
}
