/*
 * Shows an eight-cell grid, inflated from R.layout.sudoku_item into this LinearLayout, and fills
 * it from lists and strings given by the caller. initViews looks up every cell's views once. The
 * public setters then write text, visibility or backgrounds, most of them taking one list item per
 * cell in the fixed order of cells 1 to 8. The tianpan and dipan lists passed to setTianDiPan are
 * kept by reference. onClick reads them, together with the current text of the tapped cell's
 * xingpan, shenpan and menpan views, and reports the cell to the registered addClickListener, so
 * setTianDiPan must run before any cell is tapped.
 */
package com.jalvovio.zgdunjia_app.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, so the eight cell containers share one handler that tells cells
 * apart by view id.
 */
public class NineSquare extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private View view;
    /**
     * The eight tappable cell containers; initViews also appends each to colors in cell order, so
     * colors index k is cell k+1.
     */
    private RelativeLayout rl_1, rl_2, rl_3, rl_4, rl_5, rl_6, rl_7, rl_8;
    private TextView tv_tiandipan_1, tv_tiandipan_2, tv_tiandipan_3, tv_tiandipan_4, tv_tiandipan_5,
            tv_tiandipan_6, tv_tiandipan_7, tv_tiandipan_8;
    private TextView tv_tianpan_1, tv_tianpan_2, tv_tianpan_3, tv_tianpan_4, tv_tianpan_5,
            tv_tianpan_6, tv_tianpan_7, tv_tianpan_8;
    private TextView tv_shenpan_1, tv_shenpan_2, tv_shenpan_3, tv_shenpan_4, tv_shenpan_5,
            tv_shenpan_6, tv_shenpan_7, tv_shenpan_8;
    private TextView tv_xingpan_1, tv_xingpan_2, tv_xingpan_3, tv_xingpan_4, tv_xingpan_5,
            tv_xingpan_6, tv_xingpan_7, tv_xingpan_8;
    private TextView tv_menpan_1, tv_menpan_2, tv_menpan_3, tv_menpan_4, tv_menpan_5,
            tv_menpan_6, tv_menpan_7, tv_menpan_8;
    private TextView tv_mastar_1, tv_mastar_2, tv_mastar_3, tv_mastar_4, tv_mastar_5,
            tv_mastar_6, tv_mastar_7, tv_mastar_8;
    /**
     * Nine fields, but setAngan writes only eight of them; tv_ag5 never gets text from this class.
     */
    private TextView tv_ag1, tv_ag2, tv_ag3, tv_ag4, tv_ag5, tv_ag6, tv_ag7, tv_ag8, tv_ag9;
    private TextView tv_extra_1, tv_extra_2, tv_extra_3, tv_extra_4, tv_extra_5,
            tv_extra_6, tv_extra_7, tv_extra_8;
    private TextView tv_qmjx_1, tv_qmjx_2, tv_qmjx_3;
    private TextView tv_relations_1, tv_relations_2, tv_relations_3;
    private TextView tv_shiganzhi_1, tv_shiganzhi_2, tv_shiganzhi_3;

    /**
     * Holds the tv_tianpan_ views, not the tv_tiandipan_ ones, in cell order; setTianpanVisible
     * indexes it 0 to 7.
     */
    private List<TextView> tiandipans = new ArrayList<>();
    /**
     * The tv_extra_ views in cell order, written by setExtras.
     */
    private List<TextView> extras = new ArrayList<>();
    /**
     * The cell containers in cell order, whose backgrounds setColors switches.
     */
    private List<RelativeLayout> colors = new ArrayList<>();

    /**
     * Set by setTianDiPan to the caller's own lists rather than copies; onClick reads items 0 to 7
     * of them.
     */
    private ArrayList<String> my_tianpan = new ArrayList<>();
    private ArrayList<String> my_dipan = new ArrayList<>();
    /**
     * Null until setListener is called; taps still run onClick's lookups but report nothing.
     */
    private addClickListener listener;

    public NineSquare(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Used when the view is declared in an XML layout; builds the same children as the code-only
     * constructor.
     */
    public NineSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setListener(addClickListener listener) {
        this.listener = listener;
    }

    /**
     * Must run once, before any setter, because every setter writes through the fields assigned
     * here; a missing id in the layout leaves a field null and the first setter that uses it
     * throws.
     */
    private void initViews(Context context) {
        mContext = context;
        // With this as root, the inflated children are attached to this layout and inflate returns
        // the root, so view is this NineSquare and the lookups below search its children.
        view = LayoutInflater.from(context).inflate(R.layout.sudoku_item, this);
        rl_1 = ((RelativeLayout) view.findViewById(R.id.rl_1));
        rl_1.setOnClickListener(this);
        colors.add(rl_1);
        rl_2 = ((RelativeLayout) view.findViewById(R.id.rl_2));
        rl_2.setOnClickListener(this);
        colors.add(rl_2);
        rl_3 = ((RelativeLayout) view.findViewById(R.id.rl_3));
        rl_3.setOnClickListener(this);
        colors.add(rl_3);
        rl_4 = ((RelativeLayout) view.findViewById(R.id.rl_4));
        rl_4.setOnClickListener(this);
        colors.add(rl_4);
        rl_5 = ((RelativeLayout) view.findViewById(R.id.rl_5));
        rl_5.setOnClickListener(this);
        colors.add(rl_5);
        rl_6 = ((RelativeLayout) view.findViewById(R.id.rl_6));
        rl_6.setOnClickListener(this);
        colors.add(rl_6);
        rl_7 = ((RelativeLayout) view.findViewById(R.id.rl_7));
        rl_7.setOnClickListener(this);
        colors.add(rl_7);
        rl_8 = ((RelativeLayout) view.findViewById(R.id.rl_8));
        rl_8.setOnClickListener(this);
        colors.add(rl_8);

        // The tiandipan views are written only by setTianDiPan(ArrayList, ArrayList), one combined
        // string per cell.
        tv_tiandipan_1 = ((TextView) view.findViewById(R.id.tv_tiandipan_1));
        tv_tiandipan_2 = ((TextView) view.findViewById(R.id.tv_tiandipan_2));
        tv_tiandipan_3 = ((TextView) view.findViewById(R.id.tv_tiandipan_3));
        tv_tiandipan_4 = ((TextView) view.findViewById(R.id.tv_tiandipan_4));
        tv_tiandipan_5 = ((TextView) view.findViewById(R.id.tv_tiandipan_5));
        tv_tiandipan_6 = ((TextView) view.findViewById(R.id.tv_tiandipan_6));
        tv_tiandipan_7 = ((TextView) view.findViewById(R.id.tv_tiandipan_7));
        tv_tiandipan_8 = ((TextView) view.findViewById(R.id.tv_tiandipan_8));

        tv_tianpan_1 = ((TextView) view.findViewById(R.id.tv_tianpan_1));
        tv_tianpan_2 = ((TextView) view.findViewById(R.id.tv_tianpan_2));
        tv_tianpan_3 = ((TextView) view.findViewById(R.id.tv_tianpan_3));
        tv_tianpan_4 = ((TextView) view.findViewById(R.id.tv_tianpan_4));
        tv_tianpan_5 = ((TextView) view.findViewById(R.id.tv_tianpan_5));
        tv_tianpan_6 = ((TextView) view.findViewById(R.id.tv_tianpan_6));
        tv_tianpan_7 = ((TextView) view.findViewById(R.id.tv_tianpan_7));
        tv_tianpan_8 = ((TextView) view.findViewById(R.id.tv_tianpan_8));
        // Only the tianpan views go into tiandipans, in cell order 1 to 8.
        tiandipans.add(tv_tianpan_1);
        tiandipans.add(tv_tianpan_2);
        tiandipans.add(tv_tianpan_3);
        tiandipans.add(tv_tianpan_4);
        tiandipans.add(tv_tianpan_5);
        tiandipans.add(tv_tianpan_6);
        tiandipans.add(tv_tianpan_7);
        tiandipans.add(tv_tianpan_8);

        tv_shenpan_1 = ((TextView) view.findViewById(R.id.tv_shenpan_1));
        tv_shenpan_2 = ((TextView) view.findViewById(R.id.tv_shenpan_2));
        tv_shenpan_3 = ((TextView) view.findViewById(R.id.tv_shenpan_3));
        tv_shenpan_4 = ((TextView) view.findViewById(R.id.tv_shenpan_4));
        tv_shenpan_5 = ((TextView) view.findViewById(R.id.tv_shenpan_5));
        tv_shenpan_6 = ((TextView) view.findViewById(R.id.tv_shenpan_6));
        tv_shenpan_7 = ((TextView) view.findViewById(R.id.tv_shenpan_7));
        tv_shenpan_8 = ((TextView) view.findViewById(R.id.tv_shenpan_8));

        tv_xingpan_1 = ((TextView) view.findViewById(R.id.tv_xingpan_1));
        tv_xingpan_2 = ((TextView) view.findViewById(R.id.tv_xingpan_2));
        tv_xingpan_3 = ((TextView) view.findViewById(R.id.tv_xingpan_3));
        tv_xingpan_4 = ((TextView) view.findViewById(R.id.tv_xingpan_4));
        tv_xingpan_5 = ((TextView) view.findViewById(R.id.tv_xingpan_5));
        tv_xingpan_6 = ((TextView) view.findViewById(R.id.tv_xingpan_6));
        tv_xingpan_7 = ((TextView) view.findViewById(R.id.tv_xingpan_7));
        tv_xingpan_8 = ((TextView) view.findViewById(R.id.tv_xingpan_8));

        tv_menpan_1 = ((TextView) view.findViewById(R.id.tv_menpan_1));
        tv_menpan_2 = ((TextView) view.findViewById(R.id.tv_menpan_2));
        tv_menpan_3 = ((TextView) view.findViewById(R.id.tv_menpan_3));
        tv_menpan_4 = ((TextView) view.findViewById(R.id.tv_menpan_4));
        tv_menpan_5 = ((TextView) view.findViewById(R.id.tv_menpan_5));
        tv_menpan_6 = ((TextView) view.findViewById(R.id.tv_menpan_6));
        tv_menpan_7 = ((TextView) view.findViewById(R.id.tv_menpan_7));
        tv_menpan_8 = ((TextView) view.findViewById(R.id.tv_menpan_8));

        // Three-view rows that setQmjx, setRelations and setShiGanZhi fill one character per view.
        tv_qmjx_1 = ((TextView) view.findViewById(R.id.tv_qmjx_1));
        tv_qmjx_2 = ((TextView) view.findViewById(R.id.tv_qmjx_2));
        tv_qmjx_3 = ((TextView) view.findViewById(R.id.tv_qmjx_3));

        tv_relations_1 = ((TextView) view.findViewById(R.id.tv_relations_1));
        tv_relations_2 = ((TextView) view.findViewById(R.id.tv_relations_2));
        tv_relations_3 = ((TextView) view.findViewById(R.id.tv_relations_3));

        tv_shiganzhi_1 = ((TextView) view.findViewById(R.id.tv_shiganzhi_1));
        tv_shiganzhi_2 = ((TextView) view.findViewById(R.id.tv_shiganzhi_2));
        tv_shiganzhi_3 = ((TextView) view.findViewById(R.id.tv_shiganzhi_3));

        // Each extra view is appended right after lookup, keeping extras in cell order for
        // setExtras.
        tv_extra_1 = ((TextView) view.findViewById(R.id.tv_extra_1));
        extras.add(tv_extra_1);
        tv_extra_2 = ((TextView) view.findViewById(R.id.tv_extra_2));
        extras.add(tv_extra_2);
        tv_extra_3 = ((TextView) view.findViewById(R.id.tv_extra_3));
        extras.add(tv_extra_3);
        tv_extra_4 = ((TextView) view.findViewById(R.id.tv_extra_4));
        extras.add(tv_extra_4);
        tv_extra_5 = ((TextView) view.findViewById(R.id.tv_extra_5));
        extras.add(tv_extra_5);
        tv_extra_6 = ((TextView) view.findViewById(R.id.tv_extra_6));
        extras.add(tv_extra_6);
        tv_extra_7 = ((TextView) view.findViewById(R.id.tv_extra_7));
        extras.add(tv_extra_7);
        tv_extra_8 = ((TextView) view.findViewById(R.id.tv_extra_8));
        extras.add(tv_extra_8);

        // These ids use the mastar_tv_ prefix, unlike the field names.
        tv_mastar_1 = ((TextView) view.findViewById(R.id.mastar_tv_1));
        tv_mastar_2 = ((TextView) view.findViewById(R.id.mastar_tv_2));
        tv_mastar_3 = ((TextView) view.findViewById(R.id.mastar_tv_3));
        tv_mastar_4 = ((TextView) view.findViewById(R.id.mastar_tv_4));
        tv_mastar_5 = ((TextView) view.findViewById(R.id.mastar_tv_5));
        tv_mastar_6 = ((TextView) view.findViewById(R.id.mastar_tv_6));
        tv_mastar_7 = ((TextView) view.findViewById(R.id.mastar_tv_7));
        tv_mastar_8 = ((TextView) view.findViewById(R.id.mastar_tv_8));
        
        tv_ag1 = ((TextView) view.findViewById(R.id.tv_angan1));
        tv_ag2 = ((TextView) view.findViewById(R.id.tv_angan2));
        tv_ag3 = ((TextView) view.findViewById(R.id.tv_angan3));
        tv_ag4 = ((TextView) view.findViewById(R.id.tv_angan4));
        tv_ag5 = ((TextView) view.findViewById(R.id.tv_angan5));
        tv_ag6 = ((TextView) view.findViewById(R.id.tv_angan6));
        tv_ag7 = ((TextView) view.findViewById(R.id.tv_angan7));
        tv_ag8 = ((TextView) view.findViewById(R.id.tv_angan8));
        tv_ag9 = ((TextView) view.findViewById(R.id.tv_angan9));
    }

    /**
     * Needs at least eight items, or get throws IndexOutOfBoundsException. Items 0 to 3 go to
     * tv_ag1 to tv_ag4 and items 4 to 7 go to tv_ag6 to tv_ag9, so angans.get(4) shows in tv_ag6
     * and tv_ag5 is skipped; items past index 7 are ignored.
     */
    public void setAngan(List<String> angans) {
        tv_ag1.setText(angans.get(0));
        tv_ag2.setText(angans.get(1));
        tv_ag3.setText(angans.get(2));
        tv_ag4.setText(angans.get(3));
        tv_ag6.setText(angans.get(4));
        tv_ag7.setText(angans.get(5));
        tv_ag8.setText(angans.get(6));
        tv_ag9.setText(angans.get(7));
    }

    /**
     * For four values, shows exactly one of the eight mastar views and hides the other seven: "寅"
     * shows view 6, "申" view 3, "亥" view 8 and "巳" view 1. Any other value, including an empty
     * string, changes nothing, so the visibility left by an earlier call stays. A null sgz throws
     * NullPointerException at the first equals.
     */
    public void setMastarVisible(String sgz){

        if (sgz.equals("寅")){
            tv_mastar_1.setVisibility(GONE);
            tv_mastar_2.setVisibility(GONE);
            tv_mastar_3.setVisibility(GONE);
            tv_mastar_4.setVisibility(GONE);
            tv_mastar_5.setVisibility(GONE);
            tv_mastar_6.setVisibility(View.VISIBLE);
            tv_mastar_7.setVisibility(GONE);
            tv_mastar_8.setVisibility(GONE);
        }
        if (sgz.equals("申")){
            tv_mastar_1.setVisibility(GONE);
            tv_mastar_2.setVisibility(GONE);
            tv_mastar_3.setVisibility(View.VISIBLE);
            tv_mastar_6.setVisibility(View.GONE);
            tv_mastar_4.setVisibility(GONE);
            tv_mastar_5.setVisibility(GONE);
            tv_mastar_7.setVisibility(GONE);
            tv_mastar_8.setVisibility(GONE);
        }
        if (sgz.equals("亥")){
            tv_mastar_1.setVisibility(GONE);
            tv_mastar_2.setVisibility(GONE);
            tv_mastar_6.setVisibility(GONE);
            tv_mastar_4.setVisibility(GONE);
            tv_mastar_5.setVisibility(GONE);
            tv_mastar_7.setVisibility(GONE);
            tv_mastar_3.setVisibility(GONE);
            tv_mastar_8.setVisibility(View.VISIBLE);
        }
        if (sgz.equals("巳")){
            tv_mastar_1.setVisibility(View.VISIBLE);
            tv_mastar_8.setVisibility(View.GONE);
            tv_mastar_2.setVisibility(GONE);
            tv_mastar_6.setVisibility(GONE);
            tv_mastar_4.setVisibility(GONE);
            tv_mastar_5.setVisibility(GONE);
            tv_mastar_7.setVisibility(GONE);
            tv_mastar_3.setVisibility(GONE);
        }

    }

    /**
     * 设置八宫的附加文字，列表须正好有 8 项
     *
     * @param extras
     */
    public void setExtras(ArrayList<String> extras) {
        // A list of any other size is ignored silently, and the previous texts stay. Size 8 also
        // matches this.extras, so the loop index stays in range for both lists.
        if (extras.size() != 8)
            return;
        for (int i = 0; i < this.extras.size(); i++) {
            TextView textView = this.extras.get(i);
            textView.setText(extras.get(i));
        }
    }

    /**
     * 按各宫对应项是否为空切换背景
     *
     * @param colors
     */
    public void setColors(ArrayList<String> colors) {
        // Uses the same size guard as setExtras. Example: items "", "x", null give cell 1 and cell
        // 3 hexagram_bg and cell 2 hexagram_bg1, because TextUtils.isEmpty treats null and ""
        // alike.
        if (colors.size() != 8)
            return;
        for (int i = 0; i < this.colors.size(); i++) {
            RelativeLayout layout = this.colors.get(i);
            if (TextUtils.isEmpty(colors.get(i))) {
                layout.setBackgroundResource(R.drawable.hexagram_bg);
            } else {
                layout.setBackgroundResource(R.drawable.hexagram_bg1);
            }
        }
    }

    /**
     * Hides the view for null or empty text and otherwise sets the text. It never makes the view
     * visible, so callers set VISIBLE first, and a view hidden here keeps its old text.
     */
    private void setTianDiPan(TextView textView, String pan) {
        if (TextUtils.isEmpty(pan)) {
            textView.setVisibility(GONE);
        } else {
            textView.setText(pan);
        }
    }

    /**
     * For any i other than 2, only tiandipans[i] stays shown, holding tianpan; every other tianpan
     * view is hidden, and a non-empty extra is then shown at index 2. For example, i = 0 with
     * extra "x" shows tianpan in cell 1 and "x" in cell 3. An i outside 0 to 7 hides all eight
     * without error, apart from index 2 when extra is set.
     */
    public void setTianpanVisible(int i, String tianpan, String extra) {
        if (i != 2) {
            for (int k = 0; k < tiandipans.size(); k++) {
                TextView tv = tiandipans.get(k);
                if (i == k) {
                    tv.setVisibility(VISIBLE);
                    // If tianpan is empty, the helper hides this view again right after it was
                    // made visible.
                    setTianDiPan(tv, tianpan);
                } else {
                    tv.setVisibility(GONE);
                }
            }
            // Runs after the loop, which has just hidden index 2, so a non-empty extra brings that
            // view back.
            if (!TextUtils.isEmpty(extra)) {
                tiandipans.get(2).setVisibility(VISIBLE);
                setTianDiPan(tiandipans.get(2), extra);
            }
        } else {
            // 只显示下标 2 的格子，两项合在一起显示
            for (int j = 0; j < tiandipans.size(); j++) {
                tiandipans.get(j).setVisibility(GONE);
            }
            // Index 2 holds both values here: tianpan "x" with extra "y" shows "x  +  y". With no
            // extra, the helper is used, and it hides the view if tianpan is empty as well.
            tiandipans.get(2).setVisibility(VISIBLE);
            if (TextUtils.isEmpty(extra)) {
                setTianDiPan(tiandipans.get(2), tianpan);
            } else {
                tiandipans.get(2).setText(tianpan + "  +  " + extra);
            }
        }
    }

    /**
     * Shows the view for true and hides it for false; the text is left as it is.
     */
    public void setDiPanVisible(TextView textView, boolean is) {
        if (is) {
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(GONE);
        }
    }

    /**
     * Both lists need at least eight items; cell k+1 shows judge2Length of item k from each list.
     * The lists are stored by reference for onClick, so changes the caller later makes to them
     * appear in the values reported on a tap.
     */
    public void setTianDiPan(ArrayList<String> tianpan, ArrayList<String> dipan) {
        // Empties the lists stored by the previous call before the fields are pointed at the new
        // ones; from the second call on, those are lists the caller passed earlier.
        my_tianpan.clear();
        my_dipan.clear();
        my_tianpan = tianpan;
        my_dipan = dipan;
        String s1 = judge2Length(tianpan.get(0), dipan.get(0));
        tv_tiandipan_1.setText(s1);
        String s2 = judge2Length(tianpan.get(1), dipan.get(1));
        tv_tiandipan_2.setText(s2);
        String s3 = judge2Length(tianpan.get(2), dipan.get(2));
        tv_tiandipan_3.setText(s3);
        String s4 = judge2Length(tianpan.get(3), dipan.get(3));
        tv_tiandipan_4.setText(s4);
        String s5 = judge2Length(tianpan.get(4), dipan.get(4));
        tv_tiandipan_5.setText(s5);
        String s6 = judge2Length(tianpan.get(5), dipan.get(5));
        tv_tiandipan_6.setText(s6);
        String s7 = judge2Length(tianpan.get(6), dipan.get(6));
        tv_tiandipan_7.setText(s7);
        String s8 = judge2Length(tianpan.get(7), dipan.get(7));
        tv_tiandipan_8.setText(s8);
    }

    /**
     * Joins a pair of one- or two-character strings into one label: "A","B" gives "A  +  B",
     * "AB","C" gives "A B C" and "A","BC" gives "A B C". Any other length pair, such as two
     * two-character strings or an empty one, returns null. A null argument throws
     * NullPointerException at length().
     */
    private String judge2Length(String s1, String s2) {

        String e = null;

        if (s1.length() == 1 && s2.length() == 1) {
            e = s1 + "  +  " + s2;
        } else if (s1.length() == 2 && s2.length() == 1) {
            e = s1.substring(0, 1) + " " + s1.substring(1, 2) + " " + s2;
        } else if (s1.length() == 1 && s2.length() == 2) {
            e = s1 + " " + s2.substring(0, 1) + " " + s2.substring(1, 2);
        }
        return e;

    }

    /**
     * Needs at least eight items. It writes the same shenpan views as setTianpanbashen, so
     * whichever of the two runs last decides the text.
     */
    public void setShenPan(ArrayList<String> shenpan) {
        tv_shenpan_1.setText(shenpan.get(0));
        tv_shenpan_2.setText(shenpan.get(1));
        tv_shenpan_3.setText(shenpan.get(2));
        tv_shenpan_4.setText(shenpan.get(3));
        tv_shenpan_5.setText(shenpan.get(4));
        tv_shenpan_6.setText(shenpan.get(5));
        tv_shenpan_7.setText(shenpan.get(6));
        tv_shenpan_8.setText(shenpan.get(7));

    }

    /**
     * Needs at least eight items, mapped to cells 1 to 8 in order; onClick later reads these texts
     * back, trimmed.
     */
    public void setMenPan(ArrayList<String> menpan) {
        tv_menpan_1.setText(menpan.get(0));
        tv_menpan_2.setText(menpan.get(1));
        tv_menpan_3.setText(menpan.get(2));
        tv_menpan_4.setText(menpan.get(3));
        tv_menpan_5.setText(menpan.get(4));
        tv_menpan_6.setText(menpan.get(5));
        tv_menpan_7.setText(menpan.get(6));
        tv_menpan_8.setText(menpan.get(7));
    }

    /**
     * Needs at least eight items, mapped to cells 1 to 8 in order; onClick later reads these texts
     * back, trimmed.
     */
    public void setXingPan(ArrayList<String> xingpan) {
        tv_xingpan_1.setText(xingpan.get(0));
        tv_xingpan_2.setText(xingpan.get(1));
        tv_xingpan_3.setText(xingpan.get(2));
        tv_xingpan_4.setText(xingpan.get(3));
        tv_xingpan_5.setText(xingpan.get(4));
        tv_xingpan_6.setText(xingpan.get(5));
        tv_xingpan_7.setText(xingpan.get(6));
        tv_xingpan_8.setText(xingpan.get(7));
    }

    /**
     * A null list is skipped. Otherwise every item is logged at error level under the tag
     * "anganpaifa" and the first eight fill the shenpan views, so a list shorter than eight throws
     * after the logging.
     */
    public void setTianpanbashen(ArrayList<String> bashen) {
        if (bashen != null) {
            for(int i = 0;i<bashen.size();i++)
                Log.e("anganpaifa", "setTianpanbashen:"+bashen.get(i));
            tv_shenpan_1.setText(bashen.get(0));
            tv_shenpan_2.setText(bashen.get(1));
            tv_shenpan_3.setText(bashen.get(2));
            tv_shenpan_4.setText(bashen.get(3));
            tv_shenpan_5.setText(bashen.get(4));
            tv_shenpan_6.setText(bashen.get(5));
            tv_shenpan_7.setText(bashen.get(6));
            tv_shenpan_8.setText(bashen.get(7));
        }
    }

    /**
     * Puts the first two characters into two views and a fixed "局" in the third; for example,
     * "ABC" shows A, B and 局, and C is dropped. A string shorter than two characters throws
     * StringIndexOutOfBoundsException after the log line has been written.
     */
    public void setQmjx(String qmjx) {
        Log.e("setqmjx", "qmjx:"+qmjx);
        String s1 = qmjx.substring(0, 1);
        String s2 = qmjx.substring(1, 2);
        tv_qmjx_1.setText(s1);
        tv_qmjx_2.setText(s2);
        tv_qmjx_3.setText("局");
    }

    /**
     * Splits the first three characters across three views, one each; characters after index 2 are
     * ignored, and a string shorter than three throws StringIndexOutOfBoundsException.
     */
    public void setRelations(String relations) {
        String s1 = relations.substring(0, 1);
        String s2 = relations.substring(1, 2);
        String s3 = relations.substring(2, 3);
        tv_relations_1.setText(s1);
        tv_relations_2.setText(s2);
        tv_relations_3.setText(s3);
    }

    /**
     * Like setRelations, takes exactly the first three characters, one per view, and needs at
     * least three.
     */
    public void setShiGanZhi(String sgz) {
        String s1 = sgz.substring(0, 1);
        String s2 = sgz.substring(1, 2);
        String s3 = sgz.substring(2, 3);
        tv_shiganzhi_1.setText(s1);
        tv_shiganzhi_2.setText(s2);
        tv_shiganzhi_3.setText(s3);
    }

    @Override
    public void onClick(View v) {
        // Case rl_k reads index k-1 of the stored lists plus the trimmed texts of cell k's
        // xingpan, shenpan and menpan views, and adds a fixed string per cell: rl_1 "巽", rl_2 "离",
        // rl_3 "坤", rl_4 "兑", rl_5 "乾", rl_6 "坎", rl_7 "艮", rl_8 "震". Before setTianDiPan has run,
        // the lists are empty and get throws IndexOutOfBoundsException.
        switch (v.getId()) {
            case R.id.rl_1:
                String tp = my_tianpan.get(0);
                String dp = my_dipan.get(0);
                String xp = tv_xingpan_1.getText().toString().trim();
                String sp = tv_shenpan_1.getText().toString().trim();
                String mp = tv_menpan_1.getText().toString().trim();
                // The lookups above run even without a listener, so the list bounds matter on
                // every tap.
                if (listener != null){
                    listener.clicked(tp, dp, xp, sp, mp,"巽");
                }
                break;
            case R.id.rl_2:
                String tp2 = my_tianpan.get(1);
                String dp2 = my_dipan.get(1);
                String xp2 = tv_xingpan_2.getText().toString().trim();
                String sp2 = tv_shenpan_2.getText().toString().trim();
                String mp2 = tv_menpan_2.getText().toString().trim();
                if (listener != null){
                    listener.clicked(tp2, dp2, xp2, sp2, mp2,"离");
                }
                break;
            case R.id.rl_3:
                String tp3 = my_tianpan.get(2);
                String dp3 = my_dipan.get(2);
                String xp3 = tv_xingpan_3.getText().toString().trim();
                String sp3 = tv_shenpan_3.getText().toString().trim();
                String mp3 = tv_menpan_3.getText().toString().trim();
                if (listener != null){
                    listener.clicked(tp3, dp3, xp3, sp3, mp3,"坤");
                }
                break;
            case R.id.rl_4:
                String tp4 = my_tianpan.get(3);
                String dp4 = my_dipan.get(3);
                String xp4 = tv_xingpan_4.getText().toString().trim();
                String sp4 = tv_shenpan_4.getText().toString().trim();
                String mp4 = tv_menpan_4.getText().toString().trim();
                if (listener != null){
                    listener.clicked(tp4, dp4, xp4, sp4, mp4,"兑");
                }
                break;
            case R.id.rl_5:
                String tp5 = my_tianpan.get(4);
                String dp5 = my_dipan.get(4);
                String xp5 = tv_xingpan_5.getText().toString().trim();
                String sp5 = tv_shenpan_5.getText().toString().trim();
                String mp5 = tv_menpan_5.getText().toString().trim();
                if (listener != null){
                    listener.clicked(tp5, dp5, xp5, sp5, mp5,"乾");
                }
                break;
            case R.id.rl_6:
                String tp6 = my_tianpan.get(5);
                String dp6 = my_dipan.get(5);
                String xp6 = tv_xingpan_6.getText().toString().trim();
                String sp6 = tv_shenpan_6.getText().toString().trim();
                String mp6 = tv_menpan_6.getText().toString().trim();
                if (listener != null){
                    listener.clicked(tp6, dp6, xp6, sp6, mp6,"坎");
                }
                break;
            case R.id.rl_7:
                String tp7 = my_tianpan.get(6);
                String dp7 = my_dipan.get(6);
                String xp7 = tv_xingpan_7.getText().toString().trim();
                String sp7 = tv_shenpan_7.getText().toString().trim();
                String mp7 = tv_menpan_7.getText().toString().trim();
                if (listener != null){
                    listener.clicked(tp7, dp7, xp7, sp7, mp7,"艮");
                }
                break;
            case R.id.rl_8:
                String tp8 = my_tianpan.get(7);
                String dp8 = my_dipan.get(7);
                String xp8 = tv_xingpan_8.getText().toString().trim();
                String sp8 = tv_shenpan_8.getText().toString().trim();
                String mp8 = tv_menpan_8.getText().toString().trim();
                if (listener != null){
                    listener.clicked(tp8, dp8, xp8, sp8, mp8,"震");
                }
                break;
        }
    }

    /**
     * Receives the values of a tapped cell in the order tianpan, dipan, xingpan, shenpan, menpan,
     * followed by that cell's fixed string.
     */
    public interface addClickListener {
        void clicked(String tianpan, String dipan, String xingpan, String shenpan, String menpan,String gua);
    }
}
