/*
 * Binds a list of Gong cells to RecyclerView items, choosing between two looks from a saved
 * setting that is read once in the constructor. In the traditional style each cell shows many
 * separate fields, and position 4 uses a second layout filled by setCenterGong unless misfei is
 * true. In the other style every cell uses a compact layout fed from the cell's GongConVo. Tapping
 * a traditional cell builds a reduced Gong from the first characters of its fields and passes it
 * to the registered OnGuaClickListener, which must be set before any tap.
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
import com.jalvovio.zgdunjia_app.bins.Panbin.GongConVo;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.PaddingUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;

import java.util.ArrayList;
import java.util.List;

/*
    排盘宫格
 */
public class GongViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the view most recently inflated by onCreateViewHolder and is overwritten on every
     * call, so it does not refer to any particular bound item.
     */
    protected Context context;
    protected View view;
    private int width;
    private List<Gong> gongList = new ArrayList<>();
    private OnGuaClickListener onGuaClickListener;
    private OnCenterClickListener onCenterClickListener;
    /**
     * When true, getItemViewType returns 0 for every position, so no item gets the center layout.
     */
    private Boolean misfei;//是否地盘飞宫样式
    /**
     * Fixed at construction from the saved UI setting, so a later change to that setting only
     * takes effect in a newly created adapter.
     */
    private Boolean isTraFrame;// 是否是传统样式

    public GongViewAdapter(Context c, List<Gong> gongList, Boolean misfei) {
        this.context = c;
        this.gongList = gongList;
        this.misfei = misfei;
        // Any setting value other than the traditional constant selects the compact layout.
        if(SettingSPUtils.getInstance().getJgUiSetting().equals(Constant.VALUE_SETTING_JGUI_TYPE_TRA)){
            isTraFrame = true;
        }else {
            isTraFrame = false;
        }

    }

    /**
     * In the traditional style viewType 0 inflates the full cell and any other type the center
     * cell. In the compact style the viewType is ignored and every item gets the compact cell, so
     * ViewHolder2 and setCenterGong are never reached there.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        int width = DipPx.getScreenWidth(context);
        if (isTraFrame) {//传统样式
            if (viewType == 0) {
                view = LayoutInflater.from(context).inflate(R.layout.rv_gong_item, parent, false);
                holder = new ViewHolder(view);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.rv_gong_item2, parent, false);
                holder = new ViewHolder2(view);
            }
            // Each item fills the parent's width and gets a height of (screen width + 21) / 3
            // pixels; on a 1080 px screen that is 1101 / 3 = 367 px.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (width + 21) / 3));
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.rv_gong_item_con, parent, false);
            holder = new ViewConHolder(view);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (width + 21) / 3));
        }
        return holder;
    }

    protected void setWidth(int width) {
        int w = DipPx.getScreenWidth(context);
    }

    public void setLLclickable(View ll) {
        ll.setClickable(true);
    }

    public void setLLNormalDrawable(View ll) {
        ll.setBackground(context.getResources().getDrawable(R.drawable.bg_gong_item));
    }

    /**
     * Replaces the background with the kongman drawable; onBindViewHolder applies the normal
     * background first, so a recycled item does not keep this one.
     */
    public void setKongman(View ll) {
        ll.setBackground(context.getResources().getDrawable(R.drawable.bg_gong_item_kongman));
    }

    /**
     * Padding for the position is applied to this holder's itemView.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaddingUtil.setPadding(context, position, holder.itemView);
        Gong gong = gongList.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Both containers are made clickable on every bind, but only ll_zhuan_dw gets a click
            // listener below.
            setLLclickable(viewHolder.ll_zhuan);
            setLLclickable(viewHolder.ll_zhuan_dw);
            // The normal background is reset before the kongman check, so a holder recycled from a
            // kongman cell returns to the plain look.
            setLLNormalDrawable(viewHolder.ll_zhuan_dw);
            viewHolder.tv_gong_shenpan.setText(gong.getShenpan());
            // The ma slot first shows the yingan text and is overwritten below only when the cell
            // has a ma value.
            viewHolder.tv_gong_ma.setText(gong.getYingan());
            viewHolder.tv_gong_xinpan.setText(gong.getXinpan());
            viewHolder.tv_gong_tianmen.setText(gong.getTianmen());
            // Tianpan sits above dipan on two lines; through string concatenation a null part
            // appears as the text null.
            String textTiandi = gong.getTianpan() + "\n" + gong.getDipan();
            viewHolder.tv_gong_tiandi.setText(textTiandi);
            viewHolder.tv_gong_dihu.setText(gong.getDihu());
            String menpan = gong.getMenpan();
            // A menpan longer than two characters is split after its first character, e.g. "ABC"
            // becomes "A" over "BC". A null value or one of up to two characters is shown
            // unchanged.
            if (menpan != null && menpan.length() > 2) {
                menpan = menpan.substring(0, 1) + "\n" + menpan.substring(1);
            }
            viewHolder.tv_gong_menpan.setText(menpan);
            viewHolder.tv_gong_jixin.setText(gong.getJixin());
            viewHolder.tv_gong_gongwei.setText(gong.getGongwei());
            String othertiandi = gong.getOtherTian();
            // Builds the extra text as tian alone, tian and di on two lines, or di alone. When
            // both are null the text is empty and the view's visibility is left as it was.
            String othertiandiText = "";
            if (othertiandi != null) {
                viewHolder.tv_gong_otherTiandi.setVisibility(View.VISIBLE);
                othertiandiText = othertiandiText + gong.getOtherTian();
                if (gong.getOtherDi() != null) {
                    othertiandiText = othertiandiText + "\n" + gong.getOtherDi();
                }
            } else {
                if (gong.getOtherDi() != null) {
                    viewHolder.tv_gong_otherTiandi.setVisibility(View.VISIBLE);
                    othertiandiText = othertiandiText + gong.getOtherDi();
                }
            }
            viewHolder.tv_gong_otherTiandi.setText(othertiandiText);
            if (gong.getKongman()) {
                setKongman(viewHolder.ll_zhuan_dw);
            }
            if (gong.getMa() != null) {/*驿马*/
                viewHolder.tv_gong_ma.setText(gong.getMa());
            }
            if (gong.getJixin() != null) {/*天马*/
                viewHolder.tv_gong_jixin.setText(gong.getJixin());
            }
            // A new listener is attached on each bind and captures this position's gong, replacing
            // the listener from any earlier bind of the same holder.
            viewHolder.ll_zhuan_dw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies only the first character of shenpan, xinpan, tianpan, dipan and
                    // menpan, plus the full gongwei. Each of those five strings must be non-null
                    // and non-empty, or substring throws; onGuaClickListener must also have been
                    // set.
                    Gong oneGua = new Gong();
                    oneGua.setShenpan(gong.getShenpan().substring(0, 1));
                    oneGua.setXinpan(gong.getXinpan().substring(0, 1));
                    oneGua.setTianpan(gong.getTianpan().substring(0, 1));
                    oneGua.setDipan(gong.getDipan().substring(0, 1));
                    oneGua.setMenpan(gong.getMenpan().substring(0, 1));
                    oneGua.setGongwei(gong.getGongwei());
                    onGuaClickListener.onGuaClicked(oneGua);
                }
            });
        } else if (holder instanceof ViewHolder2) {
            // This branch is reached only in the traditional style, at position 4, when misfei is
            // false.
            setCenterGong(holder, position);
        }else if (holder instanceof ViewConHolder) {

            ViewConHolder viewHolder = (ViewConHolder) holder;
            setLLclickable(viewHolder.ll_zhuan);
            setLLclickable(viewHolder.ll_zhuan_dw);
            setLLNormalDrawable(viewHolder.ll_zhuan_dw);
            if (gong.getKongman()) {
                setKongman(viewHolder.ll_zhuan_dw);
            }
            // The compact style requires every Gong to carry a GongConVo with a non-null
            // tiandipan.
            GongConVo gongConVo = gong.getGongConVo();
            viewHolder.tv_gongcon_shenpan.setText(gongConVo.getShenpan());
            viewHolder.tv_gongcon_menpan.setText(gongConVo.getMenpan());
            viewHolder.tv_gongcon_xinpan.setText(gongConVo.getXinpan());
            String tiandipan = gongConVo.getTiandipan();
            // Only strings longer than three characters have their + turned into a line break,
            // e.g. "ab+cd" becomes two lines, while a short one like "a+b" keeps the plus.
            if (tiandipan.length() > 3) {
                tiandipan = tiandipan.replace("+", "\n");
            }
            viewHolder.tv_gongcon_tiandipan.setText(tiandipan);
        }

    }

    public void setOnGuaClickListener(OnGuaClickListener onGuaClickListener) {
        this.onGuaClickListener = onGuaClickListener;
    }

    public interface OnGuaClickListener {
        void onGuaClicked(Gong gong);
    }


    /**
     * Fills the center cell with the yinyangju, xunshou and shichen of the Gong at the same
     * position; the holder must be a ViewHolder2 or the cast throws.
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
     * Makes the view clickable and gives it the normal cell background in one call.
     */
    protected void setCenterClickable(View ll) {
        ll.setClickable(true);
        ll.setBackground(context.getResources().getDrawable(R.drawable.bg_gong_item));
    }

    /**
     * Type 1 is returned only for position 4, the fifth item, when misfei is false; every other
     * case gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (misfei) {
            return 0;
        }
        return position == 4 ? 1 : 0;
    }


    @Override
    public int getItemCount() {
        return gongList.size();
    }

    /**
     * Holds the compact cell's two containers and four text views, looked up once when the holder
     * is created.
     */
    public class ViewConHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_zhuan;
        public LinearLayout ll_zhuan_dw;
        public TextView tv_gongcon_shenpan;
        public TextView tv_gongcon_menpan;
        public TextView tv_gongcon_xinpan;
        public TextView tv_gongcon_tiandipan;


        public ViewConHolder(@NonNull View itemView) {
            super(itemView);
            ll_zhuan = itemView.findViewById(R.id.ll_zhuan);
            ll_zhuan_dw = itemView.findViewById(R.id.ll_zhuan_dw);
            tv_gongcon_shenpan = itemView.findViewById(R.id.tv_gongcon_shenpan);
            tv_gongcon_menpan =  itemView.findViewById(R.id.tv_gongcon_menpan);
            tv_gongcon_xinpan = itemView.findViewById(R.id.tv_gongcon_xinpan);
            tv_gongcon_tiandipan = itemView.findViewById(R.id.tv_gongcon_tiandipan);

        }
    }

    /**
     * Caches the full cell's views once per holder; any id missing from the inflated layout leaves
     * its field null and makes binding throw.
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
