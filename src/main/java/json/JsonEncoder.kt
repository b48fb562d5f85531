package json

import com.squareup.moshi.JsonAdapter

/** A Moshi adapter that writes a value as JSON. */
typealias JsonEncoder = JsonAdapter<Any?>
