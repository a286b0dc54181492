/*
 * Retry callback that resumes a MultiActionUseCase; showNoConnectionDialog attaches it to the
 * retry button.
 */
package de.symetix.mappecc.client.android.feature.login;

import app.usecases.MultiActionUseCase;

public final class LoginStepCallback implements RetryCallback {
    public final MultiActionUseCase callee;
    /**
     * Set by the constructor and read only by the switch in onRetry.
     */
    public final int kind;

    public LoginStepCallback(MultiActionUseCase useCase, int kind) {
        this.kind = kind;
        this.callee = useCase;
    }

    @Override
    public final void onRetry() {
        int kind = this.kind;
        MultiActionUseCase callee = this.callee;
            // Every kind, including values outside 0 to 4, ends in the same proceed call, so kind
            // does not change what a retry does.
            switch (kind) {
                case 0:
                    callee.proceed();
                    return;
                case 1:
                    callee.proceed();
                    return;
                case 2:
                    callee.proceed();
                    return;
                case 3:
                    callee.proceed();
                    return;
                case 4:
                    callee.proceed();
                    return;
                default:
                    callee.proceed();
                    return;
        }
    }
}
