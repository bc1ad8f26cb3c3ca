/*
 * Tests b_2, which keeps attributes in order in the parallel arrays s (keys) and t (values) with r
 * entries in use, and c_2's CDATA output. Each test builds a set with the attributes helper,
 * changes it through b_2's methods, and checks the key order read by keys together with looked-up
 * values.
 */
package xb;

import static org.junit.Assert.assertEquals;

import java.util.Iterator;
import org.junit.Test;

/**
 * Tests of the attribute set b_2 and the CDATA node c_2.
 */
public class AttributesTest {
    private static b_2 attributes(String... keysAndValues) {
        b_2 attributes = new b_2();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            attributes.f(keysAndValues[i], keysAndValues[i + 1]);
        }
        return attributes;
    }

    // Lists the keys in use, in order, joined by commas.
    private static String keys(b_2 attributes) {
        return String.join(",", java.util.Arrays.copyOf(attributes.s, attributes.r));
    }

    @Test
    public void putOverwritesAndGetsByCase() {
        b_2 attributes = attributes("a", "1", "b", "2");
        attributes.u("a", "3");
        // u matches keys by exact case: "a" is replaced in place, while "A" is appended as a third
        // key.
        attributes.u("A", "4");
        assertEquals("a,b,A", keys(attributes));
        assertEquals("3", attributes.m("a"));
        assertEquals("4", attributes.m("A"));
        // m is case-sensitive and gives "" for a missing key; n ignores case, so "B" finds the
        // value 2 stored under "b".
        assertEquals("", attributes.m("B"));
        assertEquals("2", attributes.n("B"));
        assertEquals("", attributes.n("c"));
    }

    @Test
    public void removeShiftsLaterEntries() {
        b_2 attributes = attributes("a", "1", "b", "2", "c", "3", "d", "4");
        // Removing index 0 shifts later entries down, so the value "2" moves to t[0].
        attributes.v(0);
        assertEquals("b,c,d", keys(attributes));
        assertEquals("2", attributes.t[0]);
        Iterator<a_2> iterator = attributes.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().key.equals("c")) {
                iterator.remove();
            }
        }
        assertEquals("b,d", keys(attributes));
        assertEquals("4", attributes.m("d"));
    }

    @Test
    public void mergeSkipsInternalKeysAndTrims() {
        b_2 attributes = attributes("x", "old");
        // Keys starting with "/" are not merged and " k " is trimmed to "k"; the existing "x"
        // keeps its position and takes the new value.
        attributes.g(attributes("/internal", "i", " k ", "v", "x", "new"));
        assertEquals("x,k", keys(attributes));
        assertEquals("new", attributes.m("x"));
        assertEquals("v", attributes.m("k"));
    }

    @Test
    public void cloneIsIndependent() {
        b_2 attributes = attributes("a", "1", "b", "2", "c", "3");
        // Editing the copy leaves the original's value untouched, and the copy keeps all three
        // keys in order.
        b_2 copy = attributes.clone();
        copy.u("a", "9");
        assertEquals("1", attributes.m("a"));
        assertEquals("9", copy.m("a"));
        assertEquals("a,b,c", keys(copy));
    }

    @Test
    public void deduplicateWithAndWithoutCase() {
        b_2 attributes = attributes("a", "1", "A", "2", "a", "3", "b", "4");
        // With true only the exact repeat "a" is removed (count 1); with false "A" then counts as
        // a repeat of "a" and goes too, while the first "a" keeps its value 1.
        assertEquals(1, attributes.l(new yb.e_2(true)));
        assertEquals("a,A,b", keys(attributes));
        assertEquals(1, attributes.l(new yb.e_2(false)));
        assertEquals("a,b", keys(attributes));
        assertEquals("1", attributes.m("a"));
    }

    @Test
    public void writesHtmlAndHidesInternalKeys() {
        b_2 attributes = attributes("hidden", "", "/internal", "i", "title", "\"a\" <b> & c");
        // An empty value is written as a bare name, the "/" key is left out, and quotes, angle
        // brackets and ampersands in values are escaped; iteration skips the internal key as well.
        assertEquals(" hidden title=\"&quot;a&quot; &lt;b&gt; &amp; c\"", attributes.toString());
        StringBuilder iterated = new StringBuilder();
        for (a_2 attribute : attributes) {
            iterated.append(attribute.key).append(';');
        }
        assertEquals("hidden;title;", iterated.toString());
    }

    @Test
    public void cdataWritesRawText() throws Exception {
        StringBuilder html = new StringBuilder();
        c_2 cdata = new c_2("a<b>&");
        f_2.a_2 settings = new f_2("").z;
        // r then s write the node's start and end; the text passes through unescaped between the
        // CDATA markers.
        cdata.r(html, 0, settings);
        cdata.s(html, 0, settings);
        assertEquals("<![CDATA[a<b>&]]>", html.toString());
    }
}
