/*
 * Main screen that collects a date, an hour and a mountain choice, fetches calendar and
 * stem-branch data from the server with Volley, and opens OperateActivity with the results.
 * Network listeners post Message objects to mHandler, which fills the GanZhi view, closes the
 * progress dialog or starts the chart screen. Two button paths end in that launch. The up button
 * checks the picked date and hour, then calls isActivate. The mountain button reads four pillars
 * from Mountain and calls getSizhuData, which chains through getYinYangJu and setShiGanzhi into
 * isActivate. State is shared through fields such as My_qmjx, i_date and i_shichen, static flags
 * such as shiganzhi, Yinyang and Mountain.SIZHU, and the static Utils and LoginInfo values. Login
 * and an update check run from onCreate, and a consent dialog returns on every resume until
 * agreement is stored.
 */
package com.jalvovio.zgdunjia_app.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.base.BaseActivity;
import com.jalvovio.zgdunjia_app.dailog.RequestDialog;
import com.jalvovio.zgdunjia_app.utils.LoginInfo;
import com.jalvovio.zgdunjia_app.utils.UrlUtils;
import com.jalvovio.zgdunjia_app.utils.VolleyUtils;
import com.jalvovio.zgdunjia_app.views.ActivateDialog;
import com.jalvovio.zgdunjia_app.views.GanZhi;
import com.jalvovio.zgdunjia_app.views.Hour_Choice;
import com.jalvovio.zgdunjia_app.views.Mountain;
import com.jalvovio.zgdunjia_app.views.calendar.DJ_Calender;
import com.jalvovio.zgdunjia_app.views.calendar.Utils;
import com.jalvovio.zgdunjia_app.views.calendar.YinYangZhiGan;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every server call goes through VolleyUtils, and its answer either reaches a view directly or
 * arrives as a message to mHandler, so UI updates for pillars and launches happen in one switch.
 */
public class MainActivity extends BaseActivity {


    /**
     * Month grid. Its AddDataChangeListener starts the per-month requests, and its
     * DateClickListener, set after calendar data arrives, feeds RIGANZHI messages.
     */
    private DJ_Calender dj_calender;
    /**
     * Hour picker. getChoiceHour returns "no_choice" until an hour is picked, and its hour
     * listener is replaced on every RIGANZHI message.
     */
    private Hour_Choice hc_hour;
    /**
     * Mountain view whose static Sizhu_* fields and SIZHU flag carry the four-pillar path from
     * button press to launch.
     */
    private Mountain mountain;
    /**
     * Display of pillars, solar terms, zodiac and lunar date; on the up-button path the launch
     * reads its pillars back from here, so what it shows is what is sent.
     */
    private GanZhi ganzhi;
    /**
     * Update button, hidden in onCreate; its click repeats the startup login and version check.
     */
    private Button btn;

    private static final String TAG = "MainActivity";
    private static final String CREATETABLE = "CREATE TABLE qipanjilu(_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,age INTEGER)";
    private static final String TABLENAME = "qipanjilu";
    /**
     * Null until one of the two chart buttons is pressed; each press creates a new dialog, and
     * only a WAIT message dismisses it.
     */
    private ProgressDialog progressDialog;
    private PopupWindow pw;
    /**
     * Public message codes for mHandler. Together with the private codes 10011–10014 declared
     * further down they form 10011–10017, and all seven must differ because handleMessage switches
     * on them.
     */
    public static final int ACTIVITE = 10015;
    public static final int YINGYANGJU = 10016;
    public static final int WAIT = 10017;

    /**
     * Static copy of the last YINGYANGJU value, read through getYinyangju; starts as an empty
     * string.
     */
    public static String Yinyangju="";

    /**
     * Calendar year, month and day parsed in getYinYangJu from the four-pillar reply; initRili
     * reads year and month back from these statics.
     */
    public static int year;
    public static int month;
    public static int day;
    /**
     * Sent as the "qmjx" extra. Whichever ran last wins: a calendar click (RIGANZHI), a matching
     * row in getYinYangJu, or a YINGYANGJU message.
     */
    private String My_qmjx="";
    /**
     * Date text such as "2020年5月17日", set by showDate or getYinYangJu and sent as the "date"
     * extra.
     */
    private String i_date;
    /**
     * Hour sent as the "shichen" extra; set by choicedHour on the up-button path or from the
     * heavenlystems reply on the four-pillar path.
     */
    private String i_shichen;
    /**
     * Last value read by getAndroidId, kept statically so other code can reach it without this
     * activity.
     */
    public static String loginId = "";
    /**
     * Update prompt, kept in a field so its "no" button can cancel it.
     */
    private AlertDialog dialog1;
    /**
     * Activation dialog from showDialog; an ACTIVITE message with true dismisses it before
     * launching.
     */
    private ActivateDialog dialog;
    private Button btn_mauntain_qipan;
    /**
     * When true, the next setShiGanzhi reply belongs to the four-pillar path: it stores the hour
     * and calls isActivate instead of posting SHIGANZHI. The reply clears it back to false.
     */
    public static Boolean shiganzhi = false;
    /**
     * Set by getSizhuData: true once a non-empty reply was passed to getYinYangJu, false for an
     * empty one. initRili calls isActivate only while it is true.
     */
    public static Boolean Yinyang=true;
    /**
     * "procotolData" preferences holding the consent flag under "procotol". Assigned in onCreate,
     * which runs before onResume reads it.
     */
    private SharedPreferences sharedPreferences = null;
    public static String getYinyangju() {
        return Yinyangju;
    }

    public static void setYinyangju(String yinyangju) {
        Yinyangju = yinyangju;
    }

