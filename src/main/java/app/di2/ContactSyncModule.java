/*
 * Aliases ContactSyncCore as VasInfoView and builds a VasInfoPresenter from a localizer, a
 * tracking helper and an account repository.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;
import error2.TrackingHelper;
import localization.Localizer;
import repository.AccountRepository2;
import app.tallavo.ContactSyncCore;
import app.tallavo.VasInfoPresenter;
import app.tallavo.VasInfoView;

public abstract class ContactSyncModule {

    @Binds
    public abstract VasInfoView bindContactSyncGateway(ContactSyncCore impl);

    /**
     * Static because the class is abstract. Unscoped, so each request gets a new presenter.
     */
    @Provides
    public static VasInfoPresenter provideContactSync(Localizer localizer, TrackingHelper trackingHelper, AccountRepository2 accountRepository) {
        return new VasInfoPresenter(
                localizer,
                trackingHelper,
                accountRepository
        );
    }
}
