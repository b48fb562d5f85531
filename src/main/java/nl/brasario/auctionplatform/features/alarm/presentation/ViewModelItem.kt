package nl.brasario.auctionplatform.features.alarm.presentation

import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity

/** A row of the alarm list as its view model gives it. */
sealed class ViewModelItem {
    /** An auction the customer set an alarm for, and whether it is a favourite. */
    data class Alarm(val alarm: AlarmEntity, val isFavorite: Boolean) : ViewModelItem()

    /** No alarm is set: the row that leads to the categories. */
    object NoAlarms : ViewModelItem()

    /** The alarms could not be read: the row that tries again. */
    object Failed : ViewModelItem()
}

/** The rows as the list's adapter takes them. */
fun List<ViewModelItem>.toItems(): List<Any> = toList()
