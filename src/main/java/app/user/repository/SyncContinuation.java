/*
 * Carries one suspended call of UserRepository.loginWithGoogle; invokeSuspend stores the resumed
 * value, marks label and re-enters that method with itself.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class SyncContinuation extends BaseContinuation {
    public Object result;
    public Object savedValue;
    public int label;
    public final UserRepository repository;

    public SyncContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginWithGoogle(null, this);
    }
}
