package errors;

import de.symetix.mappecc.client.android.ayyildiz.R;

/**
 * Error texts the login server answers (the constant name is the text, see
 * ErrorMessageMapper.getErrorMessageId), each with the message shown for it.
 */
public enum ErrorMessage {
    INVALID_REQUEST(R.string.clientLogin_error_login_generic),
    INVALID_CLIENT(R.string.clientLogin_error_login_generic),
    UNAUTHORIZED_CLIENT(R.string.clientLogin_error_login_generic),
    UNSUPPORTED_GRANT_TYPE(R.string.clientLogin_error_login_generic),
    INVALID_SCOPE(R.string.clientLogin_error_login_generic),
    INVALID_GRANT(R.string.error_authentication_failed_default_message),
    ACCESS_DENIED(R.string.b2perror_login_notallowed),
    INTERNAL_SERVER_ERROR(R.string.clientError_generic_text),
    TOO_MANY_REQUESTS(R.string.clientLogin_error_login_generic);

    public final int messageId;

    ErrorMessage(int messageId) {
        this.messageId = messageId;
    }
}
