// Stand-in for Material's NavigationView: the drawer panel, a FrameLayout holding the layout's own
// children; the app gives it no menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The listener is dropped and its interface has no method, unlike Material, which keeps it and
 * calls onNavigationItemSelected.
 */
public class NavigationView extends FrameLayout {

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An opaque panel that keeps taps from reaching the content under it.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setClickable(true);
    }

    /** Without menu items there is nothing to select, so the listener is never called. */
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    }

    /** Empty: the app gives the view no menu. */
    public interface OnNavigationItemSelectedListener {
    }
}
