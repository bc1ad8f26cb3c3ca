// Stand-in for Material's TabLayoutMediator: the pieces HomeActivity wires up itself to keep a
// TabLayout and a ViewPager2 in step.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * There is no attach(): the caller sets adapter and registers the listener, callback and observer
 * itself, which Material's attach does.
 */
public final class TabLayoutMediator {

    public boolean attached;
    public RecyclerView.Adapter<?> adapter;
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy tabConfigurationStrategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager,
                             TabConfigurationStrategy tabConfigurationStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigurationStrategy = tabConfigurationStrategy;
    }

    /** Makes one tab per adapter item, then selects the pager's current page's tab. */
    public void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabConfigurationStrategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            // A current page past the last tab throws here, whereas Material clamps it to the last
            // tab.
            tabLayout.selectTab(tabLayout.getTabAt(viewPager.getCurrentItem()));
        }
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    /** Selects the tab of each newly selected page. */
    public static class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }

    /** Turns the pager to the page of each newly selected tab. */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /** Rebuilds the tabs whenever the pager's adapter reports a change. */
    public class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Only whole-data changes rebuild the tabs, while Material also rebuilds on item range
         * changes.
         */
        @Override
        public void onChanged() {
            populateTabsFromPagerAdapter();
        }
    }
}
