/*
 * Supplies page titles for a pager with a fixed count of two pages, reading each title by position
 * from the list given at construction.
 */
package com.eltedor.eltedor.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class MsgTabAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    public MsgTabAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The count is fixed at two, so titles needs at least two entries or position 1 throws.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }


}
