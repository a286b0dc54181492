package app.common;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Methods to format dates.
 */
public final class DateFormatter {

    /**
     * A null timestamp gives "" rather than null. From API 24 the FORMAT locale is used. The Date
     * is formatted in the device's default time zone.
     */
    public static String format2(@Nullable DateTime timestamp, @NonNull String formatPattern) {
        if (timestamp == null) return "";

        final Date date = timestamp.toDate();
        final SimpleDateFormat sdf;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sdf = new SimpleDateFormat(formatPattern, Locale.getDefault(Locale.Category.FORMAT));
        } else {
            sdf = new SimpleDateFormat(formatPattern);
        }

        return sdf.format(date);
    }

    /**
     * Builds the date and time strings of an offline timestamp.
     *
     * @param timestamp the offline timestamp
     *
     * @return the timestamp in format HashMap:
     * offlineDateTimestamp = date of timestamp: session.MM.yyyy
     * offlineTimeTimestamp = time of timestamp: HH:mm (H=[0-23])
     */
    public static HashMap<String, String> buildOfflineTimestamps(@Nullable DateTime timestamp) {
        // Both keys are always present. With a null timestamp both values are "".
        HashMap<String, String> offlineTimestamps = new HashMap<>();

        // timestamp example: "09.08.2018", "09:45"
        final String offlineDateTimestamp = DateFormatter.format2(timestamp, "dd.MM.yyyy");
        offlineTimestamps.put("offlineDateTimestamp", offlineDateTimestamp);

        final String offlineTimeTimestamp = DateFormatter.format2(timestamp, "HH:mm");
        offlineTimestamps.put("offlineTimeTimestamp", offlineTimeTimestamp);

        return offlineTimestamps;
    }
}
