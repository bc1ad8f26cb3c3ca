package xb;

import java.io.IOException;

/**
 * Stand-in for the HTML library's node: a named, copyable piece of a document that writes itself
 * in two parts.
 */
public abstract class l_2 implements Cloneable {
    // Node name, such as "#text".
    public abstract String p();

    // A copy of this node.
    public abstract l_2 h_5();

    // Writes the opening output.
    public abstract void r(Appendable appendable, int depth, f_2.a_2 settings) throws IOException;

    // Writes the closing output.
    public abstract void s(Appendable appendable, int depth, f_2.a_2 settings);

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
