/* Stand-in for the ads SDK's full-screen content callback: f dismissed, i failed to show, j shown. */
package androidx.fragment.app;

public abstract class s_2 {
    public void f() {
    }

    public void i() {
    }

    public void j() {
    }
}
