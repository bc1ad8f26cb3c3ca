/*
 * Stores an element's attributes as parallel key and value arrays plus a count of used slots. The
 * arrays grow through i and close up on removal through v. Internal keys are skipped by iteration,
 * by the merge in g and by the writer p. Lookups scan linearly: q matches case exactly and r
 * ignores case. u updates a key in place or appends it through f. Removal nulls the freed last
 * slot, which the duplicate pass in l uses to find the end of the data.
 */
package xb;

import a8.n0_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Keys and values of an element's attributes, held in two parallel arrays.
 */
public final class b_2 implements Iterable<a_2>, Cloneable {
    /**
     * New sets start with this shared zero-length array for both keys and values, so the first add
     * always grows them.
     */
    public static final String[] u = new String[0];
    // Number of slots in use.
    public int r = 0;
    // Keys.
    public String[] s;
    // Values.
    public String[] t = s = b_2.u;

    // Adds all non-internal attributes of the other set, trimming their keys.
    public final void g(b_2 other) {
        // The first pass counts the other set's non-internal keys, so a set with none returns
        // before anything grows.
        int index = 0;
        int count = 0;
        int otherSize;
        while (true) {
            otherSize = other.r;
            if (index >= otherSize) {
                break;
            }
            if (!s(other.s[index])) {
                count++;
            }
            index++;
        }
        if (count == 0) {
            return;
        }
        // Room for the whole other set is reserved, internal keys included, so the appends below
        // do not need to grow the arrays again.
        i(this.r + otherSize);
        int position = 0;
        while (true) {
            if (position < other.r && s(other.s[position])) {
                position++;
                continue;
            }
            if (position >= other.r) {
                return;
            }
            String key = other.s[position];
            String value = other.t[position];
            n0_2.h(key);
            String trimmedKey = key.trim();
            n0_2.f(trimmedKey);
            position++;
            // A null value is stored as an empty string, and u replaces the value of a key already
            // present, so the other set's value wins.
            if (value == null) {
                value = "";
            }
            u(trimmedKey, value);
        }
    }

    // Grows both arrays so that they hold at least the given number of entries.
    public final void i(int minSize) {
        n0_2.e(minSize >= r);
        String[] keys = this.s;
        int length = keys.length;
        if (length >= minSize) {
            return;
        }
        // The new capacity is 2 for an array shorter than 2, otherwise twice the used count, and
        // never less than the request. Example: 4 slots with 4 used and a request of 5 gives 8
        // slots; 0 slots with a request of 1 gives 2.
        int capacity = 2;
        if (length >= 2) {
            capacity = r * 2;
        }
        if (minSize <= capacity) {
            minSize = capacity;
        }
        String[] newKeys = new String[minSize];
        System.arraycopy(keys, 0, newKeys, 0, Math.min(keys.length, minSize));
        this.s = newKeys;
        String[] values = this.t;
        String[] newValues = new String[minSize];
        System.arraycopy(values, 0, newValues, 0, Math.min(values.length, minSize));
        this.t = newValues;
    }

