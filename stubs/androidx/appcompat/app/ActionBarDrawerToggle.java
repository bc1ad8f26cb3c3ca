// Stand-in for AppCompat's ActionBarDrawerToggle: puts a DrawerArrowDrawable on the toolbar's
// navigation button, which opens the start drawer when closed and closes it when open.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    public final DrawerArrowDrawable mSlider;
    public final DrawerLayout mDrawerLayout;
    /** Content descriptions of the button; 0 means none. */
    public int mOpenDrawerContentDescRes;
    public int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;
    public final ToolbarCompatDelegate mActivityImpl;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        mDrawerLayout = drawerLayout;
        mActivityImpl = new ToolbarCompatDelegate(toolbar);
        mSlider = new DrawerArrowDrawable(toolbar.getContext());
        // Unlike AppCompat, whose toggle acts only while the drawer indicator is enabled and
        // respects lock modes, this stub always toggles the start drawer and closes every open
        // drawer rather than just that one.
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
            if (DrawerLayout.isDrawerOpen(drawer)) {
                mDrawerLayout.closeDrawers();
            } else {
                mDrawerLayout.openDrawer(drawer);
            }
        });
    }

    /** Turns the arrow: 0 closed, 1 open. */
    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }

    /** Shows the indicator on the toolbar's navigation button. */
    public static final class ToolbarCompatDelegate {
        private final Toolbar toolbar;

        ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A toolbar always shows its navigation button once it has an icon. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            toolbar.setNavigationIcon(upDrawable);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
