/*
 * Builds the tabbed home screen from a toolbar, a ViewPager2 backed by HomePagerAdapter, and a
 * TabLayout whose three titles come from TabTitles. The onCreate body links the tab strip to the
 * pager itself, doing the steps a TabLayoutMediator attach performs. It checks that the mediator
 * is not attached and that the pager already has an adapter. It then registers a page-change
 * callback, a tab-selected listener and an adapter observer before filling the tabs.
 */
package com.renmeno.mmhd;

import a4.TabTitles;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.appcompat.app.AppCompatActivity;

import ua.HomePagerAdapter;

public class HomeActivity extends AppCompatActivity {

    public static final int startTab = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        getDelegate().setSupportActionBar(toolbar);
        final ViewPager2 viewPager2 = findViewById(R.id.pager);
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // The adapter must be set before the mediator is linked, because the check below reads it
        // back from the pager and throws when it is null.
        viewPager2.setAdapter(new HomePagerAdapter(HomeActivity.this));
        // The title order fixes which label goes with which pager position, starting at position
        // 0.
        String[] tabs = {"Myanmar", "West", "Japan"};
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                tabLayout, viewPager2, new TabTitles(tabs));
        // Attach the mediator so the tabs and the pager stay in sync
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((tabLayoutMediator.adapter = viewPager2.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;
        // The page-change callback moves the tab indicator as the pager changes page, and the
        // tab-selected listener below turns tab taps into page changes (true is passed as its
        // second argument).
        TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback =
                new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
        viewPager2.mExternalPageChangeCallbacks.mCallbacks.add(pageChangeCallback);
        TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener =
                new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager2, true);
        // The contains check skips adding the listener if an equal one is already registered.
        if (!tabLayout.selectedListeners.contains(tabSelectedListener)) {
            tabLayout.selectedListeners.add(tabSelectedListener);
        }
        // The observer lets the mediator react to later adapter changes, and
        // populateTabsFromPagerAdapter creates tabs for the adapter's current items.
        TabLayoutMediator.PagerAdapterObserver adapterObserver = tabLayoutMediator.new PagerAdapterObserver();
        tabLayoutMediator.adapter.mObservable.registerObserver(adapterObserver);
        tabLayoutMediator.populateTabsFromPagerAdapter();
        // Places the indicator on the pager's current item, so the selected tab matches the page
        // shown at start.
        tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0f, true, true);
    }

}
