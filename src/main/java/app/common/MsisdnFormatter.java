/*
 * Converts German phone numbers between national, international-digit and E.164 forms, and tests
 * whether two numbers match. toNationalNumber, formatPhoneNumber and toNumericInternational work
 * by plain string checks on a leading 49 code. formatNational, toE164 and isSameNumber hand the
 * parsing to libphonenumber's PhoneNumberUtil. Parse failures are logged at debug level and give
 * null or the input unchanged; no state is kept.
 */
package app.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.Logger3;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import text.TextUtils2;

public final class MsisdnFormatter {

	/**
	 * known prefixes
	 */
	public final static String[] PREFIXES = { "49", "+49", "049" };

	/**
	 * Every non-digit is dropped first, then a leading 49 or 0049 becomes a single 0; e.g. "+49
	 * 176 1234567" gives "491761234567" and then "01761234567".
	 */
	public final static String toNationalNumber(String msisdn) {
		if (msisdn == null) return null;
		msisdn = msisdn.replaceAll("[^0-9]+", "");
		if (msisdn.startsWith("+49")) msisdn = "0" + msisdn.substring(3);
		else if (msisdn.startsWith("49")) msisdn = "0" + msisdn.substring(2);
		else if (msisdn.startsWith("0049")) msisdn = "0" + msisdn.substring(4);
		return msisdn;
	}

	/**
	 * Formats a German phone number as a national number with a blank after the prefix,
	 * e.g. +49 176 1234567 ==> 0176 1234567
	 */
	@Nullable
	public final static String formatPhoneNumber(@Nullable String msisdn) {

		if (TextUtils2.isBlank(msisdn)) return null;

		// Remove separators in number --> 176 1234567 ==> 1761234567
		msisdn = msisdn.replace(" ","").replace("-","").replace("(","").replace(")","").replace("/","");

		// Abort when user only added separators
		if (msisdn.isEmpty()) return null;

		// Only the first matching prefix, in array order, is removed; e.g. "+491761234567" loses
		// "+49" and becomes "1761234567".
		for (String prefix : PREFIXES) {
			if (msisdn.startsWith(prefix)) {
				msisdn = msisdn.substring(prefix.length(), msisdn.length());
				break;
			}
		}

		// add leading 0
		if (!msisdn.startsWith("0")) msisdn = "0" + msisdn;

		// phonenumber is too short
		if (msisdn.length() < 6) return null;

		// numbers starting with 0157 get a five-digit prefix, all others a four-digit one
		int mobileNumberDivisionPos;
		// The length check above guarantees six or more characters, so the split never runs past
		// the end; "01761234567" gives "0176 1234567", "01571234567" gives "01571 234567".
		if (msisdn.startsWith("0157")) {
			mobileNumberDivisionPos = 5;
		} else {
			mobileNumberDivisionPos = 4;
		}

		String mobilePhoneNumber = msisdn.substring(0, mobileNumberDivisionPos) + " " + msisdn.substring(mobileNumberDivisionPos, msisdn.length());

		return mobilePhoneNumber;
	}

	/**
	 * A leading 00 becomes + and a bare 49 becomes +49; only text then starting with a known
	 * prefix is rewritten in NATIONAL format.
	 */
	public final static String formatNational(@NonNull final String msisdn) {
		String input = msisdn;
		if (input.startsWith("00")) {
			input = "+" + input.substring(2);
		}

		if (input.startsWith("49")) {
			input = "+" + input;
		}

		// The loop does not break, so later prefixes are tested against text an earlier match
		// already formatted.
		for (String prefix : PREFIXES) {
			if (input.startsWith(prefix)) {
				try {
					final PhoneNumber n = PhoneNumberUtil.getInstance().parse(input, "DE");
					final String formattedNumber = PhoneNumberUtil.getInstance().format(n, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
					input = formattedNumber;
				} catch (NumberParseException e) {
					Logger3.logger.debug("Failed parsing of msisdn: " + input, new Object[0]);
				}
			}
		}
		return input;
	}

	/**
	 * Converts a German number into international digits without a leading + or zeros,
	 * e.g. +49 176 1234567 or 0176 1234567 ==> 491761234567
	 */
	public final static String toNumericInternational(@Nullable String msisdn) {

		if (msisdn == null) return null;

		// Remove all blanks
		msisdn = msisdn.replaceAll("\\s+","");

		// 049 and +49 lose one character and 0049 two; only a single leading 0 becomes 49, so
		// "0033..." is returned unchanged.
		if (msisdn.startsWith("+49") || msisdn.startsWith("049")) return msisdn.substring(1);
		else if (msisdn.startsWith("49")) return msisdn;
		else if (msisdn.startsWith("0049")) return msisdn.substring(2);
		else if (msisdn.startsWith("0") && !msisdn.startsWith("00")) return "49" + msisdn.substring(1);
		return msisdn;
	}

	/**
	 * Formats the number in E.164 format; returns null if it cannot be parsed.
	 */
	public final static String toE164(@Nullable String msisdn) {
		if (msisdn == null) return null;
		// These rewrites give the parser an explicit country code, while a national "0176..."
		// still parses through the default region DE.
		if (msisdn.startsWith("00")) msisdn = "+" + msisdn.substring(2);
		if (msisdn.startsWith("49")) msisdn = "+" + msisdn;
		try {
			final PhoneNumber n = PhoneNumberUtil.getInstance().parse(msisdn, "DE");
			final String msisdnE164 = PhoneNumberUtil.getInstance().format(n, PhoneNumberUtil.PhoneNumberFormat.E164);
			return msisdnE164;
		} catch (final NumberParseException e) {
			Logger3.logger.debug("Failed parsing of msisdn: " + msisdn, new Object[0]);
		}
		return null;
	}

	/**
	 * Region "ZZ" accepts only numbers with their own country code; if the first lacks one the
	 * roles are swapped, and any other parse error counts as NOT_A_NUMBER.
	 */
	public final static Boolean isSameNumber(String firstNumber, String secondNumber) {
		final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
		PhoneNumberUtil.MatchType matches;
		try {
			final PhoneNumber numberProto = util.parse(firstNumber, "ZZ");
			matches = util.isNumberMatch(numberProto, secondNumber);
		} catch (NumberParseException e) {
			if (e.getErrorType() == NumberParseException.ErrorType.INVALID_COUNTRY_CODE) {
				try {
					final PhoneNumber numberProto = util.parse(secondNumber, "ZZ");
					matches = util.isNumberMatch(numberProto, firstNumber);
				} catch (NumberParseException e2) {
					if (e2.getErrorType() == NumberParseException.ErrorType.INVALID_COUNTRY_CODE) {
						// both lack a country code: the library parses both without a region and compares them
						matches = util.isNumberMatch(firstNumber, secondNumber);
					} else {
						matches = PhoneNumberUtil.MatchType.NOT_A_NUMBER;
					}
				}
			} else {
				matches = PhoneNumberUtil.MatchType.NOT_A_NUMBER;
			}
		}
		// NO_MATCH and NOT_A_NUMBER give false; the result is never null.
		return matches == PhoneNumberUtil.MatchType.NSN_MATCH
				|| matches == PhoneNumberUtil.MatchType.SHORT_NSN_MATCH
				|| matches == PhoneNumberUtil.MatchType.EXACT_MATCH;
	}

	///////////////////////////////////////////////////////////////////////////
	//////////////////////// private constructor //////////////////////////////
	///////////////////////////////////////////////////////////////////////////

	private MsisdnFormatter() { /*do nothing*/}
}
