package xb;

/**
 * Stand-in for the HTML library's attribute: one key and value of an element.
 */
public final class a_2 {
    // Boolean attributes, written as their key alone in HTML syntax.
    private static final java.util.List<String> BOOLEAN_KEYS = java.util.Arrays.asList(
            "checked", "disabled", "hidden", "multiple", "readonly", "required", "selected");

    public final String key;
    public final String value;

    // The attribute set this attribute came from is not kept.
    public a_2(String key, String value, b_2 parent) {
        this.key = key;
        this.value = value;
    }

    /**
     * Says whether the key is written alone: in HTML syntax, a boolean attribute whose value is
     * empty, missing or equal to its key.
     */
    public static boolean a(String key, String value, f_2.a_2 settings) {
        // Only these seven keys collapse, even with a null value, while the library collapses any
        // null-valued key and knows more boolean keys.
        return settings.a && BOOLEAN_KEYS.contains(key.toLowerCase())
                && (value == null || value.isEmpty() || value.equalsIgnoreCase(key));
    }
}
