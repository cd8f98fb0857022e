/*
 * Builds one menu tab that shows a MenuItem's text and marks whether the tab is selected. The
 * constructor inflates the item layout into this LinearLayout, sets the title and applies the
 * item's selected flag through selectedItem. Callers can call selectedItem again later to switch
 * the state.
 */
package com.jalvovio.zgdunjia_app.widget.yixue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.R;

/**
 * Description: 菜单栏
 */
public class MenuView extends LinearLayout {

    private Context mContext;
    private LinearLayout llItem;
    private TextView tv_menu_title;
    private LinearLayout ll_menu_strip;

    private MenuItem mItem;


    /**
     * 构造方法
     *
     */
    public MenuView(Context context,MenuItem menuItem) {
        super(context);
        mItem = menuItem;
        mContext = context;
        //界面显示
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this as the root, the layout is attached and inflate returns this view, so llItem
        // is the MenuView itself.
        llItem = (LinearLayout) inflater.inflate(R.layout.wg_yixue_menu_item, this);

        tv_menu_title = llItem.findViewById(R.id.tv_menu_title);
        ll_menu_strip = llItem.findViewById(R.id.ll_menu_strip);

        tv_menu_title.setText(menuItem.getText());

        selectedItem(menuItem.isSelected());
    }

    /**
     * 是否选中
     
     */
    public void selectedItem(Boolean selected) {
        // null counts as not selected. A selected tab gets black bold text with the strip shown.
        // Otherwise the text is color_black4 with normal weight, and the strip is INVISIBLE so it
        // still keeps its space.
        if(selected != null && selected){
            tv_menu_title.setTextColor(getResources().getColor(R.color.color_black));
            tv_menu_title.getPaint().setFakeBoldText(true);
            ll_menu_strip.setVisibility(VISIBLE);
        }else{
            tv_menu_title.setTextColor(getResources().getColor(R.color.color_black4));
            tv_menu_title.getPaint().setFakeBoldText(false);
            ll_menu_strip.setVisibility(INVISIBLE);
        }
    }

    /**
     * 获取 MenuItem属性
     
     */
    public MenuItem getMenuItem(){
        // selectedItem does not write back to this item, so its isSelected() keeps the value it
        // had at construction unless the caller updates it.
        return mItem;
    }
}
