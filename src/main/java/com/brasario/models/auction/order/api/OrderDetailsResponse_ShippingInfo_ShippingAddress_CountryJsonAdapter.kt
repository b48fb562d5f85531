/*
 * Converts a country JSON object with the keys iso2, code and name into a Country and back,
 * reading and writing all three through one string adapter. Every key is required: an explicit
 * null fails while reading, and an absent key fails once the object is closed. The JSON key "name"
 * is held in the property countryName.
 */
package com.brasario.models.auction.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OrderDetailsResponse_ShippingInfo_ShippingAddress_CountryJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsResponse.ShippingInfo.ShippingAddress.Country>(){
   /**
    * Index 2 is "name", and fromJson stores it in countryName.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("iso2", "code", "name"))
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iso2")
 
   override fun fromJson(reader: JsonReader): OrderDetailsResponse.ShippingInfo.ShippingAddress.Country {
		reader.beginObject()
		 var iso2: String? = null
		 var code: String? = null
		 var countryName: String? = null
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
				 -1 -> {
						reader.skipName()
						reader.skipValue()
           	  }
	
				 0 -> {
					iso2 = stringAdapter.fromJson(reader)
					if (iso2 == null) {
						throw unexpectedNull("iso2", "iso2",
	              reader)
					}
				}
				 1 -> {
					code = stringAdapter.fromJson(reader)
					if (code == null) {
						throw unexpectedNull("code", "code",
	              reader)
					}
				}
				 2 -> {
					countryName = stringAdapter.fromJson(reader)
					if (countryName == null) {
						// The error uses the JSON key "name", not the property name, so the
						// message matches the input.
						throw unexpectedNull("name", "name",
	              reader)
					}
				}
           }
       }
 
		 reader.endObject()
       // The checks run iso2, code, name, so {"name":"X"} reports iso2 as missing first.
       return OrderDetailsResponse.ShippingInfo.ShippingAddress.Country(
			iso2 = iso2 ?: throw missingProperty("iso2", "iso2",
			 reader),
			code = code ?: throw missingProperty("code", "code",
			 reader),
			countryName = countryName ?: throw missingProperty("name",
			 "name", reader))
   }
 
   override fun toJson(writer: JsonWriter, value: OrderDetailsResponse.ShippingInfo.ShippingAddress.Country?) {
			if (value == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			 writer.beginObject()
			 writer.name("iso2")
			 stringAdapter.toJson(writer, value!!.iso2)
			 writer.name("code")
			 stringAdapter.toJson(writer, value!!.code)
			 writer.name("name")
			 // The value is written back under "name", the same key that fromJson reads it from.
			 stringAdapter.toJson(writer, value!!.countryName)
			 writer.endObject()
   }
 
   override fun toString(): String {
		return "GeneratedJsonAdapter(OrderDetailsResponse.ShippingInfo.ShippingAddress.Country)"
   }
}
