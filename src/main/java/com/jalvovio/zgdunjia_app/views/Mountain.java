/*
 * A compound view for choosing a sitting mountain, its facing direction, a hexagram and four
 * stem-branch pillars, and for publishing those picks through public static fields. Picking a
 * mountain calls initXiang, which posts the mountain to the server. A non-empty "towards" reply
 * fills the direction view and chains into initGua with the mountain and direction. initGua's
 * hexagram list goes through mHandler, which shows the first entry, sets ZuoshanGua and wires the
 * hexagram chooser to that list. The pillars are edited in a popup of paired wheels, and its
 * confirm button copies them into the text views and the static Sizhu fields. setActivity must run
 * before any chooser opens, because the dialogs use mActivity and the mountain chooser listeners
 * are attached only there.
 */
package com.jalvovio.zgdunjia_app.views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activities.MainActivity;
import com.jalvovio.zgdunjia_app.utils.LoginInfo;
import com.jalvovio.zgdunjia_app.utils.UrlUtils;
import com.jalvovio.zgdunjia_app.utils.VolleyUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Mountain extends LinearLayout implements View.OnClickListener {

    /**
     * inflate with this as root and attachToRoot true returns the root itself, so every
     * findViewById on view searches this layout.
     */
    private View view;//加载的布局根View
    public Context mContext;
    private TextView tv_yeartian, tv_yeardi, tv_monthtian, tv_monthdi, tv_daytian, tv_daydi, tv_timetian, tv_timedi;
    private PopupWindow pw;
    private LinearLayout layout;
    private ListPopupWindow listPopupWindow;
    /**
     * These are looked up in setActivity, not in initView, so they stay null until setActivity
     * runs.
     */
    private ImageView iv_mountain_choice_1, iv_mountain_choice_5;
    private RelativeLayout rl_mountain_1, rl_mountain_2, rl_mountain_5;

    /**
     * Filled once by initSpinner1 from initView; calling initSpinner1 again would append a second
     * copy of all 24 entries.
     */
    private List<String> mountains_1 = new ArrayList<>();

    public TextView tv_mountain_display_1;
    public TextView tv_mountain_display_2;
    public TextView tv_mountain_display_5;

    private Button btn;//弹窗提交按钮
    private Activity mActivity;
    private MainActivity main;

    private static final String TAG = "Mountain";

    /**
     * Used only as the message code between initGua's listener and mHandler.
     */
    private static final int DIVINATION = 0X006D;

    /**
     * 选择坐山后的坐山卦象（去掉卦名前两个字）
     */
    public static String ZuoshanGua;

    /**
     * 选择的四柱、山向及卦
     */
    public static String Sizhu_year, Sizhu_month, Sizhu_day, Sizhu_time, Sizhu_ganzhi, Sizhu_gua;

    public static Boolean SIZHU = false;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view, so the
     * hexagram views are updated on that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            // Messages with any other code are ignored.
            if (msg.what == DIVINATION) {
                // The cast is unchecked; the only sender, initGua, always puts an
                // ArrayList<String> in obj.
                final ArrayList<String> divinations = (ArrayList<String>) msg.obj;
                tv_mountain_display_5.setText(divinations.get(0));
                // substring(2) drops the first two characters of the hexagram name, so a name
                // shorter than two characters throws here; initGua sends no empty list.
                ZuoshanGua = tv_mountain_display_5.getText().toString().substring(2);
                Log.e("mountain", "ZuoshanGua:" + ZuoshanGua);
                Log.e("mountain", "gua:" + divinations.get(0));
                // Each new hexagram list replaces both listeners, so the chooser always offers the
                // list from the latest reply that arrived.
                iv_mountain_choice_5.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // setSpinner only opens the dialog and returns, so the line below reads
                        // the text as it was before the user picks an item; the pick itself sets
                        // ZuoshanGua in setSpinner.
                        setSpinner(divinations, tv_mountain_display_5);
                        ZuoshanGua = tv_mountain_display_5.getText().toString().substring(2);
                        Log.e("mountain", "ZuoshanGua:" + ZuoshanGua);
                    }
                });
                // The whole row opens the same chooser as the arrow icon, with the same list.
                rl_mountain_5.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        setSpinner(divinations, tv_mountain_display_5);
                        ZuoshanGua = tv_mountain_display_5.getText().toString().substring(2);
                    }
                });
            }
        }
    };
    private Button btn_qipan;//起盘按钮
    /**
     * Static, and each constructor overwrites it, so it holds the context of the most recently
     * built instance.
     */
    public static Context Mountain_qipan_context;

    /**
     * Created anew on each showPopWin. They are null until the popup is first shown, and the
     * confirm case in onClick reads them.
     */
    private MountainZhuWheelView wheelViewy, wheelViewm, wheelViewday, wheelViewtime, wheelViewy2, wheelViewm2, wheelViewday2, wheelViewtime2;


    /**
     * Both constructors store the context statically and then run the same initView; this one is
     * for code, the next for XML inflation.
     */
    public Mountain(Context context) {
        super(context);

        Mountain_qipan_context = context;
        initView(context);
    }

    public Mountain(Context context, AttributeSet attrs) {
        super(context, attrs);

        Mountain_qipan_context = context;
        initView(context);
    }

    /**
     * Attaches click listeners only for the mountain chooser (arrow and row). The hexagram row and
     * arrow found here get their listeners later, in mHandler.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
        iv_mountain_choice_1 = (ImageView) view.findViewById(R.id.iv_mountain_choice_1);
        iv_mountain_choice_1.setOnClickListener(this);
        iv_mountain_choice_5 = (ImageView) view.findViewById(R.id.iv_mountain_choice_5);
        rl_mountain_1 = (RelativeLayout) view.findViewById(R.id.rl_mountain_1);
        rl_mountain_1.setOnClickListener(this);
        rl_mountain_2 = (RelativeLayout) view.findViewById(R.id.rl_mountain_2);
        rl_mountain_5 = (RelativeLayout) view.findViewById(R.id.rl_mountain_5);
    }

    /**
     * Inflation must come first, because every lookup below searches the inflated tree.
     */
    private void initView(Context context) {

        mContext = context;

        view = LayoutInflater.from(context).inflate(
                R.layout.mountain_item, this);
        tv_mountain_display_1 = (TextView) view.findViewById(R.id.tv_mountain_display_1);
        // The default mountain text matches the argument of initXiang below, so the view and the
        // first request agree.
        tv_mountain_display_1.setText("壬");
        tv_mountain_display_2 = (TextView) view.findViewById(R.id.tv_mountain_display_2);
        tv_mountain_display_5 = (TextView) view.findViewById(R.id.tv_mountain_display_5);
        layout = (LinearLayout) view.findViewById(R.id.mounatain_zhu_layout);
        tv_yeartian = (TextView) view.findViewById(R.id.mounatain_text_year1);
        tv_yeardi = (TextView) view.findViewById(R.id.mounatain_text_year2);
        tv_monthtian = (TextView) view.findViewById(R.id.mounatain_text_month1);
        tv_monthdi = (TextView) view.findViewById(R.id.mounatain_text_month2);
        tv_daytian = (TextView) view.findViewById(R.id.mounatain_text_day1);
        tv_daydi = (TextView) view.findViewById(R.id.mounatain_text_day2);
        tv_timetian = (TextView) view.findViewById(R.id.mounatain_text_time1);
        tv_timedi = (TextView) view.findViewById(R.id.mounatain_text_time2);
        btn_qipan = (Button) view.findViewById(R.id.mountain_item_qipan_btn);
        btn_qipan.setOnClickListener(this);
        main = new MainActivity();
        initSpinner1();
        initXiang("壬");
        // This hexagram request uses fixed arguments and runs alongside the one that initXiang
        // chains. The last message to reach mHandler decides the hexagram shown.
        initGua("甲", "寅");
        // Volley answers the requests later, so these values come from the layout's initial pillar
        // text, and the getters fall back to their defaults if the direction or hexagram view is
        // still empty.
        Sizhu_year = tv_yeartian.getText().toString() + tv_yeardi.getText().toString();
        Sizhu_month = tv_monthtian.getText().toString() + tv_monthdi.getText().toString();
        Sizhu_day = tv_daytian.getText().toString() + tv_daydi.getText().toString();
        Sizhu_time = tv_timetian.getText().toString() + tv_timedi.getText().toString();
        Sizhu_ganzhi = getMountain_SHAN_Text() + getMountain_XIANG_Text();
        Sizhu_gua = getMountain_GUA_Text();
    }

    /**
     * Posts the mountain and direction with the stored session id, name and token. A successful
     * reply must be a JSON array of objects, and the non-empty "divination" values are collected
     * in order and handed to mHandler.
     */
    private void initGua(String mountain_1, String mountain_2) {
        String url = UrlUtils.getGuaUrl();
        Map<String, String> params = UrlUtils.getParamsGua(mountain_1, mountain_2);
        Response.Listener<String> succListener = new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // An empty body is ignored without a message or toast.
                if (!TextUtils.isEmpty(response)) {
                    Log.d("Mountain", response);
                    JSONArray jsonArray;
                    try {

                        // A body that is not a JSON array throws here and is only logged; the
                        // views stay unchanged.
                        jsonArray = new JSONArray(response);
                        ArrayList<String> divinations = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // optString yields an empty string for an entry without "divination",
                            // so such an entry is skipped.
                            String divination = jsonObject.optString("divination");
                            if (!TextUtils.isEmpty(divination)) {
                                divinations.add(divination);
                            }
                        }
                        if (divinations.isEmpty()) {
                            return;
                        }
                        // For a reply of [{"divination":"A"},{"x":1}], the message carries the
                        // one-element list [A].
                        Message msg = new Message();
                        msg.what = DIVINATION;
                        msg.obj = divinations;
                        mHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        Log.e(TAG, "获取卦失败!" + e.toString());
                    }
                }
            }
        };

        // A failed request shows a toast and logs the status code and body when a response exists.
        Response.ErrorListener failListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(mContext, "获取卦失败!", Toast.LENGTH_LONG).show();
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    // networkResponse is null when no HTTP response arrived, for example on a
                    // timeout, so its body and status code are read only when it exists.
                    if (error.networkResponse != null) {
                        // The String constructor with a charset name declares the checked
                        // UnsupportedEncodingException, which the next catch handles.
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);
                        Log.e(TAG, "onErrorResponse() error code is " + error.networkResponse.statusCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(mContext).addPostRequestJsonBodyWithLoginInfo(url,
                LoginInfo.getSessId(), LoginInfo.getSessName(), LoginInfo.getToken(),
                params, succListener, failListener);
    }

    /**
     * mountain_1 is final so the success listener can pass it on to initGua. For example, picking
     * 子 with a reply of {"towards": d} shows d, then requests the hexagrams for 子 and d.
     */
    private void initXiang(final String mountain_1) {
        String url = UrlUtils.getXiangUrl();
        Map<String, String> params = UrlUtils.getParamsXiang(mountain_1);
        Response.Listener<String> succListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    Log.d("Mountain", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String direction = jsonObject.optString("towards");
                        Log.d(TAG, direction);
                        // If "towards" is missing or empty, the direction and hexagram views keep
                        // their earlier values, even though the mountain view already shows the
                        // new pick.
                        if (!TextUtils.isEmpty(direction)) {
                            tv_mountain_display_2.setText(direction);
                            initGua(mountain_1, direction);
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "获取坐向失败!" + e.toString());
                    }
                }
            }
        };

        Response.ErrorListener failListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(mContext, "获取坐向失败!", Toast.LENGTH_LONG).show();
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);
                        Log.e(TAG, "onErrorResponse() error code is " + error.networkResponse.statusCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };

        VolleyUtils.getInstance(mContext).addPostRequestJsonBodyWithLoginInfo(url,
                LoginInfo.getSessId(), LoginInfo.getSessName(), LoginInfo.getToken(),
                params, succListener, failListener);
    }

    /**
     * Also wires the pillar row to open the wheel popup. The first entry, 壬, is the default set in
     * initView.
     */
    private void initSpinner1() {
        layout.setOnClickListener(this);
        mountains_1.add("壬");
        mountains_1.add("子");
        mountains_1.add("癸");
        mountains_1.add("丑");
        mountains_1.add("艮");
        mountains_1.add("寅");
        mountains_1.add("甲");
        mountains_1.add("卯");
        mountains_1.add("乙");
        mountains_1.add("辰");
        mountains_1.add("巽");
        mountains_1.add("巳");
        mountains_1.add("丙");
        mountains_1.add("午");
        mountains_1.add("丁");
        mountains_1.add("未");
        mountains_1.add("坤");
        mountains_1.add("申");
        mountains_1.add("庚");
        mountains_1.add("酉");
        mountains_1.add("辛");
        mountains_1.add("戌");
        mountains_1.add("乾");
        mountains_1.add("亥");

    }

    private void initSpinner5() {
        List<String> gua = new ArrayList<>();
        gua.add("乾为天");
        gua.add("天风姤");
        gua.add("天山遁");
        gua.add("天地否");
        gua.add("风地观");
        gua.add("山地剥");
        gua.add("火地晋");
        gua.add("火天大有");
        gua.add("兑为泽");
        gua.add("泽水困");
        gua.add("泽地萃");
        gua.add("泽山咸");
        gua.add("水山蹇");
        gua.add("地山谦");
        gua.add("雷山小过");
        gua.add("雷泽归妹");
        gua.add("离为火");
        gua.add("火山旅");
        gua.add("火风鼎");
        gua.add("火水未济");
        gua.add("山水蒙");
        gua.add("风水涣");
        gua.add("天水讼");
        gua.add("天火同人");
        gua.add("震为雷");
        gua.add("雷地豫");
        gua.add("雷水解");
        gua.add("雷风恒");
        gua.add("地风升");
        gua.add("水风井");
        gua.add("泽风大过");
        gua.add("泽雷随");
        gua.add("巽为风");
        gua.add("风天小畜");
        gua.add("风火家人");
        gua.add("风雷益");
        gua.add("天雷无妄");
        gua.add("火雷噬嗑");
        gua.add("山雷颐");
        gua.add("山风蛊");
        gua.add("坎为水");
        gua.add("水泽节");
        gua.add("水雷屯");
        gua.add("水火既济");
        gua.add("泽火革");
        gua.add("雷火丰");
        gua.add("地火明夷");
        gua.add("地水师");
        gua.add("艮为山");
        gua.add("山火贲");
        gua.add("山天大畜");
        gua.add("山泽损");
        gua.add("火泽睽");
        gua.add("天泽履");
        gua.add("风泽中孚");
        gua.add("风山渐");
        gua.add("坤为地");
        gua.add("地雷复");
        gua.add("地泽临");
        gua.add("地天泰");
        gua.add("雷天大壮");
        gua.add("泽天夬");
        gua.add("水天需");
        gua.add("水地比");

    }


    /**
     * One listener serves the pillar row, the mountain arrow and row, and the popup's confirm
     * button, and dispatches by view id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mounatain_zhu_layout:
                showPopWin();

                break;
            case R.id.iv_mountain_choice_1:
                setSpinner(mountains_1, tv_mountain_display_1);
                break;
            // Confirm copies each wheel's current item into its text view, rebuilds the four
            // pillar strings, snapshots mountain+direction and the hexagram, then closes the
            // popup. For example, year wheels on 甲 and 子 give Sizhu_year "甲子".
            case R.id.mountain_zhu_pop_btn:
                tv_yeartian.setText(wheelViewy.getCurrentData());
                tv_monthtian.setText(wheelViewm.getCurrentData());
                tv_daytian.setText(wheelViewday.getCurrentData());
                tv_timetian.setText(wheelViewtime.getCurrentData());
                tv_yeardi.setText(wheelViewy2.getCurrentData());
                tv_monthdi.setText(wheelViewm2.getCurrentData());
                tv_daydi.setText(wheelViewday2.getCurrentData());
                tv_timedi.setText(wheelViewtime2.getCurrentData());
                Sizhu_year = wheelViewy.getCurrentData() + wheelViewy2.getCurrentData();
                Sizhu_month = wheelViewm.getCurrentData() + wheelViewm2.getCurrentData();
                Sizhu_day = wheelViewday.getCurrentData() + wheelViewday2.getCurrentData();
                Sizhu_time = wheelViewtime.getCurrentData() + wheelViewtime2.getCurrentData();
                // With empty views the getters' defaults give "壬丙".
                Sizhu_ganzhi = getMountain_SHAN_Text() + getMountain_XIANG_Text();
                Sizhu_gua = getMountain_GUA_Text();
                pw.dismiss();
                break;
            case R.id.rl_mountain_1:
                setSpinner(mountains_1, tv_mountain_display_1);
                break;
            default:
                break;
        }
    }

    /**
     * Every pick sets tv; a mountain pick then runs initXiang with the picked text, so the
     * direction and hexagram requests follow it, and a hexagram pick updates ZuoshanGua.
     */
    private void setSpinner(List<String> list, final TextView tv) {
        // The dialog is built on mActivity, so this needs setActivity to have run first.
        SpinnerDialog spinnerDialog = new SpinnerDialog(mActivity, R.style.loading_dialog, list, new SpinnerDialog.SelectItemListener() {
            @Override
            public void select(String result) {
                tv.setText(result);
                // A hexagram pick only updates ZuoshanGua; any other pick is a sitting mountain.
                if (tv == tv_mountain_display_5) {
                    // The first two characters are dropped: "火天大有" gives "大有" and "乾为天" gives "天".
                    ZuoshanGua = result.substring(2);
                    Log.e("mountain", "ZuoshanGua:" + ZuoshanGua);
                } else {
                    initXiang(result);
                }
            }
        });

        // show returns at once; the pick arrives later through select.
        spinnerDialog.show();
    }

    /**
     * The text is trimmed before the empty check, so a blank "  " also yields the default 壬.
     */
    public String getMountain_SHAN_Text() {
        String text = tv_mountain_display_1.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return "壬";
        }
        return text;
    }

    /**
     * Same rule as the mountain getter; an empty direction view reads as 丙.
     */
    public String getMountain_XIANG_Text() {
        String text = tv_mountain_display_2.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return "丙";
        }
        return text;
    }

    /**
     * Same rule; an empty hexagram view reads as 风地观.
     */
    public String getMountain_GUA_Text() {
        String text = tv_mountain_display_5.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return "风地观";
        }
        return text;
    }


    /**
     * Inflates a fresh popup on each call and rebuilds its wheels, so nothing picked in an earlier
     * popup carries over except through the text views.
     */
    public void showPopWin() {
        View popview = LayoutInflater.from(getContext()).inflate(R.layout.mountain_zhu_popwin_adapter_item, null);
        List<String> tian14 = MountainZhuWhleelStyle.createTianGan();
        List<String> di14 = MountainZhuWhleelStyle.createDiZhi(0);
        List<String> di23 = MountainZhuWhleelStyle.createDiZhi(1);
        List<String> di36 = MountainZhuWhleelStyle.createDiZhi(2);
        List<String> di45 = MountainZhuWhleelStyle.createDiZhi(3);
        List<String> di58 = MountainZhuWhleelStyle.createDiZhi(4);
        List<String> di67 = MountainZhuWhleelStyle.createDiZhi(5);
        List<String> di710 = MountainZhuWhleelStyle.createDiZhi(6);
        List<String> di78 = MountainZhuWhleelStyle.createDiZhi(7);
        List<String> di89 = MountainZhuWhleelStyle.createDiZhi(8);
        List<String> di910 = MountainZhuWhleelStyle.createDiZhi(9);
        // The order of the adds matters: position i must hold the branch list for index i of an
        // upper wheel.
        final List<List> listdi = new ArrayList<>();
        listdi.add(di14);
        listdi.add(di23);
        listdi.add(di36);
        listdi.add(di45);
        listdi.add(di58);
        listdi.add(di67);
        listdi.add(di710);
        listdi.add(di78);
        listdi.add(di89);
        listdi.add(di910);
        wheelViewy = (MountainZhuWheelView) popview.findViewById(R.id.Mountain_zhu_pop_wheelview_year);
        wheelViewy2 = (MountainZhuWheelView) popview.findViewById(R.id.Mountain_zhu_pop_wheelview_year2);
        wheelViewm = (MountainZhuWheelView) popview.findViewById(R.id.Mountain_zhu_pop_wheelview_month1);
        wheelViewm2 = (MountainZhuWheelView) popview.findViewById(R.id.Mountain_zhu_pop_wheelview_month2);
        wheelViewday = (MountainZhuWheelView) popview.findViewById(R.id.Mountain_zhu_pop_wheelview_day1);
        wheelViewday2 = (MountainZhuWheelView) popview.findViewById(R.id.Mountain_zhu_pop_wheelview_day2);
        wheelViewtime = (MountainZhuWheelView) popview.findViewById(R.id.Mountain_zhu_pop_wheelview_time1);
        wheelViewtime2 = (MountainZhuWheelView) popview.findViewById(R.id.Mountain_zhu_pop_wheelview_time2);
        btn = (Button) popview.findViewById(R.id.mountain_zhu_pop_btn);
        // All four upper wheels get the stem list, and every lower wheel starts with the index-0
        // branch list until its upper wheel reports a selection.
        wheelViewy.setWheelItemList(tian14);
        wheelViewy2.setWheelItemList(di14);
        wheelViewm.setWheelItemList(tian14);
        wheelViewm2.setWheelItemList(di14);
        wheelViewday.setWheelItemList(tian14);
        wheelViewday2.setWheelItemList(di14);
        wheelViewtime.setWheelItemList(tian14);
        wheelViewtime2.setWheelItemList(di14);
        // Refreshes the static pillar strings from the text views before the user changes
        // anything.
        getSizhuData();

        // Selecting index i on an upper wheel swaps its paired lower wheel to listdi[i]; the same
        // pairing is repeated for month, day and time.
        wheelViewy.setOnSelectListener(new MountainZhuWheelView.SelectListener() {
            @Override
            public void onSelect(int index, String selectText) {
                setWheelViewlistDifferent(wheelViewy2, listdi, index);
            }
        });
        wheelViewm.setOnSelectListener(new MountainZhuWheelView.SelectListener() {
            @Override
            public void onSelect(int index, String selectText) {
                setWheelViewlistDifferent(wheelViewm2, listdi, index);
            }
        });
        wheelViewday.setOnSelectListener(new MountainZhuWheelView.SelectListener() {
            @Override
            public void onSelect(int index, String selectText) {
                setWheelViewlistDifferent(wheelViewday2, listdi, index);
            }
        });
        wheelViewtime.setOnSelectListener(new MountainZhuWheelView.SelectListener() {
            @Override
            public void onSelect(int index, String selectText) {
                setWheelViewlistDifferent(wheelViewtime2, listdi, index);
            }
        });


        btn.setOnClickListener(this);
        layout.getHeight();
        // The popup is six pillar-rows tall and focusable, so it takes touches and the back key.
        // For example, an 80-pixel row gives 480 pixels, and a row not yet laid out gives height
        // 0.
        pw = new PopupWindow(popview, LayoutParams.WRAP_CONTENT, 6 * layout.getHeight(), true);
        // The popup is anchored below the mountain arrow, which is found in setActivity.
        pw.showAsDropDown(iv_mountain_choice_1);
    }

    /**
     * Every case does the same thing, so any index from 0 to 9 picks listdi[index]. Any other
     * index leaves the wheel unchanged instead of throwing. For example, index 3 gives the list
     * from createDiZhi(3).
     */
    public void setWheelViewlistDifferent(MountainZhuWheelView w, List<List> listdi, int index) {
        switch (index) {
            case 0:
                w.setWheelItemList(listdi.get(index));
                break;
            case 1:
                w.setWheelItemList(listdi.get(index));
                break;
            case 2:
                w.setWheelItemList(listdi.get(index));
                break;
            case 3:
                w.setWheelItemList(listdi.get(index));
                break;
            case 4:
                w.setWheelItemList(listdi.get(index));
                break;
            case 5:
                w.setWheelItemList(listdi.get(index));
                break;
            case 6:
                w.setWheelItemList(listdi.get(index));
                break;
            case 7:
                w.setWheelItemList(listdi.get(index));
                break;
            case 8:
                w.setWheelItemList(listdi.get(index));
                break;
            case 9:
                w.setWheelItemList(listdi.get(index));
                break;
            default:
                break;
        }
    }

    /**
     * Joins the stem and branch text of each pillar, so year texts 甲 and 子 give "甲子". The
     * mountain, direction and hexagram snapshots are left as they are.
     */
    public void getSizhuData() {
        Sizhu_year = tv_yeartian.getText().toString() + tv_yeardi.getText().toString();
        Sizhu_month = tv_monthtian.getText().toString() + tv_monthdi.getText().toString();
        Sizhu_day = tv_daytian.getText().toString() + tv_daydi.getText().toString();
        Sizhu_time = tv_timetian.getText().toString() + tv_timedi.getText().toString();
    }
}
