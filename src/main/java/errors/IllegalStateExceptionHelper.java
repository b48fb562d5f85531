package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a when over all cases of a sealed or enum value meets one it has no branch for
 * (Kotlin's NoWhenBranchMatchedException); the argument names the shared class's variant.
 */
public final class IllegalStateExceptionHelper extends NoWhenBranchMatchedException {
    public IllegalStateExceptionHelper(int variant) {
        super();
    }
}
