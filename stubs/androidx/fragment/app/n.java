// Stand-in for AndroidX's Fragment (obfuscated as n): the host activity and the view hook the app
// calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n {

    /** The inflater cached by the fragments themselves. */
    public LayoutInflater a0;
    /** Set by FragmentActivity.attachFragment. */
    FragmentActivity host;

    /** Makes the fragment's view (onCreateView); no view by default. */
    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The host activity (requireActivity). */
    public final FragmentActivity M() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** The host activity, or null (getActivity). */
    public final FragmentActivity i() {
        return host;
    }

    /** The host's context, or null (getContext). */
    public final Context k() {
        return host;
    }

    /** A string resource (getString). */
    public final String r(int resId) {
        return M().getString(resId);
    }

    /** A layout inflater for this fragment (onGetLayoutInflater). */
    public LayoutInflater A(Bundle savedInstanceState) {
        return M().getLayoutInflater();
    }
}
