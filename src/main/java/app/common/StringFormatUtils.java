package app.common;

import org.apache.commons.lang3.StringUtils;

public final class StringFormatUtils {

    public static final int ZERO;

    static {
        ZERO = 0;
        new StringFormatUtils();
    }

    private StringFormatUtils() {
    }

    /**
     * Format the digits of a string by inserting a space after every 4 digits
     *
     * @param stringToFormat string to be formatted
     * @return the formatted number e.g. 0073235164644  -> 0073 2351 6464 4
     */
    public static final String groupInFours(String stringToFormat) {
        // Null passes through as null rather than becoming empty.
        if (stringToFormat == null) {
            return null;
        }

        StringBuilder formattedString = new StringBuilder();
        // Grouping is applied to what StringUtils.deleteWhitespace returns, not to the raw input.
        String cleanedNumberToDisplay = StringUtils.deleteWhitespace(stringToFormat);

        int groupSizeCounter = 0;
        for (int charPos = 0; charPos < cleanedNumberToDisplay.length(); charPos++) {
            // A space goes before every fifth character and never at the end. Nine characters give
            // "1234 5678 9", and eight give "1234 5678".
            if (groupSizeCounter >= 4) {
                formattedString.append(" ");
                groupSizeCounter = 0;
            }
            formattedString.append(cleanedNumberToDisplay.charAt(charPos));
            groupSizeCounter++;
        }

        return formattedString.toString();
    }

    /**
     * Counts the number of occurrences of a specified char on the given string
     *
     * @param string         the string search the characters on
     * @param stringToBeFind the character to be counted on the given string
     * @return the number of occurrences of the specified character if the input string is not null, zero otherwise
     */
    public static final int countChar(String string, char stringToBeFind) {
        int count = 0;
        if (string != null) {
            for (int charPos = 0; charPos < string.length(); charPos++) {
                char singleChar = string.charAt(charPos);
                if (singleChar == stringToBeFind) {
                    // For example, countChar("a-b-c", '-') returns 2.
                    count++;
                }
            }
        }
        return count;
    }
}
