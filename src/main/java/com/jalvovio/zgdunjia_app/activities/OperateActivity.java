/*
 * Drives a chart screen. It reads date, hour and stem-branch strings from the launching Intent,
 * sends a series of Volley POST requests built from them, and draws the replies into the
 * TimeTable, NineSquare and Gossip views. Each response listener parses its JSON into a Bundle,
 * List or String and posts it to mHandler under a message code, and handleMessage applies those
 * results to the views and to the shared i_* fields. The date and hour buttons rewrite the Date
 * view and restart a chain: setWanNianLi posts INWANNIANLI and starts getShiGanzhi, whose
 * INSHIGANZHI reply triggers the hour-dependent requests, and a SQUARE reply in turn triggers
 * getTianpanbashen. A popup saves the current chart under a name or fetches the saved records,
 * with a ProgressDialog that the WAIT message closes.
 */
package com.jalvovio.zgdunjia_app.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activities.HexagramActivity.Gua;
import com.jalvovio.zgdunjia_app.base.BaseActivity;
import com.jalvovio.zgdunjia_app.utils.FormatUtils;
import com.jalvovio.zgdunjia_app.utils.LoginInfo;
import com.jalvovio.zgdunjia_app.utils.UrlUtils;
import com.jalvovio.zgdunjia_app.utils.VolleyUtils;
import com.jalvovio.zgdunjia_app.views.Date;
import com.jalvovio.zgdunjia_app.views.Gossip;
import com.jalvovio.zgdunjia_app.views.NineSquare;
import com.jalvovio.zgdunjia_app.views.TimeTable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the seven day, hour and panel buttons registered in
 * findButtonById, so all of them end in onClick and so in one recomputation through setWanNianLi.
 */
public class OperateActivity extends BaseActivity implements OnClickListener {

    private static final String TAG = "OperateActivity";
    /**
     * Message codes for mHandler. Each network callback posts its parsed result under one of these
     * values and handleMessage switches on them, so the values must stay distinct. RI, YUE, NIAN
     * and SHI are also passed to getQiYun as the code its reply is posted under.
     */
    private static final int RI = 1000;
    private static final int YUE = 1001;
    private static final int NIAN = 1002;
    private static final int SHI = 1003;
    private static final int ZUOSHAN = 1004;
    private static final int GUAXIANG = 1005;
    private static final int XUNBIE = 1006;
    private static final int SQUARE = 1007;
    private static final int INFORMATION = 1008;
    private static final int INWANNIANLI = 1009;
    private static final int INSHIGANZHI = 1010;
    private static final int  SQUARE_COLOR = 1011;
    private static final int GodTianDiZhuan = 1012;
    private static final int RECORDE = 1013;
    /**
     * WAIT carries no payload; its handler case only dismisses progressDialog, so any path that
     * showed the dialog must post it on success, on failure and on parse errors.
     */
    private static final int WAIT = 1014;
    /**
     * Static, so every instance of this activity shares one value. bt_tianpan sets it and bt_dipan
     * clears it; the back button and the record-list case clear it too. The GodTianDiZhuan case
     * reads it to decide whether the returned shenpan list is pushed into nineSquare.
     */
    public static Boolean TIANDIZHUAN = false;

    /**
     * Static holder for the name typed into the save popup; it is assigned on every save click,
     * before the empty check, and is passed to saveQipanRecord.
     */
    public static String NAME = "";


    private Button btn_dipan;
    private Button bt_add_day;
    private Button bt_subtract_day;
    private Button bt_current_hour;
    private Button bt_add_hour;
    private Button bt_subtract_hour;
    private Button bt_tianpan;
    private TextView tv_zhifu;
    private TextView tv_zhishi;
    private NineSquare nineSquare;
    private TimeTable timetable;
    private Gossip gossip;

    /**
     * Custom date view that holds the currently shown day and hour; onClick reads it before and
     * after changing it, and initView seeds it from the Intent strings.
     */
    private Date date;

    /**
     * The i_* fields start as the Intent extras. handleMessage later overwrites the year, month,
     * day and hour stem-branches and i_qmjx, and onClick rewrites i_date and i_shichen, while the
     * two zuoshan fields keep their Intent values. The request methods read these fields when they
     * build their parameters, so a request sees whatever values were stored when it was started.
     */
    private String i_date;
    private String i_shichen;
    private String i_zuoshanganzhi;
    private String i_zuoshangua;
    private String i_nianganzhi;
    private String i_yueganzhi;
    private String i_shiganzhi;
    private String i_riganzhi;
    private String i_qmjx;
    public String isLogin = "2";
    /**
     * Created anew on every showWriteNameWindow call; the save and record callbacks and the
     * RECORDE case dismiss whichever popup is stored here.
     */
    private PopupWindow pw;
    private WindowManager.LayoutParams lp;
    private LinearLayout layout;
    /**
     * First holds i_date with the year and month markers turned into '-' and the final character
     * dropped, for example "Y年M月D日" becomes "Y-M-D"; bt_subtract_hour later overwrites it with the
     * FormatUtils.SubtractHour result.
     */
    private String data;
    /**
     * Shown by the popup's save and history clicks; closed only by the WAIT case.
     */
    private ProgressDialog progressDialog;

