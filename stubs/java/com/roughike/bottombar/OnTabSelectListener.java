// Stand-in for the BottomBar library (not served): told when a tab of a BottomBar becomes the selected one.
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabSelectListener {
    void onTabSelected(@IdRes int tabId);
}
