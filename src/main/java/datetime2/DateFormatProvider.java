/*
 * Zero-argument function, shared as INSTANCE, that returns a new SimpleDateFormat on each call.
 * The format is two-digit day and month, four-digit year and 24-hour time in the default locale,
 * and because each call makes a new object, callers never share a formatter.
 */
package datetime2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class DateFormatProvider extends Lambda implements Function0 {
    public static final DateFormatProvider INSTANCE = new DateFormatProvider();

    @Override
    public final Object invoke() {
        return new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault());
    }

    public DateFormatProvider() {
        super(0);
    }
}
