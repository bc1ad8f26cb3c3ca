package app.loader;

import a8.e0_2;

import android.content.Context;
import android.view.View;

public final class RetryListener implements View.OnClickListener {
    public final DialogHelper helper;
    public final Context context;

    public RetryListener(DialogHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    /**
     * When e0_2.e(context) is false, a new error dialog opens on top, and the current one stays
     * open.
     */
    @Override
    public void onClick(View v) {
        if (!e0_2.e(context)) {
            helper.showNetError(context);
        }
    }
}
