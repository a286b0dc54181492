/*
 * Pairs an optional DateTime with its required display text; toString returns only that text.
 */
package datetime;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;
public final class FormattedDateTime {
    public final String formattedDateTime;
    public final DateTime dateTime;

    public FormattedDateTime(DateTime dateTime, String dateTimeStr) {
        Intrinsics.checkNotNullParameter(dateTimeStr, "formattedDateTime");
        this.dateTime = dateTime;
        this.formattedDateTime = dateTimeStr;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormattedDateTime)) {
            return false;
        }
        FormattedDateTime formattedDateTime = (FormattedDateTime) obj;
        // dateTime goes through null-safe areEqual, so two null dates match, and the text must be
        // equal as well. Two objects with the same text but different dates are unequal although
        // both print alike.
        if (!Intrinsics.areEqual(this.dateTime, formattedDateTime.dateTime) || !this.formattedDateTime.equals(formattedDateTime.formattedDateTime)) {
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // A null date hashes to 0; the result is the text hash plus 31 times the date hash.
        return this.formattedDateTime.hashCode() + ((this.dateTime == null ? 0 : this.dateTime.hashCode()) * 31);
    }

    @Override 
    public final String toString() {
        return this.formattedDateTime;
    }
}
