/*
 * Lays out the palace cells of a chart in a RecyclerView, each cell sized as a square from one
 * third of the inherited mw. A saved UI setting, or an explicit constructor flag, picks between
 * two styles. In the traditional frame, position 4 uses a separate middle layout for yinyangju,
 * xunshou and shichen, and the other positions use the small gong layout. In the other style,
 * every cell uses the con layout, filled with the four pan texts from GongConVo. Binding reads the
 * Gong at each position and fills whichever holder type was created, relying on fields and helpers
 * inherited from SmallGongViewAdapter such as mw, view, textsize_samll and initViewholer1.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;
import com.jalvovio.zgdunjia_app.bins.Panbin.GongConVo;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.PaddingUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：后天命盘 宫数 的表格
 */

public class HoutianGongViewAdapter extends SmallGongViewAdapter {

    /**
     * Kept alongside the inherited mContext; in onCreateViewHolder only the con-layout inflation
     * uses it.
     */
    protected Context context;
    private List<Gong> gongList = new ArrayList<>();
    /**
     * Fixed at construction, so changing the saved setting later does not affect an adapter that
     * already exists.
     */
    private Boolean isTraFrame;
    private OnSmallCenterClicListener onSmallCenterClicListener;

    public HoutianGongViewAdapter(Context context, List<Gong> gongList) {
        super(context, gongList);
        this.context = context;
        this.gongList = gongList;
        // Only the exact traditional-frame constant turns it on; any other stored value gives the
        // con style.
        if (SettingSPUtils.getInstance().getJgUiSetting().equals(Constant.VALUE_SETTING_JGUI_TYPE_TRA)) {
            isTraFrame = true;
        } else {
            isTraFrame = false;
        }
    }

    public HoutianGongViewAdapter(Context context, List<Gong> gongList, boolean isTraFrame) {
        super(context, gongList);
        this.context = context;
        this.gongList = gongList;
        this.isTraFrame = isTraFrame;
    }

    /**
     * Middle-cell font size, recomputed from the small_gong_textsize dimension on every bind and
     * passed to TextView.setTextSize, which reads a plain float as sp.
     */
    protected float textsize_zhong;

    protected void setTextsize_zhong() {
        int i = DipPx.px2dip(mContext, (int) (mContext.getResources().getDimension(R.dimen.small_gong_textsize)));
        textsize_zhong = i;
    }

    protected void setZhongTextsize(ViewHolderMiddle viewHolderMiddle) {
        setTextsize_zhong();
        viewHolderMiddle.tv_shi.setTextSize(textsize_zhong);
        viewHolderMiddle.tv_xun.setTextSize(textsize_zhong);
        viewHolderMiddle.tv_yinyang.setTextSize(textsize_zhong);
    }

