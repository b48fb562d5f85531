/*
 * Holds the test screen's dependencies and exposes its list. settingsState comes from u0_2.b over
 * a FlowAdapter of userRepository.observe(), and stateFlow maps each value of settingsState
 * through TestScreensState.of.
 */
package app.testscreen;

import Db.m_2;

import app.auction.ui.BaseViewModel;

import app.delegates.ServiceDelegate;

import app.events2.EventDispatcher;

import app.storage.HammerStorage;

import navigation.Navigator;

import app.callbacks.UserRepository;

import app.category.FlowAdapter;

import features.FeatureFlags;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.u0_2;

import com.brasario.compose.features.appsettings.model.TestScreenContainerState;

public final class TestScreenSettingsViewModel extends BaseViewModel {
    public final String appId;
    public final String appVersion;
    public final FeatureFlags featureFlags;
    public final String flavorName;
    public final Navigator navigator;
    public final ServiceDelegate settingsRepository;
    public final androidx.lifecycle.j_2 settingsState;
    /** The list of the screen: the settings' state as its entries, shown once read. */
    public final LiveData<TestScreensState> stateFlow;
    public final EventDispatcher analytics;
    public final HammerStorage storage;

    /**
     * storage, navigator, appVersion and flavorName go through m_2.f. The other arguments,
     * including str, which is stored as appId, are kept as given.
     */
    public TestScreenSettingsViewModel(UserRepository userRepository, ServiceDelegate serviceDelegate, EventDispatcher eventDispatcher, String str, HammerStorage hammerStorage, Navigator navigator, FeatureFlags featureAccessor, String appVersion, String flavorName) {
        m_2.f(hammerStorage, "storage");
        m_2.f(navigator, "navigator");
        m_2.f(appVersion, "appVersion");
        m_2.f(flavorName, "flavorName");
        this.settingsRepository = serviceDelegate;
        this.analytics = eventDispatcher;
        this.appId = str;
        this.storage = hammerStorage;
        this.navigator = navigator;
        this.featureFlags = featureAccessor;
        this.appVersion = appVersion;
        this.flavorName = flavorName;
        // settingsState must be assigned before stateFlow because the next line reads it. Swapping
        // the two lines would pass null to Transformations.map.
        this.settingsState = u0_2.b(new FlowAdapter(userRepository.observe(), 11, this), null, 3);
        // Each value is cast to TestScreenContainerState. Transformations.map recomputes only
        // while stateFlow has an active observer, so the list is built lazily.
        this.stateFlow = Transformations.map(settingsState, state -> TestScreensState.of((TestScreenContainerState) state));
    }
}
