/*
 * Carries one suspended call of UserRepository.saveLoginResponse, alongside a LoginResponse field;
 * invokeSuspend stores the resumed value, marks label and re-enters that method with itself.
 */
package app.user.repository;

import com.brasario.models.user.api.LoginResponse;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class LoginContinuation extends BaseContinuation {
    public LoginResponse loginResponse;
    public Object result;
    public int label;
    public UserRepository savedRepository;
    public final UserRepository repository;

    public LoginContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes: label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveLoginResponse(null, this);
    }
}
