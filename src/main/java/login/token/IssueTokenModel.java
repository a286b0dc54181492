/*
 * Immutable result of a token issue request, made of the login outcome, a response code and a
 * token that may be null. Equality and hashing cover all three fields. Two models with the same
 * state, code and token are therefore interchangeable in comparisons and as map keys.
 */
package login.token;

import de.symetix.mappecc.client.common.domain.models.results.LoginResultState;

import kotlin.jvm.internal.Intrinsics;

import app.topup.overview.TopUpFormUtils;

public final class IssueTokenModel {

    public final LoginResultState loginResultState;
    public final String issueToken;
    public final int responseCode;

    /**
     * loginResultState must not be null. issueToken may be null, and the login callback's failure
     * paths always pass null for it.
     */
    public IssueTokenModel(LoginResultState loginResultState, int i, String str) {
        Intrinsics.checkNotNullParameter(loginResultState, "loginResultState");
        this.loginResultState = loginResultState;
        this.responseCode = i;
        this.issueToken = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssueTokenModel)) {
            return false;
        }
        IssueTokenModel issueTokenModel = (IssueTokenModel) obj;
        if (this.loginResultState != issueTokenModel.loginResultState) {
            return false;
        }
        if (this.responseCode != issueTokenModel.responseCode) {
            return false;
        }
        // This comparison is null-safe, so two null tokens count as equal.
        return Intrinsics.areEqual(this.issueToken, issueTokenModel.issueToken);
    }

    @Override
    public final int hashCode() {
        // Example: a state hash of 5 and code 200 give (5*31+200)*31 = 11005. A null token adds 0,
        // so the hash stays 11005.
        int iHashCode = ((this.loginResultState.hashCode() * 31) + this.responseCode) * 31;
        String str = this.issueToken;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IssueTokenModel(loginResultState=");
        sb.append(this.loginResultState);
        sb.append(", responseCode=");
        sb.append(this.responseCode);
        sb.append(", issueToken=");
        return TopUpFormUtils.appendTwoToBuilder(sb, this.issueToken, ")");
    }
}
