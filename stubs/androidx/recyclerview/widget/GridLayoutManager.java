// Stand-in for AndroidX's GridLayoutManager: the positions the app reads from its RecyclerView's
// single-column list.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Has no span count, so items stack in one column; AndroidX lays them out in spanCount columns.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {

    /** Position of the first item in view, or -1. */
    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < recyclerView.list.getChildCount(); i++) {
            if (inView(recyclerView.list.getChildAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Number of items. */
    public int getItemCount() {
        return recyclerView.list.getChildCount();
    }

    /** Number of items in view. */
    public int getChildCount() {
        int count = 0;
        for (int i = 0; i < recyclerView.list.getChildCount(); i++) {
            if (inView(recyclerView.list.getChildAt(i))) {
                count++;
            }
        }
        return count;
    }

    private boolean inView(View item) {
        int top = recyclerView.getScrollY();
        return item.getBottom() > top && item.getTop() < top + recyclerView.getHeight();
    }
}
