package app.common;

import java.net.HttpURLConnection;
import java.util.Locale;

import de.symetix.mappecc.client.android.ayyildiz.R;
import errors.ErrorMessage;
import errors.HigherErrorMessage;
import io.Logger3;
import text.TextUtils2;

/**
 * Class contains methods to get error message ids depending: (a) on the passed
 * login error code.
 * <p> (b) on the passed error message string and http status code.
 */
public final class ErrorMessageMapper {

    /**
     * Returns the login error message id, depending on the passed login error code.
     *
     * @param errorCode the login error code
     * @param isHigher flag whether the app runs in higher branding
     * @return the message id
     */
    public static int getLoginErrorMessageId(final int errorCode, final boolean isHigher) {
	// Only codes 1 and 2 depend on isHigher. Unknown codes give the same message as code 1 outside
	// higher branding.
	switch (errorCode) {

	    case -2:
		return R.string.clientError_connection_generic_text;
	    case -3:
		return R.string.clientLogin_error_sms_timeout_second_text;
	    case -4:
		return R.string.popup_error_sms_timeout_text;
	    case 11:
		return R.string.clientLogin_error_login_generic;
	    case -1:
		return R.string.clientError_generic_text;

	    case 1:
		return (isHigher) ? R.string.popup_error_higher_login_wrong_pw_header : R.string.error_authentication_failed_default_message;

	    case 5:
		return R.string.b2perror_login_passwordexpired;

	    case 2:
		return (isHigher) ? R.string.popup_error_higher_login_sim_blocked_text : R.string.b2perror_login_accountdisabled;

	    case 10:
		return R.string.b2perror_login_userunknown;

	    case 3:
		return R.string.b2perror_login_usernotregistered;

	    case 8:
		return R.string.b2perror_login_customerdeactivated;

	    case 6:
		return R.string.b2perror_login_activationcodeexpired;

	    case 12:
		return R.string.b2perror_login_alicecustomer;

	    case 13:
		return R.string.b2perror_login_wrongbrand;

	    case 7:
		return R.string.b2perror_login_notallowed;

	    default:
		return R.string.error_authentication_failed_default_message;
	}

    }

    /**
     * This method maps a given errorText resp. http status code to the errorMessageID.
     *
     * @param errorText the errorText from backend, used as enum name for status 400
     * @param isHigher flag whether the app runs in higher branding
     * @param httpErrorCode the http status code (400, 429 and 500 are mapped, all others give the generic message)
     * @return the method returns the errorMessageId belonging to the provided errorText resp. http status code
     */
    public static int getErrorMessageId(final String errorText, final boolean isHigher, final int httpErrorCode) {

	final boolean isValidErrorText = !TextUtils2.isBlank(errorText) && (errorText.length() != 0);
	boolean whitespaceFound = false;
	if (isValidErrorText) {
	    for (int index = 0; index < errorText.length(); ++index) {

		if (Character.isWhitespace(errorText.charAt(index))) {

		    whitespaceFound = true;
		}
	    }
	}

	String refactoredErrorText = errorText;
	// Only text containing whitespace is uppercased and has its blanks replaced, so "invalid
	// request" becomes "INVALID_REQUEST". Because valueOf is case-sensitive, other text must
	// already equal a constant name.
	if (whitespaceFound) {
	    refactoredErrorText = (refactoredErrorText == null) ? null : refactoredErrorText.toUpperCase(Locale.ROOT);

	    refactoredErrorText = refactoredErrorText.replace(' ', '_');

	}
	// An unknown name makes valueOf throw IllegalArgumentException, which maps to the generic
	// message below. With status 400, errorText must not be null.
	try {
	    if (httpErrorCode == HttpURLConnection.HTTP_BAD_REQUEST) {

		if (!isHigher) {
		    final ErrorMessage error = ErrorMessage.valueOf(refactoredErrorText);
		    return error.messageId;
		} else {
		    final HigherErrorMessage error = HigherErrorMessage.valueOf(refactoredErrorText);

		    return error.messageId;
		}

	    } else if (httpErrorCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
		if (!isHigher) {
		    return ErrorMessage.INTERNAL_SERVER_ERROR.messageId;
		} else {
		    return HigherErrorMessage.INTERNAL_SERVER_ERROR.messageId;
		}
	    } else if(httpErrorCode == 429){
		if(!isHigher){
		    return ErrorMessage.TOO_MANY_REQUESTS.messageId;
		}else{
		    return HigherErrorMessage.TOO_MANY_REQUESTS.messageId;
		}
	    } else {
		// any other status code
		return R.string.clientError_generic_text;
	    }
	}catch (final IllegalArgumentException e) {
	    // no message is defined for the error text
	    Logger3.logger.error(e, refactoredErrorText, new Object[0]);
	    return R.string.clientError_generic_text;
	}
    }
}
