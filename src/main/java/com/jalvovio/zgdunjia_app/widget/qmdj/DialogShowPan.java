/*
 * Shows a bottom dialog with the cells of a divination chart (Gong objects) in a three-column
 * grid, plus two header texts taken from a chart's fushi list. The constructor receives two charts
 * (tian and di) and always starts by showing the di chart. A centre-cell click from the adapter
 * swaps the grid and headers between the two charts. A click on any other cell serialises that
 * Gong to JSON and posts it to the API's /gua/guainfo endpoint; the callback is relayed through a
 * Handler, which shows a toast on failure. Tapping the root layout dismisses the dialog.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.necer.WebService.QimenWeb;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;
import com.jalvovio.zgdunjia_app.bins.Panbin.PanResult;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.DialogGongViewAdapter;
import com.jalvovio.zgdunjia_app.widget.qmdj.adapter.GongViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogShowPan implements View.OnClickListener {
    private Dialog dialog;
    private Context mContext;
    private View view;
    private LinearLayout ll_dialog_pan;
    private DialogGongViewAdapter adapter;
    private List<Gong> mGongs = new ArrayList<>();
    private RecyclerView rv_dialog_gong;
    private TextView tv_zhifu;
    private TextView tv_zhishi;
    private List<Gong> gong_tian;
    private List<Gong> gong_di;
    private List<String> fushi_tian;
    private List<String> fushi_di;
    private int misTian;
    /**
     * Built while the constructor runs, so the no-argument Handler binds to the constructing
     * thread's Looper, and that thread must have one. what 0 carries the response String and what
     * -1 carries the Exception.
     */
    private Handler sHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 成功回调
                case 0:
                    String response = (String) msg.obj;
                    break;
                // 失败回调
                case -1:
                    Exception e = (Exception) msg.obj;
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Each PanResult must have a non-empty gong list and a fushi list of at least two strings, or
     * the get calls below throw. isTian is passed to the adapter but does not choose the first
     * chart shown.
     */
    public DialogShowPan(Context context, PanResult panTianResult, PanResult panDiResult, int isTian) {
        mContext = context;
        gong_tian = panTianResult.getGongList();
        fushi_tian = panTianResult.getFushi();
        gong_di = panDiResult.getGongList();
        Log.v("showpan", "天:" + gong_tian.get(0).getShenpan());
        Log.v("showpan", "地:" + gong_di.get(0).getShenpan());
        fushi_di = panDiResult.getFushi();

        // Inflated with a null parent, so the root's layout params come from the window once
        // showDialog sets it as the content view.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_showpan, null);

        ll_dialog_pan = view.findViewById(R.id.ll_dialog_pan);
        // The whole root is clickable, so a tap anywhere on it that a child view does not consume
        // closes the dialog.
        ll_dialog_pan.setOnClickListener(this);

        tv_zhifu = view.findViewById(R.id.tv_zhifu);
        tv_zhishi = view.findViewById(R.id.tv_zhishi);
        // Index 0 of a fushi list always goes to tv_zhifu and index 1 to tv_zhishi, in both this
        // call and the centre-click handler.
        tv_zhifu.setText(fushi_di.get(0));
        tv_zhishi.setText(fushi_di.get(1));

        misTian = isTian;

        rv_dialog_gong = view.findViewById(R.id.rv_dialog_gong);
        // Must run after rv_dialog_gong is assigned, because changeGong calls removeAllViews on
        // it. It only fills mGongs here, since the adapter does not exist yet.
        changeGong(gong_di);
        // The adapter keeps the same mGongs instance that changeGong refills in place. Swapping
        // charts therefore needs only notifyDataSetChanged, not a new adapter.
        adapter = new DialogGongViewAdapter(context, mGongs, false, misTian);
        rv_dialog_gong.setLayoutManager(new GridLayoutManager(context, 3));
        rv_dialog_gong.setAdapter(adapter);
        adapter.setOnGuaClickListener(new GongViewAdapter.OnGuaClickListener() {
            @Override
            public void onGuaClicked(Gong gong) {
                // The clicked Gong is sent as one JSON string under the form key "sgong". The base
                // URL is read from settings on every click.
                Gson gson = new Gson();
                String gongStr = gson.toJson(gong);
                Map<String, Object> map = new HashMap<>();
                map.put("sgong", gongStr);
                QimenWeb.getInstance().doPost(com.jalvovio.zgdunjia_app.utils.SettingSPUtils.getInstance().getApiURL() + "/gua/guainfo", map, new QimenWeb.okCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Log.v("zg", data);
                        // Both callbacks forward their result through sHandler instead of touching
                        // views directly, so the toast runs on the Handler's thread.
                        Message message = sHandler.obtainMessage();
                        message.what = 0;
                        message.obj = data;
                        sHandler.sendMessage(message);
                    }

                    @Override
                    public void onFail(Exception e) {
                        Message message = sHandler.obtainMessage();
                        message.what = -1;
                        message.obj = e;
                        sHandler.sendMessage(message);
                    }
                });
            }
        });

        adapter.setCenterClickListener(new DialogGongViewAdapter.OnCenterClickListener() {
            @Override
            public void onCenterClicked(int isTian) {
                if (isTian == 0) {
                    changeGong(gong_di);
                    adapter.notifyDataSetChanged();
                    Log.v("showpan", "天:" + gong_tian.get(0).getShenpan());
                    Log.v("showpan", "地:" + gong_di.get(0).getShenpan());
                    tv_zhifu.setText(fushi_di.get(0));
                    tv_zhishi.setText(fushi_di.get(1));
                } else if (isTian == 1) {
                    changeGong(gong_tian);
                    adapter.notifyDataSetChanged();
                    Log.v("showpan", "天:" + gong_tian.get(0).getShenpan());
                    Log.v("showpan", "地:" + gong_di.get(0).getShenpan());
                    tv_zhifu.setText(fushi_tian.get(0));
                    tv_zhishi.setText(fushi_tian.get(1));
                }
            }
        });
        // Cancelable by back press and by touching outside, in addition to the root-layout click.
        dialog = new Dialog(context, R.style.style_dialog_pan);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Returns false before the dialog exists, so dismissDialog never dereferences a null dialog.
     */
    public Boolean isShowing() {
        if (dialog == null){
            return false;
        }
        return dialog.isShowing();
    }

    public void dismissDialog() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The content view and window layout are applied on every show. They are applied before
     * dialog.show, so the first display already has the right size, gravity and animation.
     */
    public void showDialog() {
        dialog.getWindow().setContentView(view);
        // The width is the screen width minus the pixel value DipPx gives for 20. For example, if
        // dip2px returns 60, a 1080-pixel-wide screen gives a 1020-pixel dialog.
        float dialogWidth = DipPx.getScreenWidth(mContext) - DipPx.dip2px(mContext, 20);
        dialog.getWindow().setLayout((int)dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setWindowAnimations(R.style.dialog_pan_aim);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Copies the given list element by element into mGongs rather than replacing the reference,
     * because the adapter holds mGongs. Callers must call notifyDataSetChanged afterwards once the
     * adapter is attached.
     */
    public void changeGong(List<Gong> gongList) {
        rv_dialog_gong.removeAllViews();
        mGongs.clear();
        for (Gong g : gongList){
            mGongs.add(g);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the root layout id is handled, and other ids are ignored.
        switch (v.getId()) {
            case R.id.ll_dialog_pan:
                dismissDialog();
                break;

        }
    }
}
