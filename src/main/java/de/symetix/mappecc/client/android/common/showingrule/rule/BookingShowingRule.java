package de.symetix.mappecc.client.android.common.showingrule.rule;

import app.rating3.BookingsRatingRule;

import rules.RuleContext;

/**
 * Counts a successful pack booking for the bookings rating rule (BookingsRatingRule reads and
 * resets the counter; the counter starts at 0).
 */
public final class BookingShowingRule {
    private static final String BOOKED_PACK_COUNTER_KEY = "BOOKED_PACK_COUNTER_KEY";

    public final void recordUsage() {
        RuleContext context = new BookingsRatingRule().getRuleContext();
        int bookedPackCount = context.preferences.getInt(0, BOOKED_PACK_COUNTER_KEY);
        context.preferences.putInt(bookedPackCount + 1, BOOKED_PACK_COUNTER_KEY);
    }
}
