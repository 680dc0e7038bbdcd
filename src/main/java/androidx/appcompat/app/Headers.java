package androidx.appcompat.app;

/**
 * Response headers, kept as name, value, name, value. A null name (HttpURLConnection's status
 * line) is kept too.
 */
public class Headers {
    private final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /**
     * The last value of the header with this name, case-insensitively, or null.
     */
    public String get(String name) {
        // Walks the pairs from the end, so a repeated header yields its last value. A stored null
        // name never matches, because equalsIgnoreCase(null) is false.
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) return namesAndValues[i + 1];
        }
        return null;
    }
}
