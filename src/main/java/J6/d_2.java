package J6;

/** The location request's priority check under its shortened name: a gives back a known priority. */
public final class d_2 {
    private d_2() {
    }

    /** 100 high accuracy, 102 balanced, 104 low power, 105 passive; any other value is refused. */
    public static int a(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
        return priority;
    }
}
