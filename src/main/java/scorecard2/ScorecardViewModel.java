package scorecard2;

import scorecard.ScorecardRepository;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.j_2;

import com.google.android.gms.internal.measurement.J1_2;

import app.auction.ui.BaseViewModel;

import composite.CompositeDependency;

import observers.ObserverLambda;

import app.util.collections.Intrinsics;

import settings.ConsentSource;

import registration.remote.CurrentUserUseCase;

public final class ScorecardViewModel extends BaseViewModel {
    public final ObserverLambda analytics;
    public final CurrentUserUseCase appConfig;
    public final a0_2 errorState;
    public final J1_2 scorecardHelper;
    /** Whether the scorecard is loading (the screen's progress indicator). */
    public final a0_2<Boolean> loadingState = new a0_2<>();
    public final j_2 onRefresh;
    public final ScorecardRepository scorecardRepository;
    public final a0_2 scorecardState;
    public final j_2 userRepository;

    /** Only getFeatureSettingsUseCase is null-checked here. */
    public ScorecardViewModel(ScorecardRepository coreRepository, CurrentUserUseCase appConfig, J1_2 analytics, app.callbacks.UserRepository userRepository, ConsentSource getFeatureSettingsUseCase, CompositeDependency userNotificationsUpdateUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getFeatureSettingsUseCase, "getFeatureSettingsUseCase");
        this.scorecardRepository = coreRepository;
        this.appConfig = appConfig;
        this.scorecardHelper = analytics;
        this.errorState = new a0_2();
        this.scorecardState = new a0_2();
        // The observer of the user pipeline below, which ScorecardViewModelLibraryCopies keeps.
        this.analytics = new ObserverLambda(6, this);
        // The prizes (the screen's footer), loaded through the graph's use case handed in last.
        this.userRepository = ScorecardLoad.prizes(userNotificationsUpdateUseCase);
        // The user and settings pipeline that fed this through classes in no file is in
        // ScorecardViewModelLibraryCopies, left out of the build.
        this.onRefresh = new j_2();
    }

    public final void refresh() {
        // Refreshing launches a coroutine and returns at once. Results arrive through the observed
        // states.
        ScorecardLoad.refresh(this);
    }
}
