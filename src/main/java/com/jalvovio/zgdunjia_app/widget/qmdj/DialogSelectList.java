/*
 * Shows a centred list dialog of labels and reports the tapped entry as a LabelValueVo. The
 * constructor normalises the input: LabelValueVo items are kept as they are, and any other item is
 * cast to String and becomes an entry whose label and value are both that string. pointArea,
 * capped at 10, sets how many 40 dp rows fit in the dialog height, so longer lists scroll inside
 * it. Tapping a row calls the listener and dismisses; the cancel icon only dismisses.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.bins.Yunbin.LabelValueVo;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.widget.base.IconFontView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 数据选择列表Dialog
 */
public class DialogSelectList<T> implements View.OnClickListener {

    private Context mContext;
    private Dialog dialog;
    private IconFontView icon_cancel;
    private ListView lv_select;

    /**
     * Number of rows the dialog is tall enough to show. It defaults to 10 and is replaced by
     * pointArea when that is 10 or less.
     */
    private int pa = 10;
    /**
     * Overwritten in the constructor with the pixel height of a 60 dp header plus pa rows of 40
     * dp.
     */
    private int dialogHeight = 300;
    private int titleHeight = 60;
    private View view;
    private OnDataSelectListener onDataSelectListener;

    public DialogSelectList(Context context, List<T> list, int pointArea) {
        // dataList and showList are filled in the same order, so a clicked position in the list
        // maps straight back to its LabelValueVo.
        final List<LabelValueVo> dataList = new ArrayList<>();
        List<String> showList = new ArrayList<>();

        // List elements must be LabelValueVo or String, since every other element is cast to
        // String.
        for (T data : list) {
            if (data instanceof LabelValueVo) {
                LabelValueVo labelValueVo = (LabelValueVo) data;
                dataList.add(labelValueVo);
                showList.add(labelValueVo.getLabel());
            } else {
                LabelValueVo labelValueVo = new LabelValueVo();
                labelValueVo.setLabel(((String) data));
                labelValueVo.setValue(((String) data));
                dataList.add(labelValueVo);
                showList.add(labelValueVo.getLabel());
            }
        }

        mContext = context;
        // Values above 10 keep the default of 10, and any value up to 10 replaces it.
        if (pointArea <= 10) {
            pa = pointArea;
        }
        // For example, pointArea 4 gives the pixels of 60 dp plus 4 times the pixels of 40 dp, the
        // height of 220 dp.
        dialogHeight = DipPx.dip2px(context, titleHeight) + pa * DipPx.dip2px(context, 40);

        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_list_select, null);

        dialog = new Dialog(context, R.style.DateDialog);
        lv_select = view.findViewById(R.id.lv_select);
        icon_cancel = view.findViewById(R.id.icon_cancel);
        icon_cancel.setOnClickListener(this);

        lv_select.setAdapter(new ArrayAdapter<String>(context, R.layout.lv_item_layout, showList));
        lv_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i indexes dataList directly, and onDataSelectListener must be set
                // before the first tap.
                onDataSelectListener.onDataSelect(dataList.get(i));
                dialog.dismiss();
            }
        });

    }

    public void setOnDataSelectListener(OnDataSelectListener onDataSelectListener) {
        this.onDataSelectListener = onDataSelectListener;
    }

    public void showDialog() {
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Three quarters of the screen width, dividing first: 1080 px gives 270 * 3 = 810 px.
        dialog.getWindow().setLayout(DipPx.getScreenWidth(mContext) / 4 * 3, dialogHeight);
        dialog.show();
    }

    private boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.icon_cancel) {
            dismissDialog();
        }
    }

    /**
     * Receives the LabelValueVo for the tapped row, built from a String when the input item was
     * not already a LabelValueVo.
     */
    public interface OnDataSelectListener {
        void onDataSelect(LabelValueVo labelValueVo);
    }
}
