/*
 * Instance module that builds VoucherPromotionPresenter from the view, TrackingHelper and
 * Localizer, failing fast on any null. Its single instance is held by
 * VoucherPromotionBindingModule.
 */
package app.di;

import dagger.Provides;

import app.voucher.VoucherPromotionPresenter;
import app.voucher.VoucherPromotionView;
import localization.Localizer;
import error2.TrackingHelper;
import kotlin.jvm.internal.Intrinsics;
final public class VoucherPromotionModule {

    /**
     * The int is ignored. This constructor only gives outside code a way to reach the private
     * no-argument constructor.
     */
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

        // Each argument goes to Intrinsics.checkNotNullParameter with its name, and the constructor order matches the
        // parameter order.
        Intrinsics.checkNotNullParameter(voucherPromotionView, "voucherPromotionView");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        Intrinsics.checkNotNullParameter(localizer, "localizer");

        return new VoucherPromotionPresenter(voucherPromotionView, trackingHelper, localizer);
    }
}
