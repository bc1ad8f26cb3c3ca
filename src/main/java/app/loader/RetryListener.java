package app.loader;

import a8.ConnectionChecker;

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
     * When ConnectionChecker.isNetworkAvailable(context) is false, a new error dialog opens on top, and the current one stays
     * open.
     */
    @Override
    public void onClick(View v) {
        if (!ConnectionChecker.isNetworkAvailable(context)) {
            helper.showNetError(context);
        }
    }
}
