package app.consent

import app.ui.resource.Resource

/** What the consent dialog shows: its title and body, whether it is marked important, and whether consent was given. */
data class ConsentData(
    val title: Resource,
    val body: Resource,
    val isImportant: Boolean,
    val consented: Boolean,
)
