/*
 * Binds a list of Gong cells to RecyclerView items with a full cell layout; position 4 uses a
 * second layout filled by setCenterGong unless misfei is true. Every item is a square sized from
 * the screen width. Full cells show their fields with + joining paired values, and a tap on a full
 * cell sends a reduced Gong built from first characters to the registered OnGuaClickListener. The
 * view field is shared between view creation and binding.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.PaddingUtil;

import java.util.ArrayList;
import java.util.List;

/*
备份，不要删
 */
public class GongViewAdapterBak extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    protected Context context;
    /**
     * Set by onCreateViewHolder to the view it inflated last, and read by onBindViewHolder for
     * padding.
     */
    protected View view;
    private int width;
    private List<Gong> gongList = new ArrayList<>();
    private OnGuaClickListener onGuaClickListener;
    private OnCenterClickListener onCenterClickListener;
    private Boolean misfei;//是否飞宫样式

    public GongViewAdapterBak(Context c, List<Gong> gongList, Boolean misfei) {
        this.context = c;
        this.gongList = gongList;
        this.misfei = misfei;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 0 gives the full cell with ViewHolder and any other value the center cell with
        // ViewHolder2; the return statement repeats the same test to pick the holder.
        if (viewType==0){
            view = LayoutInflater.from(context).inflate(R.layout.rv_gong_item, parent, false);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.rv_gong_item2, parent, false);
        }
        int width = DipPx.getScreenWidth(context);
        // Items are square with side (screen width - 100) / 3 pixels; on a 1080 px screen that is
        // 980 / 3 = 326 px after integer division.
        view.setLayoutParams(new LinearLayout.LayoutParams((width - 100) / 3, (width - 100) / 3));
        return (viewType==0)? new ViewHolder(view) : new ViewHolder2(view);
    }

    protected void setWidth(int width){
        int w = DipPx.getScreenWidth(context);
    }

    public void setLLclickable(View ll) {
         ll.setClickable(true);
    }

    public void setLLNormalDrawable(View ll) {
        ll.setBackground(context.getResources().getDrawable(R.drawable.bg_gong_item));
    }

    public void setKongman(View ll){
        ll.setBackground(context.getResources().getDrawable(R.drawable.bg_gong_item_kongman));
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Gong gong = gongList.get(position);
            setLLclickable(viewHolder.ll_zhuan);
            setLLclickable(viewHolder.ll_zhuan_dw);
            // The normal background is set before the kongman check, so a recycled holder loses a
            // kongman background from an earlier bind.
            setLLNormalDrawable(viewHolder.ll_zhuan_dw);
            // Padding goes to the view field, which holds the view inflated last by
            // onCreateViewHolder; once holders are recycled, that is not necessarily this holder's
            // itemView.
            PaddingUtil.setPadding(context,position,view);
            viewHolder.tv_gong_shenpan.setText(gong.getShenpan());
            // The ma slot shows yingan first and is overwritten below only when getMa is non-null.
            viewHolder.tv_gong_ma.setText(gong.getYingan());
            viewHolder.tv_gong_xinpan.setText(gong.getXinpan());
            viewHolder.tv_gong_tianmen.setText(gong.getTianmen());
            // Tianpan and dipan are joined on one line with a plus, e.g. A+B.
            viewHolder.tv_gong_tiandi.setText(gong.getTianpan()+"+"+gong.getDipan());
            viewHolder.tv_gong_dihu.setText(gong.getDihu());
            viewHolder.tv_gong_menpan.setText(gong.getMenpan());
            viewHolder.tv_gong_jixin.setText(gong.getJixin());
            viewHolder.tv_gong_gongwei.setText(gong.getGongwei());
            String othertiandi = gong.getOtherTian();
            // Builds tian, tian+di or di alone. When both are null the text is empty and the
            // view's visibility stays as it was.
            String othertiandiText = "";
            if (othertiandi!= null){
                viewHolder.tv_gong_otherTiandi.setVisibility(View.VISIBLE);
                othertiandiText = othertiandiText + gong.getOtherTian();
                if (gong.getOtherDi()!= null){
                    othertiandiText = othertiandiText + "+"+gong.getOtherDi();
                }
            }else {
                if (gong.getOtherDi()!= null){
                    viewHolder.tv_gong_otherTiandi.setVisibility(View.VISIBLE);
                    othertiandiText = othertiandiText + gong.getOtherDi();
                }
            }
            viewHolder.tv_gong_otherTiandi.setText(othertiandiText);
            if (gong.getKongman()){
                setKongman(viewHolder.ll_zhuan_dw);
            }
            if (gong.getMa()!=null){/*驿马*/
                viewHolder.tv_gong_ma.setText(gong.getMa());
            }
            if (gong.getJixin()!=null){/*天马*/
                viewHolder.tv_gong_jixin.setText(gong.getJixin());
            }
            // The listener captures this position's gong and is replaced on every bind of the
            // holder.
            viewHolder.ll_zhuan_dw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shenpan, xinpan, tianpan, dipan and menpan must each be non-null and
                    // non-empty for substring, and onGuaClickListener must be set before a tap.
                    Gong oneGua = new Gong();
                    oneGua.setShenpan(gong.getShenpan().substring(0,1));
                    oneGua.setXinpan(gong.getXinpan().substring(0,1));
                    oneGua.setTianpan(gong.getTianpan().substring(0,1));
                    oneGua.setDipan(gong.getDipan().substring(0,1));
                    oneGua.setMenpan(gong.getMenpan().substring(0,1));
                    oneGua.setGongwei(gong.getGongwei());
                    onGuaClickListener.onGuaClicked(oneGua);
                }
            });
        } else if (holder instanceof ViewHolder2){
            setCenterGong(holder, position);
        }
    }

    public void setOnGuaClickListener(OnGuaClickListener onGuaClickListener) {
        this.onGuaClickListener = onGuaClickListener;
    }

    public interface OnGuaClickListener {
        void onGuaClicked(Gong gong);
    }


    /**
     * Shows the yinyangju, xunshou and shichen of the Gong at this position; the holder must be a
     * ViewHolder2.
     */
    protected void setCenterGong(RecyclerView.ViewHolder holder, int position) {
        ViewHolder2 viewHolder2 = (ViewHolder2) holder;
        viewHolder2.tv_yinyang.setText(gongList.get(position).getYinyangju());
        viewHolder2.tv_xun.setText(gongList.get(position).getXunshou());
        viewHolder2.tv_shi.setText(gongList.get(position).getShichen());
    }

    public void setOnCenterClickListener(OnCenterClickListener onCenterClickListener) {
        this.onCenterClickListener = onCenterClickListener;
    }

    public interface OnCenterClickListener {
        void onCenterClicked();
    }

    /**
     * Makes the view clickable and gives it the normal cell background.
     */
    protected void setCenterClickable(View ll) {
        ll.setClickable(true);
        ll.setBackground(context.getResources().getDrawable(R.drawable.bg_gong_item));
    }

    /**
     * Returns 1 only for position 4 when misfei is false, and 0 otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if (misfei) return 0;
        return position==4? 1 : 0;
    }


    @Override
    public int getItemCount() {
        return gongList.size();
    }

    /**
     * Caches the full cell's views once per holder, looked up from the inflated item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_zhuan;
        public LinearLayout ll_zhuan_dw;
        public TextView tv_gong_shenpan;
        public TextView tv_gong_ma;/*驿马*/
        public TextView tv_gong_xinpan;
        public TextView tv_gong_tiandi;
        public TextView tv_gong_menpan;
        public TextView tv_gong_jixin;/*天马*/
        public TextView tv_gong_gongwei;/*宫位卦象*/
        public TextView tv_gong_otherTiandi;
        public TextView tv_gong_tianmen;/*天门*/
        public TextView tv_gong_dihu; /*地户*/

        public ViewHolder(View itemView) {
            super(itemView);
            ll_zhuan = itemView.findViewById(R.id.ll_zhuan);
            ll_zhuan_dw = itemView.findViewById(R.id.ll_zhuan_dw);
            tv_gong_shenpan = itemView.findViewById(R.id.tv_gong_shenpan);
            tv_gong_ma = itemView.findViewById(R.id.tv_gong_ma);
            tv_gong_xinpan = itemView.findViewById(R.id.tv_gong_xinpan);
            tv_gong_tiandi = itemView.findViewById(R.id.tv_gong_tiandi);
            tv_gong_menpan = itemView.findViewById(R.id.tv_gong_menpan);
            tv_gong_jixin = itemView.findViewById(R.id.tv_gong_jixin);
            tv_gong_gongwei = itemView.findViewById(R.id.tv_gong_gongwei);
            tv_gong_otherTiandi = itemView.findViewById(R.id.tv_gong_othertiandi);
            tv_gong_tianmen = itemView.findViewById(R.id.tv_gong_tianmen);
            tv_gong_dihu = itemView.findViewById(R.id.tv_gong_dihu);
        }
    }

    /**
     * Views of the center cell, filled by setCenterGong.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        public TextView tv_yinyang;
        public TextView tv_xun;
        public TextView tv_shi;
        public LinearLayout ll_zhuan_center;


        public ViewHolder2(View itemView) {
            super(itemView);
            tv_yinyang = itemView.findViewById(R.id.tv_gong_yinyang);
            tv_xun = itemView.findViewById(R.id.tv_gong_xun);
            tv_shi = itemView.findViewById(R.id.tv_gong_shi);
            ll_zhuan_center = itemView.findViewById(R.id.ll_zhuan_center);
        }
    }
}
