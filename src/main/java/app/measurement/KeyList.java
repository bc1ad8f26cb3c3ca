/*
 * Keeps the given keys array without copying it; size is its length, and get reads by index and
 * throws for any index outside 0 to size minus one.
 */
package app.measurement;

/**
 * A fixed list of keys.
 */
public final class KeyList {
    public final int size;
    private final String[] keys;

    public KeyList(String... keys) {
        this.keys = keys;
        this.size = keys.length;
    }

    public String get(int index) {
        return keys[index];
    }
}