    /**
     * Built during field initialisation, so it binds to the looper of the thread constructing the
     * activity, normally the main thread. Listeners post here so all view changes go through one
     * switch.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Bundle from setJieQi holding the first two solar-term entries of the month, each
                // with name, day and time.
                case JIEQI:
                    Bundle bundle = (Bundle) msg.obj;
                    String day1 = bundle.getString("day1");
                    String soter1 = bundle.getString("soter1");
                    String sotertime1 = bundle.getString("sotertime1");
                    String day2 = bundle.getString("day2");
                    String soter2 = bundle.getString("soter2");
                    String sotertime2 = bundle.getString("sotertime2");
                    Log.i("ASDFGHJKL", "节气1:" + soter1 + "->日期:" + day1 + "->时间:" + sotertime1);
                    Log.i("ASDFGHJKL", "节气2:" + soter2 + "->日期:" + day2 + "->时间:" + sotertime2);
                    ganzhi.setJieQi1(soter1, day1, sotertime1);
                    ganzhi.setJieQi2(soter2, day2, sotertime2);
                    break;

                // Zodiac text from setShengXiao; an empty string arrives when the reply lacks
                // "zodiac".
                case SHENGXIAO:
                    String zodiac = (String) msg.obj;
                    Log.i("ASDFGHJKL", "生肖:" + zodiac);
                    ganzhi.setShengXiao(zodiac);
                    break;
                // Bundle from a calendar date click. Besides filling the view, it stores that
                // day's qmjx and rebinds the hour picker to this day.
                case RIGANZHI:
                    Bundle bundle2 = (Bundle) msg.obj;
                    String ngz = bundle2.getString("ngz");
                    String ygz = bundle2.getString("ygz");
                    String rgz = bundle2.getString("rgz");
                    My_qmjx = bundle2.getString("qmjx");
                    String yinli = bundle2.getString("yinli");
                    Log.e("ASDFGHJKL", "年干支: " + ngz + " 月干支: " + ygz + " 日干支: " + rgz + " 阴历: " + yinli + " 阴阳局: " + My_qmjx);
                    //选择时辰后用当前日干查询时干支
                    hc_hour.setListener(new Hour_Choice.OnClickHourListener() {
                        @Override
                        public void currentHour(String hour) {
                            // The listener set here replaces the previous one, so an hour lookup
                            // always uses the day clicked last. Only the first character of the
                            // captured day pillar is sent, e.g. a two-character pillar contributes
                            // just its leading character.
                            String riGanzhi = rgz.substring(0, 1);
                            setShiGanzhi(riGanzhi, hour);
                        }
                    });
                    ganzhi.setNianGanZhi(ngz);
                    ganzhi.setYueGanZhi(ygz);
                    ganzhi.setRiGanZhi(rgz);
                    ganzhi.setYinLi(yinli);

                    break;
                case SHIGANZHI:
                    String shiGzString = (String) msg.obj;
                    ganzhi.setShiGanZhi(shiGzString);
                    break;
                // msg.obj is the Boolean from isActivate or the recharge reply. False skips
                // everything below except the WAIT at the end.
                case ACTIVITE:
                    if ((boolean) msg.obj) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Intent intent;
                        String zuoshanGanzhi;
                        String zuoshanZhi;
                        String nianGanZhi;
                        String yueGanZhi;
                        String riGanzhi;
                        String shiGanZhi;
                        // Four-pillar path: every pillar and both mountain values come from
                        // Mountain's Sizhu fields, and SIZHU is cleared so the next up-button
                        // press uses the view values.
                        if (mountain.SIZHU) {
                            zuoshanGanzhi = mountain.Sizhu_ganzhi;
                            zuoshanZhi = mountain.Sizhu_gua;
                            nianGanZhi = mountain.Sizhu_year;
                            yueGanZhi = mountain.Sizhu_month;
                            riGanzhi = mountain.Sizhu_day;
                            shiGanZhi = mountain.Sizhu_time;
                            Log.e("main", "四柱年" + Mountain.Sizhu_year);
                            Log.e("main", "四柱月" + Mountain.Sizhu_month);
                            Log.e("main", "四柱日" + Mountain.Sizhu_day);
                            Log.e("main", "四柱时" + Mountain.Sizhu_time);
                            Mountain.SIZHU = false;
                            intent = new Intent(MainActivity.this, OperateActivity.class);

                        } else {
                            // Up-button path: mountain text from the Mountain view and pillars
                            // exactly as GanZhi currently shows them.
                            zuoshanGanzhi = choiceMountainGanzhi();
                            zuoshanZhi = choiceMountainGua();
                            nianGanZhi = ganzhi.getNianGanZhi();
                            yueGanZhi = ganzhi.getYueGanZhi();
                            riGanzhi = ganzhi.getRiGanZhi();
                            shiGanZhi = ganzhi.getShiGanZhi();
                        }
                        // An empty hour pillar means no hour was resolved, so nothing launches;
                        // the progress dialog still closes through the WAIT sent below.
                        if (TextUtils.isEmpty(shiGanZhi)) {
                            Toast.makeText(getApplicationContext(), "请选择具体日期", Toast.LENGTH_SHORT).show();
                        } else {
                            //启动大师级奇门排盘界面
                             intent = new Intent(MainActivity.this, OperateActivity.class);
                             intent.putExtra("qmjx", My_qmjx);
                             intent.putExtra("date", i_date);
                             intent.putExtra("shichen", i_shichen);
                             intent.putExtra("nianganzhi", nianGanZhi);
                             intent.putExtra("yueganzhi", yueGanZhi);
                             intent.putExtra("riganzhi", riGanzhi);
                             intent.putExtra("shiganzhi", shiGanZhi);
                            //传递左山值
                             intent.putExtra("zuoshanGanzhi", zuoshanGanzhi);
                            Log.e("main","zuoshanganzhi"+zuoshanGanzhi);
                             intent.putExtra("zuoshanGua", zuoshanZhi);
                             startActivity(intent);
                        }
                    }
                    // Sent for both outcomes, so the progress dialog opened by either button
                    // always closes once activation has been answered.
                    mHandler.sendEmptyMessage(WAIT);
                    break;
                // Reads the key "inyangju"; any sender must use that exact key. The value replaces
                // both My_qmjx and the static Yinyangju.
                case YINGYANGJU:
                    Bundle enter = (Bundle) msg.obj;
                    My_qmjx = enter.getString("inyangju");
                    setYinyangju(My_qmjx);
                    Log.e("casemainYing","yin:"+My_qmjx);
                    break;
                // progressDialog must already exist, meaning a chart button was pressed before
                // this message arrives.
                case WAIT:
                     progressDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Binds views, wires the calendar and the two chart buttons, then starts login and the update
     * check; the layout must contain every id looked up here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initTitle();

        hc_hour = (Hour_Choice) findViewById(R.id.hc_hour);
        mountain = (Mountain) findViewById(R.id.mountain);
        mountain.setActivity(this);
        ganzhi = (GanZhi) findViewById(R.id.ganzhi);
        btn_mauntain_qipan = (Button) findViewById(R.id.mountain_item_qipan_btn);

        btn = (Button) findViewById(R.id.main_gengxin);
        btn.setVisibility(View.GONE);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstNetRequest();
            }
        });
        // Must be assigned before onResume runs, which the activity lifecycle guarantees because
        // onCreate comes first.
        sharedPreferences = getSharedPreferences("procotolData", MODE_PRIVATE);


        dj_calender = (DJ_Calender) findViewById(R.id.dj_calender);
        // Called with the displayed year, month and day numbers. Year and month are recorded in
        // Utils as text, where showDate later checks them against "0".
        dj_calender.setListener(new DJ_Calender.AddDataChangeListener() {
            @Override
            public void initYYZG(int year, int month, int[] dates) {

                Log.i("DJ_Calender", year + "-" + month + "-" + dates.length);
                for (int i = 0; i < dates.length; i++) {
                    Log.i("DJ_Calender1", dates[i] + "");
                }
                Utils.YEAR = year + "";
                Utils.MONTH = month + "";

                // Offline, the grid gets 42 blank cells, and zodiac and solar terms are not
                // requested.
                if(!VolleyUtils.isNetworkAvailable(MainActivity.this)){
                    initNoNetYinYangZhiGan();
                }else {
                    // The three requests run independently; each answers through its own listener
                    // in whatever order the server replies, and each touches a different part of
                    // the screen.
                    setDj_calender_CalAdapter(dates, year, month);

                    setShengXiao(year);

                    setJieQi(year, month);
                }
            }

            @Override
            public Activity getThisBaseActivity() {
                return MainActivity.this;
            }
        });
        // Order matters here: getSizhuData fills Mountain's static pillars first, SIZHU is raised
        // so the ACTIVITE handler reads them later, and only then does getSizhuData read those
        // pillars for its request.
        btn_mauntain_qipan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = ProgressDialog.show(MainActivity.this, "", "正在起盘…");
                mountain.getSizhuData();
                mountain.SIZHU=true;
                MainActivity.this.getSizhuData(Mountain.Sizhu_year, Mountain.Sizhu_month, Mountain.Sizhu_day);
                Log.e("main","yingyangju:"+Yinyangju);

            }
        });
        Button btn_main_up = (Button) findViewById(R.id.bt_main_up);
        btn_main_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the four-pillar flag so that ACTIVITE uses the picked date, hour and
                // mountain.
                mountain.SIZHU=false;
                if(!VolleyUtils.isNetworkAvailable(MainActivity.this)){
                    Toast.makeText(MainActivity.this, "无网络连接,无法使用本软件的功能!", Toast.LENGTH_SHORT).show();
                }else {
                    // && evaluates showDate first and choicedHour only if it passed, so at most
                    // one missing-input toast appears. The spinner and the activation check start
                    // only when both hold.
                    if (showDate() == true && choicedHour() == true) {
                        progressDialog = ProgressDialog.show(MainActivity.this, "", "正在起盘…");
                        isActivate();
                    }
                }
            }
        });
        // Runs on every creation of the activity, including recreation after a configuration
        // change.
        firstNetRequest();
    }

    /**
     * Checked on every resume, so the consent dialog keeps returning until "procotol" is stored as
     * true.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!sharedPreferences.getBoolean("procotol", false)) {
            showProcotol();
        }

    }


    public void showProcotol() {

        // Not cancelable, so the user must press one of the buttons. Agreeing stores true;
        // refusing opens the second prompt without storing anything.
        RequestDialog dialog = new RequestDialog.Builder(this).setTitle("隐私保护政策更新说明")
                .setMessage(getFormatText())
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        writePreferences(true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showRedoRequest();
                    }
                })
                .create();
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Second consent prompt. Agreeing stores true and continues. Refusing stores false and
     * finishes this activity, and the next resume shows the first prompt again.
     */
    private void showRedoRequest() {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        //重写ClickSpan类的onclick()方法
        ClickableSpan spanBt1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, UserProcotolActivity.class);
                //intent表示前往的界面
                startActivity(intent);

            }
        };

        spannableStringBuilder.append("请您仔细阅读并同意《三元奇门遁甲隐私保护协议》，我们将踏实履行协议条款，为您提供更优质的服务体验。");


        RequestDialog dialog = new RequestDialog.Builder(this).setTitle("隐私保护政策更新说明")
                .setMessage(spannableStringBuilder)
                .setPositiveButton("同意并使用", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        writePreferences(true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("不同意并退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is written before finish so the stored state matches the
                        // refusal.
                        writePreferences(false);
                        dialog.dismiss();
                        MainActivity.this.finish();
                    }
                })
                .create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Builds the consent text with two clickable agreement titles. Each opens UserProcotolActivity
     * with "type" set to "1" or "2".
     */
    public SpannableStringBuilder getFormatText() {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        //重写ClickSpan类的onclick()方法
        ClickableSpan spanBt1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, UserProcotolActivity.class);
                intent.putExtra("type", "1");
                //intent表示前往的界面
                startActivity(intent);
            }
        };
        ClickableSpan spanBt2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, UserProcotolActivity.class);
                intent.putExtra("type", "2");
                //intent表示前往的界面
                startActivity(intent);
            }
        };
        spannableStringBuilder.append("请您仔细阅读并同意《三元奇门遁甲隐私保护协议》和《用户服务协议》，我们将踏实履行协议条款，为您提供更优质的服务体验。");


