// Stand-in for AndroidX's GridLayoutManager: the positions the app reads from its RecyclerView's
// single-column list.
package androidx.recyclerview.widget;

import android.view.View;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    /** Position of the first item in view (findFirstVisibleItemPosition), or -1. */
    public int w() {
        for (int i = 0; i < recyclerView.list.getChildCount(); i++) {
            if (inView(recyclerView.list.getChildAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Number of items (getItemCount). */
    public int A() {
        return recyclerView.list.getChildCount();
    }

    /** Number of items in view (getChildCount). */
    public int O0() {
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
