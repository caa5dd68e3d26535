/*
 * Builds one tab per adapter page, letting the caller's configurator fill each tab before it is
 * added, then keeps the selected tab and the pager position in step in both directions.
 */
package com.ixlalor.card.utils;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.ixlalor.lib.widget.OPTabLayout;

/**
 * Ties a tab bar to a pager: one tab per page, set up by the caller; tapping a tab turns to its
 * page, and turning a page selects its tab.
 */
public class TabUtils {

    public interface TabConfigurator {
        void onConfigureTab(int position, OPTabLayout.Tab tab);
    }

    public static void setupWithViewPager(OPTabLayout tabLayout, ViewPager viewPager,
                                          TabConfigurator configurator) {
        // Clearing first keeps a second call from duplicating the tabs.
        tabLayout.removeAllTabs();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter yet gets no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            OPTabLayout.Tab tab = tabLayout.newTab();
            configurator.onConfigureTab(position, tab);
            tabLayout.addTab(tab);
            tab.getView().setOnClickListener(v -> viewPager.setCurrentItem(position));
        }
        // The current page is selected once at setup, because onPageSelected only fires on later
        // changes.
        tabLayout.selectTab(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(position);
            }
        });
    }
}
