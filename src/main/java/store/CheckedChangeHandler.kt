package store

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import nl.brasario.auctionplatform.features.registration.model.RegistrationForm

/** The registration form as the user left it, kept in a DataStore so that an unfinished registration comes back. */
class CheckedChangeHandler(private val store: DataStore<RegistrationForm>) {
    val data: Flow<RegistrationForm?> get() = store.data

    /** Stores form in place of the one kept. */
    suspend fun processChange(form: RegistrationForm) {
        store.updateData { form }
    }
}
