/*
 * Carries one suspended call of UserRepository.updateAddress; invokeSuspend stores the resumed
 * value, marks label and re-enters that method.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class LogoutContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final UserRepository repository;

    public LogoutContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateAddress(null, this);
    }
}
