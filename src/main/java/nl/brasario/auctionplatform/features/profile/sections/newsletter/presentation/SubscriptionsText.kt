package nl.brasario.auctionplatform.features.profile.sections.newsletter.presentation

import android.content.res.Resources

/** A subscriptions text event's content as shown: a string resource id, or the text itself. */
internal fun Any?.asString(resources: Resources): CharSequence = if (this is Int) resources.getString(this) else toString()
