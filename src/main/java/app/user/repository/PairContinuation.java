/*
 * Carries one suspended call of UserRepository.fetchProfile, which invokeSuspend re-enters with
 * this object after storing the resumed value and marking label.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class PairContinuation extends BaseContinuation {
    public Object result;
    public Object savedValue;
    public int label;
    public final UserRepository repository;

    public PairContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchProfile(this);
    }
}
