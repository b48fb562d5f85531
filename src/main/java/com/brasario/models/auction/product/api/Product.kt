/*
 * Models an auction product as Moshi JSON data classes, with nested types for the sub-objects that
 * appear inside a product's JSON. Each class uses a generated adapter, so a key missing from the
 * JSON falls back to the Kotlin default of null.
 */
package com.brasario.models.auction.product.api

import com.brasario.models.common.api.Images
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only erpProductId, productId and title have no default, so JSON without any of them fails to
 * parse. The keys tag1, tag2 and imageURL are read into primaryTag, secondaryTag and supplierUrl.
 */
@JsonClass(generateAdapter = true)
data class Product(

		val erpProductId: String,

		val productAotDImage: Images? = null,

		val extraDescription: ConsentRequiredSection? = null,

		val productId: String,

		val images: List<Images>? = null,

		val maps: List<Map>? = null,

		val pros: List<String>? = null,

		val abstractText: String? = null,

		val obligedCosts: List<ObligedCosts>? = null,

		val productSupplierImage: Images? = null,

		val extraTab: ConsentRequiredSection? = null,

		val sideImage: Images? = null,

		val extraSecTab: ConsentRequiredSection? = null,

		val html: Html? = null,

		val minOnBid: Int? = null,

		val productDate: ConsentRequiredItem? = null,

		val title: String,

		val auctionSalesMethod: AuctionSalesMethod? = null,

		val termsDetails: ConsentRequiredItem? = null,

		val maxOnBid: Int? = null,

		val cons: List<String>? = null,

		val retailPrice: Double? = null,

		val allowLaughingSecond: Boolean? = null,

		val hasLotsRunning: Boolean? = null,

		val promoLabel: PromoLabel? = null,

		val allowDirectBuy: Boolean? = null,

		val isNew: Boolean? = null,

		val supplier: Supplier? = null,

		@Json(name = "tag1")
		val primaryTag: String? = null,

		@Json(name = "tag2")
		val secondaryTag: String? = null,

		@Json(name = "imageURL")
		val supplierUrl: String? = null,

		val sourceId: String? = null,

		val hasDealSalesMethod: Boolean? = null,

		val dealSalesMethod: DealSalesMethod? = null
) {

	/**
	 * Both values are required whole numbers, so a decimal price in the JSON fails to parse.
	 */
	@JsonClass(generateAdapter = true)
	data class DealSalesMethod(

		val priceDeal: Int,

		val maxQuantityDeal: Int
	)

	/**
	 * Inside Product this name hides kotlin.collections.Map, so the maps field holds these
	 * location records. Coordinates stay as strings and are not parsed here.
	 */
	@JsonClass(generateAdapter = true)
	data class Map(

		val googleMapName: String? = null,

		val gpsLongitude: String? = null,

		val productId: String? = null,

		val address2: String? = null,

		val address1: String? = null,

		val productMapId: String? = null,

		val gpsLatitude: String? = null
	)

	@JsonClass(generateAdapter = true)
	data class ObligedCosts(

		val cost: Double,

		val description: String
	)

	/**
	 * The optional direct-buy data is nested here, beside separate minOnBid and maxOnBid fields.
	 */
	@JsonClass(generateAdapter = true)
	data class AuctionSalesMethod(

		val directBuy: DirectBuy? = null,

		val minOnBid: Int? = null,

		val maxOnBid: Int? = null
	) {
		/**
		 * Price is the only required field.
		 */
		@JsonClass(generateAdapter = true)
		data class DirectBuy(

			val minBid: Int? = null,

			val price: Double,

			val maxBid: Int? = null
		)
	}

	/**
	 * Without filePath the label fails to parse.
	 */
	@JsonClass(generateAdapter = true)
	data class PromoLabel(

		val filePath: String,

		val title: String? = null
	)

	/**
	 * JSON missing either field fails to parse.
	 */
	@JsonClass(generateAdapter = true)
	data class Supplier(

		val supplierId: String,

		val name: String
	)
}
