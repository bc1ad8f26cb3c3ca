/*
 * Supplies the tab texts when TabLayoutMediator attaches a TabLayout to its pager, one title per
 * tab position.
 */
package a4;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Gives tab i the text titles[i].
 */
public final class TabTitles implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;

    public TabTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes titles directly, so the array needs at least as many entries as the
        // pager has pages.
        tab.setText(titles[position]);
    }
}
