/*
 * Carries one immutable flag, fixed at construction, that tasks read to treat external callers
 * differently.
 */
package app.core;

/**
 * What a service call carries about its caller: whether it comes from outside the app's own code.
 */
public final class ServiceBundle {
    public final boolean external;

    public ServiceBundle(boolean external) {
        this.external = external;
    }
}
