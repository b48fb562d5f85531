/*
 * Coroutine body that shows the background-service-disabled message as a toast, using the service
 * as the Context. create and e exist only to start a fresh instance with a continuation, and
 * invokeSuspend finishes without suspending.
 */
package galmelin.notification;

import android.widget.Toast;
import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService;

public final class GalmeLinServiceToastCoroutine extends vb.i_2 implements Cb.n_2<Object, Object, Object> {
    public final GalmeLinService this$0;

    public GalmeLinServiceToastCoroutine(GalmeLinService galmeLinService, tb.e_2 continuation) {
        super(2, continuation);
        this.this$0 = galmeLinService;
    }

    @Override
    public final tb.e_2 create(Object obj, tb.e_2 continuation) {
        return new GalmeLinServiceToastCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((GalmeLinServiceToastCoroutine) create(obj, (tb.e_2) obj2)).invokeSuspend(pb.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = ub.a_2.COROUTINE_SUSPENDED;
        E6.a_2.H(obj);
        // Duration 0 is Toast.LENGTH_SHORT, and the service itself supplies both the Context and
        // the localized message string.
        Toast.makeText(this.this$0, this.this$0.getString(R.string.background_service_disabled), 0).show();
        return pb.p_2.a;
    }
}
