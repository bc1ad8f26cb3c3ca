// Stand-in for AndroidX's FragmentActivity: an Activity that also plays the FragmentManager's part
// of attaching a fragment and making its view.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class FragmentActivity extends Activity {

    /** Attaches the fragment to this activity and adds the view it makes, if any, to container. */
    public void attachFragment(Fragment fragment, ViewGroup container) {
        // Fragments attach here directly with no lifecycle callbacks, unlike AndroidX's
        // FragmentManager.
        fragment.host = this;
        View view = fragment.onCreateView(getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
        }
    }
}
