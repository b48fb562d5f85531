package configuration

import app.ui.binding.ConfigHolder
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What an activity reads from the app's component before it has one: the locale for its configuration. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ConfigurationEntryPoint {
    fun configurationUpdater(): ConfigHolder
}
