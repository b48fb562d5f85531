/*
 * Coroutine body that creates the service's progressNotifier the first time it runs: a
 * LotDataSource wrapping an AuctionSocket built from the app component's socket factory, a
 * main-looper Handler, a Moshi instance, the service and the crash reporter. Later runs find
 * progressNotifier set and leave the existing instance in place.
 */
package galmelin.notification;

import android.os.Handler;
import android.os.Looper;
import app.auction.ui.AppModule;
import app.injection.AppComponent;
import app.injection.ProviderWrapper;
import app.socket.AuctionSocket;
import app.socket.LotDataSource;
import crash.CrashReporter;
import network.SocketConnectionFactory;
import nl.brasario.auctionplatform.features.galmelin.presentation.GalmeLinService;

public final class GalmeLinServiceConnectCoroutine extends vb.i_2 implements Cb.n_2 {
    public final GalmeLinService this$0;

    public GalmeLinServiceConnectCoroutine(GalmeLinService galmeLinService, tb.e_2 continuation) {
        super(2, continuation);
        this.this$0 = galmeLinService;
    }

    @Override
    public final tb.e_2 create(Object obj, tb.e_2 continuation) {
        return new GalmeLinServiceConnectCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((GalmeLinServiceConnectCoroutine) create((Wc.D_2) obj, (tb.e_2) obj2)).invokeSuspend(pb.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ub.a_2 coroutineSingletons = ub.a_2.COROUTINE_SUSPENDED;
        E6.a_2.H(obj);
        GalmeLinService galmeLinService = this.this$0;
        if (galmeLinService.progressNotifier == null) {
            ProviderWrapper providerWrapper = galmeLinService.connectionFactory;
            // connectionFactory must be set before this runs; if it is not, the path ends in the
            // NullPointerException raised by throw null.
            if (providerWrapper == null) {
                Db.m_2.m("connectionFactory");
                throw null;
            }
            Za.a_2 provider = providerWrapper.provider;
            SocketConnectionFactory socketConnectionFactory = AppComponent.getSocketConnectionFactory((AppComponent) provider.b);
            // The Handler is bound to the main looper whatever thread this body runs on.
            Handler handler = new Handler(Looper.getMainLooper());
            M9.M_2 moshi = AppModule.provideMoshi();
            galmeLinService.progressNotifier = new LotDataSource(new AuctionSocket(socketConnectionFactory, handler, moshi, this.this$0, (CrashReporter) ((AppComponent) provider.b).crashReporterProvider.get()));
        }
        return pb.p_2.a;
    }
}
