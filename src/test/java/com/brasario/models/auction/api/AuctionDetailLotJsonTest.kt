/*
 * Round-trips one auction lot through its generated Moshi adapter, with a Date adapter supplied so
 * the expiry time can be read. It checks that lists come back with their element types, that
 * absent optional fields are null, and that writing and then reading gives an equal lot.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class AuctionDetailLotJsonTest {
    @Test
    fun lotListsAreReadAsTheirTypesAndWrittenBack() {
        // Times as epoch milliseconds, for this test only.
        val dates = object : JsonAdapter<Date>() {
            override fun fromJson(reader: JsonReader) = Date(reader.nextLong())
            override fun toJson(writer: JsonWriter, value: Date?) { writer.value(value!!.time) }
        }
        // nullSafe wraps the Date adapter so JSON nulls are handled before the non-null reader
        // runs.
        val adapter = AuctionDetailResponse_LotJsonAdapter(Moshi.Builder().add(Date::class.java, dates.nullSafe()).build())
        val json = """{"product":{"erpProductId":"E1","productId":"P1","title":"Lamp"},"lotId":"L1","tsExpires":1767261600000,
            |"url":"/l1","surcharges":[{"price":2.5,"title":"Fee"}],"fastBids":[5,10]}""".trimMargin()
        val lot = adapter.fromJson(json)!!
        // The fast bids are read as the whole numbers 5 and 10, as the list type expects.
        assertEquals(listOf(5, 10), lot.fastBids)
        assertEquals("Fee", lot.surcharges!!.single().title)
        // Optional values left out take their defaults.
        assertEquals(null, lot.childCategories)
        // Writing the lot and reading the output again must give a value equal to the first read.
        assertEquals(lot, adapter.fromJson(adapter.toJson(lot)))
    }
}
