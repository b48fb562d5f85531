package app.dispatch;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a value matches none of the branches that handle its kinds. */
public final class IllegalStateExceptionHelper extends NoWhenBranchMatchedException {
    public IllegalStateExceptionHelper(int kind) {
        super();
    }
}
