/*
 * Returns a copy keeping only the auctions whose categoryId equals the given category's id, with
 * that category recorded. A null category returns the receiver unchanged.
 */
@file:JvmName("AuctionsByLocationKt")

package nl.brasario.auctionplatform.features.jalvirio.model

import com.brasario.models.auction.category.Category

fun AuctionsByLocation.filterAuctionsWithCategory(category: Category?) =
    category?.let {
        copy(
            locationAuctions = locationAuctions.filter { it.auction.categoryId == category.id },
            category = category
        )
    } ?: this
