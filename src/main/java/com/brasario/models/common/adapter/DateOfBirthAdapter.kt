/*
 * Moshi adapter between @DateOfBirth yyyy-MM-dd strings and Date values.
 */
package com.brasario.models.common.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import crash.CrashReporter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateOfBirthAdapter(private val errorHandler: CrashReporter) {

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("nl"))

    /**
     * Null or empty input gives null without parsing; an unparseable string is reported to
     * errorHandler and also gives null.
     */
    @FromJson
    @DateOfBirth
    fun fromJson(dob: String?): Date? = if (dob.isNullOrEmpty()) null else try {
        dateFormat.parse(dob)
    } catch (e: ParseException) {
        errorHandler.report(e)
        null
    }

    @ToJson
    fun toJson(@DateOfBirth dob: Date?): String? {
        if (dob == null) return null
        // Time of day is dropped; only year, month and day are written.
        return dateFormat.format(dob)
    }
}
