/*
 * Holds shared Joda-Time formatters and small helpers that print DateTime values and compare their
 * months. Each helper works only on its arguments, and the printing helpers return an empty string
 * for null instead of throwing.
 */
package app.common;

import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Months;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

import io.Logger3;

public final class DateFormats {

    /**
     * An HTTP-style date pattern. The US locale keeps day and month names in English, and the zone
     * is the device default as captured when the class loads.
     */
    public static final DateTimeFormatter httpDateFormat = DateTimeFormat.forPattern("EEE, dd MMM yyyy HH:mm:ss z")
            .withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))
            .withLocale(Locale.US);

    public static final DateTimeFormatter germanDateTimeFormat = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss");

    static {
        DateTimeFormat.forPattern("dd.MM.yyyy, HH:mm");
    }

    /**
     * Prints the day, month, hour and minute padded to two digits and the year padded to four, as
     * dd.MM.yyyy HH:mm.
     */
    public static final DateTimeFormatter germanCompactFormat = new DateTimeFormatterBuilder()
            .appendDayOfMonth(2)
            .appendLiteral('.')
            .appendMonthOfYear(2)
            .appendLiteral('.')
            .appendYear(4, 4)
            .appendLiteral(" ")
            .appendHourOfDay(2)
            .appendLiteral(":")
            .appendMinuteOfHour(2)
            .toFormatter();

    /**
     * Builds a new formatter on each call and uses the device default locale for the weekday
     * abbreviation.
     */
    public static String formatShortGerman(final DateTime dateTime) {
        return dateTime != null ? dateTime.toString(DateTimeFormat.forPattern("EEE, dd.MM.yyyy HH:mm").withLocale(Locale.getDefault())) : "";
    }

    public static boolean isMonthAfter(final DateTime dateTime1, final DateTime dateTime2) {
        // True when at least one whole month lies between them. Otherwise true when dateTime2 falls
        // in a later year, or both fall in the same year and dateTime1's month is not later.
        final int monthsAfter = Months.monthsBetween(dateTime1, dateTime2).getMonths();

        // Months.monthsBetween counts only whole months. The 31st of one month and the 15th of the
        // next therefore give 0 here, and the year and month checks below decide the result,
        // returning true.
        if (monthsAfter > 0) {
            return true;
        }

        if (dateTime1.getYear() != dateTime2.getYear()) {
            return dateTime1.getYear() < dateTime2.getYear();
        }

        return dateTime1.getMonthOfYear() <= dateTime2.getMonthOfYear();

    }

    /**
     * False when dateTime1 is null; otherwise true only when both the month and the year match.
     */
    public static boolean isSameMonth(final DateTime dateTime1, final DateTime dateTime2) {
        return dateTime1 != null &&
                dateTime1.getMonthOfYear() == dateTime2.getMonthOfYear()
                && dateTime1.getYear() == dateTime2.getYear();
    }

    /**
     * Formats the date in the short German date style.
     */
    public static String formatShortDate(final DateTime dateTime) {
        if (dateTime != null) {
            try {
                // The short style prints the date without a time part. Any formatting failure is
                // logged and yields an empty string, as null input does.
                final DateTimeFormatter localeFormatter = DateTimeFormat.forStyle("S-").withLocale(Locale.GERMANY);
                return dateTime.toString(localeFormatter);
            } catch (Exception ex) {
                Logger3.INSTANCE.logErrorWithMessage(ex, "toLocaleDefaultDateString");
            }
        }

        return "";
    }

}
