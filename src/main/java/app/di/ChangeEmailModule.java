/*
 * Wires the change-email screen. ChangeEmailActivity is bound as both BaseView2 and
 * ChangeEmailView, and the presenter is built from those plus the hotline helper, session cache,
 * localizer, email formatter, tracking, and the customer and booking repositories.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import app.box7error.UserSessionCache;
import app.common.ContactHotlineHelper;
import app.common.EmailFormatter;
import app.customer.personaldata.ChangeEmailView;
import app.email.ChangeEmailContract;
import app.email.ChangeEmailPresenter;
import localization.Localizer;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.customer.changeemail.ChangeEmailActivity;
import error2.TrackingHelper;
import repository.BookingRepository;
import repository.CustomerRepository;

public abstract class ChangeEmailModule {
    /**
     * The return type is ChangeEmailContract, so injection sites ask for the contract while a
     * ChangeEmailPresenter is what gets created; the arguments pass through in the order they
     * arrive.
     */
    @Provides
    public static ChangeEmailContract provideChangeEmailPresenter(ChangeEmailView changeEmailView, BaseView2 baseView2, ContactHotlineHelper contactHotLineHelper, UserSessionCache box7Cache, Localizer localized, EmailFormatter emailFormatter, TrackingHelper tracking, CustomerRepository customerRepository, BookingRepository bookingRepository) {
        return new ChangeEmailPresenter(changeEmailView, baseView2, contactHotLineHelper, box7Cache, localized, emailFormatter, tracking, customerRepository, bookingRepository);
    }

    @Binds
    public abstract BaseView2 bindChangeEmailBase(ChangeEmailActivity changeEmailActivity);

    @Binds
    public abstract ChangeEmailView bindChangeEmailView(ChangeEmailActivity changeEmailActivity);
}