    /**
     * Created without an explicit Looper, so it is bound to the thread that constructs the
     * activity, and the view updates below run there. Each case unpacks the payload that one
     * request method built, using the same Bundle keys, so a key renamed on one side must be
     * renamed on the other.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The gas and transport come from the reply, but the stem-branch label is read
                // from the field at handling time rather than from the key that was sent; RI, YUE
                // and NIAN replies are paired with whatever i_riganzhi, i_yueganzhi or
                // i_nianganzhi hold when the message arrives.
                case RI:
                    Bundle data1 = (Bundle) msg.obj;
                    String gas6 = data1.getString("gas");
                    String transport6 = data1.getString("transport");
                    timetable.setDay(i_riganzhi, gas6, transport6);
                    break;
                case YUE:
                    Bundle data2 = (Bundle) msg.obj;
                    String gas7 = data2.getString("gas");
                    String transport7 = data2.getString("transport");
                    timetable.setMonth(i_yueganzhi, gas7, transport7);
                    break;
                case NIAN:
                    Bundle data3 = (Bundle) msg.obj;
                    String gas8 = data3.getString("gas");
                    String transport8 = data3.getString("transport");
                    timetable.setYear(i_nianganzhi, gas8, transport8);
                    break;
                case SHI:
                    Bundle data10 = (Bundle) msg.obj;
                    String gas4 = data10.getString("gas");
                    String transport4 = data10.getString("transport");
                    timetable.setHour(i_shiganzhi, gas4, transport4);
                    break;
                // The Bundle also carries the zuoshanganzhi that was requested, but setMountain is
                // given the field i_zuoshanganzhi, which is only set from the Intent.
                case ZUOSHAN:
                    Bundle data11 = (Bundle) msg.obj;
                    String gas11 = data11.getString("gas");
                    String transport11 = data11.getString("transport");
                    String temp = data11.getString("zuoshanganzhi");
                    Log.d(TAG, gas11 + "->" + transport11);
                    // When the reply has neither gas nor transport (for example both keys missing,
                    // which optString turns into ""), the mountain row is filled with the fixed
                    // pair "1" and "九" instead of blanks.
                    if (TextUtils.isEmpty(gas11) && TextUtils.isEmpty(transport11)) {
                        timetable.setMountain(i_zuoshanganzhi, "1", "九");
                        Log.e("operate", "zuoshanganzhi:" + i_zuoshanganzhi);
                    } else {
                        timetable.setMountain(i_zuoshanganzhi, gas11, transport11);
                        Log.e("operate", "zuoshanganzhi:" + i_zuoshanganzhi);
                    }
                    break;
                // The keys hongtiao, zuo and you hold divinationone, divinationtwo and
                // divinationthree from getGua's reply; the first is passed to setColorBlue, the
                // other two become the left and right texts.
                case GUAXIANG:
                    Bundle data12 = (Bundle) msg.obj;
                    String div_one = data12.getString("hongtiao");
                    String div_two = data12.getString("zuo");
                    String div_three = data12.getString("you");
                    timetable.setMountainGua(i_zuoshangua);
                    // i_zuoshangua comes from the Intent extra "zuoshanGua" and must be non-null
                    // here. A three-character value goes to the three-circle layout, and any other
                    // length, including empty, goes to the four-circle one.
                    if (i_zuoshangua.length() == 3) {
                        gossip.set3CircleText(i_zuoshangua);
                    } else {
                        gossip.set4CircleText(i_zuoshangua);
                    }
                    gossip.setColorBlue(div_one);
                    gossip.setLeftText(div_two);
                    gossip.setRightText(div_three);
                    break;
                case SQUARE_COLOR:
                    Bundle data15 = (Bundle) msg.obj;
                    String k2 = data15.getString("k2");
                    String k2pos = data15.getString("k2pos");
                    String d2 = data15.getString("d2");
                    Log.d("ASDF1", k2 + "->" + k2pos + "->" + d2);
                    // k2pos is the index of the last square entry that had a non-empty extra_sky.
                    // If no entry had one, it is "" and setTianpanVisible is not called.
                    if (!TextUtils.isEmpty(k2pos)) {
                        int k = Integer.parseInt(k2pos);
                        nineSquare.setTianpanVisible(k, k2, d2);
                    }


                    // extras and colors hold one entry per element of the reply's square array, in
                    // array order, so index i of each list belongs to the same square; entries can
                    // be "" when optString found no value.
                    ArrayList<String> extras = data15.getStringArrayList("extras");
                    ArrayList<String> colors = data15.getStringArrayList("colors");
                    nineSquare.setExtras(extras);
                    nineSquare.setColors(colors);
                    break;
                // Both lists come from getTianpanbashen's reply. The angan list is always applied,
                // while the shenpan list (the reply's godgod array) is only applied when
                // TIANDIZHUAN is true, so in the default state the god panel set by the SQUARE
                // case stays.
                case GodTianDiZhuan:
                    Bundle data16 = (Bundle) msg.obj;
                    ArrayList<String> godShenpan = data16.getStringArrayList("shenpan");
                    ArrayList<String> angan = data16.getStringArrayList("angan");
                    if (TIANDIZHUAN){
                        nineSquare.setTianpanbashen(godShenpan);
                    }
                    nineSquare.setAngan(angan);
                    break;

                // Rebuilds the saved-record list from a flat list of strings. Eleven consecutive
                // entries describe one record, and the position within the group (i % 11) chooses
                // the target list. Each field keeps only what follows a fixed-length prefix, so
                // every entry must be at least as long as its offset or substring throws. Example:
                // a list of 22 entries gives two records, and indexes 0 and 11 both go to id_list.
                case RECORDE:
                    Bundle data17 = (Bundle) msg.obj;
                    ArrayList<String> list = data17.getStringArrayList("list");
                    String num = data17.getString("num");
                    String total = data17.getString("total");
                    ArrayList<String> id_list = new ArrayList<>();
                    ArrayList<String> ngz_list = new ArrayList<>();
                    ArrayList<String> ygz_list = new ArrayList<>();
                    ArrayList<String> rgz_list = new ArrayList<>();
                    ArrayList<String> sgz_list = new ArrayList<>();
                    ArrayList<String> qmjx_list = new ArrayList<>();
                    ArrayList<String> content_list = new ArrayList<>();
                    ArrayList<String> date_list = new ArrayList<>();
                    ArrayList<String> shichen_list = new ArrayList<>();
                    ArrayList<String> zuoshanganzhi_list = new ArrayList<>();
                    ArrayList<String> zuoshangua_list = new ArrayList<>();
                    // For a list whose size is not a multiple of eleven, the trailing partial
                    // group still fills the first lists, so the output lists can differ in length.
                    for (int i = 0; i < list.size(); i++) {
                        if (i % 11 == 0) {
                            String id = list.get(i).substring(6, list.get(i).length());
                            Log.e("recordlsit", "id:" + id);
                            id_list.add(id);
                        }
                        if (i % 11 == 1) {
                            String ngz_date = list.get(i).substring(6, list.get(i).length());
                            Log.e("recordlsit", "ngz_data:" + ngz_date);
                            ngz_list.add(ngz_date);
                        }
                        if (i % 11 == 2) {
                            String ygz_date = list.get(i).substring(6, list.get(i).length());
                            Log.e("recordlsit", "ygz_data:" + ygz_date);
                            ygz_list.add(ygz_date);
                        }
                        if (i % 11 == 3) {
                            String rgz_date = list.get(i).substring(6, list.get(i).length());
                            Log.e("recordlsit", "rgz_data:" + rgz_date);
                            rgz_list.add(rgz_date);
                        }
                        if (i % 11 == 4) {
                            String sgz_date = list.get(i).substring(6, list.get(i).length());
                            Log.e("recordlsit", "sgz_data:" + sgz_date);
                            sgz_list.add(sgz_date);
                        }
                        if (i % 11 == 5) {
                            // Offsets differ per field: 6 for the first five fields, 7 for the
                            // sixth and eighth, 10 for the seventh and ninth, 16 for the tenth,
                            // and 13 for the last.
                            String qmjx_date = list.get(i).substring(7, list.get(i).length());
                            Log.e("recordlsit", "qmjx_data:" + qmjx_date);
                            qmjx_list.add(qmjx_date);
                        }
                        if (i % 11 == 6) {
                            String content_date = list.get(i).substring(10, list.get(i).length());
                            Log.e("recordlsit", "content_data:" + content_date);
                            content_list.add(content_date);
                        }
                        if (i % 11 == 7) {
                            String date_date = list.get(i).substring(7, list.get(i).length());
                            Log.e("recordlsit", "date_data:" + date_date);
                            date_list.add(date_date);
                        }
                        if (i % 11 == 8) {
                            String shichen_date = list.get(i).substring(10, list.get(i).length());
                            Log.e("recordlsit", "shichen_data:" + shichen_date);
                            shichen_list.add(shichen_date);
                        }
                        if (i % 11 == 9) {
                            String zuoshanganzhi_date = list.get(i).substring(16, list.get(i).length());
                            Log.e("recordlsit", "zuoshanganzhi_data:" + zuoshanganzhi_date);
                            zuoshanganzhi_list.add(zuoshanganzhi_date);
                        }
                        if (i % 11 == 10) {
                            // The eleventh field is cut at both ends: the first 13 characters and
                            // the final one are removed, so an entry must have at least 14
                            // characters to yield a non-empty value.
                            String zuoshangua_date = list.get(i).substring(13, list.get(i).length() - 1);
                            Log.e("recordlsit", "zuoshangua_data:" + zuoshangua_date);
                            zuoshangua_list.add(zuoshangua_date);
                        }
                    }
                    // The eleven lists go to QipanJiluAcitivity as parallel lists, where index i
                    // of each one describes the same record, together with the num and total
                    // values from the reply.
                    Intent intent = new Intent(OperateActivity.this, QipanJiluAcitivity.class);
                    intent.putExtra("num", num);
                    intent.putExtra("total", total);
                    intent.putStringArrayListExtra("id_list", id_list);
                    intent.putStringArrayListExtra("ngz_list", ngz_list);
                    intent.putStringArrayListExtra("ygz_list", ygz_list);
                    intent.putStringArrayListExtra("rgz_list", rgz_list);
                    intent.putStringArrayListExtra("sgz_list", sgz_list);
                    intent.putStringArrayListExtra("qmjx_list", qmjx_list);
                    intent.putStringArrayListExtra("content_list", content_list);
                    intent.putStringArrayListExtra("date_list", date_list);
                    intent.putStringArrayListExtra("shichen_list", shichen_list);
                    intent.putStringArrayListExtra("zuoshanganzhi_list", zuoshanganzhi_list);
                    intent.putStringArrayListExtra("zuoshangua_list", zuoshangua_list);
                    // Cleared before leaving, so returning to a chart starts in the mode where the
                    // GodTianDiZhuan case skips the shenpan list.
                    TIANDIZHUAN = false;
                    startActivity(intent);
                    // WAIT is posted rather than handled inline, so the progress dialog closes on
                    // a later pass of the handler. Dismissing pw then runs poponDismissListener,
                    // which restores the window alpha.
                    mHandler.sendEmptyMessage(WAIT);
                    pw.dismiss();
                    break;
                case XUNBIE:
                    String relations = (String) msg.obj;
                    nineSquare.setRelations(relations);
                    break;
                // Applies the main chart. zhifu and zhishi go to the two text views, the five
                // panel lists go to nineSquare, and a getTianpanbashen request is started with the
                // current i_shiganzhi and i_qmjx; its reply arrives later as GodTianDiZhuan.
                case SQUARE:
                    Bundle data13 = (Bundle) msg.obj;
                    String zhifu = data13.getString("zhifu");
                    String zhishi = data13.getString("zhishi");
                    setZhi(zhifu, zhishi);
                    ArrayList<String> dipan = data13.getStringArrayList("dipan");
                    ArrayList<String> transport = data13.getStringArrayList("xingpan");
                    ArrayList<String> tianpan = data13.getStringArrayList("tianpan");
                    ArrayList<String> menpan = data13.getStringArrayList("menpan");
                    ArrayList<String> shenpan = data13.getStringArrayList("shenpan");
                    // Logging only; it also requires the xingpan list to be non-null, because
                    // size() is called on it.
                    for (int i = 0; i < transport.size(); i++) {
                        Log.e("xingpan", "danqian:"+i+"ge xingpan:" + transport.get(i));
                    }
                    nineSquare.setTianDiPan(tianpan, dipan);
                    nineSquare.setShenPan(shenpan);
                    // Both branches set the star panel and start getTianpanbashen in the same way,
                    // so the flag has no effect at this point; it takes effect in the
                    // GodTianDiZhuan case.
                    if (TIANDIZHUAN==true){
                        nineSquare.setXingPan(transport);
                        getTianpanbashen(i_shiganzhi, i_qmjx);
                    }else {
                        nineSquare.setXingPan(transport);
                        getTianpanbashen(i_shiganzhi, i_qmjx);
                    }

                    nineSquare.setMenPan(menpan);


                    // The listener is replaced on every SQUARE message, and it captures this
                    // message's zhifu and zhishi. Arguments are passed by position: zhifu fills
                    // getInformation's parameter named tianpan, zhishi fills dipan, dipans fills
                    // xingPan, anGan fills shenPan and shenpanbashen fills absorb_anGan.
                    nineSquare.setListener(new NineSquare.addClickListener() {
                        @Override
                        public void clicked(String dipans, String shihou, String xingGong, String shenpanbashen, String anGan, String data) {
                            getInformation(zhifu, zhishi, shihou, xingGong, dipans, anGan,shenpanbashen,data);
                        }
                    });
                    break;
                // The payload is the ArrayList built in getInformation, so the cast to an
                // ArrayList of Parcelable succeeds as long as Gua is Parcelable. HexagramActivity
                // receives the seven entries in the order getInformation added them.
                case INFORMATION:
                    List<Gua> guas = (List<Gua>) msg.obj;
                    Intent intent1 = new Intent(OperateActivity.this, HexagramActivity.class);
                    intent1.putParcelableArrayListExtra("guas", (ArrayList<? extends Parcelable>) guas);
                    startActivity(intent1);
                    break;
                // Stores the calendar results, pushes qmjx to the grid and requests gas and
                // transport for the day, month and year. The hour is handled separately, because
                // its stem-branch arrives later in the INSHIGANZHI message.
                case INWANNIANLI:
                    Bundle data18 = (Bundle) msg.obj;
                    i_nianganzhi = data18.getString("ngz");
                    i_yueganzhi = data18.getString("ygz");
                    i_riganzhi = data18.getString("rgz");
                    i_qmjx = data18.getString("qmjx");
                    nineSquare.setQmjx(i_qmjx);
                    getQiYun(RI, i_riganzhi);
                    getQiYun(YUE, i_yueganzhi);
                    getQiYun(NIAN, i_nianganzhi);
                    break;
                // i_shiganzhi must be stored before the three requests below, because they read it
                // (and i_qmjx) when they build their parameters. getSquare's reply then starts
                // getTianpanbashen, so one hour change produces five requests from here.
                case INSHIGANZHI:
                    i_shiganzhi = (String) msg.obj;
                    nineSquare.setShiGanZhi(i_shiganzhi + "时");
                    getQiYun(SHI, i_shiganzhi);
                    getXunBieFuShou();
                    getSquare();
                    getSquareColor();
                    break;
                case WAIT:
                    progressDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sends the values from one clicked grid cell and turns the reply into seven Gua entries for
     * HexagramActivity. Each top-level key holds a JSON object as text, which is parsed a second
     * time; a missing key gives "" from optString, new JSONObject("") throws, and the catch logs
     * the error without posting anything, so no screen opens.
     */
    private void getInformation(String tianpan, String dipan, String shihou, String transport, String xingPan, String shenPan,String absorb_anGan,String date){
        String url = UrlUtils.getInformationUrl();
        Map<String, String> params = UrlUtils.getParamsInformation(tianpan, dipan, shihou, transport, xingPan, shenPan,absorb_anGan,date);
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    List<Gua> guaList = new ArrayList<Gua>();
                    String xing = jsonObject.optString("star");
                    //星（九星）
                    JSONObject jsonObject1 = new JSONObject(xing);
                    String stars = jsonObject1.optString("star");
                    String send1 = jsonObject1.optString("send");
                    Gua gua1 = new Gua(stars, send1);

                    String shen = jsonObject.optString("sky");
                    JSONObject jsonObject2 = new JSONObject(shen);
                    String sky = jsonObject2.optString("sky");
                    String send2 = jsonObject2.optString("send");
                    Gua gua2 = new Gua(sky, send2);

                    String men = jsonObject.optString("door");
                    //门
                    JSONObject jsonObject3 = new JSONObject(men);
                    String door = jsonObject3.optString("door");
                    String send3 = jsonObject3.optString("send");
                    Gua gua3 = new Gua(door, send3);

                    String quan = jsonObject.optString("god");
                    JSONObject jsonObject4 = new JSONObject(quan);
                    String god = jsonObject4.optString("god");
                    String send5 = jsonObject4.optString("send");
                    Gua gua5 = new Gua(god, send5);

                    String jiu = jsonObject.optString("fixed");
                    JSONObject jsonObject5 = new JSONObject(jiu);
                    String jiuxin = jsonObject5.optString("fixed");
                    String fixSend = jsonObject5.optString("send");
                    Gua gua6 = new Gua(jiuxin, fixSend);

                    String jiuxin1 = jsonObject.optString("land");
                    //地盘
                    JSONObject jsonObject6 = new JSONObject(jiuxin1);
                    String land = jsonObject6.optString("land");
                    String send6 = jsonObject6.optString("send");
                    Gua gua7 = new Gua(land, send6);

                    String meter = jsonObject.optString("ameter");
                    JSONObject jsonObject7 = new JSONObject(meter);
                    String ameter = jsonObject7.optString("ameter");
                    String send7 = jsonObject7.optString("send");
                    Gua gua8 = new Gua(ameter, send7);

                    // Order passed on: fixed, door, star, god, sky, land, ameter. HexagramActivity
                    // receives this order, so reordering these adds changes what it shows.
                    guaList.add(gua6);
                    guaList.add(gua3);
                    guaList.add(gua1);
                    guaList.add(gua5);
                    guaList.add(gua2);
                    guaList.add(gua7);
                    guaList.add(gua8);

                    Message message = new Message();
                    message.what = INFORMATION;
                    message.obj = guaList;
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };
        // Failures here are logged only; the user sees no toast, and no message reaches mHandler.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBody(url, params, listener, errorListener);
    }


    /**
     * Order matters: getIntentData fills the i_* fields that initView reads, and initView must
     * find the views before getNetData starts requests whose handler cases write into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operate);
        initTitle();
        getIntentData();
        initView();
        getNetData();

    }


    /**
     * Starts all nine first-load requests at once. Their replies can arrive in any order; each
     * goes to its own handler case, and the SQUARE reply starts a further getTianpanbashen
     * request.
     */
    private void getNetData() {
        getQiYun(SHI, i_shiganzhi);
        getQiYun(RI, i_riganzhi);
        getQiYun(YUE, i_yueganzhi);
        getQiYun(NIAN, i_nianganzhi);
        getZuoShanQiYun(i_zuoshanganzhi, i_zuoshangua);
        getGua();
        getXunBieFuShou();
        getSquare();
        getSquareColor();

    }

    /**
     * i_zuoshanganzhi must have at least two characters: the first is sent as g and the second as
     * z, together with the gua string. This is one of the requests that carry the LoginInfo
     * session id, name and token.
     */
    private void getZuoShanQiYun(final String i_zuoshanganzhi, String i_zuoshangua) {
        Log.e("secondactivity", "i_zuoshanganzhi" + i_zuoshanganzhi);
        String g = i_zuoshanganzhi.substring(0, 1);
        String z = i_zuoshanganzhi.substring(1, 2);
        String url = UrlUtils.getQiYunUrl();
        Map<String, String> params = UrlUtils.getParamsQiYun(g, z, i_zuoshangua);
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // An empty reply body is skipped without a message, so the mountain row is then
                // never filled for this load.
                if (!TextUtils.isEmpty(response)) {
                    Log.d(TAG, response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String gas = jsonObject.optString("gas");
                        String transport = jsonObject.optString("transport");

                        Bundle bundle = new Bundle();
                        // The requested stem-branch is packed as zuoshanganzhi, but the ZUOSHAN
                        // case reads gas and transport from the Bundle and takes the label from
                        // the field instead.
                        bundle.putString("zuoshanganzhi", i_zuoshanganzhi);
                        bundle.putString("gas", gas);
                        bundle.putString("transport", transport);
                        Message message = new Message();
                        message.what = ZUOSHAN;
                        message.obj = bundle;
                        mHandler.sendMessage(message);
                    } catch (JSONException e) {
                        Log.e(TAG, "获取坐向失败!" + e.toString());
                    }

                }
            }
        };
        // This error listener shows a fixed toast before logging; when there is no networkResponse
        // (for example a timeout), only the message is logged.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(OperateActivity.this, "获取坐山气运失败!", Toast.LENGTH_LONG).show();
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());

                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBodyWithLoginInfo(url, LoginInfo.getSessId(), LoginInfo.getSessName(), LoginInfo.getToken(), params, listener, errorListener);

    }

    /**
     * Requests per-square extras and colors for the current hour and ju. The last element with a
     * non-empty extra_sky sets both k2 and its index, and the last non-empty extra_land sets d2
     * independently. Example: if elements 2 and 6 both carry extra_sky, k2 is element 6's value
     * and k2pos is "6".
     */
    private void getSquareColor() {
        String url = UrlUtils.getSquareColorUrl();
        final Map<String, String> map = UrlUtils.getParamsSquared(i_shiganzhi, i_qmjx);
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("ASCV1", "map : "+String.valueOf(map)+"     "+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.optJSONArray("square");
                    String k2 = "";
                    String d2 = "";
                    String C_extras = "";

                    ArrayList<String> extras = new ArrayList<>();
                    ArrayList<String> colors = new ArrayList<>();
                    for (int i=0;i<array.length();i++){
                        JSONObject obj = array.getJSONObject(i);
                        String extra_sky = obj.optString("extra_sky");
                        String extra_land = obj.optString("extra_land");
                        String extra_star = obj.optString("extra_star");
                        String color = obj.optString("color");

                        if(!TextUtils.isEmpty(extra_sky)){
                            k2 = extra_sky;
                            // The index is stored as text, so "" (no extra_sky anywhere) can be
                            // told apart from index 0 in the SQUARE_COLOR case.
                            C_extras = i+"";
                        }
                        if(!TextUtils.isEmpty(extra_land)){
                            d2 = extra_land;
                        }

                        extras.add(extra_star);
                        colors.add(color);
                    }


                    Bundle bundle = new Bundle();
                    bundle.putString("k2", k2);
                    bundle.putString("k2pos", C_extras);
                    bundle.putString("d2", d2);
                    bundle.putStringArrayList("extras", extras);
                    bundle.putStringArrayList("colors", colors);


                    Message message = new Message();
                    message.what = SQUARE_COLOR;
                    message.obj = bundle;
                    mHandler.sendMessage(message);

                }catch (JSONException e) {
                    Log.e(TAG, "JSONException error: " + e.getMessage());
                }
            }
        };
        // Unlike getInformation, this listener shows the response body and status code in two
        // toasts when the server answered with an error.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);
                        Toast.makeText(OperateActivity.this, "错误：" + body, Toast.LENGTH_LONG).show();

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                        Toast.makeText(OperateActivity.this, "返回码：" + respCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());

                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBody(url, map, listener, errorListener);

    }
    /**
     * Fetches the angan and godgod arrays for the given hour and ju. getJSONArray throws on a
     * missing key, and the catch then logs without posting, so neither list is applied. Each
     * element is stored as its toString() text, in array order.
     */
    public void getTianpanbashen(String time,String qmjx){
        String url = UrlUtils.getTianpanUrl();
        final Map<String, String> map = UrlUtils.getTianpanData(time,qmjx);
        Log.i("ASCV",map.toString());
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    Log.e("anganpaifa", "onResponse: "+obj.toString());
                    ArrayList<String> angan = new ArrayList<>();
                   List<String> _godgod = new ArrayList<>();
                    JSONArray jsonArray = obj.getJSONArray("angan");
                    JSONArray jsonArray2 = obj.getJSONArray("godgod");
                    for (int i=0;i<jsonArray.length();i++){
                        angan.add(jsonArray.get(i).toString());
                    }
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        _godgod.add(jsonArray2.get(i).toString());
                    }
                    for (int i =0;i<angan.size();i++){
                        Log.e("anganpaifa", "anganshuju "+angan.get(i));
                    }

                    Bundle bundle = new Bundle();
                    // The cast succeeds because _godgod was created as an ArrayList. The godgod
                    // array travels under the key shenpan, which the GodTianDiZhuan case reads.
                    bundle.putStringArrayList("shenpan", (ArrayList<String>) _godgod);
                    bundle.putStringArrayList("angan", (ArrayList<String>) angan);
                    Message message = new Message();
                    message.what = GodTianDiZhuan;
                    message.obj = bundle;
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);
                        Toast.makeText(OperateActivity.this, "错误：" + body, Toast.LENGTH_LONG).show();

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                        Toast.makeText(OperateActivity.this, "返回码：" + respCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());

                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBody(url, map, listener, errorListener);
    }

    /**
     * Fetches the main chart for the current hour and ju. symbol and send become zhifu and zhishi,
     * and the land, star, sky, door and god strings are split by FormatUtils.splitString into the
     * dipan, xingpan, tianpan, menpan and shenpan lists that the SQUARE case reads.
     */
    private void getSquare() {
        String url = UrlUtils.getSquaredUrl();
        final Map<String, String> map = UrlUtils.getParamsSquared(i_shiganzhi, i_qmjx);

        Log.i("ASCV",map.toString());

        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("ASCV",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String symbol = jsonObject.optString("symbol");
                    String send = jsonObject.optString("send");
                    String land = jsonObject.optString("land");
                    String star = jsonObject.optString("star");
                    String sky = jsonObject.optString("sky");
                    String door = jsonObject.optString("door");
                    String god = jsonObject.optString("god");


                    Bundle bundle = new Bundle();
                    bundle.putString("zhifu", symbol);
                    bundle.putString("zhishi", send);
                    bundle.putStringArrayList("dipan", (ArrayList<String>) FormatUtils.splitString(land));
                    bundle.putStringArrayList("xingpan", FormatUtils.splitString(star));
                    bundle.putStringArrayList("tianpan", (ArrayList<String>) FormatUtils.splitString(sky));
                    bundle.putStringArrayList("menpan", FormatUtils.splitString(door));
                    bundle.putStringArrayList("shenpan", FormatUtils.splitString(god));
                    Message message = new Message();
                    message.what = SQUARE;
                    message.obj = bundle;
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);
                        Toast.makeText(OperateActivity.this, "错误：" + body, Toast.LENGTH_LONG).show();

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                        Toast.makeText(OperateActivity.this, "返回码：" + respCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());

                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBody(url, map, listener, errorListener);

    }

    /**
     * Sends only the hour stem-branch; the single relations string from the reply goes straight to
     * nineSquare.setRelations through XUNBIE.
     */
    private void getXunBieFuShou() {
        String url = UrlUtils.getRelateUrl();
        final Map<String, String> map = UrlUtils.getParamsRelate(i_shiganzhi);
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String relations = jsonObject.optString("relations");
                    Message message = new Message();
                    message.what = XUNBIE;
                    message.obj = relations;
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);
                        Toast.makeText(OperateActivity.this, "错误：" + body, Toast.LENGTH_LONG).show();

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                        Toast.makeText(OperateActivity.this, "返回码：" + respCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());

                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBody(url, map, listener, errorListener);
    }

    /**
     * Uses the Intent's gua string, which no button changes, so this request is only made on first
     * load from getNetData.
     */
    private void getGua() {
        String url = UrlUtils.getDivinationUrl();
        Map<String, String> map = UrlUtils.getParamsDivination(i_zuoshangua);
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String div_one = jsonObject.optString("divinationone");
                    String div_two = jsonObject.optString("divinationtwo");
                    String div_three = jsonObject.optString("divinationthree");
                    Bundle bundle = new Bundle();
                    bundle.putString("hongtiao", div_one);
                    bundle.putString("zuo", div_two);
                    bundle.putString("you", div_three);
                    Message message = new Message();
                    message.what = GUAXIANG;
                    message.obj = bundle;
                    mHandler.sendMessage(message);

                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);
                        Toast.makeText(OperateActivity.this, "错误：" + body, Toast.LENGTH_LONG).show();

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                        Toast.makeText(OperateActivity.this, "返回码：" + respCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());

                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBody(url, map, listener, errorListener);
    }

    /**
     * @explain:传递Flag区别不同的时间（相对应的Handler进行设置）
     */
    private void getQiYun(final int Flag, String key) {
        // One method serves four rows: the caller's Flag becomes the message code, so the same gas
        // and transport reply is routed to the day, month, year or hour case. Flag is final so the
        // anonymous listener can capture it.
        String url = UrlUtils.getMigrationUrl();
        Map<String, String> map = UrlUtils.getParamsMigration(key);
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String gas = jsonObject.optString("gas");
                    String transport = jsonObject.optString("transport");

                    Bundle bundle = new Bundle();
                    bundle.putString("gas", gas);
                    bundle.putString("transport", transport);
                    Message message = new Message();
                    message.what = Flag;
                    message.obj = bundle;
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);
                        Toast.makeText(OperateActivity.this, "错误：" + body, Toast.LENGTH_LONG).show();

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                        Toast.makeText(OperateActivity.this, "返回码：" + respCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());

                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBody(url, map, listener, errorListener);
    }

    /**
     * All eight string extras and qmjx are read as sent by the caller; "date" must be present,
     * because its replace calls would throw on null.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        i_date = intent.getStringExtra("date");
        i_shichen = intent.getStringExtra("shichen");
        i_nianganzhi = intent.getStringExtra("nianganzhi");
        i_yueganzhi = intent.getStringExtra("yueganzhi");
        i_riganzhi = intent.getStringExtra("riganzhi");
        i_shiganzhi = intent.getStringExtra("shiganzhi");
        i_zuoshanganzhi = intent.getStringExtra("zuoshanGanzhi");
        i_zuoshangua = intent.getStringExtra("zuoshanGua");
        // Converts the date text into a dash-separated form: both markers become '-' and the last
        // character is cut, for example "Y年M月D日" becomes "Y-M-D". An empty string would make
        // substring throw.
        data = i_date.replace("年", "-");
        String replace = data.replace("月", "-");
        data = replace;
        data = data.substring(0, data.length() - 1);
        Log.e("data", "zhi:" + data);
        i_qmjx = intent.getStringExtra("qmjx");

        Log.e("所传参数", "日期:" + i_date + "<->时辰:" + i_shichen + "<->年干支:" + i_nianganzhi + "<->月干支:" + i_yueganzhi
                + "<->日干支:" + i_riganzhi + "<->时干支:" + i_shiganzhi + "<->坐山干支:" + i_zuoshanganzhi + "<->坐山卦:" + i_zuoshangua
                + "<->阴阳局:" + i_qmjx);
    }

    /**
     * nineSquare must be found before setMastarLocation runs, because that method writes into it.
     * layout is kept for its width, which sizes the popup.
     */
    private void initView() {
        date = (Date) findViewById(R.id.date);
        date.initData(i_date, i_shichen);
        nineSquare = (NineSquare) findViewById(R.id.nineSquare);
        nineSquare.setQmjx(i_qmjx);
        nineSquare.setShiGanZhi(i_shiganzhi + "时");
        timetable = (TimeTable) findViewById(R.id.timetable);
        gossip = (Gossip) findViewById(R.id.gossip);
        tv_zhifu = (TextView) findViewById(R.id.tv_zhifu);
        tv_zhishi = (TextView) findViewById(R.id.tv_zhishi);
        findButtonById();
        setMastarLocation(i_shichen);
        layout = (LinearLayout) findViewById(R.id.operate_layout);
    }

    /**
     * All seven buttons share the activity as their listener, so onClick tells them apart by view
     * id.
     */
    private void findButtonById() {
        bt_add_day = (Button) findViewById(R.id.bt_add_day);
        bt_add_day.setOnClickListener(this);
        bt_subtract_day = (Button) findViewById(R.id.bt_subtract_day);
        bt_subtract_day.setOnClickListener(this);
        bt_current_hour = (Button) findViewById(R.id.bt_current_hour);
        bt_current_hour.setOnClickListener(this);
        bt_add_hour = (Button) findViewById(R.id.bt_add_hour);
        bt_add_hour.setOnClickListener(this);
        bt_subtract_hour = (Button) findViewById(R.id.bt_subtract_hour);
        bt_subtract_hour.setOnClickListener(this);
        bt_tianpan = (Button) findViewById(R.id.bt_tianpan);
        btn_dipan = (Button) findViewById(R.id.bt_dipan);
        bt_tianpan.setOnClickListener(this);
        btn_dipan.setOnClickListener(this);
    }

    /**
     * 当时辰确定后，搜索相应的主星
     */
    public void setMastarLocation(String shichen) {
        // Looks only at the branch part: for a string longer than one character it drops the first
        // character, so "甲子" becomes "子" and selects "寅". The four groups of three branches cover
        // all twelve; any other value, such as a three-character string, leaves the grid
        // unchanged.
        String s = shichen;
        if (s.length() > 1) {
            s = s.substring(1);
        }
        if (s.equals("申") || s.equals("子") || s.equals("辰"))
            nineSquare.setMastarVisible("寅");
        if (s.equals("寅") || s.equals("午") || s.equals("戌"))
            nineSquare.setMastarVisible("申");
        if (s.equals("巳") || s.equals("酉") || s.equals("丑"))
            nineSquare.setMastarVisible("亥");
        if (s.equals("亥") || s.equals("卯") || s.equals("未"))
            nineSquare.setMastarVisible("巳");
    }

    /**
     * zhi1 is the zhifu text from the SQUARE reply and zhi2 the zhishi text.
     */
    private void setZhi(String zhi1, String zhi2) {
        tv_zhifu.setText(zhi1);
        tv_zhishi.setText(zhi2);
    }

    /**
     * The user icon is given the save drawable and opens the save and history popup; the back
     * arrow finishes the activity and clears the static TIANDIZHUAN flag.
     */
    private void initTitle() {
        ImageView back = (ImageView) findViewById(R.id.title_back);
        ImageView user = (ImageView) findViewById(R.id.title_user);
        user.setBackgroundResource(R.drawable.save);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("三元奇门遁甲");

        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                TIANDIZHUAN = false;
            }
        });
        user.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showWriteNameWindow();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window: 0.6 dims it while the popup is open, and 1
     * restores it on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        lp = null;
        lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 重写记录姓名并保存
     */
    public void showWriteNameWindow() {
        // Inflated with the application context and without a parent; the popup is then sized from
        // layout's current width, so it needs the screen to be laid out first.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.rewrite_name_popwin, null);
        final EditText edt = (EditText) view.findViewById(R.id.pop_rewrite_edt);
        final TextView tv = (TextView) view.findViewById(R.id.pop_rewrite_tv);
        TextView tv_jilu = (TextView) view.findViewById(R.id.pop_enterhistory_tv);
        final TextView tv_size = (TextView) view.findViewById(R.id.pop_rewrite_tv_size);


        edt.addTextChangedListener(new TextWatcher() {
            private int editStart;
            private int editEnd;
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                temp = s;
            }

            // Shows the length as "n/100". When the text passes 100 characters, the range from one
            // before the cursor to the selection end is deleted, for example typing the 101st
            // character at the end removes it again. The deletion re-enters this watcher, which
            // first redraws the count in grey before this call paints it red.
            @Override
            public void afterTextChanged(Editable s) {
                editStart = edt.getSelectionStart();
                editEnd = edt.getSelectionEnd();
                tv_size.setTextColor(getResources().getColor(R.color.text_grey));
                tv_size.setText(temp.length() + "/100");
                if (temp.length() > 100) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    tv_size.setTextColor(Color.RED);
                    tv_size.setText(temp.length() + "/100");
                    edt.setSelection(tempSelection);
                }
            }

        });
        SpannableString sp2 = new SpannableString("请输入保存记录的名称");
        edt.setHint(sp2);
        // Popup width is five sixths of the layout width, for example 1080 gives 900; the last
        // constructor argument makes it focusable, so the EditText can take input.
        int width = layout.getWidth();
        backgroundAlpha(0.6f);
        Log.e("showWriteNameWindow", "showWriteNameWindow: "+width );
        pw = new PopupWindow(view, width*5/6, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // An empty name only shows a toast, and no dialog is shown. Otherwise the progress dialog
        // appears before the network check, so the offline branch must post WAIT to close it.
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NAME = edt.getText().toString();
                if (TextUtils.isEmpty(edt.getText())) {
                    Toast.makeText(getBaseContext(), "名称不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    progressDialog = ProgressDialog.show(OperateActivity.this, "", "保存中...");
                    if (VolleyUtils.isNetworkAvailable(getBaseContext())) {
                        saveQipanRecord(i_nianganzhi, i_yueganzhi, i_riganzhi, i_shiganzhi, NAME, i_qmjx, i_date, i_shichen, i_zuoshanganzhi, i_zuoshangua);
                    } else {
                        Toast.makeText(getBaseContext(), "当前无网络，请稍后再试", Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessage(WAIT);
                    }
                }
            }
        });
        // The dialog shown here is closed by WAIT from getQipanRecordList on an empty list, an
        // error or a parse failure, or from the RECORDE case.
        tv_jilu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = ProgressDialog.show(OperateActivity.this, "", "获取中...");
                getQipanRecordList("1");
            }
        });
        // Centered over title_layout and shifted 350 pixels up; the dismiss listener restores the
        // window alpha that was set to 0.6 above.
        pw.showAtLocation((View) findViewById(R.id.title_layout), Gravity.CENTER, 0, -350);
        pw.setOnDismissListener(new poponDismissListener());
    }

    /**
     * Undoes the dimming from showWriteNameWindow whenever the popup closes, including the
     * dismisses in the save and record callbacks.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    @Override
    public void onClick(View v) {
        // The current day, new-calendar hour and old-calendar hour are read before the switch, so
        // the day and hour buttons shift from what is shown now. The day buttons keep the first
        // character of the old-calendar hour.
        String day = date.getXinLiDate();
        String xinlihour = date.getXinLiHour();
        String jiulihuor = date.getJiuLiHour();
        Log.e("shicheng", "day:" + day + ",xinlihour:" + xinlihour + ",jiulihuor:" + jiulihuor);


        switch (v.getId()) {
            case R.id.bt_add_day:
                String add_day = FormatUtils.AddDay(day);
                String jiuHour1 = jiulihuor.substring(0, 1);
                date.initData(add_day, jiuHour1);
                break;
            case R.id.bt_subtract_day:
                String subtract_day = FormatUtils.SubtractDay(day);
                String jiuHour2 = jiulihuor.substring(0, 1);
                date.initData(subtract_day, jiuHour2);
                break;
            case R.id.bt_current_hour:
                String thisTime = FormatUtils.getThisTime();
                String thisShiChen = FormatUtils.getThisShiChen();
                date.initData(thisTime, thisShiChen);
                break;
            case R.id.bt_add_hour:
                // FormatUtils.addHour is expected to return at least four '-' separated parts
                // (year, month, day, hour); they are rebuilt into the "年月日" form and the hour is
                // turned into its shichen by getShiChen.
                String addHour = FormatUtils.addHour(day + xinlihour);
                String[] add_datas = addHour.split("-");
                String add_date = add_datas[0] + "年" + add_datas[1] + "月" + add_datas[2] + "日";
                String add_jiushichen = FormatUtils.getShiChen(add_datas[3]);
                date.initData(add_date, add_jiushichen);
                break;
            case R.id.bt_subtract_hour:
                // Unlike the add-hour branch, the result is stored in the field data, replacing
                // the value made in getIntentData.
                data = FormatUtils.SubtractHour(day + xinlihour);
                String[] subtract_datas = data.split("-");
                String subtract_date = subtract_datas[0] + "年" + subtract_datas[1] + "月" + subtract_datas[2] + "日";
                String subtract_jiushicheng = FormatUtils.getShiChen(subtract_datas[3]);
                date.initData(subtract_date, subtract_jiushicheng);
                break;
            // The panel buttons only change the flag, but they still fall through to the
            // recomputation below, so each click reruns the whole request chain.
            case R.id.bt_tianpan:
                TIANDIZHUAN =true;
                break;
            case R.id.bt_dipan:
                TIANDIZHUAN =false;
                break;
            default:
                break;
        }
        // Every button reaches this point: the values are read back from the Date view after the
        // change, stored as i_date and i_shichen, and passed to setWanNianLi, which restarts the
        // calendar, hour and chart requests.
        String in_year = date.getCurrentYear();
        String in_month = date.getCurrentMonth();
        String in_date = date.getCurrentDay();
        // The day is wrapped in a one-element array because getParamsCalendar takes the day as
        // String[].
        String[] in_day = new String[]{in_date};
        String in_hour = date.getCurrentHour();
        Log.e("chuancan", "in_year:" + in_year);
        Log.e("chuancan", "in_month:" + in_month);
        Log.e("chuancan", "in_day:" + in_date);
        Log.e("chuancan", "in_date:" + in_day);
        Log.e("chuancan", "in_hour:" + in_hour);
        i_date = in_year + "年" + in_month + "月" + in_date + "日";

        i_shichen = in_hour;
        setMastarLocation(in_hour);
        setWanNianLi(in_day, in_month, in_year, in_hour);
    }

    /**
     * 得到奇门记录
     */
    public void getQipanRecordList(String flag) {
        // The request parameters use the literal "1", and the call carries the LoginInfo session
        // values.
        String url = UrlUtils.getHistoryListUrl();
        Map<String, String> map = UrlUtils.getHistoryListData("1");
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    Log.e("getqipanjilu", "onResponse: " + status);
                    // Status "2" means there are no saved records: a toast is shown, the progress
                    // dialog and the popup close, and no screen opens. Any other status is treated
                    // as a record list and sent as RECORDE.
                    if (status.equals("2")) {
                        Toast.makeText(getBaseContext(), "当前没有保存记录", Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessage(WAIT);
                        pw.dismiss();
                    } else {
                        String list = jsonObject.optString("list");
                        String total = jsonObject.optString("total");
                        String num = jsonObject.optString("num");
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("list", (ArrayList<String>) FormatUtils.splitString(list));
                        bundle.putString("total", total);
                        bundle.putString("num", num);
                        Message message = new Message();
                        message.what = RECORDE;
                        message.obj = bundle;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    // A parse failure posts WAIT so the progress dialog does not stay open; the
                    // popup remains visible.
                    mHandler.sendEmptyMessage(WAIT);
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());

                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
                // Posted after the try and catch, so the progress dialog closes whatever the error
                // was.
                mHandler.sendEmptyMessage(WAIT);
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBodyWithLoginInfo(url, LoginInfo.getSessId(), LoginInfo.getSessName(), LoginInfo.getToken(), map, listener, errorListener);
    }

    /**
     * 保存奇门
     */
    public void saveQipanRecord(String ngz, String ygz, String rgz, String sgz, String qmjx_shunyin, String send, String date, String jiu_hour, String left, String right) {
        // Parameters are taken by position. The save click passes NAME as qmjx_shunyin, i_qmjx as
        // send, i_date as date, i_shichen as jiu_hour, and the zuoshan stem-branch and gua as left
        // and right, and getHistoryData receives them in that order.
        String url = UrlUtils.addHistoryUrl();
        Map<String, String> map = UrlUtils.getHistoryData(ngz, ygz, rgz, sgz, qmjx_shunyin, send, date, jiu_hour, left, right);
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("status");
                    Log.e(TAG, "onResponse: " + status);
                    // Status "1" and "2" both close the popup with a different toast; for any
                    // other status the popup stays open and only the dialog closes.
                    if (status.equals("1")) {
                        pw.dismiss();
                        Toast.makeText(getBaseContext(), "保存成功", Toast.LENGTH_SHORT).show();
                    }
                    if (status.equals("2")) {
                        Toast.makeText(getBaseContext(), "保存失败，请重新保存", Toast.LENGTH_SHORT).show();
                        pw.dismiss();
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
                // Runs after the status checks and after a JSONException alike, so the progress
                // dialog always closes once a reply arrives.
                mHandler.sendEmptyMessage(WAIT);
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
                mHandler.sendEmptyMessage(WAIT);
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBodyWithLoginInfo(url, LoginInfo.getSessId(), LoginInfo.getSessName(), LoginInfo.getToken(), map, listener, errorListener);
    }

    /**
     * @explain: 设置万年历相关内容
     */
    private void setWanNianLi(String[] day, String month, String year, final String inHour) {
        // Uses a Map of Object values and the addPostRequestJsonBody1 variant, so the day array
        // can be sent as is. The reply is a JSON array, and only its first object is read; an
        // empty array makes getJSONObject(0) throw, and the catch logs without posting.
        String url = UrlUtils.getCalendarUrl();
        Map<String, Object> map = UrlUtils.getParamsCalendar(day, month, year);

        Log.i("SFDA", year + "->" + month + "->" + day[0]);
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    String nianGanZhi = jsonObject.optString("ngz");
                    String yueGanZhi = jsonObject.optString("ygz");
                    String riGanZhi = jsonObject.optString("rgz");
                    String qmjx = jsonObject.optString("qmjx");

                    // The hour request is started before INWANNIANLI is posted, using the day
                    // stem-branch from this reply rather than the field, which the handler only
                    // updates afterwards.
                    getShiGanzhi(riGanZhi, inHour);
                    Bundle bundle = new Bundle();
                    bundle.putString("ngz", nianGanZhi);
                    bundle.putString("ygz", yueGanZhi);
                    bundle.putString("rgz", riGanZhi);
                    bundle.putString("qmjx", qmjx);
                    Log.i("SFDA", nianGanZhi + "->" + yueGanZhi + "->" + riGanZhi);
                    Message message = new Message();
                    message.what = INWANNIANLI;
                    message.obj = bundle;
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }

        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBody1(url, map, listener, errorListener);

    }

    /**
     * @param key    日干支
     * @param inhour
     * @explain:返回一个时干支的字符串并对其处理
     */
    private void getShiGanzhi(String key, String inhour) {
        // Only the first character of the day stem-branch is sent with the hour, so key must have
        // at least one character. The reply's heavenlystems value is posted as INSHIGANZHI, which
        // stores the hour stem-branch and starts the hour-dependent requests.
        String s = key.substring(0, 1);
        String url = UrlUtils.getHeavenUrl();
        Map<String, String> map = UrlUtils.getParamsHeaven(s, inhour);
        Response.Listener<String> listener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String shiganzhi = jsonObject.optString("heavenlystems");
                    Message message = new Message();
                    message.what = INSHIGANZHI;
                    message.obj = shiganzhi;
                    mHandler.sendMessage(message);
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + error.getMessage());
                    if (error.networkResponse != null) {
                        String body = new String(error.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + body);

                        int respCode = error.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + respCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(this).addPostRequestJsonBody(url, map, listener, errorListener);

    }
}
