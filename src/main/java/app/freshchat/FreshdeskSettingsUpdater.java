/*
 * A suspend lambda that receives FreshdeskSettings and returns a new FreshdeskSettings with one
 * more restore-id entry, mapping a key derived from the captured input to the captured value.
 * create builds a fresh instance with the same input and value and stores the settings argument in
 * it. invoke then runs the body at once. The body never suspends, so it always returns a result or
 * throws.
 */
package app.freshchat;

import app.collections2.MapBuilder;
import app.util.collections.Intrinsics;
import com.brasario.models.auction.freshdesk.FreshdeskSettings;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import kotlin.ResultKt;
import textutil.Encodings;
import textutil.StringSearch;
import kotlin.Unit;

// Stores the value under the first 32 hex digits of the input's SHA-256 hash.
public final class FreshdeskSettingsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written by create before invokeSuspend runs; invokeSuspend casts it to FreshdeskSettings, so
     * it must be one.
     */
    public Object settings;
    public final String input;
    public final String value;

    public FreshdeskSettingsUpdater(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.input = str;
        this.value = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FreshdeskSettingsUpdater freshdeskSettingsUpdater = new FreshdeskSettingsUpdater(this.input, this.value, continuation);
        freshdeskSettingsUpdater.settings = obj;
        return freshdeskSettingsUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through a new instance from create, so this instance's settings field is
        // not written by invoke.
        return ((FreshdeskSettingsUpdater) create((FreshdeskSettings) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed value is a failed Result; invoke itself always passes Unit.
            ResultKt.throwOnFailure(obj);
            // The entry is put into a mutable map built from the current restore ids, and a new
            // FreshdeskSettings is built from that map instead of returning the argument.
            Map mutableMap = MapBuilder.toMutableMap(((FreshdeskSettings) this.settings).getRestoreIds());
            String str = this.input;
            Intrinsics.checkNotNullParameter(str, "input");
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(Encodings.charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = instance.digest(bytes);
            // Signum 1 reads the 32-byte digest as an unsigned number, so the hex text has no
            // minus sign. Leading zero digits are not kept, so the text can be shorter than 64
            // characters.
            String bigInteger = new BigInteger(1, digest).toString(16);
            Intrinsics.checkNotNullExpressionValue(bigInteger, "toString(...)");
            // An existing entry under the same key is overwritten, so calling again with the same
            // input replaces the stored value.
            mutableMap.put(StringSearch.take(32, bigInteger), this.value);
            return new FreshdeskSettings(mutableMap);
        } catch (Throwable thrown) {
            // Every Throwable, including a checked exception from MessageDigest.getInstance,
            // leaves unchanged and unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as NoSuchAlgorithmException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
