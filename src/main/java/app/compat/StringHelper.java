/*
 * Concatenates strings with no separator: concat("a", "b") gives "ab".
 */
package app.compat;

/**
 * Joins strings into one.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
