package xb;

import java.io.IOException;

/**
 * Stand-in for the HTML library's text node: escaped text with no closing output.
 */
public class o_2 extends l_2 {
    private final String text;

    public o_2(String text) {
        this.text = text;
    }

    // The text.
    public String y() {
        return text;
    }

    // A copy of this node, of the same class.
    public o_2 A_2() {
        return (o_2) super.clone();
    }

    @Override
    public l_2 h_5() {
        return A_2();
    }

    @Override
    public String p() {
        return "#text";
    }

    @Override
    public void r(Appendable appendable, int depth, f_2.a_2 settings) throws IOException {
        i_2.b(appendable, text, settings, false, false, false);
    }

    @Override
    public void s(Appendable appendable, int depth, f_2.a_2 settings) {
    }
}
