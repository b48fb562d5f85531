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

public final class ScorecardViewModel extends BaseViewModel {
    public final ObserverLambda analytics;
    public final CurrentUserUseCase appConfig;
    public final a0_2 errorState;
    public final J1_2 scorecardHelper;
    /** Whether the scorecard is loading (the screen's progress indicator). */
    public final a0_2<Boolean> loadingState = new a0_2<>();
    public final j_2 onRefresh;
    public final CoreRepository scorecardRepository;
    public final a0_2 scorecardState;
    public final j_2 userRepository;

    /**
     * Only getFeatureSettingsUseCase is null-checked here, and it is checked before the superclass
     * runs.
     */
    public ScorecardViewModel(CoreRepository coreRepository, CurrentUserUseCase appConfig, J1_2 analytics, UserDataSource userRepository, ConsentSource getFeatureSettingsUseCase, CompositeDependency userNotificationsUpdateUseCase) {
        Intrinsics.checkNotNullParameter(getFeatureSettingsUseCase, "getFeatureSettingsUseCase");
        super();
        this.scorecardRepository = coreRepository;
        this.appConfig = appConfig;
        this.scorecardHelper = analytics;
        this.errorState = new a0_2();
        this.scorecardState = new a0_2();
        // The observer is created before it is attached below. onCleared must detach this same
        // instance.
        this.analytics = new ObserverLambda(6, this);
        AuctionLoader auctionLoader = new AuctionLoader(userNotificationsUpdateUseCase, null);
        DelayFlow retainedStatuses = new DelayFlow(2, auctionLoader);
        HomeTransforms homeTransforms = new HomeTransforms(userNotificationsUpdateUseCase, null);
        this.userRepository = u0_2.b(new FlowAdapter(retainedStatuses, 6, homeTransforms), null, 3);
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
        items.f(this.analytics);
        this.onRefresh = items;
    }

    @Override
    public final void onCleared() {
        this.onRefresh.j(this.analytics);
    }

    public final void refresh() {
        // Refreshing launches a coroutine and returns at once. Results arrive through the observed
        // flows.
        BuildersKt.launch(u0_2.n(this), null, 0, new EmailCheckContinuation(this, null), 3);
    }
}
