/*
 * Carries one suspended call of UserRepository.login, which invokeSuspend re-enters with this
 * object after storing the resumed value and marking label.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class SessionContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public UserRepository savedRepository;
    public final UserRepository repository;

    public SessionContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set: label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.repository.login(null, null, null, this);
    }
}
