/*
 * Wires the voucher top-up screen. Two providers supply a ConfigRepository and a
 * TopUpVoucherPresenter, and a binding makes TopUpVoucherFragment the TopUpVoucherView.
 */
package app.di2;

import app.common.ConfigRepository;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherFragment;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherPresenter;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherView;
import localization.Localizer;

@Module
public abstract class TopUpVoucherModule {
    @Provides
    public static ConfigRepository provideVoucherHelper(){
        // Built with no arguments. Unscoped, so each request gets a separate ConfigRepository.
        return new ConfigRepository();
    }

    @Provides
    public static TopUpVoucherPresenter provideVoucher(Localizer localizer){
        // Each injection gets a new presenter that wraps the localizer.
        return new TopUpVoucherPresenter(localizer);
    }

    @Binds
    public abstract TopUpVoucherView bindVoucher(TopUpVoucherFragment topUpVoucherFragment);
}
