package app.auctiondetail.ui

import java.util.Date

/**
 * The detail page's handler as the injection graph hands it in: its data source, which stamps a
 * key (the product seen) with a date.
 */
class CheckedChangeHandler(@JvmField val dataSource: DataSource) {
    interface DataSource {
        fun setExpiration(key: String, date: Date)
    }
}