    @Override
    public int getItemViewType(int position) {
        // With three cells per row, position 4 is the centre of the second row, and it alone gets
        // type 1. The type matters only in the traditional frame, since the con branch of
        // onCreateViewHolder never looks at it.
        if (position == 4) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        if (isTraFrame) {
            if (i == 0) {
                view = LayoutInflater.from(mContext).inflate(R.layout.rv_gong_small_item, viewGroup, false);
                viewHolder = new ViewHolder(view);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.rv_gong_small_item2, viewGroup, false);
                viewHolder = new ViewHolderMiddle(view);
            }
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.rv_gong_small_item_con, viewGroup, false);
            viewHolder = new ViewConHolder(view);
        }
        // Square cells: with an mw of 1080, each side is 1080 / 3 - 10 = 350 pixels. The
        // LinearLayout params assume the item's parent accepts them.
        int width = (int) (mw/3) -10;
        int height = (int) (mw/3) -10;
        LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(width, height);
        view.setLayoutParams(param);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Gong gong = gongList.get(i);
        if(viewHolder instanceof ViewConHolder){
            ViewConHolder holder = (ViewConHolder)viewHolder;

            // PaddingUtil receives the position, so padding is reapplied on every bind of a reused
            // holder.
            PaddingUtil.setPadding(mContext,i, holder.ll_zhuan);
            // Cells where getKongman is false get back the background the layout gave them.
            if(gong.getKongman()){
                Drawable darwableTmp = mContext.getResources().getDrawable(R.drawable.bg_gong_item_kongman);
                holder.ll_zhuan_dw.setBackground(darwableTmp);
            }else{
                holder.ll_zhuan_dw.setBackground(holder.bg_zhuan_dw_default);
            }
            GongConVo gongConVo = gong.getGongConVo();
            // A Gong without a GongConVo leaves the four texts as the holder last showed them.
            if(gongConVo != null){
                holder.tv_gongcon_shenpan.setText(gongConVo.getShenpan());
                holder.tv_gongcon_menpan.setText(gongConVo.getMenpan());
                holder.tv_gongcon_xinpan.setText(gongConVo.getXinpan());
                holder.tv_gongcon_tiandipan.setText(gongConVo.getTiandipan());
            }

        }else if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder)viewHolder;

            PaddingUtil.setPadding(mContext,i, holder.ll_gong_small);
            initViewholer1(i, viewHolder);

            // Joins the other tian and di values. Tian A with di B gives "A+B", only one of them
            // gives that one alone, and neither gives "", which hides the extra line.
            String otherDiTian = "";
            if(gong.getOtherTian()!=null){
                otherDiTian = ""+gong.getOtherTian();
                if(gong.getOtherDi()!=null){
                    otherDiTian += "+" + gong.getOtherDi();
                }
            }else{
                if(gong.getOtherDi()!=null){
                    otherDiTian = ""+gong.getOtherDi();
                }
            }

            if(!otherDiTian.equals("")){
                //修改字号
                setTextsize_small();
                // Both tiandi texts take the inherited textsize_samll, which a subclass such as
                // NianViewAdapter changes through its setTextsize_small override.
                holder.tv_tiandi.setTextSize(textsize_samll);
                holder.tv_othertiandi.setTextSize(textsize_samll);
                holder.tv_othertiandi.setVisibility(View.VISIBLE);
                holder.tv_othertiandi.setText(otherDiTian);
            }else{
                // Hidden with GONE rather than cleared, so a reused cell shows no extra tiandi
                // line even though its old text remains.
                holder.tv_othertiandi.setVisibility(View.GONE);
            }

        }else if (viewHolder instanceof ViewHolderMiddle) {
            ViewHolderMiddle holder = (ViewHolderMiddle)viewHolder;

            // Sizes go through setTextsize_zhong on each bind, so a subclass override of that
            // method takes effect here.
            setZhongTextsize(holder);

            holder.tv_yinyang.setText(gong.getYinyangju());
            holder.tv_xun.setText(gong.getXunshou());
            holder.tv_shi.setText(gong.getShichen());

        }
    }

    public void setOnSmallCenterClicListener(OnSmallCenterClicListener listener) {
        this.onSmallCenterClicListener = listener;
    }

    public interface OnSmallCenterClicListener {
        void onSmallCenterClick();
    }

    /**
     * Holder for the traditional-frame middle cell, the type-1 cell at position 4.
     */
    public class ViewHolderMiddle extends RecyclerView.ViewHolder {
        public TextView tv_yinyang, tv_xun, tv_shi;
        public LinearLayout ll_small2_center;

        public ViewHolderMiddle(View itemView) {
            super(itemView);
            tv_yinyang = itemView.findViewById(R.id.tv_gong_yinyang);
            tv_xun = itemView.findViewById(R.id.tv_gong_xun);
            tv_shi = itemView.findViewById(R.id.tv_gong_shi);
            ll_small2_center = itemView.findViewById(R.id.ll_small2_dw);
        }
    }

    public class ViewConHolder extends RecyclerView.ViewHolder{
        public LinearLayout ll_zhuan;
        public LinearLayout ll_zhuan_dw;
        private Drawable bg_zhuan_dw_default;
        public TextView tv_gongcon_shenpan,tv_gongcon_menpan,tv_gongcon_xinpan,tv_gongcon_tiandipan;
        public ViewConHolder(View itemView) {
            super(itemView);

            ll_zhuan = (LinearLayout)itemView.findViewById(R.id.ll_zhuan);
            ll_zhuan_dw = (LinearLayout)itemView.findViewById(R.id.ll_zhuan_dw);
            // Captured before any bind can replace the background, so the non-kongman branch can
            // restore it on a reused holder.
            bg_zhuan_dw_default = ll_zhuan_dw.getBackground();
            tv_gongcon_shenpan = (TextView)itemView.findViewById(R.id.tv_gongcon_shenpan);
            tv_gongcon_menpan = (TextView)itemView.findViewById(R.id.tv_gongcon_menpan);
            tv_gongcon_xinpan = (TextView)itemView.findViewById(R.id.tv_gongcon_xinpan);
            tv_gongcon_tiandipan = (TextView)itemView.findViewById(R.id.tv_gongcon_tiandipan);

        }
    }

}
