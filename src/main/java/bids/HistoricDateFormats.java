/*
 * Lazily built formatters for historic bid rows: a date as "dd MMMM yyyy" and a time as
 * "HH:mm:ss".
 */
package bids;

import kotlin.Lazy;
import lazyinit.LazyFactory;

public abstract class HistoricDateFormats {

    public static final Lazy DATE_FORMAT = LazyFactory.create(DateFormatSupplier.DATE_FORMATTER);

    public static final Lazy TIME_FORMAT = LazyFactory.create(DateFormatSupplier.TIME_FORMATTER_ALT);
}
