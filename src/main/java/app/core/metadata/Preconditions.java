/*
 * Argument checks for constructors: a null value or an empty string is refused.
 */
package app.core.metadata;

import java.util.Objects;

public final class Preconditions {
    public static void check(Object value) {
        Objects.requireNonNull(value);
    }

    public static void checkString(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("empty string");
        }
    }
}
