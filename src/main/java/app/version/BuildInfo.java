/*
 * Singleton that reports the app version number by delegating each call to VersionSource.
 */
package app.version;

import versioning.VersionSource;

public final class BuildInfo {
    public static final BuildInfo INSTANCE = new BuildInfo();

    public final int getVersion() {
        return VersionSource.getVersion();
    }
}
