// Stand-in for AndroidX's Fragment: the host activity and the view hook the app calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    /** The inflater cached by the fragments themselves. */
    public LayoutInflater mLayoutInflater;
    /** Set by FragmentActivity.attachFragment. */
    FragmentActivity host;

    /** Makes the fragment's view; no view by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The host activity; throws while detached. */
    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** The host activity, or null. */
    public final FragmentActivity getActivity() {
        return host;
    }

    /** The host's context, or null. */
    public final Context getContext() {
        return host;
    }

    /** A string resource. */
    public final String getString(int resId) {
        return requireActivity().getString(resId);
    }

    /** A layout inflater for this fragment. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Hands back the activity's own inflater, where AndroidX gives a clone set up for the
        // fragment's child fragments.
        return requireActivity().getLayoutInflater();
    }
}
