package scorecard2;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.u0_2;

import callbacks.UserDataSource;

import com.google.android.gms.internal.measurement.J1_2;

import app.category.FlowAdapter;
import app.category.SwitchableFlow;

import app.auction.ui.BaseViewModel;

import flowmapping.MappedFlow;

import flowops.AuctionDetailFlow;

import flow.CoroutineUtils;
import flow.DelayFlow;
import kotlinx.coroutines.flow.Flow;
import flow.FlowCollection;

import builders.BuildersKt;

import app.home.AuctionLoader;
import app.home.HomeTransforms;

import composite.CompositeDependency;

import observers.ObserverLambda;

import repositories.CoreRepository;

import app.util.collections.Intrinsics;

import settings.ConsentSource;

import registration.remote.CurrentUserUseCase;

import app.auctions.UserRefreshCoroutine;
import app.auctions.UserStateSuspend;

/**
 * The parts of ScorecardViewModel that read classes in no file: the pipeline of the user, the
 * feature settings and the user repository's transform that fed userRepository and onRefresh
 * (app.home.AuctionLoader, AuctionDetailActions, flowops.AuctionDetailFlow, flowmapping.MappedFlow,
 * PhoneErrorResult, the left-out UserRefreshCoroutine, the observer kind 6 that no file
 * shows), its detaching in onCleared, and the refresh through EmailCheckContinuation. Moved here
 * verbatim; this file stays on left-out.txt for good.
 */
final class ScorecardViewModelLibraryCopies {
    static void pipeline(ScorecardViewModel self, CurrentUserUseCase appConfig, UserDataSource userRepository, ConsentSource getFeatureSettingsUseCase, CompositeDependency userNotificationsUpdateUseCase) {
        AuctionLoader auctionLoader = new AuctionLoader(userNotificationsUpdateUseCase, null);
        DelayFlow retainedStatuses = new DelayFlow(2, auctionLoader);
        HomeTransforms homeTransforms = new HomeTransforms(userNotificationsUpdateUseCase, null);
        self.userRepository = u0_2.b(new FlowAdapter(retainedStatuses, 6, homeTransforms), null, 3);
        Flow source = appConfig.source.observe();
        AuctionDetailActions attrs = new AuctionDetailActions(getFeatureSettingsUseCase, null);
        DelayFlow settingsFlow = new DelayFlow(2, attrs);
        UserStateSuspend t = new UserStateSuspend(3, 1, null);
        // The user source and the feature settings feed one combined flow. The user repository
        // then transforms that flow.
        AuctionDetailFlow savedFilters = CoroutineUtils.transform(new SwitchableFlow(source, settingsFlow, t, 4), new UserRefreshCoroutine(null, userRepository, 1));
        MappedFlow phoneCode = new MappedFlow(savedFilters, 21);
        PhoneErrorResult errorResult = new PhoneErrorResult(2, null);
        j_2 items = u0_2.b(new FlowCollection(errorResult, phoneCode), null, 3);
        // This observer stays attached for the whole life of the view model and is removed only in
        // onCleared.
        items.f(self.analytics);
        self.onRefresh = items;
    }

    static void onCleared(ScorecardViewModel self) {
        self.onRefresh.j(self.analytics);
    }

    static void refresh(ScorecardViewModel self) {
        // Refreshing launches a coroutine and returns at once. Results arrive through the observed
        // flows.
        BuildersKt.launch(u0_2.n(self), null, 0, new EmailCheckContinuation(self, null), 3);
    }
}
