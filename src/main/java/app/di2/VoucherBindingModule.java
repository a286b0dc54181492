/*
 * Exposes OcrTutorialFragment as OcrTutorialView and holds the shared VoucherTrackingModule
 * object.
 */
package app.di2;

import dagger.Binds;
import de.symetix.mappecc.client.android.feature.topup.voucher.OcrTutorialFragment;
import de.symetix.mappecc.client.android.feature.topup.voucher.OcrTutorialView;

public abstract class VoucherBindingModule {
    @Binds
    public abstract OcrTutorialView bindVoucherTrackerPort(OcrTutorialFragment fragment);

    /**
     * Used by VoucherTrackerFactory to build the OCR tutorial presenter.
     */
    public static final VoucherTrackingModule voucherTrackerModule = new VoucherTrackingModule(0);

}
