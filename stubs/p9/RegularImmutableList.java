/* Stand-in for Guava's RegularImmutableList: a list over an array. */
package p9;

public final class RegularImmutableList extends ImmutableList {

    public final int size;
    private final Object[] array;

    RegularImmutableList(Object[] array) {
        this.array = array;
        size = array.length;
    }

    public Object get(int index) {
        return array[index];
    }
}
