// Stand-in for AppCompat's AppCompatActivity: the support action bar maps onto the framework's
// own (Activity.setActionBar), as the app runs with a framework NoActionBar theme.
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public AppCompatDelegate getDelegate() {
        // A new delegate on every call, unlike AppCompat, which returns one cached delegate.
        return new AppCompatDelegate();
    }

    /** The bar set through the delegate, or null. */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public final class AppCompatDelegate {

        /** Makes the toolbar this activity's action bar. */
        public void setSupportActionBar(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }
}
