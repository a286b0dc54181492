package app.di2;

import dagger.Provides;
import de.symetix.mappecc.client.android.feature.topup.voucher.OcrTutorialContract;
import de.symetix.mappecc.client.android.feature.topup.voucher.OcrTutorialPresenter;
import error2.TrackingHelper;

/**
 * Dagger cannot build this module itself; VoucherBindingModule holds the instance that
 * VoucherTrackerFactory calls.
 */
@SuppressWarnings("UtilityClass")
public final class VoucherTrackingModule {
    // the argument is ignored; it only tells this constructor apart from the private one
    public VoucherTrackingModule(int marker) {
        this();
    }

    private VoucherTrackingModule() {
    }

    @Provides
    public final OcrTutorialContract provideVoucherTracker(TrackingHelper trackingHelper) {
        return new OcrTutorialPresenter(trackingHelper);
    }
}
