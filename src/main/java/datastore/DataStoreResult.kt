package datastore

/**
 * The state of a DataStore's one value: read (DataStoreValue), failed to read (DataStoreFailure),
 * closed after a failed write (DataStoreError), or not read yet (DataStoreBug, which no reader may
 * see).
 */
sealed class DataStoreResult<out T>

class DataStoreValue<T>(val value: T) : DataStoreResult<T>()

class DataStoreFailure<T>(val error: Throwable) : DataStoreResult<T>()

class DataStoreError<T>(val error: Throwable) : DataStoreResult<T>()

object DataStoreBug : DataStoreResult<Nothing>()
