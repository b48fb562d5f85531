/*
 * Maps a shipping info JSON object to ShippingInfo and back. The nested shippingAddress is
 * delegated to the adapter Moshi supplies for ShippingAddress, the three text fields share one
 * string adapter, and the two dates share one qualified Date adapter. fromJson requires no field:
 * absent keys leave their values null, and unknown keys are skipped. toJson writes all six keys in
 * a fixed order, and the nested address is written by the same delegate adapter.
 */
package com.brasario.models.auction.order.api

import app.models.adapter.DateOfBirthAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class OrderDetailsResponse_ShippingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsResponse.ShippingInfo>(){
   /**
    * Indices run from shippingAddress at 0 to trackAndTraceUrl at 5, and the when branches in
    * fromJson depend on this order.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("shippingAddress", "shippingStatus", "shippingStatusDate", "deliveryDate", "trackAndTraceCode", "trackAndTraceUrl"))
   /**
    * The lookup happens once, at construction. When the object contains an address, that adapter's
    * own required-field checks apply to it.
    */
   private val shippingAddressAdapter: JsonAdapter<OrderDetailsResponse.ShippingInfo.ShippingAddress> = moshi.adapter(OrderDetailsResponse.ShippingInfo.ShippingAddress::class.java, emptySet(), "shippingAddress")
 
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "shippingStatus")
 
   /**
    * Both shippingStatusDate and deliveryDate use this adapter, which is selected by the
    * DateOfBirthAnnotation(2) qualifier, so both are read and written in the same format.
    */
   private val nullableDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, setOf(DateOfBirthAnnotation(2)), "shippingStatusDate")
 
   override fun fromJson(reader: JsonReader): OrderDetailsResponse.ShippingInfo {
		reader.beginObject()
		 var shippingAddress: OrderDetailsResponse.ShippingInfo.ShippingAddress? = null
		 var shippingStatus: String? = null
		 var shippingStatusDate: Date? = null
		 var deliveryDate: Date? = null
		 var trackAndTraceCode: String? = null
		 var trackAndTraceUrl: String? = null
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
				 -1 -> {
						reader.skipName()
						reader.skipValue()
           	  }
	
				 0 -> {
					shippingAddress = shippingAddressAdapter.fromJson(reader)
				}
				 1 -> {
					shippingStatus = stringAdapter.fromJson(reader)
				}
				 2 -> {
					shippingStatusDate = nullableDateAdapter.fromJson(reader)
				}
				 3 -> {
					deliveryDate = nullableDateAdapter.fromJson(reader)
				}
				 4 -> {
					trackAndTraceCode = stringAdapter.fromJson(reader)
				}
				 5 -> {
					trackAndTraceUrl = stringAdapter.fromJson(reader)
				}
           }
       }
 
		 reader.endObject()
       // Nothing is validated here; for example {"shippingStatus":"sent"} yields a ShippingInfo
       // with only shippingStatus set.
       return OrderDetailsResponse.ShippingInfo(
			shippingAddress = shippingAddress,
			shippingStatus = shippingStatus,
			shippingStatusDate = shippingStatusDate,
			deliveryDate = deliveryDate,
			trackAndTraceCode = trackAndTraceCode,
			trackAndTraceUrl = trackAndTraceUrl)
   }
 
   override fun toJson(writer: JsonWriter, value: OrderDetailsResponse.ShippingInfo?) {
			if (value == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			 writer.beginObject()
			 writer.name("shippingAddress")
			 shippingAddressAdapter.toJson(writer, value!!.shippingAddress)
			 writer.name("shippingStatus")
			 stringAdapter.toJson(writer, value!!.shippingStatus)
			 writer.name("shippingStatusDate")
			 nullableDateAdapter.toJson(writer, value!!.shippingStatusDate)
			 writer.name("deliveryDate")
			 nullableDateAdapter.toJson(writer, value!!.deliveryDate)
			 writer.name("trackAndTraceCode")
			 stringAdapter.toJson(writer, value!!.trackAndTraceCode)
			 writer.name("trackAndTraceUrl")
			 stringAdapter.toJson(writer, value!!.trackAndTraceUrl)
			 writer.endObject()
   }
 
   override fun toString(): String {
		return "GeneratedJsonAdapter(OrderDetailsResponse.ShippingInfo)"
   }
}
