/*
 * Finds the fragment a FragmentPagerAdapter has already attached for a given page. It rebuilds the
 * tag that adapter gives its fragments from the pager's id and the page's item id. It returns null
 * when no fragment has that tag, for example when the page has not been created yet.
 */
package com.ixvabex.lib.widget.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerUtils {

    public static Fragment getPageFragment(FragmentManager fragmentManager, ViewPager viewPager, int position) {
        PagerAdapter pagerAdapter = viewPager.getAdapter();

        if (!(pagerAdapter instanceof FragmentPagerAdapter)) {
            // The tag format below only holds for FragmentPagerAdapter, so any other adapter is
            // rejected.
            throw new IllegalArgumentException();
        }

        FragmentPagerAdapter fragmentPagerAdapter = (FragmentPagerAdapter) pagerAdapter;

        // make page fragment tag. (DO NOT TOUCH)
        String tag = "android:switcher:" + viewPager.getId() + ":" + fragmentPagerAdapter.getItemId(position);

        // get page fragment instance from fragment manager.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        return fragment;
    }
}
