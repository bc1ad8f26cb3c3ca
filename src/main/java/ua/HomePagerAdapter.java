/*
 * Creates the fragment for each of HomeActivity's three pages on demand, making a new instance
 * each time the pager asks.
 */
package ua;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.OneFragment;
import app.ui.ThreeFragment;
import app.ui.TwoFragment;

/**
 * HomeActivity's pages, in the order of its tab titles: Myanmar, West, Japan.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {

    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Only positions 0, 1 and 2 occur because getItemCount is 3, so default covers 2; any
        // other value would also get a ThreeFragment.
        switch (position) {
            case 0:
                return new OneFragment();
            case 1:
                return new TwoFragment();
            default:
                return new ThreeFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
