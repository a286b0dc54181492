/*
 * Binds PasswordResetActivity as both BaseView2 and PasswordResetView, and builds
 * PasswordResetPresenter from the reset view alone.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.passwordreset.PasswordResetActivity;
import wj.PasswordResetPresenter;
import resetpassword.PasswordResetView;

public abstract class PasswordResetModule {
    @Provides
    public static PasswordResetPresenter providePasswordResetPresenter(PasswordResetView passwordResetView) {
        return new PasswordResetPresenter(passwordResetView);
    }

    /**
     * This binding lets injection sites in the screen's graph receive the activity under the
     * BaseView2 type.
     */
    @Binds
    public abstract BaseView2 bindPasswordResetBase(PasswordResetActivity passwordResetActivity);

    @Binds
    public abstract PasswordResetView bindPasswordResetView(PasswordResetActivity passwordResetActivity);
}
