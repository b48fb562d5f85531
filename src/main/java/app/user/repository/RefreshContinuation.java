/*
 * Carries one suspended call of UserRepository.loginWithFacebook; invokeSuspend stores the resumed
 * value, marks label and re-enters that method.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends BaseContinuation {
    public Object result;
    public Object state;
    public int label;
    public final UserRepository repository;

    public RefreshContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE adds only bit 31: label 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginWithFacebook(null, this);
    }
}
