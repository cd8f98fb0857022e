/*
 * Bottom dialog with six linked wheels, where each wheel's choices depend on the values picked in
 * the wheels before it. The constructor builds the wheels with one empty row each and starts
 * bindData, whose network result maps keys to option lists: the top-level list sits under "*" and
 * deeper lists under the chosen values joined by underscores. Every wheel change calls
 * initConfigSelect for the next wheel, which records the chosen value in myWxpkeDiConfigVo,
 * refills the next list, selects its first row and recurses down to the last wheel. Confirming
 * copies the matching GuaQiVo values into that object and hands it to the listener.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.wxpke.GuaQiVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.WxpkeDiConfigVo;
import com.jalvovio.zgdunjia_app.data.ChineseCalendar;
import com.jalvovio.zgdunjia_app.service.qmdj.WxpkeDiConfigApi;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;
import com.jalvovio.zgdunjia_app.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * A caller constructs it, registers a listener with setOnDataSelectListener and then calls
 * showDialog; onClick checks for the listener at the moment of confirming, so a listener set later
 * still receives the result.
 */
public class DialogWxpkeDiSelect implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Prefix for the Logger messages in initConfigSelect and onError.
     */
    private String TAG = DialogWxpkeDiSelect.class.getName();

    //对话框
    protected Dialog dialog;
    private Context mContext;
    //确定键
    private Button bt_sure;
    //取消键
    private Button bt_cancel;
    //坐山
    private WheelView wv_zuoshan;
    //向山
    private WheelView wv_xiangshan;
    //兼山
    private WheelView wv_jiang;
    //分金
    private WheelView wv_fenjin;
    //卦气
    private WheelView wv_guaqi;
    //星宿
    private WheelView wv_xinxiu;
    //对话框的视图
    protected View view;
    //用户选择配置的监听器
    private OnDataSelectListener onDataSelectListener;
    //对话框高度
    private int view_height;

    /**
     * Backing lists of the six wheels, in wheel order. Each starts with one empty string so its
     * wheel has a row before the data arrives, and initConfigSelect clears and refills them in
     * place before notifying the adapter.
     */
    private List<String> zuoShanList = new ArrayList<>();
    private List<String> xiangshanList = new ArrayList<>();
    private List<String> jiangList = new ArrayList<>();
    private List<String> fenjinList = new ArrayList<>();
    private List<String> guaList = new ArrayList<>();
    private List<String> xinxiuList = new ArrayList<>();
    // 当前选取的坐山的配置
    private WxpkeDiConfigVo myWxpkeDiConfigVo = new WxpkeDiConfigVo();
    // 坐山的所有值
    private Map<String, List<Object>> myWxpkeDiConfigVoMap = new HashMap<>();
    // 对应卦象的卦气值
    private Map<String, GuaQiVo> myGuaQiVoMap = new HashMap<>();

    private WxpkeDiConfigVo wxpkeDiConfigVo;

    /**
     * 构造方法初始化对话框
     * @param context 上下文
     */
    public DialogWxpkeDiSelect(Context context, WxpkeDiConfigVo wxpkeDiConfigVo){
        mContext = context;
        this.wxpkeDiConfigVo = wxpkeDiConfigVo;
        //把对话框布局xml转换成View对象
        view = LayoutInflater.from(context).inflate(R.layout.select_wxpkedi_dialog, null);
        //获得对话框
        dialog = new Dialog(context, R.style.DateDialog);
        //获得确定键以及设置监听器
        bt_sure = view.findViewById(R.id.bt_sure);
        bt_cancel = view.findViewById(R.id.bt_cancel);
        bt_sure.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);

        //获得轮子控件
        //坐山
        wv_zuoshan =  view.findViewById(R.id.wv_zuoshan);
        zuoShanList.add("");
        // The last argument 0 makes row 0 the row the adapter draws highlighted; every wheel here
        // passes 0.
        wv_zuoshan.setViewAdapter(new DialogWxpkeDiSelect.DateArrayAdapter(mContext, zuoShanList, 0));
        // Moving the first wheel passes its displayed text on as the new 坐山 value, which refills
        // 向山 and every wheel below it.
        wv_zuoshan.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The value is read from the label of the newly selected row view, not from the
                // backing list.
                TextView ct = (TextView) wheel.getItemView(newValue);
                String month = ct.getText().toString();
                initConfigSelect(R.id.wv_xiangshan, month);
            }
        });

        //向山
        wv_xiangshan = (WheelView)view.findViewById(R.id.wv_xiangshan);
        xiangshanList.add("");
        wv_xiangshan.setViewAdapter(new DialogWxpkeDiSelect.DateArrayAdapter(mContext,xiangshanList, 0));
        wv_xiangshan.setCurrentItem(0);
        wv_xiangshan.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                TextView ct = (TextView) wheel.getItemView(newValue);
                String month = ct.getText().toString();
                // Despite the variable name, this is the chosen 向山, which becomes part of the key
                // for the 兼山 list.
                initConfigSelect(R.id.wv_jiang, month);
            }
        });

        //兼山
        wv_jiang = (WheelView)view.findViewById(R.id.wv_jiang);
        jiangList.add("");
        wv_jiang.setViewAdapter(new DialogWxpkeDiSelect.DateArrayAdapter(mContext, jiangList, 0));
        wv_jiang.setCurrentItem(0);
        wv_jiang.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                TextView ct = (TextView) wheel.getItemView(newValue);
                String month = ct.getText().toString();
                // The chosen 兼山 extends the key used for the 分金 list.
                initConfigSelect(R.id.wv_fenjin, month);
            }
        });

        //分金
        wv_fenjin = (WheelView)view.findViewById(R.id.wv_fenjin);

        fenjinList = new ArrayList<>();
        fenjinList.add("");
        wv_fenjin.setViewAdapter(new DialogWxpkeDiSelect.DateArrayAdapter(mContext, fenjinList, 0));
        wv_fenjin.setCurrentItem(0);
        wv_fenjin.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                TextView ct = (TextView) wheel.getItemView(newValue);
                String min = ct.getText().toString();
                // The chosen 分金 extends the key used for the 卦气 list.
                initConfigSelect(R.id.wv_guaqi, min);
            }
        });

        //卦气
        wv_guaqi = view.findViewById(R.id.wv_guaqi);
        guaList = new ArrayList<String>();
        guaList.add("");
        wv_guaqi.setViewAdapter(new DialogWxpkeDiSelect.DateArrayAdapter(mContext, guaList, 0));
        wv_guaqi.setCurrentItem(0);
        wv_guaqi.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                TextView ct = (TextView) wheel.getItemView(newValue);
                String month = ct.getText().toString();
                // The chosen 卦气 extends the key used for the 星宿 list.
                initConfigSelect(R.id.wv_xinxiu, month);
            }
        });

        //星宿
        wv_xinxiu = (WheelView) view.findViewById(R.id.wv_xinxiu);
        xinxiuList = new ArrayList<String>();
        xinxiuList.add("");
        wv_xinxiu.setViewAdapter(new DialogWxpkeDiSelect.DateArrayAdapter(mContext, xinxiuList, 0));
        wv_xinxiu.setCurrentItem(0);
        // Last wheel: nothing depends on it, so its text is stored directly as 星宿.
        wv_xinxiu.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                TextView ct = (TextView) wheel.getItemView(newValue);
                String month = ct.getText().toString();
                // 设置 星宿
                myWxpkeDiConfigVo.setXinxiu(month);
            }
        });


        // Starts the asynchronous load; the wheels stay on their placeholders until onSuccess
        // runs.
        bindData();

    }

    /**
     * 根据上一级的选择值刷新下一级轮子的数据
     * @param rid  要刷新的轮子id
     * @param data 上一级选择的值
     */
    private void initConfigSelect(int rid, String data){
        // Each case handles the wheel named by rid: it stores data as the value of the wheel
        // above, refills rid's list, resets rid to row 0 and recurses with that first row. One
        // call from the top therefore cascades through every lower wheel.
        switch (rid){
            // Nothing sits above the first wheel, so this id has no work.
            case R.id.wv_zuoshan:
                break;
            case R.id.wv_xiangshan:
                // 设置 坐山
                myWxpkeDiConfigVo.setZuoshan(data);

                xiangshanList.clear();
                // The 向山 options are stored under the bare 坐山 value as key, with no prefix.
                for (int index=0; index<myWxpkeDiConfigVoMap.get(data).size(); index++) {
                    String v = myWxpkeDiConfigVoMap.get(data).get(index).toString();
                    xiangshanList.add(v);
                }
                // 刷新控件
                ((DialogWxpkeDiSelect.DateArrayAdapter)wv_xiangshan.getViewAdapter()).notifyDataSetChanged();
                // 默认第一个
                wv_xiangshan.setCurrentItem(0);

                // 递归处理下一级数据
                initConfigSelect(R.id.wv_jiang,xiangshanList.get(0));
                break;
            case R.id.wv_jiang:
                jiangList.clear();
                Logger.i(" %s 选择的向山值: %s", TAG, data);
                // 设置 向山
                myWxpkeDiConfigVo.setXiangshan(data);

                // Keys grow by one level at each step. With 坐山 Z and 向山 X, the 兼山 list sits under
                // "Z_X"; because containsKey is part of the loop condition, a missing key leaves
                // the list empty.
                String k = myWxpkeDiConfigVo.getZuoshan()+"_"+data;
                for (int index=0; myWxpkeDiConfigVoMap.containsKey(k) && index<myWxpkeDiConfigVoMap.get(k).size(); index++) {
                    String v = myWxpkeDiConfigVoMap.get(k).get(index).toString();
                    jiangList.add(v);
                }
                Logger.i(" %s 初始的兼山列表值: %s", TAG, JSON.toJSONString(jiangList));

                // 刷新控件
                ((DialogWxpkeDiSelect.DateArrayAdapter)wv_jiang.getViewAdapter()).notifyDataSetChanged();
                // 默认第一个
                wv_jiang.setCurrentItem(0);

                // 递归处理下一级数据
                initConfigSelect(R.id.wv_fenjin,jiangList.isEmpty() ? "" : jiangList.get(0));
                break;
            case R.id.wv_fenjin:
                // 设置 兼山
                myWxpkeDiConfigVo.setJiang(data);

                fenjinList.clear();
                // With 兼山 J chosen, the key becomes "Z_X_J". The setters called earlier in this
                // cascade are what make 坐山 and 向山 hold the current values here.
                String fjKey = myWxpkeDiConfigVo.getZuoshan()+"_"+
                        myWxpkeDiConfigVo.getXiangshan()+"_"+data;


                for (int index=0; myWxpkeDiConfigVoMap.containsKey(fjKey) && index<myWxpkeDiConfigVoMap.get(fjKey).size(); index++) {
                    String v = myWxpkeDiConfigVoMap.get(fjKey).get(index).toString();
                    fenjinList.add(v);
                }

                // 刷新控件
                ((DialogWxpkeDiSelect.DateArrayAdapter)wv_fenjin.getViewAdapter()).notifyDataSetChanged();
                // 默认第一个
                wv_fenjin.setCurrentItem(0);

                // 递归处理下一级数据
                initConfigSelect(R.id.wv_guaqi,fenjinList.isEmpty() ? "" : fenjinList.get(0));
                break;
            case R.id.wv_guaqi:
                // 设置分金
                myWxpkeDiConfigVo.setFenjin(data);

                guaList.clear();
                // Four-part key, for example "Z_X_J_F"; its entries are objects rather than plain
                // strings.
                String gqKey = myWxpkeDiConfigVo.getZuoshan()+"_"+
                        myWxpkeDiConfigVo.getXiangshan()+"_"+
                        myWxpkeDiConfigVo.getJiang()+"_"+data;


                for (int index=0; myWxpkeDiConfigVoMap.containsKey(gqKey) && index<myWxpkeDiConfigVoMap.get(gqKey).size(); index++) {
                   // Each entry is serialized back to JSON and parsed as GuaQiVo, which turns the
                   // untyped object into the typed value; its 卦气 text fills the wheel.
                   GuaQiVo v = JSON.parseObject(JSON.toJSONString(myWxpkeDiConfigVoMap.get(gqKey).get(index)),GuaQiVo.class);
                   guaList.add(v.getGuaqi());
                   // Caches the full GuaQiVo under the key extended by its 卦气 text, for example
                   // "Z_X_J_F_G", so that onClick can find the 卦气 values for the final selection.
                   // Entries are added here and never removed, and the full key keeps them from
                   // clashing.
                   myGuaQiVoMap.put(gqKey+"_"+v.getGuaqi(), v);
                }

                // 刷新控件
                ((DialogWxpkeDiSelect.DateArrayAdapter)wv_guaqi.getViewAdapter()).notifyDataSetChanged();
                // 默认第一个
                wv_guaqi.setCurrentItem(0);

                // 递归处理下一级数据
                initConfigSelect(R.id.wv_xinxiu,guaList.isEmpty() ? "" : guaList.get(0));
                break;
            case R.id.wv_xinxiu:
                // 设置 卦气
                myWxpkeDiConfigVo.setGuaqi(data);

                xinxiuList.clear();

                // Five-part key that ends with the chosen 卦气.
                String xKey = myWxpkeDiConfigVo.getZuoshan()+"_"+
                        myWxpkeDiConfigVo.getXiangshan()+"_"+
                        myWxpkeDiConfigVo.getJiang()+"_"+
                        myWxpkeDiConfigVo.getFenjin()+"_"+data;


                for (int index=0; myWxpkeDiConfigVoMap.containsKey(xKey) && index<myWxpkeDiConfigVoMap.get(xKey).size(); index++) {
                    String v = myWxpkeDiConfigVoMap.get(xKey).get(index).toString();
                    xinxiuList.add(v);
                }

                // 刷新控件
                ((DialogWxpkeDiSelect.DateArrayAdapter)wv_xinxiu.getViewAdapter()).notifyDataSetChanged();
                // 默认第一个
                if (xinxiuList.size()>0) {
                    wv_xinxiu.setCurrentItem(0);
                    // 设置 星宿
                    myWxpkeDiConfigVo.setXinxiu(xinxiuList.get(0));
                }else{
                    // 设置 星宿
                    myWxpkeDiConfigVo.setXinxiu("");
                }

                break;
        }
    }

    /*
    显示对话框
     */
    public void showDialog(){
        // Sets up the window on every show: full width, content height, anchored to the bottom and
        // lifted 50dp, with the dialog_style animations.
        dialog.getWindow().setContentView(view);
        //设置窗体
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);//对话框显示在窗口底部
        //获得对话框的窗体参数
        WindowManager.LayoutParams guavaVo = dialog.getWindow().getAttributes();
        // 对话框距窗口底部的偏移
        guavaVo.y = DipPx.dip2px(mContext,50) ;
        //设置窗体参数
        dialog.getWindow().setAttributes(guavaVo);
        //测量视图
        view.measure(0, 0);
        //获得对话框高度
        view_height = view.getMeasuredHeight();
        //对话框的显示和隐藏的动画效果
        dialog.getWindow().setWindowAnimations(R.style.dialog_style);
        dialog.show();
        // The skin drawable is applied after show.
        filterSkin();
    }


    public boolean isShowing(){
        if(dialog != null){
            return dialog.isShowing();
        }
        return false;
    }
    /*
    取消对话框
     */
    public void dismissDialog(){
        // Dismisses only while showing, so calling it when the dialog is hidden does nothing.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public void setDate(int year, int month, int date){
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.set(year,month,date);
    }
    /*
    点击对话框按钮的事件监听器
     */
    @Override
    public void onClick(View v) {
        // Confirm fills in the 卦气 values and notifies the listener; cancel does nothing extra.
        // Both fall through to the dismiss at the end, while any other id returns and leaves the
        // dialog open.
        switch (v.getId()) {
            case R.id.bt_sure:
                if(onDataSelectListener != null){
                    // Must match the key format used at myGuaQiVoMap.put. If no entry matches,
                    // myGuaQiVo is null and the 卦气 values are not copied.
                    String k = myWxpkeDiConfigVo.getZuoshan()+"_"+
                            myWxpkeDiConfigVo.getXiangshan()+"_"+
                            myWxpkeDiConfigVo.getJiang()+"_"+
                            myWxpkeDiConfigVo.getFenjin()+"_"+
                            myWxpkeDiConfigVo.getGuaqi();
                    GuaQiVo myGuaQiVo = myGuaQiVoMap.get(k);
                    if (myGuaQiVo != null) {
                        myWxpkeDiConfigVo.setGuaqiZhi1(myGuaQiVo.getGuaqiZhi1());
                        myWxpkeDiConfigVo.setGuaqiZhi2(myGuaQiVo.getGuaqiZhi2());
                    }
                    // The listener receives the same myWxpkeDiConfigVo instance that this dialog
                    // keeps editing.
                    onDataSelectListener.onDataSelect(myWxpkeDiConfigVo);
                }break;
            case R.id.bt_cancel:break;
            default:
                return;
        }
        dialog.dismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    public interface OnDataSelectListener{
        //当用户确认所选配置时，回调这个方法
        void onDataSelect(WxpkeDiConfigVo myGuaqiVo);
    }

    /**
     * Wheel adapter over a String list with text size 16 and a sans-serif font; the row whose
     * index equals currentValue gets a blue text colour.
     */
    private static class DateArrayAdapter extends ArrayWheelAdapter<String> {
        /**
         * Index of the row being built, recorded by getItem before the base class builds the row.
         */
        int currentItem;
        int currentValue;

        public DateArrayAdapter(Context context, List<String> list, int currentValue) {

            super(context, list);
            this.currentValue = currentValue;
            setTextSize(16);
        }

        @Override
        protected void configureTextView(TextView view){
            super.configureTextView(view);
            // Because currentValue is 0 everywhere here, only row 0 is coloured 0xFF0000F0.
            if(currentItem == currentValue){
                view.setTextColor(0xFF0000F0);
            }
            view.setTypeface(Typeface.SANS_SERIF);
        }

        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Set before delegating, so the index is current when configureTextView runs for this
            // row.
            currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    /**
     *
     * 设置监听器
     *
     */
    public void setOnDataSelectListener(DialogWxpkeDiSelect.OnDataSelectListener onDataSelectListener){
        // Only the latest listener is kept; passing null stops the confirm callback.
        this.onDataSelectListener = onDataSelectListener;
    }

    /**
     * 请求网络数据
     */
    private void bindData() {
        // Fetches the whole option map in one call through the proxied config service.
        XHttpProxy.proxy(WxpkeDiConfigApi.WxpkeDiConfigService.class)
                .getMapAllList()
                .subscribeWith(new ProgressLoadingSubscriber<Map<String, List<Object>>>() {
                    @Override
                    protected void onSuccess(Map<String, List<Object>>  t) {
                        // Replaces the map as a whole, so every later key lookup in
                        // initConfigSelect reads the new data.
                        myWxpkeDiConfigVoMap = t;

                        zuoShanList.clear();
                        // The top-level 坐山 options are stored under the key "*", and each is
                        // trimmed before display. Seeding this wheel and then cascading from its
                        // first row fills all six wheels.
                        for (int index=0; index<t.get("*").size(); index++) {
                            String v = t.get("*").get(index).toString();
                            zuoShanList.add(StringUtils.getStringTrim(v));
                        }

                        // 刷新控件
                        ((DialogWxpkeDiSelect.DateArrayAdapter)wv_zuoshan.getViewAdapter()).notifyDataSetChanged();
                        // 默认第一个
                        wv_zuoshan.setCurrentItem(0);

                        // 递归处理下一级数据
                        initConfigSelect(R.id.wv_xiangshan,zuoShanList.get(0));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the wheels keep their single empty placeholder, and
                        // confirming finds no GuaQiVo to copy.
                        super.onError(e);
                        Logger.e("%s 异常：%s。", TAG, e.getLocalizedMessage());
                    }
                });
    }
    
    /**
     * @explain 替換皮膚色
     */
    private void filterSkin()
    {
        // 设置 button 颜色
        Drawable btnDrawable = SimpleSkinLoaderUtil.getButtonDrawable(mContext);
        // Only the confirm button takes the skin drawable; the cancel button keeps its layout
        // style.
        bt_sure.setBackground(btnDrawable);
    }

}
