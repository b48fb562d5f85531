package enumvalues;

/** Values of the int-backed enums: a count of n gives the values 1..n in order. */
public final class EnumValues {
    private EnumValues() {
    }

    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
