/*
 * Carries one suspended call of UserRepository.verifyPhone, which invokeSuspend re-enters with
 * this object after storing the resumed value and marking label.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class ReadContinuation extends BaseContinuation {
    public String key;
    public Object result;
    public int label;
    public int savedInt;
    public UserRepository savedRepository;
    public final UserRepository repository;

    public ReadContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits as they are: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.verifyPhone(null, 0, this);
    }
}
