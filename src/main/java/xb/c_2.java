package xb;

import java.io.IOException;

/**
 * A character data node, written out as a CDATA section.
 */
public final class c_2 extends o_2 {
    // Writes the opening marker followed by the raw text.
    @Override
    public final void r(Appendable appendable, int depth, f_2.a_2 settings) throws IOException {
        // Only the opening marker and the text are written here, and s() adds the closing marker,
        // so both must run. The text is appended raw, without escaping.
        appendable.append("<![CDATA[").append(y());
    }

    public c_2(String text) {
        super(text);
    }

    @Override
    public final o_2 A_2() {
        return (c_2) super.A_2();
    }

    @Override
    public final Object clone() {
        return (c_2) super.A_2();
    }

    @Override
    public final l_2 h_5() {
        return (c_2) super.A_2();
    }

    @Override
    public final String p() {
        return "#cdata";
    }

    // Writes the closing marker.
    @Override
    public final void s(Appendable appendable, int depth, f_2.a_2 settings) {
        try {
            appendable.append("]]>");
        } catch (IOException e) {
            throw new ub.e_2(e);
        }
    }
}
