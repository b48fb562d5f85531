/*
 * Builds the analytics configuration as a resumable suspend block. It first checks the config
 * source and returns AnalyticsConfigUnavailable when f_2.a yields null. Otherwise it picks a
 * profile by app flavor and suspends in x0.u on the settings store's data flow. On resumption the
 * test screen settings' environment, together with whether a HammerBradeMex is present, decides
 * the AnalyticsEnvironment. It then returns an AnalyticsConfig built from the application,
 * account, profile, environment and data source.
 */
package app.analytics2;

import Cb.n_2;
import F2.f_2;
import G2.j_2;
import Wc.D_2;
import Zc.x0;
import android.app.Application;
import com.brasario.auctionplatform.analytics.model.AnalyticsEnvironment;
import com.brasario.models.user.testscreen.model.HammerBradeMex;
import com.brasario.models.user.testscreen.model.TestScreenSettings;
import app.storage.HammerStorage;
import settings.TestScreenSettingsStore;
import tb.e_2;
import tracking.AnalyticsConfig;
import tracking.AnalyticsConfigUnavailable;
import vb.i_2;

public final class TealiumConfigLoader extends i_2 implements n_2 {
    /**
     * The saved fields mirror the locals of invokeSuspend. They are written just before the
     * suspension at label 1 and read back on resumption, because locals do not survive a return of
     * COROUTINE_SUSPENDED.
     */
    public Application savedApplication;
    public String savedAccount;
    public String savedProfile;
    public TealiumConfigProvider savedProvider;
    public HammerBradeMex savedHammerBradeMex;
    /**
     * Resume point: 0 on first entry and 1 once suspended on the settings read; any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final j_2 configSource;
    public final HammerStorage appFlavor;
    public final Application application;
    public final TealiumConfigProvider provider;
    public final HammerBradeMex hammerBradeMex;
    public final TestScreenSettingsStore settingsStore;
    public final String dataSource;

    public TealiumConfigLoader(j_2 configSource, HammerStorage appFlavor, Application application,
            TealiumConfigProvider provider, HammerBradeMex hammerBradeMex, TestScreenSettingsStore settingsStore,
            String dataSource, e_2 continuation) {
        super(2, continuation);
        this.configSource = configSource;
        this.appFlavor = appFlavor;
        this.application = application;
        this.provider = provider;
        this.hammerBradeMex = hammerBradeMex;
        this.settingsStore = settingsStore;
        this.dataSource = dataSource;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        TestScreenSettingsStore settingsStore = this.settingsStore;
        String dataSource = this.dataSource;
        return new TealiumConfigLoader(configSource, appFlavor, application, provider, hammerBradeMex, settingsStore,
                dataSource, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((TealiumConfigLoader) create((D_2) scope, (e_2) continuation)).invokeSuspend(pb.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ub.a_2 suspended = ub.a_2.COROUTINE_SUSPENDED;
        int label = this.label;
        HammerBradeMex bradeMex;
        TealiumConfigProvider configProvider;
        String profile;
        String account;
        Application app;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Resumed after the test screen settings were read.
            bradeMex = savedHammerBradeMex;
            configProvider = savedProvider;
            profile = savedProfile;
            account = savedAccount;
            app = savedApplication;
            E6.a_2.H(result);
        } else {
            E6.a_2.H(result);
            // This check comes before any other work, so an unavailable configuration returns
            // without touching the settings store or the saved fields.
            if (f_2.a(configSource.a) == null) {
                return AnalyticsConfigUnavailable.INSTANCE;
            }
            boolean alternateBrand = appFlavor.isAlternateBrand();
            configProvider = provider;
            // getClass() throws NullPointerException when provider is null, so a missing provider
            // fails here, before suspending.
            configProvider.getClass();
            // Example: isAlternateBrand() true selects the alternate profile constant and false
            // the default one; the account constant is the same for both flavors.
            profile = alternateBrand ? "YOUR_TEALIUM_PROFILE_ALT" : "YOUR_TEALIUM_PROFILE";
            kotlinx.coroutines.flow.Flow data = settingsStore.dataStore.getData();
            app = application;
            savedApplication = app;
            account = "YOUR_TEALIUM_ACCOUNT";
            savedAccount = "YOUR_TEALIUM_ACCOUNT";
            savedProfile = profile;
            savedProvider = configProvider;
            bradeMex = savedHammerBradeMex = hammerBradeMex;
            // The label is set before the call, so if x0.u returns COROUTINE_SUSPENDED, the later
            // resume enters the label 1 branch and restores the saved values.
            this.label = 1;
            result = x0.u(data, this);
            if (result == suspended) {
                return suspended;
            }
        }
        TestScreenSettings settings = (TestScreenSettings) result;
        configProvider.getClass();
        TestScreenSettings.TealiumEnvironment tealiumEnvironment = settings.getTealiumEnvironment();
        AnalyticsEnvironment environment;
        // Example: DEFAULT with hammerBradeMex null gives PROD, and with it set gives QA; QA, DEV
        // and PROD map one to one, and any other constant throws A0.d_2.
        switch (tealiumEnvironment) {
            case DEFAULT:
                // A custom endpoint selects the QA environment.
                environment = bradeMex != null ? AnalyticsEnvironment.QA : AnalyticsEnvironment.PROD;
                break;
            case QA:
                environment = AnalyticsEnvironment.QA;
                break;
            case DEV:
                environment = AnalyticsEnvironment.DEV;
                break;
            case PROD:
                environment = AnalyticsEnvironment.PROD;
                break;
            default:
                throw new A0.d_2(0);
        }
        return new AnalyticsConfig(app, account, profile, environment, dataSource);
    }
}
