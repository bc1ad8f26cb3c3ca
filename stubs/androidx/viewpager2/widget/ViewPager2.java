// Stand-in for AndroidX's ViewPager2: shows the adapter's item for the current page, one page at a
// time, making each page's view once and telling the callbacks when the page changes.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages change only through setCurrentItem; unlike AndroidX, there is no swipe to turn pages.
 */
public class ViewPager2 extends FrameLayout {

    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    /** Page views made so far, by position. */
    private final SparseArray<View> pages = new SparseArray<>();
    private RecyclerView.Adapter<?> adapter;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the old pages and shows page 0 of the new adapter. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        pages.clear();
        currentItem = 0;
        showCurrentPage();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Pages switch at once; smoothScroll makes no difference. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (item == currentItem) {
            return;
        }
        // The item is not clamped to the adapter's range as in AndroidX, so an out-of-range index
        // reaches onBindViewHolder.
        currentItem = item;
        showCurrentPage();
        // Only onPageSelected fires; AndroidX also sends onPageScrolled and
        // onPageScrollStateChanged.
        mExternalPageChangeCallbacks.onPageSelected(item);
    }

    private void showCurrentPage() {
        if (pages.get(currentItem) == null) {
            pages.put(currentItem, makePage(adapter, currentItem));
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setVisibility(pages.keyAt(i) == currentItem ? VISIBLE : GONE);
        }
    }

    private <VH extends RecyclerView.ViewHolder> View makePage(RecyclerView.Adapter<VH> adapter, int position) {
        VH holder = adapter.onCreateViewHolder(this, 0);
        addView(holder.itemView);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    /** Passes each page change on to every callback in mCallbacks. */
    public static final class CompositeOnPageChangeCallback extends OnPageChangeCallback {
        public final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();

        @Override
        public void onPageSelected(int position) {
            for (OnPageChangeCallback callback : mCallbacks) {
                callback.onPageSelected(position);
            }
        }
    }
}