//通过setSpan方法将startindex和endindex关系到span点击事件上,四个参数依次为被操作的Span文本、

//设置点击事件、开始、结束位置、standfor mode

        spannableStringBuilder.setSpan(spanBt1, 9, 9 + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Offsets count characters in the sentence appended above. Nine characters precede the
        // first 《, so that title with its brackets spans 14 characters at 9–23 (end exclusive).
        // One character, 和, follows, and the second title takes 8 characters at 24–32.
        spannableStringBuilder.setSpan(spanBt2, 9 + 14 + 1, 9 + 14 + 1 + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Inserting the preamble at 0 after the spans are set moves the spans along with their
        // text, so they stay on the two titles. Changing the appended sentence means recounting
        // both offsets.
        spannableStringBuilder.insert(0, "根据监管要求，我们对《三元奇门遁甲平台隐私保护政策》进行了更新，现向您进行以下说明：\r\n" +
                "  1.为了更好地向您提供服务，我们会收集、使用您必要的个人信息;\r\n" +
                "  2.我们会采用业界先进的加密算法，保护您的个人信息;\r\n" +
                "  3.除非法律规定，在没有获得您的授权下，我们不会向第三方共享、转让和公开披露您的个人信息;\r\n" +
                "  4.您可以查询、更正、删除您的个人信息，也可以注销您的个人账户。\r\n" +
                "\r\n");


        return spannableStringBuilder;


    }


    /**
     * Stores the consent answer under "procotol" in the "procotolData" preferences.
     */
    private void writePreferences(boolean flag) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("procotol", flag);
        // commit writes synchronously, so the flag is stored by the time the dialog closes and the
        // next onResume sees it.
        editor.commit();
    }

    //四柱获取阴阳局 服务器获取
    private void getSizhuData(String sizhuYear, String sizhuMonth, String sizhuDay) {
        // Posts the three pillars Mountain filled in. The raw reply text is later sliced by fixed
        // character positions in getYinYangJu.
        String sizhuUrl = UrlUtils.getSizhuDataUrl();
        Map<String, String> params = UrlUtils.getParamsSizhu(sizhuYear, sizhuMonth, sizhuDay);

        Response.Listener<String> successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.i("MAINgetsizhu",response);
                Log.i("MAINgetsizhu",response);
                String stutus = "";
                try {
                    JSONObject jsonObject = new JSONObject(response);
                     stutus = jsonObject.optString("status");
                    Toast.makeText(getBaseContext(),"获取日历失败",Toast.LENGTH_SHORT);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                 // Any status other than "2" passes the raw body on, including an empty status
                 // when the body has no status or is not a JSON object. An empty body sets Yinyang
                 // false instead.
                 if(!stutus.equals("2")){
                     Log.e("MAINgetsizhu", "date: " + response);
                     //使用获得的阴阳局
                     if (!TextUtils.isEmpty(response)) {
                         getYinYangJu(response);
                         Yinyang=true;
                     } else {
                         Yinyang=false;
                         Log.e("MAINgetsizhu","四柱参数有误"+Yinyang);
                     }}

                // Status "2" means the server found no calendar date for these pillars, so the
                // chain stops here and only WAIT follows.
                if(stutus.equals("2")){
                    Toast.makeText(getBaseContext(),"该四柱没有对应的公历日期，请重试",Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onResponse,statu: " + stutus);
                }

                // WAIT is sent on every successful response so the progress dialog closes. The
                // error listener sends it as well.
                Message msg = new Message();
                msg.what = WAIT;
                mHandler.sendMessage(msg);

            }
        };

        // Logs the body and status code when the server answered. A timeout or no connection
        // leaves networkResponse null, so only the message is logged. WAIT is still sent so the
        // spinner closes.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + volleyError.getMessage());
                    if (null != volleyError.networkResponse) {
                        String jsonStr = new String(volleyError.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + jsonStr);
                        Toast.makeText(MainActivity.this, "错误：" + jsonStr, Toast.LENGTH_LONG).show();
                        int statusCode = volleyError.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + statusCode);
                        Toast.makeText(MainActivity.this, "返回码：" + statusCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
                mHandler.sendEmptyMessage(WAIT);
            }
        };

        // POST with a JSON body built from the pillar map; the success listener above runs for any
        // 2xx reply, whatever its content.
        VolleyUtils.getInstance(this).addPostRequestJsonBody(sizhuUrl, params, successListener, errorListener);


    }

    private static final int JIEQI = 10011;
    private static final int SHENGXIAO = 10012;
    private static final int RIGANZHI = 10013;
    private static final int SHIGANZHI = 10014;


    /**
     * Asks the server, with the stored session, whether a chart may be opened. Status "1" allows
     * it, "2" opens the activation dialog, and "3" opens it with an expiry toast. Every parsed
     * reply posts ACTIVITE with the result; a body that is not JSON is only logged.
     */
    public void isActivate() {
        String usenumberUrl = UrlUtils.getUsenumberUrl();

        Response.Listener<String> successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean flag = false;

                    // optString returns an empty string for a missing status, which falls through
                    // to the unknown branch and posts false.
                    String stutus = jsonObject.optString("status");
                    if (stutus.equals("1")) {
                        Log.i("MainActivity", "成功");
                        flag = true;
                    } else if (stutus.equals("2")) {
                        showDialog();
                    } else if (stutus.equals("3")) {
                        showDialog();
                        Toast.makeText(MainActivity.this, "激活码使用时间已到,请充值!", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.i("MainActivity", "未知错误");
                    }
                    Log.e("MainActivity", "handleMessage: " + i_date);

                    // Posted after any dialog above is shown, so with false the spinner closes and
                    // the activation dialog stays up for a code.
                    Message msg = new Message();
                    msg.what = ACTIVITE;
                    msg.obj = flag;
                    mHandler.sendMessage(msg);


                } catch (JSONException e) {
                    Log.e("MainActivity", "onResponse() Exception: " + e.getMessage());
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    Log.e("MainActivity", "onErrorResponse() error: " + volleyError.getMessage());
                    if (null != volleyError.networkResponse) {
                        String jsonStr = new String(volleyError.networkResponse.data, "UTF-8");
                        Log.e("MainActivity", "onErrorResponse() error respons is " + jsonStr);
                        int statusCode = volleyError.networkResponse.statusCode;
                        Log.e("MainActivity", "onErrorResponse() error code is " + statusCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e("MainActivity", "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e("MainActivity", "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
                mHandler.sendEmptyMessage(WAIT);
            }
        };
        // Session id, name and token come from LoginInfo, so login or register must have succeeded
        // first for this check to carry a session.
        VolleyUtils.getInstance(MainActivity.this).addPostRequestWithLoginInfo(usenumberUrl,
                LoginInfo.getSessId(), LoginInfo.getSessName(), LoginInfo.getToken(), successListener, errorListener);

    }


    //获取生肖
    private void setShengXiao(int year) {
        // Posts the year as text; the reply's "zodiac" goes to SHENGXIAO, and a missing key yields
        // an empty string.
        String yearStr = year + "";
        String SHENGXIAO_URL = UrlUtils.getZodiacUrl();

        Map<String, String> params1 = UrlUtils.getParamsZodiac(yearStr);


        Response.Listener<String> successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("MainActivity", "setShengXiao:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String zodiac = jsonObject.optString("zodiac");
                    Message msg = new Message();
                    msg.what = SHENGXIAO;
                    msg.obj = zodiac;
                    mHandler.sendMessage(msg);
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + volleyError.getMessage());
                    if (null != volleyError.networkResponse) {
                        String jsonStr = new String(volleyError.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + jsonStr);
                        Toast.makeText(MainActivity.this, "错误：" + jsonStr, Toast.LENGTH_LONG).show();
                        int statusCode = volleyError.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + statusCode);
                        Toast.makeText(MainActivity.this, "返回码：" + statusCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };

        // Failures here show toasts but send no message, so the zodiac slot keeps its previous
        // text.
        VolleyUtils.getInstance(this).addPostRequestJsonBody(SHENGXIAO_URL, params1, successListener, errorListener);


    }

    //获取节气
    private void setJieQi(int year, int month) {

        // Pads the month to two digits, e.g. 3 becomes "03" and 11 stays "11".
        String monthStr = month < 10 ? "0" + month : month + "";
        String yearStr = year + "";

        String JIEQI_URL = UrlUtils.getSolartermsUrl();
        Map<String, String> params2 = UrlUtils.getParamsSolarterms(yearStr, monthStr);

        Response.Listener<String> successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("MainActivity", "setJieQi:" + response);

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // Expects an array with at least two entries. Fewer make getJSONObject throw;
                    // the exception is logged and the solar-term slots keep their previous text.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    String day1 = jsonObject.optString("day");
                    String soter1 = jsonObject.optString("soter");
                    String sotertime1 = jsonObject.optString("sotertime");

                    JSONObject jsonObject2 = jsonArray.getJSONObject(1);
                    String day2 = jsonObject2.optString("day");
                    String soter2 = jsonObject2.optString("soter");
                    String sotertime2 = jsonObject2.optString("sotertime");

                    Bundle bundle = new Bundle();
                    bundle.putString("day1", day1);
                    bundle.putString("soter1", soter1);
                    bundle.putString("sotertime1", sotertime1);

                    bundle.putString("day2", day2);
                    bundle.putString("soter2", soter2);
                    bundle.putString("sotertime2", sotertime2);
                    Message msg = new Message();
                    msg.what = JIEQI;
                    msg.obj = bundle;
                    mHandler.sendMessage(msg);
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + volleyError.getMessage());
                    if (null != volleyError.networkResponse) {
                        String jsonStr = new String(volleyError.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + jsonStr);
                        Toast.makeText(MainActivity.this, "错误：" + jsonStr, Toast.LENGTH_LONG).show();
                        int statusCode = volleyError.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + statusCode);
                        Toast.makeText(MainActivity.this, "返回码：" + statusCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };

        VolleyUtils.getInstance(this).addPostRequestJsonBody(JIEQI_URL, params2, successListener, errorListener);

    }


    /**
     * Requires network. With it, login and the version check are sent together and do not wait for
     * each other.
     */
    private void firstNetRequest() {
        if (!VolleyUtils.isNetworkAvailable(MainActivity.this)) {
            Toast.makeText(MainActivity.this, "无网络连接,请检查网络!", Toast.LENGTH_SHORT).show();
        } else {
            String imie = getAndroidId(MainActivity.this);
            Log.e(TAG, "唯一编码：" + imie);
            // An empty device ID ends the activity, since login and registration both key on it.
            if (TextUtils.isEmpty(imie)) {
                Toast.makeText(MainActivity.this, "未查询到手机IMEI号", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // Login may chain into register, and the update check runs alongside.
                login(imie);
                versionUpdate(getPkName(),getVersion());
            }
        }

    }

    //版本更新
    private void versionUpdate(final String pkName, final String currentVersion) {

        Log.e("gengxin", "pkName:" + pkName + ",version:" + currentVersion);

        // GET request. A reply of exactly "[]" means no update; anything else must be a JSON
        // object whose "url" and "description" feed the update dialog.
        String versionUpdateUrl = UrlUtils.getUpdateUrl(pkName, currentVersion);

        Log.i(TAG, "url: " + versionUpdateUrl);
        Response.Listener<String> successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("gengxin", "onResponse() " + response);
                // The comparison is exact, so "[ ]" or surrounding whitespace is parsed as an
                // object and fails into the error toast.
                if (response.equals("[]")) {
                    Log.i("gengxin", "当前为最新版本。 ");
                } else {
                    //需要更新
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String packageC = jsonObject.optString("package");
                        String version = jsonObject.optString("version");
                        String url = jsonObject.optString("url");
                        String description = jsonObject.optString("description");

                        Log.e("gengxin2", "update:" + packageC + "->" + version + "->" + url + "->" + description);

                        showUpdateDialog(url, description);
                    } catch (JSONException e) {
                        Toast.makeText(MainActivity.this, "获取更新失败：" + response, Toast.LENGTH_LONG).show();
                        Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                    }
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(MainActivity.this, "获取更新失败", Toast.LENGTH_LONG).show();
                try {
                    Log.e(TAG, "onErrorResponse() error: " + volleyError.getMessage());
                    if (null != volleyError.networkResponse) {
                        String jsonStr = new String(volleyError.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + jsonStr);
                        Toast.makeText(MainActivity.this, "错误：" + jsonStr, Toast.LENGTH_LONG).show();
                        int statusCode = volleyError.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + statusCode);
                        Toast.makeText(MainActivity.this, "返回码：" + statusCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };
        VolleyUtils.getInstance(this).addGetRequest(versionUpdateUrl, successListener, errorListener);

    }

    /**
     * 版本更新对话框
     */
    private void showUpdateDialog(final String url,String message1) {

        String message = message1;
        // Not cancelable by back or outside touch. "是" opens the url with ACTION_VIEW, and "否"
        // cancels the dialog.
        dialog1 = new AlertDialog.Builder(MainActivity.this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();

                        intent.setAction("android.intent.action.VIEW");
                        // With an empty url the button only closes the dialog and starts nothing.
                        if (!TextUtils.isEmpty(url)) {
                            intent.setData(Uri.parse(url));//设置一个网址 ;
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//启动新的activity  ;
                            startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog1.cancel();
                    }
                })
                .show();
    }

    /**
     * 获取当前本地apk的版本
     */
    public String getVersion() {
        // Returns the installed versionName. On failure it returns a fixed text, which
        // versionUpdate then sends as the version.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "无法获取到版本号";
        }
    }

    /**
     * Returns the package name, or null if looking it up throws.
     */
    private String getPkName() {
        try {
            String pkName = getPackageName();
            return pkName;
        } catch (Exception e) {
            return null;
        }
    }



    //登录
    public void login(String uniqueId) {
        Log.e(TAG, "唯一编号: " + uniqueId);
        // Posts the device ID together with whatever session values LoginInfo holds at this
        // moment.
        String loginUrl = UrlUtils.getLoginUrl();
        Map<String, String> params = UrlUtils.getParamsLogin(uniqueId);

        Response.Listener<String> successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    String status = jsonObject.optString("status");
                    // An empty status means success. Session fields are stored only when a "user"
                    // object is present, so a reply without one leaves LoginInfo unchanged. Status
                    // "2" chains into register with the same ID.
                    if (TextUtils.isEmpty(status)) {
                        //成功,保存SessionID等信息
                        String sessName = jsonObject.optString("session_name");
                        String sessId = jsonObject.optString("sessid");
                        String token = jsonObject.optString("token");
                        JSONObject user = jsonObject.optJSONObject("user");
                        if (null != user) {
                            String uid = user.optString("uid");
                            String name = user.optString("name");
                            String mail = user.optString("mail");
                            LoginInfo.setSessId(sessId);
                            LoginInfo.setSessName(sessName);
                            LoginInfo.setToken(token);
                            LoginInfo.setUid(uid);
                            LoginInfo.setName(name);
                            LoginInfo.setMail(mail);
                        }
                    } else if ("2".equals(status)) {
                        //未注册,去注册
                        register(uniqueId);
                    } else {

                        Log.e(TAG, "未知错误");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    Log.e(TAG, "login_onErrorResponse() error: " + volleyError.getMessage());
                    if (null != volleyError.networkResponse) {
                        String jsonStr = new String(volleyError.networkResponse.data, "UTF-8");
                        Log.e(TAG, "login_onErrorResponse() error respons is " + jsonStr);
                        int statusCode = volleyError.networkResponse.statusCode;
                        Log.e(TAG, "login_onErrorResponse() error code is " + statusCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };

        VolleyUtils.getInstance(MainActivity.this).addPostRequestJsonBodyWithLoginInfo(loginUrl,
                LoginInfo.getSessId(), LoginInfo.getSessName(), LoginInfo.getToken(), params, successListener, errorListener);


    }

    //注册
    public void register(String uniqueId) {

        // Same reply handling as login, but sent without session values. Status "2" (already
        // registered) and "3" are only logged, so no login is retried.
        String registerUrl = UrlUtils.getRegisterUrl();
        Map<String, String> params = UrlUtils.getParamsRegister(uniqueId);

        Response.Listener<String> successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);


                    String status = jsonObject.optString("status");
                    // On success this fills LoginInfo just as login does, which isActivate and the
                    // recharge request depend on.
                    if (TextUtils.isEmpty(status)) {
                        //成功,保存SessionID等信息
                        String sessName = jsonObject.optString("session_name");
                        String sessId = jsonObject.optString("sessid");
                        String token = jsonObject.optString("token");
                        JSONObject user = jsonObject.optJSONObject("user");
                        if (null != user) {
                            String uid = user.optString("uid");
                            String name = user.optString("name");
                            String mail = user.optString("mail");
                            LoginInfo.setSessId(sessId);
                            LoginInfo.setSessName(sessName);
                            LoginInfo.setToken(token);
                            LoginInfo.setUid(uid);
                            LoginInfo.setName(name);
                            LoginInfo.setMail(mail);
                        }

                    } else if ("2".equals(status)) {
                        //已注册
                        Log.i(TAG, "已注册");
                    } else if ("3".equals(status)) {
                        //机器码不正确
                        Log.i(TAG, "机器码不正确");
                    } else {

                        Log.e(TAG, "未知错误");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + volleyError.getMessage());
                    if (null != volleyError.networkResponse) {
                        String jsonStr = new String(volleyError.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + jsonStr);
                        int statusCode = volleyError.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + statusCode);
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };

        VolleyUtils.getInstance(this).addPostRequestJsonBody(registerUrl, params, successListener, errorListener);


    }



    /**
     *   无网络登录时的界面信息
     * **/
    private void initNoNetYinYangZhiGan() {


        // Fills all 42 grid slots with entries of a single space, so the grid shows empty cells
        // instead of stale data.
        List<YinYangZhiGan> data = new ArrayList<>();
        //整理成本月的数据
        for (int i = 0; i < 42; i++) {
            String yy = " ";
            String gz = " ";
            YinYangZhiGan yinYangZhiGan = new YinYangZhiGan(yy, gz);
            data.add(yinYangZhiGan);
        }


        // -1 and empty strings take the place of the first-of-month index and the solar-term
        // positions and names that the online path computes.
        dj_calender.setCalAdapter(data, -1, -1, -1,"","");
    }

    /**
     * Reads the secure ANDROID_ID and also stores it in the static loginId.
     */
    public String getAndroidId(Context mContext) {
        ContentResolver cr = mContext.getContentResolver();
        // Appending an empty string turns a null result into the four-character text "null".
        loginId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID) + "";
        return loginId;
    }


    /***
     * 运行时权限动态申请
     * */
    public void requestAllPower() {
        // Requests the phone-state permission only when it is not yet granted and no rationale
        // should be shown; the answer comes back with request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE}, 1);
            }
        }
    }

    /**
     * Falls back step by step: telephony device ID, then Build.SERIAL, then ANDROID_ID read
     * through Settings.System, and finally getAndroidId. Each step runs only when the one before
     * left an empty value.
     */
    private String getUniqueId(Context context) {
        // android.permission.READ_PHONE_STATE
        TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        // The permission prompt is asynchronous, so getDeviceId on the next line runs with
        // whatever permission is held at that moment.
        requestAllPower();
        String tmDevice = tm.getDeviceId();
        String serial = Build.SERIAL;//序列号(前提是必须有一个序列号，否则为unknown)

        if (TextUtils.isEmpty(tmDevice)) {
            tmDevice = serial;
        }
        if (TextUtils.isEmpty(tmDevice)) {

            tmDevice = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(tmDevice)) {
            tmDevice = getAndroidId(context);
        }
        return tmDevice;
    }

    //显示日期
    private boolean showDate() {
        // Utils.YEAR, MONTH and DAY hold "0" when unset. The calendar listener writes YEAR and
        // MONTH; DAY is written elsewhere.
        String YEAR = Utils.YEAR;
        String MONTH = Utils.MONTH;
        String DAY = Utils.DAY;
        boolean date = false;

        // All three must be non-zero. Then i_date is built without padding, e.g. year 2020, month
        // 5, day 17 gives "2020年5月17日".
        if (YEAR.equals("0") || MONTH.equals("0") || DAY.equals("0")) {
            Toast.makeText(MainActivity.this, "未选定日期", Toast.LENGTH_SHORT).show();
            date = false;
        } else {
            i_date = YEAR + "年" + MONTH + "月" + DAY + "日";
            date = true;
        }

        return date;
    }

    //选择时辰
    private boolean choicedHour() {
        // "no_choice" is the picker's value before any hour is picked; any other value is stored
        // as i_shichen unchanged.
        String hour = hc_hour.getChoiceHour();
        boolean hourFlag = false;
        if (hour.equals("no_choice")) {
            Toast.makeText(MainActivity.this, "未选定时辰", Toast.LENGTH_SHORT).show();
            hourFlag = false;
        } else {
            i_shichen = hour;
            hourFlag = true;

        }

        return hourFlag;
    }

    //所选坐山的干支
    private String choiceMountainGanzhi() {

        // Mountain and facing texts are joined into one string, sent as "zuoshanGanzhi" on the
        // up-button path.
        return mountain.getMountain_SHAN_Text() + mountain.getMountain_XIANG_Text();
    }

    private String choiceMountainGua() {
        // Trigram text from the Mountain view, sent as "zuoshanGua" on the up-button path.
        return mountain.getMountain_GUA_Text();
    }

    private void showDialog() {
        // Each call builds a new dialog and overwrites the field, so ACTIVITE can dismiss only the
        // most recent one.
        dialog = new ActivateDialog(this, R.style.loading_dialog, new ActivateDialog.ConfirmButton() {
            @Override
            public void activate(String id) {
                //充值
                String rechargeUrl = UrlUtils.getRechargeUrl();
                // Posts the entered activation code with the stored session. "1" posts ACTIVITE
                // true, which dismisses this dialog and launches the chart. "2" only toasts,
                // leaving the dialog open for another try.
                Map<String, String> params = UrlUtils.getParamsRecharge(id);


                Response.Listener<String> successListener = new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.i("SDFCV", response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String stutus = jsonObject.optString("status");
                            // Anything but "1" posts no message, so the spinner stays until the
                            // dialog flow succeeds or another WAIT arrives.
                            if (stutus.equals("1")) {
                                Log.i("MainActivity", "成功");
                                Toast.makeText(MainActivity.this, "激活成功!", Toast.LENGTH_SHORT).show();

                                Message msg = new Message();
                                msg.what = ACTIVITE;
                                msg.obj = true;
                                mHandler.sendMessage(msg);
                            } else if (stutus.equals("2")) {
                                Toast.makeText(MainActivity.this, "激活码不正确", Toast.LENGTH_SHORT).show();
                            } else {
                                Log.i("MainActivity", "未知错误");
                            }


                        } catch (JSONException e) {
                            Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                        }
                    }
                };

                Response.ErrorListener errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        try {
                            Log.e(TAG, "onErrorResponse() error: " + volleyError.getMessage());
                            if (null != volleyError.networkResponse) {
                                String jsonStr = new String(volleyError.networkResponse.data, "UTF-8");
                                Log.e(TAG, "onErrorResponse() error respons is " + jsonStr);
                                int statusCode = volleyError.networkResponse.statusCode;
                                Log.e(TAG, "onErrorResponse() error code is " + statusCode);
                            }
                        } catch (UnsupportedEncodingException e) {
                            Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                        } catch (Exception e) {
                            Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                        }
                    }
                };

                VolleyUtils.getInstance(MainActivity.this).addPostRequestJsonBodyWithLoginInfo(rechargeUrl,
                        LoginInfo.getSessId(), LoginInfo.getSessName(), LoginInfo.getToken(), params, successListener, errorListener);

            }
        });

        dialog.show();
    }

    /**
     * Hides the back arrow on this top-level screen, makes the user icon open SettingActivity, and
     * sets the title text.
     */
    private void initTitle() {
        ImageView back = (ImageView) findViewById(R.id.title_back);
        back.setVisibility(View.INVISIBLE);

        ImageView user_button = (ImageView) findViewById(R.id.title_user);
        user_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });

        TextView title_name = (TextView) findViewById(R.id.title);
        title_name.setText("三元奇门遁甲");


    }

    /**
     * Uses the static year and month from getYinYangJu to request zodiac and solar terms, then
     * checks activation only while the last four-pillar reply was non-empty.
     */
    public void initRili() {


        // Day numbers are copied into a 42-slot text array, so Utils.getDates must return at most
        // 42 values.
        int[] dates = Utils.getDates(year, month);
        String[] newdate = new String[42];
        for (int i = 0; i < dates.length; i++) {
            newdate[i] = dates[i] + "";
        }

        setShengXiao(year);

        setJieQi(year, month);

        // Yinyang is written by getSizhuData's reply, so calling this before any four-pillar
        // request sees its initial true.
        if(Yinyang){
            isActivate();
        }else {
            Log.e("maincativity","初始化失败");
        }

    }

    //获取阴阳局
    public void getYinYangJu(String sizhu) {

        //初始化日历
        String ygz = sizhu.substring(1, 5);
        // Slices the reply by fixed positions: characters 1–4, 6–7 and 9–10. For example, a body
        // beginning with a quote, then "2020-05-17", gives 2020, 05 and 17. A shorter body throws,
        // and non-digits make parseInt throw.
        String rgz = sizhu.substring(6, 8);
        String sgz = sizhu.substring(9, 11);

        //获取当前年月日
        year = Integer.parseInt(sizhu.substring(1, 5));
        month = Integer.parseInt(sizhu.substring(6, 8));
        day = Integer.parseInt(sizhu.substring(9, 11));
        // Overwrites i_date, so the four-pillar path sends this parsed date rather than any day
        // picked on the calendar.
        i_date = Integer.toString(year) + "年" + Integer.toString(month) + "月" + Integer.toString(day) + "日";
        Log.e("getYinYangJu", "year:" + year + ",month:" + month + ",day:" + day);


        // Day numbers of the parsed month go into a 42-slot text array; slots past the month's
        // length stay null.
        int[] dates = Utils.getDates(year, month);
        String[] newdate = new String[42];
        for (int i = 0; i < dates.length; i++) {
            newdate[i] = dates[i] + "";
        }

        String CALENDAR_URL = UrlUtils.getCalendarUrl();
        // Characters 1–4 and 6–7 of the reply become the two text parameters of the calendar
        // request, beside the day array.
        Map<String, Object> params = UrlUtils.getParamsCalendar(newdate, rgz, ygz);

        Response.Listener<String> successListener = new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.i("DJ_Calender", response);
                try {

                    JSONArray jsonArray = new JSONArray(response);

                    List<YinYangZhiGan> data = new ArrayList<>();
                    List<String> qm = new ArrayList<>();//阴阳局列表
                    List<String> sx = new ArrayList<>();//生肖
                    List<String> ngz = new ArrayList<>();//年干支
                    List<String> ygz = new ArrayList<>();//月干支
                    List<String> jiqi = new ArrayList<>();



                    String jieqi = "";
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        //获取数据

                        String n = jsonObject.optString("ngz");
                        String y = jsonObject.optString("ygz");
                        String r = jsonObject.optString("rgz");
                        String qmjx = jsonObject.optString("qmjx");
                        String shengx = jsonObject.optString("shengx");
                        jieqi = jsonObject.optString("jq");

                        // Takes My_qmjx from the row whose year, month and day pillars all equal
                        // Mountain's. If several rows match, the last one wins; if none match,
                        // My_qmjx keeps its earlier value.
                        if(n.equals(mountain.Sizhu_year) && y.equals(mountain.Sizhu_month) && r.equals(mountain.Sizhu_day)){
                            My_qmjx=qmjx;
                        }

                        Log.i("DJ_Calender", "jieqi: "+jsonObject.optString("jq"));

                        sx.add(shengx);//生肖
                        qm.add(qmjx);//阴阳局
                        ngz.add(n);//年干支
                        ygz.add(y);//月干支
                        // Days without a solar term store their index as text, so this list stays
                        // one entry per reply element.
                        if (TextUtils.isEmpty(jieqi)) {
                            jiqi.add(i + "");
                        } else {
                            jiqi.add(jieqi);
                        }

                        YinYangZhiGan yinYangZhiGan = new YinYangZhiGan(qmjx, r, shengx);

                        data.add(yinYangZhiGan);
                    }

                    // Runs after the loop even when no row matched. The first character of the day
                    // pillar and the hour pillar minus its first character are sent to
                    // setShiGanzhi.
                    String shiganzhi_riganzhi = mountain.Sizhu_day;
                    String shiganzhi_shizhi = mountain.Sizhu_time;
                    String ri = shiganzhi_riganzhi.substring(0, 1);
                    String shi = shiganzhi_shizhi.substring(1);
                    Log.e("main","rigz:"+ri+",shidz"+shi);
                    // Set just before the request so the reply continues into isActivate instead
                    // of updating the view.
                    shiganzhi=true;
                    setShiGanzhi(ri,shi);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + volleyError.getMessage());
                    if (null != volleyError.networkResponse) {
                        String jsonStr = new String(volleyError.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + jsonStr);
                        Toast.makeText(MainActivity.this, "错误：" + jsonStr, Toast.LENGTH_LONG).show();
                        int statusCode = volleyError.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + statusCode);
                        Toast.makeText(MainActivity.this, "返回码：" + statusCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };

        // The map carries an array value, so it goes through addPostRequestJsonBody1 rather than
        // the string-map variant.
        VolleyUtils.getInstance(this).addPostRequestJsonBody1(CALENDAR_URL, params, successListener, errorListener);

    }


    private void setDj_calender_CalAdapter(final int[] dd, final int year, int month) {

        Log.i("DJ_Calender", year + "->" + month);
        // Fixed 42 slots: a dd longer than 42 overflows the array, and a shorter one leaves null
        // slots that are still sent.
        String[] dates = new String[42];
        for (int i = 0; i < dd.length; i++) {
            dates[i] = dd[i] + "";
        }
        String month1 = month + "";
        String year1 = year + "";
        String CALENDAR_URL = UrlUtils.getCalendarUrl();
        // Sends the month's day numbers together with the month and year as text.
        Map<String, Object> params = UrlUtils.getParamsCalendar(dates, month1, year1);

        Response.Listener<String> successListener = new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.i("DJ_Calender", response);
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    Log.i(TAG, "数据个数:" + jsonArray.length());
                    List<String> qm = new ArrayList<>();//阴阳局列表
                    List<String> niangz = new ArrayList<>();//年干支
                    List<String> yuegz = new ArrayList<>();//月干支
                    List<String> jieqi = new ArrayList<>();
                    List<YinYangZhiGan> data = new ArrayList<>();
                    List<String> sx = new ArrayList<>();//阴历的标识符
                    // Index of the lunar text containing 初一. If several do, the last index is
                    // kept; -1 means none was found.
                    int mingbaiyang = -1;//初一的位置
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Log.e("main", "js长度：" + jsonArray.length());
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        //获取数据
                        String n = jsonObject.optString("ngz");
                        String y = jsonObject.optString("ygz");
                        String r = jsonObject.optString("rgz");
                        String qmjx = jsonObject.optString("qmjx");
                        String shengx = jsonObject.optString("shengx");
                        String jq = jsonObject.optString("jq");
                        Log.i("DJ_Calender", "jieqi: " + jsonObject.optString("jq"));

                        String sh = shengx;
                        // The test is a substring match, so any lunar text containing 初一 marks the
                        // position.
                        if (sh.contains("初一")) {
                            mingbaiyang = i;
                        }
                        qm.add(qmjx);//阴阳局
                        sx.add(sh);
                        niangz.add(n);//年干支
                        yuegz.add(y);//月干支
                        // Days without a solar term store their own index as text, keeping the
                        // list aligned with the grid for the Utils sortPos and sortJQ helpers.
                        if (TextUtils.isEmpty(jq)) {
                            jieqi.add(i + "");
                        } else {
                            jieqi.add(jq);
                        }

                        YinYangZhiGan yinYangZhiGan = new YinYangZhiGan(qmjx, r, shengx);

                        data.add(yinYangZhiGan);
                    }
                    final List<YinYangZhiGan> ttt = data;
                    // The first and second solar-term positions and names are derived from that
                    // list and passed to the grid, together with the first-of-month index.
                    int pos = Utils.sortPos1(jieqi);
                    int pos2 = Utils.sortPos2(jieqi);
                    String jieqi1 = Utils.sortJQ1(jieqi);
                    String jieqi2 = Utils.sortJQ2(jieqi);

                    // Sets the adapter before the click listener, so a click is handled only after
                    // this month's data is in place.
                    dj_calender.setCalAdapter(ttt, mingbaiyang, pos, pos2, jieqi1, jieqi2);

                    dj_calender.setDateClickListener(new DJ_Calender.DateClickListener() {

                        @Override
                        public void clickPosition(int position) {
                            // The calendar's position indexes the parallel lists built above, all
                            // with one entry per reply element; a position at or past the reply
                            // length would throw.
                            String rgz = ttt.get(position).getZhigan();

                            String ni = niangz.get(position);
                            String yu = yuegz.get(position);
                            String yl = sx.get(position);
                            String qms = qm.get(position);

                            Bundle bundle = new Bundle();
                            bundle.putString("ngz", ni);
                            bundle.putString("ygz", yu);
                            bundle.putString("rgz", rgz);
                            bundle.putString("qmjx", qms);
                            bundle.putString("yinli", yl);
                            Log.i("DJ_Calender", "年干支:" + ni + "->月干支:" + yu + "->日干支:" + rgz + "->阴阳局:" + qms + "->阴历:" + yl);
                            Message msg = new Message();
                            msg.what = RIGANZHI;
                            msg.obj = bundle;
                            mHandler.sendMessage(msg);

                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }

            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + volleyError.getMessage());
                    if (null != volleyError.networkResponse) {
                        String jsonStr = new String(volleyError.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + jsonStr);
                        Toast.makeText(MainActivity.this, "错误：" + jsonStr, Toast.LENGTH_LONG).show();
                        int statusCode = volleyError.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + statusCode);
                        Toast.makeText(MainActivity.this, "返回码：" + statusCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };

        VolleyUtils.getInstance(this).addPostRequestJsonBody1(CALENDAR_URL, params, successListener, errorListener);
    }

    /**
     * Sends a day character and an hour. The reply's "heavenlystems" either goes to the view
     * through SHIGANZHI or, while shiganzhi is set, becomes i_shichen and triggers isActivate.
     */
    private void setShiGanzhi(String riGanzhi, String shiGanzhi) {

        String hourshi = shiGanzhi;
        String HOUR_URL = UrlUtils.getHeavenUrl();
        Map<String, String> params = UrlUtils.getParamsHeaven(riGanzhi, hourshi);

        Response.Listener<String> successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String heavenlystems = jsonObject.optString("heavenlystems");
                    Message msg = new Message();
                    // The static flag chooses the path, so only one hour lookup should be in
                    // flight while the four-pillar path is running.
                    if(shiganzhi){
                        //赋值
                        i_shichen=heavenlystems.substring(1);
                        shiganzhi=false;
                        isActivate();
                    }else {
                        msg.what = SHIGANZHI;
                        msg.obj = heavenlystems;
                        mHandler.sendMessage(msg);
                    }

                } catch (JSONException e) {
                    Log.e(TAG, "onResponse() Exception: " + e.getMessage());
                }


            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    Log.e(TAG, "onErrorResponse() error: " + volleyError.getMessage());
                    if (null != volleyError.networkResponse) {
                        String jsonStr = new String(volleyError.networkResponse.data, "UTF-8");
                        Log.e(TAG, "onErrorResponse() error respons is " + jsonStr);
                        Toast.makeText(MainActivity.this, "错误：" + jsonStr, Toast.LENGTH_LONG).show();
                        int statusCode = volleyError.networkResponse.statusCode;
                        Log.e(TAG, "onErrorResponse() error code is " + statusCode);
                        Toast.makeText(MainActivity.this, "返回码：" + statusCode, Toast.LENGTH_LONG).show();
                    }
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "onErrorResponse() UnsupportedEncodingException: error msg is " + e.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, "onErrorResponse() Exception: error msg is " + e.getMessage());
                }
            }
        };


        // Error replies only log and toast. On the four-pillar path that leaves shiganzhi set and
        // sends no WAIT.
        VolleyUtils.getInstance(this).addPostRequestJsonBody(HOUR_URL, params, successListener, errorListener);
    }


}
