/*
 * Wires the payment-choice info screen. A static provider builds a PaymentChoiceInfoPresenterImpl
 * from the localizer, and a binding exposes a PaymentChoiceInfoPresenter as PaymentChoiceInfoView.
 */
package app.di2;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoiceInfoPresenter;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoiceInfoPresenterImpl;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.PaymentChoiceInfoView;
import localization.Localizer;
import repository.CustomerRepository;
import repository.PaymentChoiceInfoRepository;

@Module
public abstract class PaymentChoiceInfoModule {
    /**
     * Provided under the concrete type PaymentChoiceInfoPresenterImpl, so injection sites must ask
     * for that class, not an interface.
     */
    @Provides
    public static PaymentChoiceInfoPresenterImpl providePaymentChoiceInfo(Localizer localizer,
                                                                          CustomerRepository customerRepository,
                                                                          PaymentChoiceInfoRepository paymentChoiceInfoRepository){
        // A new instance is built per injection.
        return new PaymentChoiceInfoPresenterImpl(localizer);
    }

    @Binds
    public abstract PaymentChoiceInfoView bindPaymentChoiceInfo(PaymentChoiceInfoPresenter paymentChoiceInfoPresenter);
}
