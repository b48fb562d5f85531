/*
 * Coroutine body that takes the service's successful result, stores its auction in the notifier's
 * activeBids and posts that lot's notification. create builds a fresh instance with the new
 * continuation, and e runs its invokeSuspend, which completes without suspending.
 */
package galmelin.notification;

import galmelin.GalmeLinResult;
import galmelin.GalmeLinSuccess;
import logging.Logger2;
import nl.brasario.auctionplatform.features.galmelin.model.GalmeLinAuction;
import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService;

public final class GalmeLinNotifyCoroutine extends vb.i_2 implements Cb.n_2<Object, Object, Object> {
    public final GalmeLinResult $galmeLinHolder;
    public final GalmeLinService this$0;

    /**
     * Only GalmeLinSuccess is accepted, so the casts of $galmeLinHolder below always hold.
     */
    public GalmeLinNotifyCoroutine(GalmeLinService galmeLinService, GalmeLinSuccess galmeLinResult, tb.e_2 continuation) {
        super(2, continuation);
        this.this$0 = galmeLinService;
        this.$galmeLinHolder = galmeLinResult;
    }

    @Override
    public final tb.e_2 create(Object obj, tb.e_2 continuation) {
        return new GalmeLinNotifyCoroutine(this.this$0, (GalmeLinSuccess) this.$galmeLinHolder, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((GalmeLinNotifyCoroutine) create(obj, (tb.e_2) obj2)).invokeSuspend(pb.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = ub.a_2.COROUTINE_SUSPENDED;
        E6.a_2.H(obj);
        GalmeLinNotifier galmeLinNotifier = this.this$0.getNotificationManager();
        GalmeLinAuction galmeLinAuction = ((GalmeLinSuccess) this.$galmeLinHolder).getGalmeLinAuction();
        synchronized (galmeLinNotifier) {
            Logger2.debug(new Object[0]);
            galmeLinNotifier.activeBids.put(galmeLinAuction.getAuction().lotId, galmeLinAuction);
            // The first lot, while lastLotId is null, goes through showNotification and replaces
            // the id 1 placeholder. After that, every lot is posted under its own notification id,
            // even the lot already shown under id 1.
            if (galmeLinNotifier.lastLotId == null) {
                galmeLinNotifier.showNotification(galmeLinAuction);
            } else {
                galmeLinNotifier.notificationManager.notify(null, galmeLinAuction.getNotificationId(), galmeLinNotifier.buildNotification(galmeLinAuction));
            }
        }
        return pb.p_2.a;
    }
}
