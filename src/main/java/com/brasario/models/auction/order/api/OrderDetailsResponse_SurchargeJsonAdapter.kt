/*
 * Reads and writes a surcharge as a JSON object with a required string title and a required double
 * price, each handled by its own adapter. Unknown keys are skipped, a null or missing field fails,
 * and toJson writes title and then price.
 */
package com.brasario.models.auction.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OrderDetailsResponse_SurchargeJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsResponse.Surcharge>(){
   private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("title", "price"))
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
 
   /**
    * This adapter is looked up for the primitive double type, so the resulting price is always a
    * non-null Double.
    */
   private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "price")
 
   override fun fromJson(reader: JsonReader): OrderDetailsResponse.Surcharge {
		reader.beginObject()
		 var title: String? = null
		 var price: Double? = null
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
				 -1 -> {
						reader.skipName()
						reader.skipValue()
           	  }
	
				 0 -> {
					title = stringAdapter.fromJson(reader)
					if (title == null) {
						throw unexpectedNull("title", "title",
	              reader)
					}
				}
				 1 -> {
					price = doubleAdapter.fromJson(reader)
					if (price == null) {
						throw unexpectedNull("price", "price",
	              reader)
					}
				}
           }
       }
 
		 reader.endObject()
       // The checks run title first and then price, so {} reports title as missing, and
       // {"title":"Fee"} reports price.
       return OrderDetailsResponse.Surcharge(
			title = title ?: throw missingProperty("title", "title",
			 reader),
			price = price ?: throw missingProperty("price",
			 "price", reader))
   }
 
   override fun toJson(writer: JsonWriter, value: OrderDetailsResponse.Surcharge?) {
			if (value == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			 writer.beginObject()
			 writer.name("title")
			 stringAdapter.toJson(writer, value!!.title)
			 writer.name("price")
			 doubleAdapter.toJson(writer, value!!.price)
			 writer.endObject()
   }
 
   override fun toString(): String {
		return "GeneratedJsonAdapter(OrderDetailsResponse.Surcharge)"
   }
}
