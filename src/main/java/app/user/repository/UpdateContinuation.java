/*
 * Carries one suspended call of UserRepository.register, which invokeSuspend re-enters with this
 * object as its final argument after storing the resumed value and marking label.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class UpdateContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public UserRepository savedRepository;
    public final UserRepository repository;

    public UpdateContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE adds only bit 31: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.register(null, null, null, null, null, false, null, this);
    }
}
