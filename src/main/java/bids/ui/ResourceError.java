/*
 * Has no fields, so all instances are interchangeable: equals accepts any ResourceError, and
 * hashCode returns the same constant for each one.
 */
package bids.ui;

// Error backed by the string resource 2132017251.
public final class ResourceError extends UiError {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2132017251;
    }

    @Override
    public final String toString() {
        return "ResourceError(error=2132017251)";
    }
}
