/*
 * Turns a stored history row into an AutoCompleteItem, keeping placeId and cityName and dropping
 * lastModified.
 */
@file:JvmName("AutoCompleteHistoryEntityKt")

package nl.brasario.auctionplatform.features.locationdialog.model

import autocomplete.AutoCompleteItem

fun AutoCompleteHistoryEntity.toAutoCompleteCity(): AutoCompleteItem =
    AutoCompleteItem(
        this.placeId,
        this.cityName,
    )
