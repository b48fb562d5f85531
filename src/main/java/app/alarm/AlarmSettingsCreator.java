/*
 * Suspend lambda of two arguments that maps incoming AlarmSettings to a new AlarmSettings carrying
 * the captured enabled flag, whatever the old value held. create copies the flag into a fresh
 * instance bound to the settings and continuation, and invoke runs that instance's body once,
 * synchronously.
 */
package app.alarm;

import functions.SuspendFunction2;

import com.brasario.models.user.alarm.AlarmSettings;

import outcome.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.result.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AlarmSettingsCreator extends SuspendLambda implements SuspendFunction2 {
        public Object settings;
        public final boolean enabled;

        public AlarmSettingsCreator(final boolean enabled, final Continuation continuation) {
            super(2, continuation);
            this.enabled = enabled;
        }

        @Override
        public final Continuation create(final Object settings, final Continuation continuation) {
            final AlarmSettingsCreator alarmSettingsCreator = new AlarmSettingsCreator(this.enabled, continuation);
            alarmSettingsCreator.settings = settings;
            return alarmSettingsCreator;
        }

        @Override
        public final Object invoke(final Object o, final Object o2) {
            return ((AlarmSettingsCreator)this.create((AlarmSettings)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(o);
            ((AlarmSettings)this.settings).getClass();
            return new AlarmSettings(this.enabled);
        }
    }
