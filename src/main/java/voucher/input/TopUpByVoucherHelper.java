package voucher.input;

import app.common.CodeValidationResult;

/**
 * Checks a voucher code before it is redeemed: a code needs at least one character and only
 * digits (the input groups them with spaces, which the caller trims away first).
 */
public final class TopUpByVoucherHelper {

    public CodeValidationResult validate(String code) {
        if (code == null || code.isEmpty()) {
            return CodeValidationResult.TOO_SHORT;
        }
        for (int i = 0; i < code.length(); i++) {
            if (!Character.isDigit(code.charAt(i))) {
                return CodeValidationResult.ILLEGAL_CHARS;
            }
        }
        return CodeValidationResult.OK;
    }
}
