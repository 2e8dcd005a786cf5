/*
 * Holds MainActivity's pages as two parallel lists, fragments and titles, which addFragment keeps
 * the same length. The pager reads the page count, each fragment and each title by index.
 */
package com.telrilia.android.rapidkl;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity's pages. The add order is the page index, which getFragment and the bottom bar use.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only for a page whose fragment it hasn't already added;
     * after that it reuses the fragment it holds.
     */
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    /**
     * If pages are added after the pager has read getCount, notifyDataSetChanged must follow, or
     * ViewPager throws IllegalStateException when it sees the count change.
     */
    protected void addFragment(Fragment v_fragment, String v_title) {
        mFragmentList.add(v_fragment);
        mFragmentTitleList.add(v_title);
    }
}
