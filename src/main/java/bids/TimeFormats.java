/*
 * Lazily built "HH:mm:ss" formatter shared by the active-bid rows.
 */
package bids;

import kotlin.Lazy;
import lazyinit.LazyFactory;

public abstract class TimeFormats {

    public static final Lazy timeFormatter = LazyFactory.create(DateFormatSupplier.TIME_FORMATTER);
}
