// Stand-in for the BottomBar library (not served): a bar of tabs built from an xml resource.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.XmlRes;
import androidx.core.widget.TextViewCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tabs come from an xml resource of the form
 * {@code <tabs><tab id="@id/x" icon="@mipmap/y" title="@string/z"/>...</tabs>}. The bar reads its bb_*
 * attributes (declared in stubs/res) by name, so it needs no generated R of its own.
 */
public class BottomBar extends LinearLayout {
    private static final String TAG = "BottomBar";

    private static final String ATTR_TAB_XML = "bb_tabXmlResource";
    private static final String ATTR_ACTIVE_COLOR = "bb_activeTabColor";
    private static final String ATTR_INACTIVE_COLOR = "bb_inActiveTabColor";
    private static final String ATTR_ACTIVE_ALPHA = "bb_activeTabAlpha";
    private static final String ATTR_INACTIVE_ALPHA = "bb_inActiveTabAlpha";
    private static final String ATTR_TITLE_APPEARANCE = "bb_titleTextAppearance";
    private static final String ATTR_TITLE_TYPEFACE = "bb_titleTypeFace";
    private static final String ATTR_LONG_PRESS_HINTS = "bb_longPressHintsEnabled";
    private static final String ATTR_TABLET_MODE = "bb_tabletMode";
    private static final String ATTR_SHOW_SHADOW = "bb_showShadow";

    private int activeTabColor;
    private int inActiveTabColor = 0xFF757575;
    private float activeTabAlpha = 1f;
    private float inActiveTabAlpha = 0.6f;
    private int titleTextAppearance;
    private Typeface titleTypeFace;
    private boolean longPressHintsEnabled = true;

