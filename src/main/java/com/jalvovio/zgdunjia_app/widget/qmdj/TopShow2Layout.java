/*
 * Reuses TopShowLayout's inflated views and changeGuaShow for a second gua panel. It adds its own
 * broadcast action and receiver, so a DescGua sent under the "show2" extra redraws this panel.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;


import com.jalvovio.zgdunjia_app.bins.Topbin.DescGua;

public class TopShow2Layout extends TopShowLayout {
    public static final String RECEIVER_SHOW2;
    /**
     * Kept separately because the parent's mContext is private. Register and unregister both use
     * it, so they act on the same Context.
     */
    private Context mContext;

    static {
        RECEIVER_SHOW2 = "com.jalvovio.zgdunjia_app.widget.qmdj.TopShow2Layout";
    }

    public TopShow2Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
    }

    public Show2UpdateReceiver getShow2UpdateReceiver(){
       return new Show2UpdateReceiver();
    }

    public void registerShow2UpdateReceiver(Show2UpdateReceiver receiver){
        IntentFilter intentFilter = new IntentFilter(RECEIVER_SHOW2);
        // On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED, which keeps
        // other apps from delivering to it. Older versions use the two-argument call.
        if (android.os.Build.VERSION.SDK_INT >= 33) mContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else mContext.registerReceiver(receiver, intentFilter);
    }

    public void unRegisterShow2UpdateReceiver(Show2UpdateReceiver receiver){
        mContext.unregisterReceiver(receiver);
    }

    public class Show2UpdateReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            DescGua gua2= (DescGua) intent.getSerializableExtra("show2");
            changeGuaShow(gua2);
        }
    }
}
