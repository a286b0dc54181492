/*
 * Binds LoginForNoIccidActivity as the ZalteLioView and keeps the LoginForNoIccidModule instance,
 * built with 0, that supplies the presenter.
 */
package app.di;

import dagger.Binds;

import app.zaltelio.ZalteLioView;

import de.symetix.mappecc.client.android.feature.lowerLogin.LoginForNoIccidActivity;

public abstract class LoginForNoIccidBindingModule {
    public static final LoginForNoIccidModule loginForNoIccidModule = new LoginForNoIccidModule(0);

    @Binds
    public abstract ZalteLioView bindLoginForNoIccidView(LoginForNoIccidActivity loginForNoIccidActivity);
}
