/*
 * Draws a ring of 64 sectors, one per entry of the list passed to initData, rotated 5.625° apart
 * around the view centre. Each sector shows its name, a stack of coloured bars from getGua_show,
 * two short texts from getQi and getYun, a slanted divider line and, from setPanResult, a red pair
 * of texts. Both data sets arrive through mHandler or the public setters, and each call triggers
 * invalidate. Sizes come from dimension resources and the screen width read once in the
 * constructor.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Circlebin.CircleData;
import com.jalvovio.zgdunjia_app.bins.Panbin.CirclePanResult;
import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;
import com.jalvovio.zgdunjia_app.bins.Topbin.GuaCircle;

import java.util.ArrayList;
import java.util.List;

/**
 * 六十四卦圆盘
 */

public class MyCircle extends View {

    private Context mContext;
    private Paint mPaint;
    /**
     * Holds the full screen width in pixels, not a radius; the centre sits at radius/2 on both
     * axes.
     */
    private int radius = 0;
    private int angle=0;

    /**
     * Holds color resource ids, not color values. Lower bars pick an entry by blocks of eight
     * positions, and entry 0 is also the red used for highlighted text and for the drawGongWei
     * pair.
     */
    private int color_down[]= {R.color.color_red,R.color.color_black3,
            R.color.color_prinple,R.color.color_black,R.color.color_blue4
            ,R.color.color_shenxiao,R.color.color_green,
            R.color.color_blue};

    /**
     * Picks the colour of the upper three bars for positions 0 to 32 by position % 8.
     */
    private int color_up[]= {R.color.color_blue,R.color.color_green,
            R.color.color_shenxiao,R.color.color_blue4,R.color.color_red,R.color.color_black3,
            R.color.color_prinple,R.color.color_black};

    /**
     * Picks the colour of the upper three bars for positions 33 to 64 by position % 8.
     */
    private int color_up_left[]= {R.color.color_black,R.color.color_prinple,
            R.color.color_black3,R.color.color_red,R.color.color_blue4,R.color.color_shenxiao,R.color.color_green,
            R.color.color_blue};

    private List<Gong> mgongList=new ArrayList<>();
    /**
     * Holds one pair of strings per sector, in the same order as mGualist. onDraw calls get(i) for
     * every name, so it must hold at least as many entries as mgua before a draw.
     */
    private List<String[]> mtianmen=new ArrayList<>();
    private List<GuaCircle> mGualist=new ArrayList<>();
    private String mgua[];
    private String selectGua;
    private float circlr_margin1,circle_margin2,circle_margin3,circle_margin4;
    private float gua_y1,gua_y2,qi_y,yun_y,line_x,guatu_index,gongwei1_y,gongwei2_y,guatu_y,guatu_h;
    private double pianyi;
    private double text_gua_size,gua_tu_size;
    private double text_yun_size,text_qi_size,text_tian,text_men;

    public MyCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;

        circlr_margin1 = context.getResources().getDimension(R.dimen.circle_margin1);
        circle_margin2 = context.getResources().getDimension(R.dimen.circle_margin2);
        circle_margin3 = context.getResources().getDimension(R.dimen.circle_margin3);
        circle_margin4 = context.getResources().getDimension(R.dimen.circle_margin4);

        gua_y1 = context.getResources().getDimension(R.dimen.gua_y1);
        gua_y2 = context.getResources().getDimension(R.dimen.gua_y2);
        qi_y = context.getResources().getDimension(R.dimen.qi_y);
        yun_y = context.getResources().getDimension(R.dimen.yun_y);

        line_x = context.getResources().getDimension(R.dimen.line_x);
        guatu_index = context.getResources().getDimension(R.dimen.guatu_index);
        gongwei1_y = context.getResources().getDimension(R.dimen.gongwei1_y);
        gongwei2_y = context.getResources().getDimension(R.dimen.gongwei2_y);
        guatu_y = context.getResources().getDimension(R.dimen.guatu_y);
        guatu_h = context.getResources().getDimension(R.dimen.guatu_h);

        pianyi = context.getResources().getDimension(R.dimen.pianyi);
        // Every ring radius and x position below depends on this width, so the view assumes it is
        // about one screen wide.
        radius = DipPx.getScreenWidth(mContext);

        // Divides the circumference at radius/2-4 into 64 arcs, subtracts pianyi and halves the
        // result. The division radius/2 is integer division. With a 1080 px width: 2π·536/64 ≈
        // 52.6, then (52.6 − pianyi)/2.
        text_gua_size = (Math.PI*((radius/2)-4)*2/64-pianyi)/2;
        // Same idea on a circle 55 px further in, scaled by 3/4. With a 1080 px width: 2π·485/64 ≈
        // 47.6, then (47.6 − pianyi)·0.75 gives the bar width.
        gua_tu_size = (Math.PI*((radius/2)-55)*2/64-pianyi)/4*3;

