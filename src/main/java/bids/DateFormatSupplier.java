/*
 * Factory for SimpleDateFormat instances chosen by a format code. Its three constants are handed
 * to LazyFactory.create by the formatter holders that the bid rows read.
 */
package bids;

import callbacks.Callback2;
import app.util.collections.FunctionBase;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatSupplier extends FunctionBase implements Callback2 {
    public static final DateFormatSupplier DATE_FORMATTER = new DateFormatSupplier(0, 1);
    public final int format;
    public static final DateFormatSupplier TIME_FORMATTER = new DateFormatSupplier(0, 0);
    public static final DateFormatSupplier TIME_FORMATTER_ALT = new DateFormatSupplier(0, 2);

    public DateFormatSupplier(int arity, int format) {
        super(arity);
        this.format = format;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new formatter in the locale that is current at that moment. Code 2
        // (TIME_FORMATTER_ALT) has no case of its own and falls to default, which gives the same
        // "HH:mm:ss" pattern as code 0.
        switch (this.format) {
            case 0:
                return new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            case 1:
                return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            default:
                return new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        }
    }
}
