/*
 * Binds the old yellow calendar layout's views to the typed fields of WgOldYellowCalendarBinding,
 * and evaluates no data expressions. A static table gives each view id a slot in a 61-entry array.
 * mapBindings fills that array from the inflated view tree, with slot 0 holding the root, and the
 * private constructor casts each slot and passes it to the superclass. A single dirty-flag word,
 * guarded by the instance lock, is set by invalidateAll and cleared by executeBindings, so the
 * binding reports pending work only between those two calls.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvovio.zgdunjia_app.R;

public class WgOldYellowCalendarBindingImpl extends WgOldYellowCalendarBinding {

    /**
     * No included layouts are declared, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array. Slots run from 1 to 60
        // with no gaps, leaving 0 for the root. For example, tv_solar_year goes to slot 2, and the
        // constructor passes that slot on as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_yearmonth, 1);
        sViewsWithIds.put(R.id.tv_solar_year, 2);
        sViewsWithIds.put(R.id.tv_solar_week, 3);
        sViewsWithIds.put(R.id.tv_solar_month, 4);
        sViewsWithIds.put(R.id.ll_day, 5);
        sViewsWithIds.put(R.id.tv_solar_day, 6);
        sViewsWithIds.put(R.id.tv_today, 7);
        sViewsWithIds.put(R.id.tv_lunar_year, 8);
        sViewsWithIds.put(R.id.tv_lunar_day, 9);
        sViewsWithIds.put(R.id.tv_lunar_month, 10);
        sViewsWithIds.put(R.id.ll_hour_list, 11);
        sViewsWithIds.put(R.id.ll_pke, 12);
        sViewsWithIds.put(R.id.ll_1, 13);
        sViewsWithIds.put(R.id.ll_goodGods, 14);
        sViewsWithIds.put(R.id.tv_goodGods_title, 15);
        sViewsWithIds.put(R.id.tv_goodGods, 16);
        sViewsWithIds.put(R.id.ll_fetus, 17);
        sViewsWithIds.put(R.id.tv_fetus, 18);
        sViewsWithIds.put(R.id.ll_sixStar, 19);
        sViewsWithIds.put(R.id.tv_sixStar, 20);
        sViewsWithIds.put(R.id.ll_ecliptic, 21);
        sViewsWithIds.put(R.id.tv_ecliptic, 22);
        sViewsWithIds.put(R.id.ll_2, 23);
        sViewsWithIds.put(R.id.ll_recommends, 24);
        sViewsWithIds.put(R.id.tv_recommends, 25);
        sViewsWithIds.put(R.id.ll_nineStar, 26);
        sViewsWithIds.put(R.id.tv_nineStar, 27);
        sViewsWithIds.put(R.id.ll_twentyEightStar, 28);
        sViewsWithIds.put(R.id.tv_twentyEightStar, 29);
        sViewsWithIds.put(R.id.ll_3, 30);
        sViewsWithIds.put(R.id.ll_fourColumns, 31);
        sViewsWithIds.put(R.id.my_heavenly_stems, 32);
        sViewsWithIds.put(R.id.my_earthly_branches, 33);
        sViewsWithIds.put(R.id.my_columns_qi, 34);
        sViewsWithIds.put(R.id.my_columns_yun, 35);
        sViewsWithIds.put(R.id.tv_joyDirection, 36);
        sViewsWithIds.put(R.id.tv_mascotDirection, 37);
        sViewsWithIds.put(R.id.tv_wealthDirection, 38);
        sViewsWithIds.put(R.id.tv_yangDirection, 39);
        sViewsWithIds.put(R.id.ll_threeEvil, 40);
        sViewsWithIds.put(R.id.tv_threeEvil, 41);
        sViewsWithIds.put(R.id.ll_4, 42);
        sViewsWithIds.put(R.id.ll_avoids, 43);
        sViewsWithIds.put(R.id.tv_avoids, 44);
        sViewsWithIds.put(R.id.ll_yearMonthEvil, 45);
        sViewsWithIds.put(R.id.tv_yearEvil, 46);
        sViewsWithIds.put(R.id.tv_monthEvil, 47);
        sViewsWithIds.put(R.id.ll_opposite, 48);
        sViewsWithIds.put(R.id.tv_opposite, 49);
        sViewsWithIds.put(R.id.ll_5, 50);
        sViewsWithIds.put(R.id.ll_badGods, 51);
        sViewsWithIds.put(R.id.tv_badGods, 52);
        sViewsWithIds.put(R.id.ll_sevenEvil, 53);
        sViewsWithIds.put(R.id.tv_sevenEvil, 54);
        sViewsWithIds.put(R.id.ll_duty, 55);
        sViewsWithIds.put(R.id.tv_duty, 56);
        sViewsWithIds.put(R.id.ll_dayFiveElement, 57);
        sViewsWithIds.put(R.id.tv_dayFiveElement, 58);
        sViewsWithIds.put(R.id.ll_pengZu, 59);
        sViewsWithIds.put(R.id.tv_pengZu, 60);
    }

    /**
     * mapBindings walks root once and returns an array of 61 entries. That size must be greater
     * than the highest slot in sViewsWithIds, which is 60, or the last view would have nowhere to
     * go.
     */
    public WgOldYellowCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments to super must follow the superclass constructor's parameter order exactly, and
     * each cast must match the view's real class in the layout, or a ClassCastException is thrown
     * here. The 0 is the number of observed fields this binding registers.
     */
    private WgOldYellowCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalvovio.zgdunjia_app.widget.almanac.MyOldYellowItemFourColumnsView) bindings[34]
            , (com.jalvovio.zgdunjia_app.widget.almanac.MyOldYellowItemFourColumnsView) bindings[35]
            , (com.jalvovio.zgdunjia_app.widget.almanac.MyOldYellowItemFourColumnsView) bindings[33]
            , (com.jalvovio.zgdunjia_app.widget.almanac.MyOldYellowItemFourColumnsView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            );
        // Clears clPager's view tag, then setRootTag stores this binding as the root's tag so that
        // it can later be found from the root view.
        this.clPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which does nothing but
        // clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because it can be read or written from whichever thread
        // calls these methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Passes control to the base class, which schedules a pass that ends in executeBindings
        // rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set. Once executeBindings clears the flags, this returns
        // false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored anywhere: every id and value is accepted, and true is returned in
        // every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the superclass was given a count of 0, so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only resets the dirty bits that
        // hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the object counts as pending even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
