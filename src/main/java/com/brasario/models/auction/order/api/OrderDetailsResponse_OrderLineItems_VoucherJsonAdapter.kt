/*
 * Converts a voucher between a JSON object and Voucher. Both string fields go through string
 * adapters, isCheckInReservation goes through a primitive boolean adapter, and expireDate goes
 * through a Date adapter chosen by a qualifier annotation. fromJson accepts keys in any order and
 * skips unknown ones. voucherId and isCheckInReservation are required: each fails if it is JSON
 * null or missing. reservationUrl and expireDate may be absent and then stay null. toJson writes
 * all four keys in a fixed order.
 */
package com.brasario.models.auction.order.api

import app.models.adapter.DateOfBirthAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

class OrderDetailsResponse_OrderLineItems_VoucherJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsResponse.OrderLineItems.Voucher>(){
   /**
    * Each name's position matches a when branch in fromJson; for example "isCheckInReservation" is
    * 2 and "expireDate" is 3.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("voucherId", "reservationUrl", "isCheckInReservation", "expireDate"))
   private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "voucherId")
 
   private val reservationUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reservationUrl")
 
   private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCheckInReservation")
 
   /**
    * Moshi resolves this adapter through the DateOfBirthAnnotation(1) qualifier, so the date
    * format comes from whichever adapter is registered for that qualifier, not from an unqualified
    * Date adapter.
    */
   private val nullableDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, setOf(DateOfBirthAnnotation(1)), "expireDate")
 
   override fun fromJson(reader: JsonReader): OrderDetailsResponse.OrderLineItems.Voucher {
		reader.beginObject()
		 var voucherId: String? = null
		 var reservationUrl: String? = null
		 var isCheckInReservation: Boolean? = null
		 var expireDate: Date? = null
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
				 -1 -> {
						reader.skipName()
						reader.skipValue()
           	  }
	
				 0 -> {
					voucherId = nullableStringAdapter.fromJson(reader)
					// An explicit JSON null fails at once, naming the key and the reader's path,
					// before any later keys are read.
					if (voucherId == null) {
						throw unexpectedNull("voucherId",
	              "voucherId", reader)
					}
				}
				 1 -> {
					reservationUrl = reservationUrlAdapter.fromJson(reader)
				}
				 2 -> {
					isCheckInReservation = booleanAdapter.fromJson(reader)
					if (isCheckInReservation == null) {
						throw unexpectedNull("isCheckInReservation",
	              "isCheckInReservation", reader)
					}
				}
				 3 -> {
					expireDate = nullableDateAdapter.fromJson(reader)
				}
           }
       }
 
		 reader.endObject()
       // Missing required keys are only detected here, after the whole object has been consumed;
       // for example {"isCheckInReservation":true} fails on voucherId.
       return OrderDetailsResponse.OrderLineItems.Voucher(
			voucherId = voucherId ?: throw missingProperty("voucherId",
			 "voucherId", reader),
			reservationUrl = reservationUrl,
			isCheckInReservation = isCheckInReservation ?: throw missingProperty("isCheckInReservation",
			 "isCheckInReservation", reader),
			expireDate = expireDate)
   }
 
   override fun toJson(writer: JsonWriter, value: OrderDetailsResponse.OrderLineItems.Voucher?) {
			if (value == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			 writer.beginObject()
			 writer.name("voucherId")
			 nullableStringAdapter.toJson(writer, value!!.voucherId)
			 writer.name("reservationUrl")
			 reservationUrlAdapter.toJson(writer, value!!.reservationUrl)
			 writer.name("isCheckInReservation")
			 booleanAdapter.toJson(writer, value!!.isCheckInReservation)
			 writer.name("expireDate")
			 nullableDateAdapter.toJson(writer, value!!.expireDate)
			 writer.endObject()
   }
 
   override fun toString(): String {
		return "GeneratedJsonAdapter(OrderDetailsResponse.OrderLineItems.Voucher)"
   }
}
