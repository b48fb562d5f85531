package app.ui3

import android.widget.CompoundButton
import app.auction.mapper.BidRecord
import com.brasario.models.auction.api.Bid
import sections.ItemSection
import support.CustomerMapping
import Oa.b_2 as SectionItem
import j5.j_2

/** Base type whose implementations supply a text value. */
abstract class UiHelpers {
	abstract fun text(): String

	/** The helpers that the bindings and mappers call on this name. */
	companion object {
		/** Sets a check box or switch only when its state changes. */
		@JvmStatic
		fun setCheckedIfChanged(view: CompoundButton, checked: Boolean) = j_2.r(view, checked)

		/** Whether the section's last group is expanded. */
		@JvmStatic
		fun isLastEntryFlagged(section: ItemSection): Boolean = section.hasLiesBetween()

		@JvmStatic
		fun toBidRecord(bid: Bid, lotId: String): BidRecord = bid.toBidRecord(lotId)
	}
}

fun ItemSection.hasLiesBetween(): Boolean =
	(ArrayList(elements).lastOrNull() as? SectionItem)?.isExpanded ?: false

fun Bid.toBidRecord(lotId: String): BidRecord {
	val bidder = CustomerMapping.toBidder(customer)
	return BidRecord(bidId, lotId, price, bidder, tsCreated)
}
