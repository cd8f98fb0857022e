/*
 * Builds three wheel lists from Tgdz. The 坐山 list comes from Tgdz.zuo, the 向山 list is the same
 * entries rotated by half the list's length, and the 卦 list depends on the 坐山 currently picked.
 * The two mountain wheels share one index, zuoshanIndex. Turning either wheel goes through
 * onZuoshanChanged, which moves the other wheel and refills the 卦 list. showDialog must be called
 * to display it. On the confirm button, the picks at the current indexes are handed to the
 * listener, and then both buttons close the dialog.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.databinding.SelectZuoshanguaDialogBinding;
import com.jalvovio.zgdunjia_app.utils.DipPx;
import com.jalvovio.zgdunjia_app.utils.SimpleSkinLoaderUtil;
import com.necer.utils.Tgdz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Bottom dialog with three wheels: 坐山 (the 24 mountains), 向山 (the mountain facing it, which
 * turns together with 坐山) and the 卦 of that 坐山 (Tgdz.gua_zuo). Opens on the values handed in and
 * hands back the three picks.
 */
public class DialogZuoShanGua implements View.OnClickListener {
    private Context mContext;
    private SelectZuoshanguaDialogBinding binding;
    protected Dialog dialog;
    private OnDataSelectListener onDataSelectListener;

    private final List<String> zuoshanList = new ArrayList<>();
    private final List<String> xiangshanList = new ArrayList<>();
    /**
     * Kept by reference in the 卦 wheel's adapter: refilled in place when 坐山 changes.
     */
    private final List<String> guaList = new ArrayList<>();

    /**
     * The index into both zuoshanList and xiangshanList. The two wheels must always agree on it.
     */
    private int zuoshanIndex = 0;
    /**
     * The index into guaList. It can equal the list's size only when the list is empty.
     */
    private int guaIndex = 0;

    public DialogZuoShanGua(Context context, String zuoshan, String xiangshan, String gua) {
        this.mContext = context;
        binding = SelectZuoshanguaDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.DateDialog);
        binding.btSure.setOnClickListener(this);
        binding.btCancel.setOnClickListener(this);

        // 向山 is the mountain twelve places round from 坐山.
        zuoshanList.addAll(Arrays.asList(Tgdz.zuo));
        for (int i = 0; i < zuoshanList.size(); i++) {
            // With 24 entries the offset is 12. For example, i = 0 faces entry 12 and i = 15 faces
            // entry (15 + 12) % 24 = 3.
            xiangshanList.add(zuoshanList.get((i + zuoshanList.size() / 2) % zuoshanList.size()));
        }

        // Opens on the 坐山 handed in, else on the one facing the 向山 handed in, else on the first.
        zuoshanIndex = zuoshanList.indexOf(zuoshan);
        if (zuoshanIndex < 0) {
            // Entry i of xiangshanList faces 坐山 i, so a found 向山 index is also the 坐山 index. If it
            // is not found, -1 becomes 0.
            zuoshanIndex = Math.max(0, xiangshanList.indexOf(xiangshan));
        }
        fillGuaList();
        // A 卦 that is not in this 坐山's list, or a null one, falls back to the first entry.
        guaIndex = Math.max(0, guaList.indexOf(gua));

        binding.wvZuoshan.setViewAdapter(new WheelArrayAdapter(mContext, zuoshanList));
        binding.wvXiangshan.setViewAdapter(new WheelArrayAdapter(mContext, xiangshanList));
        binding.wvGua.setViewAdapter(new WheelArrayAdapter(mContext, guaList));
        binding.wvZuoshan.setCurrentItem(zuoshanIndex);
        // The 向山 wheel uses the same index as 坐山, because the two lists line up entry for entry.
        binding.wvXiangshan.setCurrentItem(zuoshanIndex);
        binding.wvGua.setCurrentItem(guaIndex);

        binding.wvZuoshan.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Setting the other wheel inside onZuoshanChanged fires that wheel's listener with
                // the same index. That second call stops at the equality check.
                onZuoshanChanged(newValue);
            }
        });
        binding.wvXiangshan.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                onZuoshanChanged(newValue);
            }
        });
        binding.wvGua.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                guaIndex = newValue;
            }
        });
    }

    /**
     * Both mountain wheels share the index; the 卦 wheel is refilled for the new 坐山 and starts at
     * its first 卦.
     */
    private void onZuoshanChanged(int index) {
        // zuoshanIndex is updated before either wheel is moved. The listener calls that those
        // moves trigger then see an equal index and return, which keeps the two wheels from
        // bouncing each other.
        if (index == zuoshanIndex) {
            return;
        }
        zuoshanIndex = index;
        binding.wvZuoshan.setCurrentItem(index);
        binding.wvXiangshan.setCurrentItem(index);
        // guaList is cleared and refilled in place because the 卦 adapter holds this same list
        // object. A new list would leave the wheel showing the old 卦.
        fillGuaList();
        ((WheelArrayAdapter) binding.wvGua.getViewAdapter()).notifyDataSetChanged();
        // The old 卦 index may not exist in the new list, so the choice starts again at the first
        // entry.
        guaIndex = 0;
        binding.wvGua.setCurrentItem(0);
    }

    private void fillGuaList() {
        guaList.clear();
        // If sub_gua_zuo returns null, the 卦 list is left empty, and confirming then hands back ""
        // as the 卦.
        String[] guas = Tgdz.sub_gua_zuo(zuoshanList.get(zuoshanIndex));
        if (guas != null) {
            guaList.addAll(Arrays.asList(guas));
        }
    }

    public void showDialog() {
        // The window's content, size, gravity and animation are set on every call before
        // dialog.show().
        dialog.getWindow().setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // With bottom gravity, y lifts the dialog 50 dp above the bottom edge.
        params.y = DipPx.dip2px(mContext, 50);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.dialog_style);
        dialog.show();
        // The skin drawable for the confirm button is applied after the dialog is shown.
        filterSkin();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sure && onDataSelectListener != null) {
            // This guards against an empty 卦 list, where index 0 is not a valid position.
            String gua = guaIndex < guaList.size() ? guaList.get(guaIndex) : "";
            onDataSelectListener.onDataSelect(zuoshanList.get(zuoshanIndex), xiangshanList.get(zuoshanIndex), gua);
        }
        // Cancel, and confirm with no listener set, both just close the dialog.
        dismissDialog();
    }

    public void setOnDataSelectListener(OnDataSelectListener onDataSelectListener) {
        this.onDataSelectListener = onDataSelectListener;
    }

    /**
     * 动态设置个性化皮肤
     */
    private void filterSkin() {
        Drawable drawable = SimpleSkinLoaderUtil.getButtonDrawable(mContext);
        binding.btSure.setBackground(drawable);
    }

    private static class WheelArrayAdapter extends ArrayWheelAdapter<String> {
        WheelArrayAdapter(Context context, List<String> list) {
            super(context, list);
            // Every wheel uses text size 16 and a sans-serif typeface, set through
            // configureTextView.
            setTextSize(16);
        }

        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            view.setTypeface(Typeface.SANS_SERIF);
        }
    }

    public interface OnDataSelectListener {
        void onDataSelect(String zuoshan, String xiangshan, String gua);
    }
}
