/* Stand-in for the ads SDK's initialization listener: told when MobileAds.initialize is done. */
package app.callback;

public interface ActionCallback {
    void onComplete();
}
