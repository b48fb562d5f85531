/*
 * Holds the consent screen's collaborators and state. The constructor stores the collaborators,
 * builds uiState from a UiStateBlock that receives the logger and this view model, and then
 * creates events. Both public actions delegate to UiStateBlockKt.saveConsent and differ only in
 * the boolean flag, so the saving logic lives outside this class.
 */
package consent;

import kotlin.jvm.internal.Intrinsics;

import events.UiEventChannel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.u0_2;

import composite.CompositeDependency;
import app.messaging.TaggedHolder;
import stream.AuctionStreamSource;
import solroria.AutopilotController;
import solroria.TaggedLogger;
import navigation.Navigator;

public final class ConsentViewModel extends ViewModel {
    public final CompositeDependency consentStore;
    public final AuctionStreamSource analyticsTracker;
    public final AutopilotController enableUrbanAirshipUseCase;
    public final TaggedHolder featureFlags;
    public final UiEventChannel errorHandler;
    public final Navigator navigator;
    /**
     * Built from the logger through UiStateBlock, because the logger itself is not kept as a
     * field.
     */
    public final j_2 uiState;
    public final a0_2 events;

    public ConsentViewModel(CompositeDependency consentStore,
                            TaggedLogger logger,
                            AuctionStreamSource analyticsTracker,
                            AutopilotController enableUrbanAirshipUseCase,
                            TaggedHolder featureFlags,
                            UiEventChannel errorHandler,
                            Navigator navigator) {
        super();
        // Only these two parameters are checked; the other collaborators are stored exactly as
        // given.
        Intrinsics.checkNotNullParameter(enableUrbanAirshipUseCase, "enableUrbanAirshipUseCase");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.consentStore = consentStore;
        this.analyticsTracker = analyticsTracker;
        this.enableUrbanAirshipUseCase = enableUrbanAirshipUseCase;
        this.featureFlags = featureFlags;
        this.errorHandler = errorHandler;
        this.navigator = navigator;
        // The block receives this while the constructor is still running, and events is assigned
        // only after this line.
        uiState = u0_2.q(new UiStateBlock(logger, this, null));
        events = new a0_2();
    }

    /** The confirm button: every consent is given, stored and applied; events then closes the dialog. */
    public final void savePreferences() {
        // true selects the path where every consent is given.
        UiStateBlockKt.saveConsent(this, true);
    }

    /** The settings button: the warning counts as read (the required consent), the other choices stay. */
    public final void setWarningConsentRead() {
        // false selects the path where only the warning consent is recorded.
        UiStateBlockKt.saveConsent(this, false);
    }
}