        text_yun_size = text_gua_size;
        text_qi_size = text_yun_size;
        text_tian = text_qi_size;
        text_men = text_tian;
    }

    /**
     * Binds to the looper of the thread that builds the view. what 0 carries a CircleData for the
     * ring contents and what 1 a CirclePanResult for the red text pairs; any other code is
     * ignored.
     */
    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    CircleData mdata= (CircleData) msg.obj;
                    selectGua = mdata.getSelectGua();
                    List<GuaCircle> guaCircles=mdata.getGuaCircles();
                    initData(guaCircles,selectGua);
                    break;
                case 1:
                    CirclePanResult result= (CirclePanResult) msg.obj;
                    setPanResult(result);
                    break;
            }
        }
    };

    /**
     * Replaces both lists without copying them and redraws.
     */
    public void setPanResult(CirclePanResult result){
        this.mgongList=result.getGongList();
        this.mtianmen=result.getTianmen();
        invalidate();
    }

    /**
     * Rebuilds mgua from the names in list order, so mgua[i] and mGualist.get(i) always describe
     * the same sector.
     */
    public void initData(List<GuaCircle> guaCircles, String gua){
        this.selectGua = gua;
        this.mGualist = guaCircles;
        mgua=new String[guaCircles.size()];
        for (int i = 0; i < guaCircles.size(); i++) {
            mgua[i]=guaCircles.get(i).getName();
        }
        invalidate();
    }

    /**
     * 圆及圆圈
     */
    private Paint getCirclePaint() {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(getResources().getColor(R.color.color_black));
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(2);
        return p;
    }

    /**
     * 获取特殊的paint
     */
    private Paint getSpecialPaint(){
        Paint paint=getTextPain();
        paint.setColor(getResources().getColor(color_down[0]));
        return paint;
    }

    private Paint getTextPain() {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        p.setTextSize(30);
        p.setStrokeWidth(1);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    private Paint getRectPain(int color) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        p.setColor(getResources().getColor(color));
        return p;
    }

    private Paint getLinePain() {

        return getTextPain();
    }

    /**
     * Mutates and returns the same Paint. After the first circle, every later circle drawn with
     * mPaint is grey.
     */
    private Paint changeLineColor(Paint p){
        p.setColor(mContext.getResources().getColor(R.color.color_black3));
        return p;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String gua[]=mgua;
        mPaint = getCirclePaint();
        canvas.drawCircle(radius / 2, radius / 2, radius/2-4, mPaint);
        canvas.drawCircle(radius / 2, radius / 2, radius/2-circlr_margin1, changeLineColor(mPaint));
        canvas.drawCircle(radius / 2, radius / 2, radius/2-circle_margin2, changeLineColor(mPaint));
        canvas.drawCircle(radius / 2, radius / 2, radius/2-circle_margin3, changeLineColor(mPaint));
        canvas.drawCircle(radius / 2, radius / 2, radius/2-circle_margin4, changeLineColor(mPaint));

        //判断当前月卦和哪一个卦相同，然后改变卦的颜色查找在数组中的index
        int index_special=0;
        if (gua!=null){
            for (int i = 0; i < gua.length; i++) {
                if (gua[i].equals(selectGua)) {
                    // Finds the sector opposite the match, half the ring away: i=5 gives 37 and
                    // i=40 gives 72−64=8. If no name matches, index_special stays 0, so sector 0
                    // gets the special paint.
                    int index=i+32;
                    if (index>63){
                        index_special=index-64;
                    }else{
                        index_special=index;
                    }
                    mPaint=getSpecialPaint();
                    break;
                }
            }
            for (int i = 0; i < gua.length; i++) {
                mPaint=getTextPain();
                // Assumes mGualist and mtianmen each hold at least gua.length entries. A null pair
                // in mtianmen only skips drawGongWei.
                int[] gua_show=mGualist.get(i).getGua_show();
                String[] qi_yun={mGualist.get(i).getQi(),mGualist.get(i).getYun()};
                String[] qi_men=mtianmen.get(i);
                // A fresh paint is created each iteration, so the red from a highlighted sector
                // never carries over to the next one.
                if (gua[i].equals(selectGua)){//改变特殊字体的颜色
                    mPaint=getSpecialPaint();
                }
                if (i==index_special){//改变对称的字体颜色
                    mPaint=getSpecialPaint();
                }
                canvas.save(); // 用于保存canvas此时的状态
                // Everything is drawn at the top, centred on x = radius/2, and the canvas is
                // turned 360/64 = 5.625° per sector. save/restore keeps each turn from piling up
                // on the next.
                canvas.rotate(360f/64f*i, radius/2, radius/2);
                // A two-character name is split and stacked, the first character at gua_y1 and the
                // second at gua_y2. Any other length is drawn whole at gua_y2.
                if (gua[i].length()==2){
                    String gua0=gua[i].substring(0,1);
                    String gua1=gua[i].substring(1);
                    mPaint.setTextSize((float) text_gua_size);
                    canvas.drawText(gua1, radius / 2, gua_y2, mPaint);
                    canvas.drawText(gua0, radius / 2, gua_y1, mPaint);
                    drawGuatu(canvas, gua_show,i);

                    mPaint.setTextSize((float) text_qi_size);
                    canvas.drawText(qi_yun[0], radius/2, qi_y, mPaint);
                    mPaint.setTextSize((float) text_yun_size);
                    canvas.drawText(qi_yun[1], radius/2, yun_y, mPaint);

                    // Slanted divider from the first inner ring to the fourth, left of centre,
                    // drawn with a new default-black paint.
                    canvas.drawLine(radius/2-line_x, circlr_margin1, radius/2-line_x/2f, circle_margin4, getLinePain());
                    if (qi_men!=null){
                        drawGongWei(canvas,qi_men,i);
                    }
                }else{
                    mPaint.setTextSize((float) text_gua_size);
                    canvas.drawText(gua[i], radius / 2, gua_y2, mPaint);
                    drawGuatu(canvas, gua_show,i);

                    mPaint.setTextSize((float) text_qi_size);
                    canvas.drawText(qi_yun[0], radius/2, qi_y, mPaint);
                    mPaint.setTextSize((float) text_yun_size);
                    canvas.drawText(qi_yun[1], radius/2, yun_y, mPaint);

                    canvas.drawLine(radius/2-line_x, circlr_margin1, radius/2-line_x/2f, circle_margin4, getLinePain());

                    if (qi_men!=null){
                        drawGongWei(canvas,qi_men,i);
                    }
                }
                canvas.restore();
            }
        }
    }

    /**
     * Draws rr[0] at gongwei1_y and rr[1] at gongwei2_y in red, so rr needs at least two entries.
     */
    private void drawGongWei(Canvas canvas,String[] rr,int position){
        Paint segi=getTextPain();
        segi.setColor(getResources().getColor(color_down[0]));

        String tian=rr[0];
        String men=rr[1];

        segi.setTextSize((float) text_tian);
        canvas.drawText(tian, radius/2, gongwei1_y, segi);
        segi.setTextSize((float) text_men);
        canvas.drawText(men, radius/2, gongwei2_y, segi);
    }

    /**
     * Draws one bar per entry of gua_show, top to bottom. 0 draws a full bar and 1 draws two
     * halves with a 4 px gap at the centre; any other value draws nothing and does not move the
     * next bar down. Each drawn bar first advances the offset by guatu_index, so the first bar
     * starts at guatu_y+guatu_index.
     */
    private void drawGuatu(Canvas canvas, int[] gua_show,int position) {
        int color_up_cu=color_down[0];
        // An int, so index += guatu_index truncates the sum to whole pixels at each step.
        int index=0;
        for (int i = 0; i < gua_show.length; i++) {
            if (i<3){
                // Upper-bar example: position 10 gives n=2 and color_up[1], and position 16 gives
                // n=0 and color_up[7].
                if (position>=0&&position<=32){
                    int n=position%8;
                    if (n==0){
                        color_up_cu=color_up[7];
                    }else{
                        color_up_cu=color_up[n-1];
                    }
                    if (position==0){
                        color_up_cu=color_up[0];
                    }
                    // Position 0 and position 31 override the % 8 rule: 31 would give color_up[6]
                    // but gets color_up[5].
                    if (position==31){
                        color_up_cu=color_up[5];
                    }
                }else if (position>32&&position<=64){
                    int n=position%8;
                    if (n==0){
                        color_up_cu=color_up_left[7];
                    }else{
                        color_up_cu=color_up_left[n-1];
                    }
                }
            }else{
                // Lower-bar example: position 10 falls in 9..16 and gets color_down[1]. Position 0
                // and 57..64 share color_down[7]; a position outside 0..64 keeps color_down[0].
                if (position==0){
                    color_up_cu=color_down[7];
                }else if (position>=1&&position<9){
                    color_up_cu=color_down[0];
                }else if (position>=9&&position<17){
                    color_up_cu=color_down[1];
                }else if (position>=17&&position<25){
                    color_up_cu=color_down[2];
                }else if (position>=25&&position<33){
                    color_up_cu=color_down[3];
                }else if (position>=33&&position<41){
                    color_up_cu=color_down[4];
                }else if (position>=41&&position<49){
                    color_up_cu=color_down[5];
                }else if (position>=49&&position<57){
                    color_up_cu=color_down[6];
                }else if (position>=57&&position<=64){
                    color_up_cu=color_down[7];
                }
            }

            if (gua_show[i]==0){
                index+=guatu_index;
                float gua_size= (float) (gua_tu_size/2f);
                canvas.drawRoundRect(new RectF(radius / 2-gua_size, guatu_y+index, radius / 2+gua_size, guatu_y+guatu_h+index), 2,2,getRectPain(color_up_cu));
            }else if (gua_show[i]==1){
                index+=guatu_index;
                float gua_size= (float) (gua_tu_size/2f);
                canvas.drawRoundRect(new RectF(radius / 2-gua_size,guatu_y+index, radius / 2-2, guatu_y+guatu_h+index), 2,2, getRectPain(color_up_cu));
                canvas.drawRoundRect(new RectF(radius / 2+2, guatu_y+index, radius / 2+gua_size, guatu_y+guatu_h+index),2,2, getRectPain(color_up_cu));
            }
        }
    }

}
