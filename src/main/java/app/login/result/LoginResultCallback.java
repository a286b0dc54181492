/*
 * Turns LoginListener callbacks into the result of one suspended call. Each outcome callback
 * resumes the continuation with a ResultWrapper carrying a LoginResultState, while
 * onRequestStarted and onSmsProgress do nothing. A Kotlin continuation can be resumed only once,
 * so at most one outcome callback may fire per instance.
 */
package app.login.result;

import de.symetix.mappecc.client.common.domain.models.results.LoginResultState;
import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;

import lowerlogin.LoginListener;

import kotlin.coroutines.Continuation;

public final class LoginResultCallback implements LoginListener {
    public final Continuation continuation;

    public LoginResultCallback(Continuation continuation2) {
        this.continuation = continuation2;
    }

    @Override
    public final void onNoIccidRequested() {
        // A request with no ICCID maps to FORBIDDEN, and a rejection maps to RESPONSE_ERROR.
        this.continuation.resumeWith(new ResultWrapper.GenericError(null, null, LoginResultState.FORBIDDEN, 3, null));
    }

    @Override
    public final void onRejected() {
        this.continuation.resumeWith(new ResultWrapper.GenericError(null, null, LoginResultState.RESPONSE_ERROR, 3, null));
    }

    @Override
    public final void onLoginReady() {
        // The only path that resumes with Success; every other outcome resumes with GenericError.
        this.continuation.resumeWith(new ResultWrapper.Success<>(LoginResultState.SUCCESS, null, 0L, 6, null));
    }

    @Override
    public final void onLoginFailure(int errorCode) {
        // The only outcome that carries a code: the error code is boxed into the first field of
        // the error.
        this.continuation.resumeWith(new ResultWrapper.GenericError(Integer.valueOf(errorCode), null, LoginResultState.FAILURE, 2, null));
    }

    @Override
    public final void onBackStackCleared() {
        // A cleared back stack is reported as MAINTENANCEMODE.
        this.continuation.resumeWith(new ResultWrapper.GenericError(null, null, LoginResultState.MAINTENANCEMODE, 3, null));
    }

    @Override
    public final void onRequestStarted() {
    }

    @Override
    public final void onSmsProgress() {
    }

    @Override
    public final void onCancelled() {
        // A cancelled login is reported as FAILURE, like onLoginFailure, but without an error
        // code.
        this.continuation.resumeWith(new ResultWrapper.GenericError(null, null, LoginResultState.FAILURE, 3, null));
    }

    @Override
    public final void onNetworkError() {
        this.continuation.resumeWith(new ResultWrapper.GenericError(null, null, LoginResultState.NETWORKFAILURE, 3, null));
    }
}
