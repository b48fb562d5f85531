package settings

import androidx.datastore.core.DataStore
import com.brasario.models.user.testscreen.model.TestScreenSettings

/** Keeps the test screen's settings store. */
class TestScreenSettingsStore(@JvmField val dataStore: DataStore<TestScreenSettings>)
