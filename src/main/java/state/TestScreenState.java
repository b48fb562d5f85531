package state;

import com.brasario.models.user.testscreen.model.TestScreenSettings;

/**
 * What the test screen's debug panel shows: the app's name and version, the custom endpoint (null
 * for production), the push channel, the Tealium environment and the device's advertising and
 * Android ids.
 */
public final class TestScreenState {
    public final String name;
    public final String version;
    public final String endpoint;
    public final String channel;
    public final TestScreenSettings.TealiumEnvironment environment;
    public final String advertisingId;
    public final String androidId;

    public TestScreenState(String name, String version, String endpoint, String channel,
            TestScreenSettings.TealiumEnvironment environment, String advertisingId, String androidId) {
        this.name = name;
        this.version = version;
        this.endpoint = endpoint;
        this.channel = channel;
        this.environment = environment;
        this.advertisingId = advertisingId;
        this.androidId = androidId;
    }
}
