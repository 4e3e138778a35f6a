/*
 * Starts a StringBuilder with the given text; a null start throws NullPointerException.
 */
package app.util;

/**
 * Small string-building helper.
 */
public class StringHelper {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
