/*
 * Parcelable money value pairing a BigDecimal amount with a currency string; the constructors
 * without a currency use "EUR".
 */
package com.brasario.models.auction

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
class Price(
    val amount: BigDecimal,
    val currency: String
) : Parcelable {

    constructor(amount: Int) : this(amount, "EUR")
    constructor(amount: Int, currency: String) : this(BigDecimal(amount), currency)

    constructor(amount: Double) : this(BigDecimal(amount), "EUR")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Price
        // BigDecimal equality also compares scale, so an amount of 1.0 differs from Price(1),
        // whose amount is 1. hashCode follows the same rule.
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    companion object {
        /**
         * A shared zero-EUR instance, created once by the companion object.
         */
        val DEFAULT = Price(amount = 0)
    }
}
