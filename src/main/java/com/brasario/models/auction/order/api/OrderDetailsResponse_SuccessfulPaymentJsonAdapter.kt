/*
 * Maps a JSON object holding one required paymentDate to SuccessfulPayment and back. When reading,
 * any other keys are skipped; toJson writes only paymentDate.
 */
package com.brasario.models.auction.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

class OrderDetailsResponse_SuccessfulPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsResponse.SuccessfulPayment>(){
   private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("paymentDate"))
   /**
    * No qualifier is passed, so this uses whatever adapter Moshi has for an unqualified Date,
    * unlike the qualified date fields in the shipping and voucher adapters.
    */
   private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "paymentDate")
 
   override fun fromJson(reader: JsonReader): OrderDetailsResponse.SuccessfulPayment {
		reader.beginObject()
		 var paymentDate: Date? = null
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
				 -1 -> {
						reader.skipName()
						reader.skipValue()
           	  }
	
				 0 -> {
					paymentDate = dateAdapter.fromJson(reader)
					// An explicit null fails here. An object without paymentDate, such as {},
					// instead fails when the result is built below.
					if (paymentDate == null) {
						throw unexpectedNull("paymentDate",
	              "paymentDate", reader)
					}
				}
           }
       }
 
		 reader.endObject()
       return OrderDetailsResponse.SuccessfulPayment(
			paymentDate = paymentDate ?: throw missingProperty("paymentDate",
			 "paymentDate", reader))
   }
 
   override fun toJson(writer: JsonWriter, value: OrderDetailsResponse.SuccessfulPayment?) {
			if (value == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			 writer.beginObject()
			 writer.name("paymentDate")
			 dateAdapter.toJson(writer, value!!.paymentDate)
			 writer.endObject()
   }
 
   override fun toString(): String {
		return "GeneratedJsonAdapter(OrderDetailsResponse.SuccessfulPayment)"
   }
}
