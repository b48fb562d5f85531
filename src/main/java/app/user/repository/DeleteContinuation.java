/*
 * Carries one suspended call of UserRepository.updatePhoneNumber, which invokeSuspend re-enters
 * with this object as continuation after storing the resumed value.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class DeleteContinuation extends BaseContinuation {
    public String key;
    public Object result;
    public int label;
    public final UserRepository repository;

    public DeleteContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits survive the OR: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updatePhoneNumber(null, false, this);
    }
}
