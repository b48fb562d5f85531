// Stand-in for Airship's runtime config (the Airship SDK is not served here): the URLs of the
// push service; none is set here, so nothing is sent.
package config;

public class RuntimeConfig {
    public final UrlConfig urls = new UrlConfig();

    public UrlConfig urlConfig() {
        return urls;
    }

    public static final class UrlConfig {
        public String eventsBaseUrl;
    }
}
