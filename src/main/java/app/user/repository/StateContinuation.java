/*
 * Carries one suspended call of UserRepository.loadDashboard, which invokeSuspend re-enters with
 * this object after storing the resumed value and marking label.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public UserRepository savedRepository;
    public final UserRepository repository;

    public StateContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits: label 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadDashboard(this);
    }
}
