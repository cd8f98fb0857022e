/*
 * A RecyclerView adapter for the gong cells. Each cell is square, one third of the screen width
 * minus 100 px, and shows the texts of one Gong. getItemViewType picks the layout: when misfei is
 * false the fifth item (position 4) uses the center layout, showing yinyang ju, xun shou and
 * shichen, and every other item uses the normal layout. A tap on a normal cell builds a new Gong
 * from the first character of five names plus the gongwei and hands it to the OnGuaClickListener.
 * The background, clickability and center-binding methods are public or protected so subclasses
 * can replace them.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.PaddingUtil;

import java.util.ArrayList;
import java.util.List;

public class GongConViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    private int width;
    /**
     * Unboxed in getItemViewType, so it must not be null.
     */
    private Boolean misfei;
    
    private GongConViewAdapter.OnGuaClickListener onGuaClickListener;
    private GongConViewAdapter.OnCenterClickListener onCenterClickListener;

    /**
     * Holds the most recently inflated item view and is overwritten on each holder creation.
     */
    protected View view;
    private List<String> titleList = new ArrayList<>();

    private List<Gong> gongList;

    public GongConViewAdapter(Context context, List<Gong> gongList,Boolean misfei){
        this.context = context;
        this.gongList = gongList;
        this.misfei = misfei;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType 0 is the normal cell; any other value is the center cell.
        if(viewType==0){
            view = LayoutInflater.from(context).inflate(R.layout.rv_gong_item,parent,false);
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.rv_gong_item2,parent,false);
        }

        // Example: a 1080 px screen gives 980, so each cell is 326 by 326 px after integer
        // division.
        int i = DipPx.getScreenWidth(context)-100;

        view.setLayoutParams(new LinearLayout.LayoutParams(i/3,i/3));
        // The holder class matches the view type, which onBindViewHolder relies on when it checks
        // the holder with instanceof.
        if(viewType==0)return new ViewHolder(view);
        else return new ViewHolder2(view);

    }
    protected void setWidth(int n){
        DipPx.getScreenWidth(context);
    }
    
    public void setLLclickable(View view){
        view.setClickable(true);
    }
    
    public void setLLNormalDrawable(View view){
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_gong_item);
        view.setBackground(drawable);
    }
    public void setKongman(View view){
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_gong_item_kongman);
        view.setBackground(drawable);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof ViewHolder){
            final ViewHolder myViewHolder = (ViewHolder) holder;
            final Gong gong = gongList.get(position);
            setLLclickable(myViewHolder.ll_zhuan);
            setLLclickable(myViewHolder.ll_zhuan_dw);
            // The normal background is set on every bind because a recycled view may still carry
            // the kongman background from an earlier gong; setKongman below replaces it only when
            // this gong is kongman.
            setLLNormalDrawable(myViewHolder.ll_zhuan_dw);
            // Padding goes on this holder's own view, which stays correct when views are
            // recycled.
            PaddingUtil.setPadding(context,position,myViewHolder.itemView);

            myViewHolder.tv_gong_shenpan.setText(gong.getShenpan());
            myViewHolder.tv_gong_ma.setText(gong.getYingan());
            myViewHolder.tv_gong_xinpan.setText(gong.getXinpan());
            myViewHolder.tv_gong_tianmen.setText(gong.getTianmen());
            // String concatenation turns a null tianpan or dipan into the text "null".
            myViewHolder.tv_gong_tiandi.setText(gong.getTianpan()+"+"+gong.getDipan());
            myViewHolder.tv_gong_dihu.setText(gong.getDihu());
            myViewHolder.tv_gong_menpan.setText(gong.getMenpan());
            myViewHolder.tv_gong_jixin.setText(gong.getJixin());
            myViewHolder.tv_gong_gongwei.setText(gong.getGongwei());

            // Builds "tian+di", tian alone, or di alone. Example: otherTian "A" and otherDi "B"
            // give "A+B", and only otherDi "B" gives "B".
            String otherTiandi = "";
            if(gong.getOtherTian()!=null){
                // Neither branch hides the label, so when both values are null it keeps whatever
                // visibility it had and shows an empty string.
                myViewHolder.tv_gong_otherTiandi.setVisibility(View.VISIBLE);
                otherTiandi += gong.getOtherTian();
                if(gong.getOtherDi()!= null){
                    otherTiandi+="+"+gong.getOtherDi();
                }
            }else if(gong.getOtherDi()!=null){
                myViewHolder.tv_gong_otherTiandi.setVisibility(View.VISIBLE);
                otherTiandi+=gong.getOtherDi();
            }

            myViewHolder.tv_gong_otherTiandi.setText(otherTiandi);
            if (gong.getKongman()) {
                setKongman(myViewHolder.ll_zhuan_dw);
            }
            // When ma is present it replaces the yingan text set above; otherwise the label keeps
            // showing yingan.
            if (gong.getMa() != null) {
                myViewHolder.tv_gong_ma.setText(gong.getMa());
            }
            if (gong.getJixin() != null) {
                myViewHolder.tv_gong_jixin.setText(gong.getJixin());
            }

            // The listener captures this binding's gong, so a tap reports the gong last bound to
            // the cell.
            myViewHolder.ll_zhuan_dw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shenpan, xinpan, tianpan, dipan and menpan must be non-empty and not null,
                    // or substring throws; onGuaClickListener must also be set before a tap.
                    Gong gong1 = new Gong();
                    //传递名称既可
                    gong1.setShenpan(gong.getShenpan().substring(0,1));
                    gong1.setXinpan(gong.getXinpan().substring(0,1));
                    gong1.setTianpan(gong.getTianpan().substring(0,1));
                    gong1.setDipan(gong.getDipan().substring(0,1));
                    gong1.setMenpan(gong.getMenpan().substring(0,1));
                    gong1.setGongwei(gong.getGongwei());
                    onGuaClickListener.onGuaClicked(gong1);
                }
            });
        }
        else if(holder instanceof ViewHolder2){
            // Center binding goes through an overridable method so a subclass can add its own
            // behavior after this one.
            setCenterGong(holder,position);

        }


    }

    public void setOnGuaClickListener(OnGuaClickListener listener){
        this.onGuaClickListener = listener;
    }

    /**
     * All three texts come from the gong at the center position, so the list needs an entry there
     * like any other cell.
     */
    protected void setCenterGong(RecyclerView.ViewHolder holder, int position) {
        ViewHolder2 myViewHolder2 = (ViewHolder2) holder;
        myViewHolder2.tv_yinyang.setText(gongList.get(position).getYinyangju());
        myViewHolder2.tv_xun.setText(gongList.get(position).getXunshou());
        myViewHolder2.tv_shi.setText(gongList.get(position).getShichen());

    }

    public void setOnCenterClickListener(OnCenterClickListener listener){
        this.onCenterClickListener = listener;
    }

    /**
     * Makes the view clickable and gives it the normal gong background.
     */
    protected void setCenterClickable(View view){
        view.setClickable(true);
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_gong_item);
        view.setBackground(drawable);
    }

    /**
     * Example: with misfei false, position 4 returns 1 and all others return 0. With misfei true
     * every position returns 0, so no center cell is drawn.
     */
    @Override
    public int getItemViewType(int position) {
        if(misfei){
            return 0;
        }else{
            if(position == 4)return 1;
            else return 0;
        }

    }

    @Override
    public int getItemCount() {
        // The count is the full list size, including the center entry when misfei is false.
        return gongList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout ll_zhuan;
        public LinearLayout ll_zhuan_dw;
        public TextView tv_gong_shenpan;
        public TextView tv_gong_ma;
        public TextView tv_gong_xinpan;
        public TextView tv_gong_tianmen;
        public TextView tv_gong_tiandi;
        public TextView tv_gong_dihu;
        public TextView tv_gong_menpan;
        public TextView tv_gong_jixin;
        public TextView tv_gong_gongwei;
        public TextView tv_gong_otherTiandi;
        public ViewHolder(View view){
            super(view);
            ll_zhuan = view.findViewById(R.id.ll_zhuan);
            ll_zhuan_dw = view.findViewById(R.id.ll_zhuan_dw);
            tv_gong_shenpan = view.findViewById(R.id.tv_gong_shenpan);
            tv_gong_ma = view.findViewById(R.id.tv_gong_ma);
            tv_gong_xinpan = view.findViewById(R.id.tv_gong_xinpan);
            tv_gong_tiandi = view.findViewById(R.id.tv_gong_tiandi);
            tv_gong_menpan = view.findViewById(R.id.tv_gong_menpan);
            tv_gong_jixin = view.findViewById(R.id.tv_gong_jixin);
            tv_gong_gongwei = view.findViewById(R.id.tv_gong_gongwei);
            // The view id is written in lower case, unlike the field name.
            tv_gong_otherTiandi = view.findViewById(R.id.tv_gong_othertiandi);
            tv_gong_tianmen = view.findViewById(R.id.tv_gong_tianmen);
            tv_gong_dihu = view.findViewById(R.id.tv_gong_dihu);
        }

    }

    public class ViewHolder2 extends RecyclerView.ViewHolder{
        public LinearLayout ll_zhuan_center;
        public TextView tv_yinyang;
        public TextView tv_xun;
        public TextView tv_shi;
        public ViewHolder2(View view){
            super(view);
            tv_yinyang = view.findViewById(R.id.tv_gong_yinyang);
            tv_xun = view.findViewById(R.id.tv_gong_xun);
            tv_shi = view.findViewById(R.id.tv_gong_shi);
            ll_zhuan_center = view.findViewById(R.id.ll_zhuan_center);
        }
    }

    /**
     * Receives the reduced Gong built in the cell's click handler.
     */
    public interface OnGuaClickListener{
        void onGuaClicked(Gong gong);
    }

    public interface OnCenterClickListener{
        void onCenterClicked();
    }
}
