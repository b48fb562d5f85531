package testscreen;

import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenActivity;

/** The test screen activity's injector: the activity's component is one (as app.startup.ActivityInjector, kind 1). */
public interface TestScreenComponent {
    void injectTestScreenActivity(TestScreenActivity activity);
}
