/*
 * Turns the outcome reported by a network ResponseCallback into an IssueTokenModel and resumes a
 * suspended coroutine with it. Each callback method builds one model and resumes the continuation
 * once. A second resume of a SafeContinuation throws IllegalStateException, so only one of these
 * methods may fire per request. Only success passes a token through: every failure path leaves the
 * token null, and all of them except onError use -1 as the response code.
 */
package login.token;

import de.symetix.mappecc.client.common.domain.models.results.LoginResultState;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

import network.ResponseCallback;

public final class LoginResultCallback extends ResponseCallback {

    /**
     * Given at construction and resumed by whichever outcome method runs.
     */
    public final Continuation continuation;

    public LoginResultCallback(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final void onFailure() {
        // The same -1 code is used by every outcome here that carries no response code.
        IssueTokenModel issueTokenModel = new IssueTokenModel(LoginResultState.FAILURE, -1, null);
        continuation.resumeWith(issueTokenModel);
    }

    @Override
    public final void onError(Object obj) {
        // The error model's response code is kept but its token is dropped. For example, an error
        // model with code 401 becomes FAILURE, 401 and a null token.
        IssueTokenModel issueTokenModel2 = (IssueTokenModel) obj;
        Intrinsics.checkNotNullParameter(issueTokenModel2, "piranhaModel");
        IssueTokenModel issueTokenModel3 = new IssueTokenModel(LoginResultState.FAILURE, issueTokenModel2.responseCode, null);
        continuation.resumeWith(issueTokenModel3);
    }

    @Override
    public final void onForbidden() {
        IssueTokenModel issueTokenModel = new IssueTokenModel(LoginResultState.FORBIDDEN, -1, null);
        continuation.resumeWith(issueTokenModel);
    }

    @Override
    public final void onMaintenanceMode() {
        IssueTokenModel issueTokenModel = new IssueTokenModel(LoginResultState.MAINTENANCEMODE, -1, null);
        continuation.resumeWith(issueTokenModel);
    }

    @Override
    public final void onNetworkFailure() {
        IssueTokenModel issueTokenModel = new IssueTokenModel(LoginResultState.NETWORKFAILURE, -1, null);
        continuation.resumeWith(issueTokenModel);
    }

    @Override
    public final void onResponseError() {
        IssueTokenModel issueTokenModel = new IssueTokenModel(LoginResultState.RESPONSE_ERROR, -1, null);
        continuation.resumeWith(issueTokenModel);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The server's model, token included, is passed on unchanged.
        IssueTokenModel issueTokenModel2 = (IssueTokenModel) obj;
        Intrinsics.checkNotNullParameter(issueTokenModel2, "model");
        continuation.resumeWith(issueTokenModel2);
    }
}
