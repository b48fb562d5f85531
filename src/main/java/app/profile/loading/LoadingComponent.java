package app.profile.loading;

/** The fragment component of the maintenance screen: the screen needs no members injected beyond its base's. */
public interface LoadingComponent {
}
