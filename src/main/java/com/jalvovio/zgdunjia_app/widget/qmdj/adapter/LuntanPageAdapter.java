/*
 * Supplies one LunTanFragment page per name, created with that name through
 * LunTanFragment.getInstance. The page count follows the list size, and FragmentPagerAdapter calls
 * getItem only for pages it has not already added.
 */
package com.jalvovio.zgdunjia_app.widget.qmdj.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvovio.zgdunjia_app.fragment.LunTanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：LuntanPageAdapter
 */

public class LuntanPageAdapter extends FragmentPagerAdapter {

    private List<String> names = new ArrayList<>();

    public LuntanPageAdapter(FragmentManager fm, List<String> name) {
        super(fm);
        this.names = name;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = LunTanFragment.getInstance(names.get(i));
        return fragment;
    }

    @Override
    public int getCount() {
        return names.size();
    }
}
