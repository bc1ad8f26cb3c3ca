// Stand-in for Material's TabLayout: a row of clickable text tabs; a tap selects its tab, and the
// selected tab is drawn brighter and shaded.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A plain LinearLayout with no scrolling or sliding indicator, unlike Material's TabLayout, which
 * scrolls horizontally and draws an indicator.
 */
public class TabLayout extends LinearLayout {

    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab();
    }

    /** Adds the tab at the end, sharing the row's width equally. */
    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        removeAllViews();
        tabs.clear();
        selectedTab = null;
    }

    public Tab getTabAt(int index) {
        // An index out of range throws here, unlike Material, which returns null.
        return tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** The selected tab's position, or -1. */
    public int getSelectedTabPosition() {
        return selectedTab == null ? -1 : selectedTab.position;
    }

    /** Selects the tab and tells the listeners, or reports a reselection. */
    public void selectTab(Tab tab) {
        Tab oldTab = selectedTab;
        if (tab == oldTab) {
            for (OnTabSelectedListener listener : selectedListeners) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        setScrollPosition(tab.position, 0f, true, true);
        if (oldTab != null) {
            for (OnTabSelectedListener listener : selectedListeners) {
                listener.onTabUnselected(oldTab);
            }
        }
        for (OnTabSelectedListener listener : selectedListeners) {
            listener.onTabSelected(tab);
        }
    }

    /** Shows the tab at position as the selected one; there is no indicator to slide. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText,
                                  boolean updateIndicatorPosition) {
        // The offset and both flags are ignored, and the shading here takes the place of
        // Material's moving indicator.
        for (Tab tab : tabs) {
            boolean selected = tab.position == position;
            tab.view.setSelected(selected);
            tab.view.setAlpha(selected ? 1f : 0.6f);
            tab.view.setBackgroundColor(selected ? 0x40808080 : 0);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** A tab of this layout, shown by its own TextView. */
    public final class Tab {
        final TextView view = new TextView(getContext());
        int position = -1;

        Tab() {
            view.setGravity(Gravity.CENTER);
            view.setAlpha(0.6f);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            selectTab(this);
        }
    }
}
