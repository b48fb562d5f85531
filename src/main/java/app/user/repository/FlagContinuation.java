/*
 * Carries one suspended call of UserRepository.loadUserSession; invokeSuspend stores the resumed
 * value, marks label and re-enters that method with itself.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class FlagContinuation extends BaseContinuation {
    public boolean flag;
    public Object preference;
    public Object result;
    public int label;
    public final UserRepository repository;

    public FlagContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the rest: label 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadUserSession(false, this);
    }
}
