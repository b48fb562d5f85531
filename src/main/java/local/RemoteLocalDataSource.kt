package local

/**
 * The home page's local cache that the injection graph hands the home repository with its remote
 * source; the repository's loads read nothing of it.
 */
class RemoteLocalDataSource
