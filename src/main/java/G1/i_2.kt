package G1

import androidx.datastore.core.DataStore

/**
 * A store of one typed value: DataStore under its shortened name.
 */
interface i_2<T> : DataStore<T>
