package G1

import androidx.datastore.core.DataStore

/**
 * A DataStore handed on as an i_2.
 */
class H_2<T>(store: DataStore<T>) : i_2<T>, DataStore<T> by store
