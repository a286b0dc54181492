/*
 * Binds MultiLoginActivityView to MultiLoginActivity and keeps a shared presenter module instance
 * that ProviderFactory id 5 calls to build the multi-login presenter.
 */
package app.di;

import dagger.Binds;

import app.multilogin.MultiLoginActivityView;
import de.symetix.mappecc.client.android.feature.customer.multilogin.MultiLoginActivity;

public abstract class MultiLoginActivityModule {
    public static final MultiLoginPresenterModule factory = new MultiLoginPresenterModule(0);

    @Binds
    public abstract MultiLoginActivityView bindMultiLoginView(MultiLoginActivity multiLoginActivity);
}
