/*
 * Carries one suspended call of UserRepository.requestNewCode, alongside a key field;
 * invokeSuspend stores the resumed value, marks label and re-enters that method.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class StringContinuation extends BaseContinuation {
    public String key;
    public Object result;
    public int label;
    public UserRepository savedRepository;
    public final UserRepository repository;

    public StringContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE leaves the low bits: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestNewCode(null, this);
    }
}
