package app.injection;

import com.brasario.models.user.testscreen.model.HammerBradeMex;

import app.util.collections.Intrinsics;

import app.storage.HammerStorage;

/**
 * Holds the custom endpoint environment together with the hammer storage.
 */
public final class HammerEndpointSettings {

    /**
     * environment may be null, because the constructor stores it as given.
     */
    public final HammerBradeMex environment;
    public final HammerStorage hammerStorage;

    /**
     * @param environment The custom endpoint environment.
     * @param hammerStorage The hammer storage.
     */
    public HammerEndpointSettings(final HammerBradeMex environment,
                          final HammerStorage hammerStorage) {
        // Only hammerStorage is passed through this check. environment is stored unchecked.
        Intrinsics.f(hammerStorage, "hammerStorage");

        this.environment = environment;
        this.hammerStorage = hammerStorage;
    }

}
