/*
 * Reads and writes a pickup point address as a JSON object with four string fields, all through
 * one shared string adapter. fromJson accepts the keys in any order, and any field that is absent
 * or null stays null. toJson always writes all four keys in a fixed order.
 */
package com.brasario.models.auction.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDetailsResponse_OrderLineItems_PickupPoint_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsResponse.OrderLineItems.PickupPoint.Address>(){
   /**
    * Each name's position is the index that selectName returns, so the when branches in fromJson
    * must follow this order; for example "city" yields 2.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("postalCode", "street", "city", "houseNumber"))
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "postalCode")
 
   override fun fromJson(reader: JsonReader): OrderDetailsResponse.OrderLineItems.PickupPoint.Address {
		reader.beginObject()
		 var postalCode: String? = null
		 var street: String? = null
		 var city: String? = null
		 var houseNumber: String? = null
		// If a key is repeated, its branch reassigns the local again, so the last value read wins.
		while (reader.hasNext()){
           when(reader.selectName(options))
           {
					-1 -> {
						// For an unknown key, selectName returns -1 without consuming the name, so
						// both the name and its value must be skipped here.
						reader.skipName()
						reader.skipValue()
					}
					0 -> {
						postalCode = stringAdapter.fromJson(reader)
					}
					1 -> {
						street = stringAdapter.fromJson(reader)
					}
					2 -> {
						city = stringAdapter.fromJson(reader)
					}
					3 -> {
						houseNumber = stringAdapter.fromJson(reader)
					}
			 }
       }
		 reader.endObject()
       // No field is checked, so an empty object {} yields an Address whose four values are all
       // null.
       return OrderDetailsResponse.OrderLineItems.PickupPoint.Address(
			postalCode = postalCode,
			street = street,
			city = city,
			houseNumber = houseNumber)
   }
 
   override fun toJson(writer: JsonWriter, value: OrderDetailsResponse.OrderLineItems.PickupPoint.Address?) {
			if (value == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			 writer.beginObject()
			 writer.name("postalCode")
			 stringAdapter.toJson(writer, value!!.postalCode)
			 writer.name("street")
			 stringAdapter.toJson(writer, value!!.street)
			 writer.name("city")
			 stringAdapter.toJson(writer, value!!.city)
			 writer.name("houseNumber")
			 stringAdapter.toJson(writer, value!!.houseNumber)
			 writer.endObject()
   }
 
   override fun toString(): String {
		return "GeneratedJsonAdapter(OrderDetailsResponse.OrderLineItems.PickupPoint.Address)"
   }
}
