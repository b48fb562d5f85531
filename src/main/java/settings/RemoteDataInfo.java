package settings;

/** The alarm database's type converters (an expiry time is stored as milliseconds). */
public final class RemoteDataInfo {
}