    private final List<Tab> tabs = new ArrayList<>();
    private int selectedIndex = -1;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activeTabColor = themeColor(context, android.R.attr.colorPrimary, 0xFF3F51B5);
        int tabXml = readAttributes(context, attrs);
        if (getOrientation() == HORIZONTAL) {
            setGravity(Gravity.CENTER_VERTICAL);
        }
        if (tabXml != 0) {
            setItems(tabXml);
        }
    }

    /** Builds the tabs from the xml resource; the first tab becomes the selected one (the listener is not told). */
    public void setItems(@XmlRes int xmlRes) {
        removeAllViews();
        tabs.clear();
        selectedIndex = -1;
        Resources res = getResources();
        XmlResourceParser parser = res.getXml(xmlRes);
        try {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // Each tab element is read only for id, icon and title. Per-tab attributes that
                // the BottomBar library accepts in this xml, such as a tab's own active or
                // inactive colour, are ignored here.
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    int id = parser.getAttributeResourceValue(null, "id", View.NO_ID);
                    int icon = parser.getAttributeResourceValue(null, "icon", 0);
                    int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                    String title = titleRes != 0 ? res.getString(titleRes) : parser.getAttributeValue(null, "title");
                    addTab(id, icon, title);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("bad tab xml resource " + xmlRes, e);
        } finally {
            parser.close();
        }
        if (!tabs.isEmpty()) {
            selectedIndex = 0;
        }
        updateTabs();
    }

    /** Marks the tab as the selected one without telling the listener. */
    public void setDefaultTab(@IdRes int tabId) {
        int index = indexOf(tabId);
        if (index >= 0) {
            selectedIndex = index;
            updateTabs();
        }
    }

    /** Selects the tab; the listener is told when the selection changes. */
    public void selectTabWithId(@IdRes int tabId) {
        int index = indexOf(tabId);
        if (index >= 0) {
            selectTab(index);
        }
    }

    /**
     * Only stores the listener. The BottomBar library's one-argument setter also tells the new
     * listener at once of the currently selected tab when the bar has tabs; this stub does not.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    private void selectTab(int index) {
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        updateTabs();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabs.get(index).id);
        }
    }

    private int indexOf(int tabId) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).id == tabId) {
                return i;
            }
        }
        return -1;
    }

    private void addTab(int id, int icon, final String title) {
        Context context = getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(VERTICAL);
        view.setGravity(Gravity.CENTER);
        int padding = dp(4);
        view.setPadding(padding, padding, padding, padding);
        view.setId(id);

        ImageView iconView = new ImageView(context);
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.addView(iconView, new LayoutParams(dp(24), dp(24)));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (titleTextAppearance != 0) {
            TextViewCompat.setTextAppearance(titleView, titleTextAppearance);
        }
        if (titleTypeFace != null) {
            titleView.setTypeface(titleTypeFace);
        }
        view.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        final Tab tab = new Tab(id, view, titleView);
        final int index = tabs.size();
        tabs.add(tab);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(index);
            }
        });
        if (longPressHintsEnabled && title != null && !title.isEmpty()) {
            view.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Toast.makeText(getContext(), title, Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        }
        LayoutParams params = getOrientation() == HORIZONTAL
                ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
        addView(view, params);
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            boolean active = i == selectedIndex;
            tab.view.setSelected(active);
            tab.view.setAlpha(active ? activeTabAlpha : inActiveTabAlpha);
            int color = active ? activeTabColor : inActiveTabColor;
            tab.titleView.setTextColor(color);
        }
    }

    /** Reads the bb_* attributes by name; answers the tab xml resource (0 if none). */
    private int readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        String[] names = {ATTR_TAB_XML, ATTR_ACTIVE_COLOR, ATTR_INACTIVE_COLOR, ATTR_ACTIVE_ALPHA, ATTR_INACTIVE_ALPHA,
                ATTR_TITLE_APPEARANCE, ATTR_TITLE_TYPEFACE, ATTR_LONG_PRESS_HINTS, ATTR_TABLET_MODE, ATTR_SHOW_SHADOW};
        Resources res = context.getResources();
        int[] ids = new int[names.length];
        int found = 0;
        for (String name : names) {
            int id = res.getIdentifier(name, "attr", context.getPackageName());
            if (id != 0) {
                ids[found++] = id;
            }
        }
        if (found == 0) {
            return 0;
        }
        ids = Arrays.copyOf(ids, found);
        Arrays.sort(ids);
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            int i = index(ids, res, context, ATTR_TAB_XML);
            int tabXml = i >= 0 ? a.getResourceId(i, 0) : 0;
            i = index(ids, res, context, ATTR_ACTIVE_COLOR);
            if (i >= 0) {
                activeTabColor = a.getColor(i, activeTabColor);
            }
            i = index(ids, res, context, ATTR_INACTIVE_COLOR);
            if (i >= 0) {
                inActiveTabColor = a.getColor(i, inActiveTabColor);
            }
            i = index(ids, res, context, ATTR_ACTIVE_ALPHA);
            if (i >= 0) {
                activeTabAlpha = a.getFloat(i, activeTabAlpha);
            }
            i = index(ids, res, context, ATTR_INACTIVE_ALPHA);
            if (i >= 0) {
                inActiveTabAlpha = a.getFloat(i, inActiveTabAlpha);
            }
            i = index(ids, res, context, ATTR_TITLE_APPEARANCE);
            if (i >= 0) {
                titleTextAppearance = a.getResourceId(i, 0);
            }
            i = index(ids, res, context, ATTR_LONG_PRESS_HINTS);
            if (i >= 0) {
                longPressHintsEnabled = a.getBoolean(i, true);
            }
            i = index(ids, res, context, ATTR_TABLET_MODE);
            if (i >= 0 && a.getBoolean(i, false)) {
                setOrientation(VERTICAL);
            }
            i = index(ids, res, context, ATTR_SHOW_SHADOW);
            if (i < 0 || a.getBoolean(i, true)) {
                setElevation(dp(8));
            }
            i = index(ids, res, context, ATTR_TITLE_TYPEFACE);
            String typeFace = i >= 0 ? a.getString(i) : null;
            if (typeFace != null && !typeFace.isEmpty()) {
                try {
                    titleTypeFace = Typeface.createFromAsset(context.getAssets(), typeFace);
                } catch (RuntimeException e) {
                    Log.w(TAG, "title typeface not found in assets: " + typeFace);
                }
            }
            return tabXml;
        } finally {
            a.recycle();
        }
    }

    /** Index of the named attribute in the sorted array, or -1. */
    private static int index(int[] ids, Resources res, Context context, String name) {
        int id = res.getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? -1 : Math.max(-1, Arrays.binarySearch(ids, id));
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            } else if (value.resourceId != 0) {
                return context.getResources().getColor(value.resourceId, context.getTheme());
            }
        }
        return fallback;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private static final class Tab {
        final int id;
        final View view;
        final TextView titleView;

        Tab(int id, View view, TextView titleView) {
            this.id = id;
            this.view = view;
            this.titleView = titleView;
        }
    }
}
