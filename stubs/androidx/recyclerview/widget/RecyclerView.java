// Stand-in for AndroidX's RecyclerView: a ScrollView over a vertical list holding one view per
// adapter item, rebuilt when the adapter is set or reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    public static final int SCROLL_STATE_DRAGGING = 1;

    /** The item views, in adapter order. */
    final LinearLayout list;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };
    private Adapter<?> adapter;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows one view per item of the adapter, which may be the one already set. */
    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        adapter.mObservable.registerObserver(observer);
        fill();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        // Only links the manager; it does not lay out the children as an AndroidX layout manager
        // does.
        layout.recyclerView = this;
    }

    /** The list always sizes itself to its items, so the hint changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Adds a scroll listener. */
    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    private void fill() {
        // Every item gets a fresh holder from onCreateViewHolder on each fill, where AndroidX
        // recycles a few holders and binds only items near the screen.
        list.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            list.addView(itemView(adapter, position));
        }
    }

    private <VH extends ViewHolder> View itemView(Adapter<VH> adapter, int position) {
        // View type is always 0; getItemViewType is not consulted as in AndroidX.
        VH holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrolled(this, left - oldLeft, top - oldTop);
        }
    }

    /** The first move of each touch gesture counts as the start of a drag. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            // Only SCROLL_STATE_DRAGGING is ever reported; AndroidX also reports idle and settling
            // when the gesture ends or flings.
            dragging = true;
            for (OnScrollListener listener : scrollListeners) {
                listener.onScrollStateChanged(this, SCROLL_STATE_DRAGGING);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        /** The scroll state changed. */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    public static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public abstract void onChanged();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Reads the list's layout; set up by setLayoutManager. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }
}
