/* Stand-in for the ads SDK's ad request, built from its Builder. */
package app.request;

public final class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
