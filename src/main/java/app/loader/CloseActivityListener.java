/*
 * Click listener that closes the screen it was built with; the stored context must be an Activity,
 * or the cast throws ClassCastException.
 */
package app.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class CloseActivityListener implements View.OnClickListener {
    public final Context context;

    public CloseActivityListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ((Activity) context).finish();
    }
}
