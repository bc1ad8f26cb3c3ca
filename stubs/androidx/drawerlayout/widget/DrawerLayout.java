// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose children with a start/end
// layout_gravity are drawers, hidden while closed and shown over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {

    /** Told when a drawer opens or closes; the app creates the list on first use. */
    public List<DrawerListener> mListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** Drawers start closed. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(GONE);
        }
    }

    /** The child whose layout_gravity is on the same side as gravity (START resolved), or null. */
    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == side) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** An open drawer is a visible one. */
    public static boolean isDrawerOpen(View drawer) {
        // Static and read from visibility in this stub; AndroidX's isDrawerOpen is an instance
        // method that tracks the drawer's open state.
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        // Opens at once and notifies listeners immediately, unlike AndroidX, which animates the
        // slide and calls onDrawerOpened when it ends.
        drawer.setVisibility(VISIBLE);
        if (mListeners != null) {
            for (DrawerListener listener : mListeners) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && isDrawerOpen(child)) {
                child.setVisibility(GONE);
                if (mListeners != null) {
                    for (DrawerListener listener : mListeners) {
                        listener.onDrawerClosed(child);
                    }
                }
            }
        }
    }

    /** The absolute horizontal part of the child's layout_gravity. */
    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int side = side(child);
        return side == Gravity.LEFT || side == Gravity.RIGHT;
    }
}
