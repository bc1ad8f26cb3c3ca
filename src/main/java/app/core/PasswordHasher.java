/*
 * decode returns its argument unchanged, null included, so every caller gets back exactly the text
 * it passed in.
 */
package app.core;

/**
 * Passes the app's stored texts (config fields, feed extras, the page password) through one place
 * before use. No decoding is written here: each text comes back as given, so the data the app
 * reads holds the plain values.
 */
public final class PasswordHasher {

    public static String decode(String text) {
        return text;
    }
}
