/*
 * Holds the account screen's state and the services its row clicks use. The constructor builds
 * three observable holders: the user from accountRepository's user flow, and the dynamic content
 * and feature flags each from a coroutine object given this view model. The title, buyer and
 * appVersion fields are the same objects under the names the screen uses.
 */
package app.account;

import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.J1_2;

import registration.remote.CurrentUserUseCase;
import users.PhoneViewModel;

import app.auction.ui.BaseViewModel;
import app.favorites.FavoriteToggler;

import app.spinwheel2.ConsentSource;

import navigation.Navigator;

public final class AccountViewModel extends BaseViewModel {

    public final PhoneViewModel getUserUseCase;
    public final CurrentUserUseCase accountRepository;
    public final J1_2 analytics;
    public final FavoriteToggler configProvider;
    public final ConsentSource featureSettings;
    public final Navigator navigator;
    public final androidx.lifecycle.j_2 user;
    public final androidx.lifecycle.j_2 dynamicContent;
    public final androidx.lifecycle.j_2 featureFlags;
    /** The account screen's names for the values above: the dynamic content (its title is the play-and-win code). */
    public final androidx.lifecycle.j_2 title;
    /** The logged-in customer. */
    public final androidx.lifecycle.j_2 buyer;
    /** The gamification flag, which shows the achievements row. */
    public final androidx.lifecycle.j_2 appVersion;


    public AccountViewModel(PhoneViewModel getUserUseCase, CurrentUserUseCase accountRepository, J1_2 analytics, FavoriteToggler configProvider, ConsentSource featureSettings, Navigator navigator) {
        super();
        Db.m_2.f(featureSettings, "getFeatureSettingsUseCase");
        Db.m_2.f(navigator, "navigator");
        this.getUserUseCase = getUserUseCase;
        this.accountRepository = accountRepository;
        this.analytics = analytics;
        this.configProvider = configProvider;
        this.featureSettings = featureSettings;
        this.navigator = navigator;
        this.user = u0_2.b(accountRepository.repository.getUserFlow(), null, 3);
        this.dynamicContent = u0_2.q(new LoadAccountCoroutine(this));
        this.featureFlags = u0_2.q(new AccountTabCoroutine(this));
        // These are aliases, not copies. SettingClickAdapter reads dynamicContent while the screen
        // observes title, and both see the same value.
        this.title = this.dynamicContent;
        this.buyer = this.user;
        this.appVersion = this.featureFlags;
    }
}
