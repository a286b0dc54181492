/*
 * Checks MsisdnFormatter's conversions between the German display form, the digits-only
 * international form and E.164, and its test of whether two spellings name the same number. Each
 * test calls the static methods on literal inputs and shares no state.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone number rules that log-in, community and multi-login rest on (libphonenumber behind them). */
public class MsisdnFormatterTest {

    @Test
    public void formatsGermanNumbersForDisplayAndTransport() {
        assertEquals("0176 1234567", MsisdnFormatter.formatPhoneNumber("+49 176 1234567"));
        // The hyphen is dropped, and the split falls after five digits here but after four for
        // 0176, so the grouping follows the number.
        assertEquals("01571 234567", MsisdnFormatter.formatPhoneNumber("0157-1234567"));
        // Input without digits gives null, not an empty string.
        assertNull(MsisdnFormatter.formatPhoneNumber(" - "));
        assertNull(MsisdnFormatter.formatPhoneNumber("0176"));
        // The national 0 is replaced by country code 49, with no plus sign.
        assertEquals("491761234567", MsisdnFormatter.toNumericInternational("0176 1234567"));
        assertEquals("491761234567", MsisdnFormatter.toNumericInternational("0049 176 1234567"));
        assertEquals("+491761234567", MsisdnFormatter.toE164("00491761234567"));
        // Text that is not a number gives null.
        assertNull(MsisdnFormatter.toE164("abc"));
    }

    @Test
    public void comparesNumbersWithAndWithoutCountryCode() {
        // Matching ignores whether the country code or the national 0 is written.
        assertTrue(MsisdnFormatter.isSameNumber("+491761234567", "0176 1234567"));
        assertTrue(MsisdnFormatter.isSameNumber("01761234567", "+49 176 1234567"));
        assertTrue(MsisdnFormatter.isSameNumber("01761234567", "0176 1234567"));
        assertFalse(MsisdnFormatter.isSameNumber("01761234567", "01761234568"));
        assertFalse(MsisdnFormatter.isSameNumber("no number", "01761234567"));
    }
}
