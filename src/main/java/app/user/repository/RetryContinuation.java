/*
 * Carries one suspended call of UserRepository.isLoggedIn; invokeSuspend stores the resumed value,
 * marks label and re-enters that method with itself.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public UserRepository savedRepository;
    public final UserRepository repository;

    public RetryContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits survive: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.isLoggedIn(this);
    }
}
