/* Stand-in for Guava's ImmutableList: the one-element factory. */
package p9;

public abstract class ImmutableList {

    public static RegularImmutableList of(Object element) {
        return new RegularImmutableList(new Object[] {element});
    }
}
