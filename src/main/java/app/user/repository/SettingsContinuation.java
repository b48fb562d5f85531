/*
 * Carries one suspended call of UserRepository.updatePersonalInfo; invokeSuspend stores the
 * resumed value, marks label and re-enters that method.
 */
package app.user.repository;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class SettingsContinuation extends BaseContinuation {
    public Object result;
    public Object savedValue;
    public int label;
    public final UserRepository repository;

    public SettingsContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low bits: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updatePersonalInfo(null, this);
    }
}
