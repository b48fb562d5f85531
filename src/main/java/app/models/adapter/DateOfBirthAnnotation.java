/*
 * A runtime instance of the DateOfBirth annotation that can stand in wherever an object of that
 * annotation type is needed. The kind field has no effect on behaviour: every kind equals any
 * DateOfBirth, hashes to 0 and prints the same text.
 */
package app.models.adapter;

import com.brasario.models.common.adapter.DateOfBirth;

public final class DateOfBirthAnnotation implements DateOfBirth {
    public final int kind;

    public DateOfBirthAnnotation(int i) {
        this.kind = i;
    }

    @Override
    public final Class annotationType() {
        // Reports DateOfBirth as the annotation type, as the Annotation interface requires.
        return DateOfBirth.class;
    }

    @Override
    public final boolean equals(Object other) {
        // Each branch runs the same instanceof test, so the result depends only on the other
        // object's type.
        switch (kind) {
            case 0:
                return other instanceof DateOfBirth;
            case 1:
            default:
                return other instanceof DateOfBirth;
            case 2:
                return other instanceof DateOfBirth;
        }
    }

    @Override
    public final int hashCode() {
        // Zero follows the Annotation hashCode rule for an annotation with no members, whose sum
        // of member hashes is 0.
        switch (kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
            case 2:
                return 0;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
            default:
                return "@com.brasario.models.common.adapter.DateOfBirth()";
            case 1:
                return "@com.brasario.models.common.adapter.DateOfBirth()";
            case 2:
                return "@com.brasario.models.common.adapter.DateOfBirth()";
        }
    }
}