    @Override
    public final b_2 clone() {
        b_2 copy;
        try {
            copy = (b_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        copy.r = this.r;
        String[] keys = this.s;
        int size = this.r;
        String[] newKeys = new String[size];
        System.arraycopy(keys, 0, newKeys, 0, Math.min(keys.length, size));
        this.s = newKeys;
        String[] values = this.t;
        int valueCount = this.r;
        String[] newValues = new String[valueCount];
        System.arraycopy(values, 0, newValues, 0, Math.min(values.length, valueCount));
        this.t = newValues;
        return copy;
    }

    // Removes attributes whose keys repeat an earlier one and returns how many were removed.
    public final int l(yb.e_2 settings) {
        int size = this.r;
        int i = 0;
        if (size == 0) {
            return 0;
        }
        boolean caseSensitive = settings.b;
        int removed = 0;
        // Each key is compared with every later key; slots past the count are null, and the inner
        // scan stops at the first null.
        while (i < this.s.length) {
            int j;
            int next = j = i + 1;
            while (true) {
                String[] keys = this.s;
                if (j < keys.length) {
                    String key = keys[j];
                    if (key != null) {
                        if (!caseSensitive || !keys[i].equals(key)) {
                            if (!caseSensitive) {
                                String[] currentKeys = this.s;
                                if (currentKeys[i].equalsIgnoreCase(currentKeys[j])) {
                                    removed++;
                                    v(j);
                                    // v shifts later entries down, and this decrement together
                                    // with the j++ below keeps j on the same index, so the moved
                                    // key is compared too. Example: ignoring case, keys a, A, A, b
                                    // lose both A entries and the method returns 2.
                                    j--;
                                }
                            }
                        } else {
                            removed++;
                            v(j);
                            j--;
                        }
                        j++;
                        continue;
                    }
                }
                i = next;
                break;
            }
        }
        return removed;
    }

    @Override
    public final String toString() {
        // Output goes through p with the settings held by a new f_2 built from an empty string; an
        // IOException from the appender is rethrown wrapped in pb.h_2.
        StringBuilder builder = wb.b_2.a();
        try {
            p(builder, new f_2("").z);
        } catch (IOException e) {
            throw new pb.h_2(e);
        }
        return wb.b_2.f(builder);
    }

    // Internal keys start with '/' and are hidden from output and iteration.
    public static boolean s(String key) {
        return key != null && key.length() > 1 && key.charAt(0) == '/';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            if (b_2.class == type) {
                b_2 other = (b_2) o;
                if (r != other.r) {
                    return false;
                }
                if (!Arrays.equals(s, other.s)) {
                    return false;
                }
                return Arrays.equals(t, other.t);
            }
        }
        return false;
    }

    // Appends a key and value without checking for an existing key.
    public final void f(String key, String value) {
        // The arrays grow first, so the pair lands at index r and the count rises by one; u is the
        // path that checks for an existing key.
        i(this.r + 1);
        String[] keys = this.s;
        int size = this.r;
        keys[size] = key;
        t[size] = value;
        this.r = size + 1;
    }

    @Override
    public final int hashCode() {
        return (r * 31 + Arrays.hashCode(s)) * 31 + Arrays.hashCode(t);
    }

    @Override
    public final Iterator<a_2> iterator() {
        return new Iterator() {
            public int index = 0;

            @Override
            public final boolean hasNext() {
                // Internal keys are skipped here and not in next, so next relies on hasNext having
                // been called first.
                while (index < b_2.this.r && b_2.s(b_2.this.s[index])) {
                    index++;
                }
                return index < b_2.this.r;
            }

            @Override
            public final Object next() {
                a_2 attribute = new a_2(b_2.this.s[index], b_2.this.t[index], b_2.this);
                index++;
                return attribute;
            }

            @Override
            public final void remove() {
                // index already points past the returned entry, so decrementing it removes that
                // entry, and iteration resumes at the entry shifted into its place.
                b_2.this.v(--index);
            }
        };
    }

    // Value for a case-sensitive key, or an empty string.
    public final String m(String key) {
        // Both a missing key and a stored null give an empty string, so callers cannot tell an
        // absent attribute from an empty one.
        int index = q(key);
        String value = "";
        if (index != -1) {
            String stored = t[index];
            if (stored != null) {
                value = stored;
            }
        }
        return value;
    }

    // Value for a case-insensitive key, or an empty string.
    public final String n(String key) {
        int index = r(key);
        if (index != -1) {
            String value = t[index];
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    // Writes the non-internal attributes as HTML.
    public final void p(Appendable appendable, f_2.a_2 settings) throws IOException {
        int size = this.r;
        for (int i = 0; i < size; i++) {
            if (!s(this.s[i])) {
                String key = this.s[i];
                String value = t[i];
                appendable.append(' ').append(key);
                // When a_2.a returns true for this key, value and settings, only the key is
                // written; otherwise the value passes through i_2.b and is wrapped in double
                // quotes.
                if (!a_2.a(key, value, settings)) {
                    appendable.append("=\"");
                    if (value == null) {
                        value = "";
                    }
                    i_2.b(appendable, value, settings, true, false, false);
                    appendable.append('"');
                }
            }
        }
    }

    public final int q(String key) {
        n0_2.h(key);
        for (int i = 0; i < r; i++) {
            if (key.equals(this.s[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * This is the same scan as q but ignores case, so with keys Id and ID a lookup of id returns
     * the index of Id, the first one.
     */
    public final int r(String key) {
        n0_2.h(key);
        for (int i = 0; i < r; i++) {
            if (key.equalsIgnoreCase(this.s[i])) {
                return i;
            }
        }
        return -1;
    }

    // Sets the value of an existing key, or adds the key.
    public final void u(String key, String value) {
        n0_2.h(key);
        // Only an exact-case match is updated; a key that differs only in case is appended as a
        // new entry.
        int index = q(key);
        if (index != -1) {
            t[index] = value;
        } else {
            f(key, value);
        }
    }

    // Removes the entry at the given index and shifts the later ones down.
    public final void v(int index) {
        int size = this.r;
        if (index >= size) {
            throw new IllegalArgumentException("Must be false");
        }
        // Example: with three entries, removing index 0 shifts the other two down one slot, and
        // the count drops to 2.
        int shifted = size - index - 1;
        if (shifted > 0) {
            String[] keys = this.s;
            int from = index + 1;
            System.arraycopy(keys, from, keys, index, shifted);
            String[] values = this.t;
            System.arraycopy(values, from, values, index, shifted);
        }
        int last = this.r - 1;
        this.r = last;
        // Nulling the freed last slot keeps every slot past the count null, which l relies on to
        // stop scanning.
        this.s[last] = null;
        this.t[last] = null;
    }
}
