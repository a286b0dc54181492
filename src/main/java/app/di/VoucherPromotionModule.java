package app.di;

import dagger.Provides;

import app.voucher.VoucherPromotionPresenter;
import app.voucher.VoucherPromotionView;
import localization.Localizer;
import error2.TrackingHelper;
import xm.o_2;

/**
 * Its provider is non-static, so an instance is needed. A single one lives in
 * VoucherPromotionBindingModule.voucherPromotionModule, and the int constructor argument is
 * ignored.
 */
final public class VoucherPromotionModule {

    public VoucherPromotionModule(int i) {
        this();
    }

    private VoucherPromotionModule() {

    }

    @Provides
    public final VoucherPromotionPresenter provideVoucherPromotionPresenter(
            VoucherPromotionView voucherPromotionView,
            TrackingHelper trackingHelper,
            Localizer localizer) {

        // Each argument goes to o_2.f with its name, and the constructor order matches the
        // parameter order.
        o_2.f(voucherPromotionView, "voucherPromotionView");
        o_2.f(trackingHelper, "trackingHelper");
        o_2.f(localizer, "localizer");

        return new VoucherPromotionPresenter(voucherPromotionView, trackingHelper, localizer);
    }
}
