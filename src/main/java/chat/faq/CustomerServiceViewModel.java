/*
 * Backs the customer service screen. It stores its collaborators, builds three state holders from
 * coroutine objects at construction, and forwards clicks to the chat manager. The getters hand
 * those holders to the screen, and the click methods call showConversations or showFaqs or change
 * the manager's locale field.
 */
package chat.faq;

import app.auction.ui.BaseViewModel;
import app.features.GetFeatureSettingsUseCase;
import chat.ChatManager;
import events.UiEventChannel;
import navigation.Navigator;
import app.progress.LoadingState;
import stream.AuctionStreamSource;

import androidx.lifecycle.u0_2;
import androidx.lifecycle.j_2;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerServiceViewModel extends BaseViewModel {
    public final Navigator navigator;
    public final UiEventChannel viewModelHost;
    public final ChatManager freshdeskManager;
    public final AuctionStreamSource preferences;
    public final LoadingState loadingIndicator;
    public final GetFeatureSettingsUseCase getFeatureSettingsUseCase;
    public final j_2 refreshFaqLiveData;
    public final j_2 localeCheckLiveData;
    public final j_2 localeSwitchLiveData;

    /**
     * navigator, freshdeskManager, loadingIndicator and getFeatureSettingsUseCase are
     * null-checked; viewModelHost and preferences are stored as given.
     */
    public CustomerServiceViewModel(Navigator navigator, UiEventChannel viewModelHost, ChatManager freshdeskManager, AuctionStreamSource preferences, LoadingState loadingIndicator, GetFeatureSettingsUseCase getFeatureSettingsUseCase) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(freshdeskManager, "freshdeskManager");
        Intrinsics.checkNotNullParameter(loadingIndicator, "loadingIndicator");
        Intrinsics.checkNotNullParameter(getFeatureSettingsUseCase, "getFeatureSettingsUseCase");
        this.navigator = navigator;
        this.viewModelHost = viewModelHost;
        this.freshdeskManager = freshdeskManager;
        this.preferences = preferences;
        this.loadingIndicator = loadingIndicator;
        this.getFeatureSettingsUseCase = getFeatureSettingsUseCase;
        // These holders are built once, after every field is assigned, so each coroutine receives
        // a fully set-up view model.
        this.refreshFaqLiveData = u0_2.q(new RefreshFaqCoroutine(this, null));
        this.localeCheckLiveData = u0_2.q(new LocaleCheckCoroutine(this, null));
        this.localeSwitchLiveData = u0_2.q(new LocaleSwitchCoroutine(this, null));
    }

    /** The screen's conversations row: shown when the chat is on (LocaleCheckCoroutine). */
    public final j_2 getConversationsState() {
        return localeCheckLiveData;
    }

    /** The screen's FAQ row (RefreshFaqCoroutine). */
    public final j_2 getFaqState() {
        return refreshFaqLiveData;
    }

    /** The screen's language row (LocaleSwitchCoroutine). */
    public final j_2 getLanguageState() {
        return localeSwitchLiveData;
    }

    /**
     * Delegates straight to the chat manager, with no loading state and no coroutine.
     */
    public final void onConversationsClicked() {
        freshdeskManager.showConversations();
    }

    public final void onFaqClicked() {
        freshdeskManager.showFaqs();
    }

    /** The chat and its FAQ are asked in the app's current language. */
    public final void onLanguageClicked() {
        // Only the language code is stored: a default locale of fr_BE stores "fr" and drops the
        // country.
        freshdeskManager.locale = java.util.Locale.getDefault().getLanguage();
    }
}
