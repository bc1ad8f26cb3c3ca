package xb;

import java.io.IOException;

/**
 * Stand-in for the HTML library's entity escaper.
 */
public final class i_2 {
    /**
     * Writes text with &amp;, &lt; and &gt; escaped, and &quot; too inside an attribute. The last
     * two flags (white space handling) are ignored here.
     */
    public static void b(Appendable appendable, String text, f_2.a_2 settings, boolean inAttribute,
            boolean normaliseWhite, boolean stripLeadingWhite) throws IOException {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&') {
                appendable.append("&amp;");
            } else if (c == '<') {
                appendable.append("&lt;");
            } else if (c == '>') {
                appendable.append("&gt;");
            } else if (c == '"' && inAttribute) {
                appendable.append("&quot;");
            } else {
                appendable.append(c);
            }
        }
    }
}
