/*
 * Joins three strings in order; a null one appears as "null".
 */
package strings;

/** Joins texts in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
