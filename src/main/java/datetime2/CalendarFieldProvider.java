/*
 * Zero-argument function that reads one field from the java.util.Calendar in a CalendarHolder each
 * time it is invoked and returns it as an Integer. The selector set at construction picks the
 * field: 0 day of month, 1 hour of day, 2 minute, 3 month as 1 to 12, 4 second, and anything else
 * year. Nothing is cached, so each call reflects the calendar's current state.
 */
package datetime2;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class CalendarFieldProvider extends Lambda implements Function0 {
    public final int field;
    public final CalendarHolder calendar;

    public final Integer getFieldValue() {
        int calendarField;
        byte offset;
        Calendar source;
        switch(this.field) {
            case 0:
                calendarField = 5;
                source = this.calendar.calendar;
                offset = 0;
                break;
            case 1:
                calendarField = 11;
                source = this.calendar.calendar;
                offset = 0;
                break;
            case 2:
                calendarField = 12;
                source = this.calendar.calendar;
                offset = 0;
                break;
            case 3:
                // Calendar months are zero-based
                calendarField = 2;
                source = this.calendar.calendar;
                // This adds one to the zero-based value; for example, March reads as 2 from
                // Calendar.MONTH and is returned as 3.
                offset = 1;
                break;
            case 4:
                calendarField = 13;
                source = this.calendar.calendar;
                offset = 0;
                break;
            // Any selector outside 0 to 4, including negative ones, falls through to
            // Calendar.YEAR.
            default:
                calendarField = 1;
                source = this.calendar.calendar;
                offset = 0;
        }

        return source.get(calendarField) + offset;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.field) {
            case 0:
                result = this.getFieldValue();
                break;
            case 1:
                result = this.getFieldValue();
                break;
            case 2:
                result = this.getFieldValue();
                break;
            case 3:
                result = this.getFieldValue();
                break;
            case 4:
                result = this.getFieldValue();
                break;
            default:
                result = this.getFieldValue();
        }

        return result;
    }

    public CalendarFieldProvider(CalendarHolder calendar, int field) {
        // The arity 0 given to the Lambda base matches Function0.
        super(0);
        this.field = field;
        this.calendar = calendar;
    }
}
