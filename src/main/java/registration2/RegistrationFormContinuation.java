/*
 * Coroutine lambda that resolves to the RegistrationForm it was built with. e casts its input and
 * completion, create makes a fresh instance holding this.form, and invokeSuspend returns that form
 * after E6.a_2.H($result) without suspending.
 */
package registration2;

import Cb.n_2;

import nl.brasario.auctionplatform.features.registration.model.RegistrationForm;

import util.result.p_2;

import tb.e_2;

import vb.i_2;

public final class RegistrationFormContinuation extends i_2 implements n_2<Object, Object, Object> {
    public final RegistrationForm form;

    public RegistrationFormContinuation(RegistrationForm registrationForm, e_2 $completion) {
        super(2, $completion);
        this.form = registrationForm;
    }

    @Override
    public final e_2 create(Object value, e_2 $completion) {
        return new RegistrationFormContinuation(this.form, $completion);
    }

    @Override
    public final Object e(Object value, Object completion) {
        // The value is cast to RegistrationForm, so any other type throws ClassCastException, yet
        // create drops it; the result is always this.form.
        return ((RegistrationFormContinuation) create((RegistrationForm) value, (e_2) completion)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = ub.a_2.COROUTINE_SUSPENDED;
        E6.a_2.H($result);
        return this.form;
    }
}
