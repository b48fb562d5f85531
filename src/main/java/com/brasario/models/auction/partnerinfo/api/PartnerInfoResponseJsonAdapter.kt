/*
 * Converts PartnerInfoResponse to and from a JSON object with Moshi, using one String adapter for
 * all thirteen properties. Reading walks the object key by key. It matches each name against a
 * fixed option list, whose index picks the local variable to fill, and then builds the response
 * from those locals. Writing emits the same thirteen keys in the same fixed order. No property is
 * required, so a missing key never makes reading fail.
 */
package com.brasario.models.auction.partnerinfo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class PartnerInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerInfoResponse>() {
    /**
     * selectName returns the matched name's position in this list, so this order must match the
     * when branches in fromJson: kvk is 0 and customerSupportWebsiteExternal is 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kvk", "emailAddress", "address",
        "phoneNumber", "websiteUrl", "creditorNumber", "name", "ceoName", "logoUrl",
        "vatNumber", "explanation", "customerService", "customerSupportWebsiteExternal")

    /**
     * One adapter serves every property, because all thirteen share the same nullable String type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "kvk")

    override fun toString(): String = "GeneratedJsonAdapter(PartnerInfoResponse)"

    override fun fromJson(reader: JsonReader): PartnerInfoResponse {
        // A key the JSON never mentions leaves its local at null, which is what the response then
        // holds.
        var kvk: String? = null
        var emailAddress: String? = null
        var address: String? = null
        var phoneNumber: String? = null
        var websiteUrl: String? = null
        var creditorNumber: String? = null
        var name: String? = null
        var ceoName: String? = null
        var logoUrl: String? = null
        var vatNumber: String? = null
        var explanation: String? = null
        var customerService: String? = null
        var customerSupportWebsiteExternal: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. A repeated key
            // overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> kvk = this.stringAdapter.fromJson(reader)
                1 -> emailAddress = this.stringAdapter.fromJson(reader)
                2 -> address = this.stringAdapter.fromJson(reader)
                3 -> phoneNumber = this.stringAdapter.fromJson(reader)
                4 -> websiteUrl = this.stringAdapter.fromJson(reader)
                5 -> creditorNumber = this.stringAdapter.fromJson(reader)
                6 -> name = this.stringAdapter.fromJson(reader)
                7 -> ceoName = this.stringAdapter.fromJson(reader)
                8 -> logoUrl = this.stringAdapter.fromJson(reader)
                9 -> vatNumber = this.stringAdapter.fromJson(reader)
                10 -> explanation = this.stringAdapter.fromJson(reader)
                11 -> customerService = this.stringAdapter.fromJson(reader)
                12 -> customerSupportWebsiteExternal = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // The arguments are positional, so they must stay in the constructor's declaration order;
        // swapping two here would swap those fields without any error.
        return PartnerInfoResponse(
            kvk, emailAddress, address, phoneNumber, websiteUrl, creditorNumber, name, ceoName, logoUrl,
            vatNumber, explanation, customerService, customerSupportWebsiteExternal)
    }

    /**
     * A null response throws instead of being written as JSON null. Otherwise all thirteen names
     * are written in a fixed order, with each value passed to the string adapter.
     */
    override fun toJson(writer: JsonWriter, value: PartnerInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kvk")
        this.stringAdapter.toJson(writer, value.kvk)
        writer.name("emailAddress")
        this.stringAdapter.toJson(writer, value.emailAddress)
        writer.name("address")
        this.stringAdapter.toJson(writer, value.address)
        writer.name("phoneNumber")
        this.stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("websiteUrl")
        this.stringAdapter.toJson(writer, value.websiteUrl)
        writer.name("creditorNumber")
        this.stringAdapter.toJson(writer, value.creditorNumber)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("ceoName")
        this.stringAdapter.toJson(writer, value.ceoName)
        writer.name("logoUrl")
        this.stringAdapter.toJson(writer, value.logoUrl)
        writer.name("vatNumber")
        this.stringAdapter.toJson(writer, value.vatNumber)
        writer.name("explanation")
        this.stringAdapter.toJson(writer, value.explanation)
        writer.name("customerService")
        this.stringAdapter.toJson(writer, value.customerService)
        writer.name("customerSupportWebsiteExternal")
        this.stringAdapter.toJson(writer, value.customerSupportWebsiteExternal)
        writer.endObject()
    }
}
