package realtimeconfig

/** Fetches the remote config. */
interface FetchHandler

/** The activated remote config values. */
interface ConfigCache

/** The remote config's fetch metadata. */
interface ConfigMetadata
