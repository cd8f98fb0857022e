/*
 * Draws a ring of four circles with up to 24 sectors of text, 15° apart, from a list of string
 * triples. The list arrives through setFanwei or a what-0 message to mHandler. Each triple is
 * drawn outward-to-inward at the top of the ring, then the canvas is rotated. The third string
 * turns red when it matches one of twelve listed characters.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.R;

import java.util.List;

public class NianCircle extends View {

    private Context mContext;
    private Paint mPaint;
    /**
     * Half of the screen width minus 40 px. It is used both as the centre coordinate and as the
     * outer radius.
     */
    private int radius;
    private float dmar=15f;//360除以24
    private List<String[]> fanwei;
    private float fw_y;
    private float textsize;
    private float ncirclr_margin3;

    /**
     * Binds to the looper of the constructing thread. what 0 must carry a List<String[]>, and the
     * cast is unchecked.
     */
    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==0){
                List<String[]> data= (List<String[]>) msg.obj;
                setFanwei(data);
            }
        }
    };

    public NianCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        int w=DipPx.getScreenWidth(context);
        radius = (w-40)/2;

        // One 24th of the circumference at radius-4, divided by 4. With a 1080 px width: radius
        // 520, 2π·516/24 ≈ 135.1, /4 ≈ 33.8 px.
        textsize = (float) (Math.PI*(radius-4)*2/24/4);
        fw_y = context.getResources().getDimension(R.dimen.nc_fanwei_y);
        ncirclr_margin3 = context.getResources().getDimension(R.dimen.ncirclr_margin3);
    }

    public void setFanwei(List<String[]> fanwei){
        this.fanwei=fanwei;
        invalidate();
    }

    public Paint getCirclePaint() {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(getResources().getColor(R.color.color_black));
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(2);
        return p;
    }

    private Paint changeLineColor(Paint p){
        p.setColor(mContext.getResources().getColor(R.color.color_black3));
        return p;
    }

    /**
     * Mutates the paint passed in. onDraw creates a new paint per sector, so the red does not
     * spread to the next sector.
     */
    private Paint changeTextcolor(Paint p){
        p.setColor(mContext.getResources().getColor(R.color.color_red));
        return p;
    }
    private Paint getTextPain() {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(mContext.getResources().getColor(R.color.color_blue));
        p.setStyle(Paint.Style.FILL);
        p.setTextSize(textsize);
        p.setStrokeWidth(1);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint = getCirclePaint();
        // Only the outer circle stays black. changeLineColor recolours mPaint grey for the three
        // inner circles, which sit at 1.75 and 3.3 text heights and at ncirclr_margin3 inside the
        // edge.
        canvas.drawCircle(radius , radius, radius-4, mPaint);
        canvas.drawCircle(radius, radius, (float) (radius-textsize*1.75), changeLineColor(mPaint));
        canvas.drawCircle(radius , radius ,(float) (radius -textsize*3.3), changeLineColor(mPaint));
        canvas.drawCircle(radius, radius, radius-ncirclr_margin3, changeLineColor(mPaint));

        if (fanwei!=null){
            for (int i = 0; i < fanwei.size(); i++) {
                mPaint=getTextPain();
                canvas.save(); // 用于保存canvas此时的状态
                // Turns by 15° per entry, so more than 24 entries wrap onto earlier sectors.
                canvas.rotate(dmar * i, radius, radius);

                String[] rr=fanwei.get(i);

                // Each array needs at least three strings, drawn at fw_y and then 1.5 and 3 text
                // heights below it.
                canvas.drawText(rr[0], radius, fw_y, mPaint);
                canvas.drawText(rr[1], radius, (float) (fw_y+textsize*1.5), mPaint);
                if (rr[2].equals("壬")||rr[2].equals("子")||rr[2].equals("癸")||rr[2].equals("寅")||rr[2].equals("甲")
                        ||rr[2].equals("乙")||rr[2].equals("辰")||rr[2].equals("午")||rr[2].equals("坤")
                        ||rr[2].equals("申")||rr[2].equals("戌")||rr[2].equals("乾")){

                    canvas.drawText(rr[2], radius, fw_y+textsize*3, changeTextcolor(mPaint));
                }else{
                    canvas.drawText(rr[2], radius, fw_y+textsize*3, mPaint);
                }
                canvas.restore();

            }
        }
    }

}
