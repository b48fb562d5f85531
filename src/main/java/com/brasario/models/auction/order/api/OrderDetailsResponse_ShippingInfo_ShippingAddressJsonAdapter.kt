/*
 * Reads and writes a shipping address JSON object in which all five fields are required. The four
 * text fields share one string adapter, and country is a nested object handled by the adapter
 * Moshi supplies for Country. fromJson walks the keys in any order. It fails on an explicit null
 * as soon as that value is read, and on a missing key only after the object is closed. toJson
 * emits the five keys in a fixed order.
 */
package com.brasario.models.auction.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OrderDetailsResponse_ShippingInfo_ShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsResponse.ShippingInfo.ShippingAddress>(){
   /**
    * These positions are the when indices in fromJson; for example "postalCode" is 2 and "country"
    * is 4.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("street", "houseNumber", "postalCode", "city", "country"))
   /**
    * This single string adapter is shared by street, houseNumber, postalCode and city.
    */
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "street")
 
   private val countryAdapter: JsonAdapter<OrderDetailsResponse.ShippingInfo.ShippingAddress.Country> = moshi.adapter(OrderDetailsResponse.ShippingInfo.ShippingAddress.Country::class.java, emptySet(), "country")
 
   override fun fromJson(reader: JsonReader): OrderDetailsResponse.ShippingInfo.ShippingAddress {
		reader.beginObject()
		 var street: String? = null
		 var houseNumber: String? = null
		 var postalCode: String? = null
		 var city: String? = null
		 var country: OrderDetailsResponse.ShippingInfo.ShippingAddress.Country? = null
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
				 -1 -> {
						// Unmatched keys must be skipped, name and value together, or the reader
						// would remain on the unconsumed name.
						reader.skipName()
						reader.skipValue()
           	  }
	
				 0 -> {
					street = stringAdapter.fromJson(reader)
					// A JSON null fails immediately, with the key and the reader's path in the
					// error.
					if (street == null) {
						throw unexpectedNull("street", "street",
	              reader)
					}
				}
				 1 -> {
					houseNumber = stringAdapter.fromJson(reader)
					if (houseNumber == null) {
						throw unexpectedNull("houseNumber",
	              "houseNumber", reader)
					}
				}
				 2 -> {
					postalCode = stringAdapter.fromJson(reader)
					if (postalCode == null) {
						throw unexpectedNull("postalCode",
	              "postalCode", reader)
					}
				}
				 3 -> {
					city = stringAdapter.fromJson(reader)
					if (city == null) {
						throw unexpectedNull("city", "city",
	              reader)
					}
				}
				 4 -> {
					country = countryAdapter.fromJson(reader)
					if (country == null) {
						throw unexpectedNull("country",
	              "country", reader)
					}
				}
           }
       }
 
		 reader.endObject()
       // The elvis checks run in this order and the first missing key throws; for example an
       // object lacking both houseNumber and city reports houseNumber.
       return OrderDetailsResponse.ShippingInfo.ShippingAddress(
			street = street ?: throw missingProperty("street", "street",
			 reader),
			houseNumber = houseNumber ?: throw missingProperty("houseNumber",
			 "houseNumber", reader),
			postalCode = postalCode ?: throw missingProperty("postalCode",
			 "postalCode", reader),
			city = city ?: throw missingProperty("city", "city",
			 reader),
			country = country ?: throw missingProperty("country", "country",
			 reader))
   }
 
   override fun toJson(writer: JsonWriter, value: OrderDetailsResponse.ShippingInfo.ShippingAddress?) {
			if (value == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			 writer.beginObject()
			 writer.name("street")
			 stringAdapter.toJson(writer, value!!.street)
			 writer.name("houseNumber")
			 stringAdapter.toJson(writer, value!!.houseNumber)
			 writer.name("postalCode")
			 stringAdapter.toJson(writer, value!!.postalCode)
			 writer.name("city")
			 stringAdapter.toJson(writer, value!!.city)
			 writer.name("country")
			 countryAdapter.toJson(writer, value!!.country)
			 writer.endObject()
   }
 
   override fun toString(): String {
		return "GeneratedJsonAdapter(OrderDetailsResponse.ShippingInfo.ShippingAddress)"
   }
}
