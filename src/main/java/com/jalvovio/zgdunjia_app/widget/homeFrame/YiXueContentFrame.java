/*
 * Holds a content area that shows one of three prebuilt views at a time and switches between them
 * when menu items on an externally supplied YixueTopbar are tapped. The constructor builds all
 * three views and shows the article view by default. setTopBarMenus must be called before
 * showYixuePage, because showYixuePage updates the stored topbar. Each tap saves the tapped view
 * id in settings under SP_KEY_YIXUE_PAGE_CURRENT and then switches the page.
 */
package com.jalvovio.zgdunjia_app.widget.homeFrame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.utils.Constant;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.widget.qmdj.YixueTopbar;
import com.jalvovio.zgdunjia_app.widget.yixue.YixueArticleContent;
import com.jalvovio.zgdunjia_app.widget.yixue.YixueJiaoLiuContent;
import com.jalvovio.zgdunjia_app.widget.yixue.YixueMingShiTangContent;

public class YiXueContentFrame extends LinearLayout {
    private Context mContext;

    // 当前显示的菜单栏
    private YixueTopbar yixueTopbar = null;
    // 医学文章内容
    private YixueArticleContent yixueArticleContent = null;
    // 医学交流内容
    private YixueJiaoLiuContent jiaoLiuContent = null;
    // 名师堂内容
    private YixueMingShiTangContent mingShiTangContent = null;
    // 名师列表
    private YixueMingShiFrame mingShiContent = null;

    // 区域
    private FrameLayout flContent = null;

    public YiXueContentFrame(Context context) {
        super(context);
        mContext = context;
        // inflate with this as root attaches the layout to this view, so fl_content is found among
        // its children.
        View layoutParent = LayoutInflater.from(mContext).inflate(R.layout.yixue_content_frame, this);
        flContent = layoutParent.findViewById(R.id.fl_content);
        // The three content views are created once and reused on every switch, so each keeps its
        // own state while it is detached.
        yixueArticleContent = new YixueArticleContent(mContext);
        jiaoLiuContent = new YixueJiaoLiuContent(mContext);
        mingShiTangContent = new YixueMingShiTangContent(mContext);
        // 先默认显示文章信息内容
        flContent.addView(yixueArticleContent);
    }

    /**
     * The argument is cast to YixueTopbar, and anything else throws ClassCastException; its first
     * child must be a LinearLayout whose children are the menu items, and children with other ids
     * get no listener.
     */
    public void setTopBarMenus(Object yixueTopbar) {
        this.yixueTopbar = (YixueTopbar) yixueTopbar;
        LinearLayout llParent = (LinearLayout) this.yixueTopbar.getChildAt(0);
        int childCount = llParent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View menuView = llParent.getChildAt(i);
            switch (menuView.getId()) {
                case R.id.tv_yixue_jiaoliu_title:
                    menuView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The id is stored as its decimal string, so a reader must parse it
                            // back to an int before passing it to showYixuePage.
                            SettingSPUtils.getInstance().setString(Constant.SP_KEY_YIXUE_PAGE_CURRENT, menuView.getId()+"");
                            String key = SettingSPUtils.getInstance().getString(Constant.SP_KEY_YIXUE_PAGE_CURRENT, "");
                            showYixuePage(menuView.getId());
                        }
                    });
                    break;
                case R.id.tv_yixue_mingshitang_title:
                    menuView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SettingSPUtils.getInstance().setString(Constant.SP_KEY_YIXUE_PAGE_CURRENT, menuView.getId()+"");
                            showYixuePage(menuView.getId());
                        }
                    });
                    break;
                case R.id.tv_yixue_title:
                    menuView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SettingSPUtils.getInstance().setString(Constant.SP_KEY_YIXUE_PAGE_CURRENT, menuView.getId()+"");
                            showYixuePage(menuView.getId());
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Each branch removes the current child before adding the new one, so the frame holds one
     * page; re-adding a view that still has a parent would throw IllegalStateException. Ids
     * matching no branch change nothing.
     */
    public void showYixuePage(int viewId) {
        if (viewId == R.id.tv_yixue_title) {
            yixueTopbar.showYixueMenu();
            flContent.removeAllViews();
            flContent.addView(yixueArticleContent);
        } else if (viewId == R.id.tv_yixue_jiaoliu_title) {
            yixueTopbar.showJiaoliuMenu();
            flContent.removeAllViews();
            flContent.addView(jiaoLiuContent);
        } else if (viewId == R.id.tv_yixue_mingshitang_title) {
            yixueTopbar.showMingshitangMenu();
            flContent.removeAllViews();
            flContent.addView(mingShiTangContent);
        }
    }

    /**
     * Delegates only to the article view, and only if it exists.
     */
    public void debugPrint() {
        if (null != yixueArticleContent) {
            yixueArticleContent.debugPrint();
        }
    }
}
