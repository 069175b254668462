/*
 * Supplies a fixed list of fragments and their tab titles to a view pager.
 */
package com.fendeza.ddyj.mall.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The mall's tab pages: fragment i is shown under titles[i].
 */
public class MallPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;
    /**
     * titles needs at least as many entries as fragments: getCount uses fragments.size(), and
     * getPageTitle indexes titles at the same position, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] titles;

    public MallPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
