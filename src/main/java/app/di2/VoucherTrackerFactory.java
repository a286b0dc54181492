/*
 * Static helper that obtains an OcrTutorialContract by calling the shared voucher module through
 * VoucherBindingModule. It passes the result through Dagger's null check for provider results.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.symetix.mappecc.client.android.feature.topup.voucher.OcrTutorialContract;
import error2.TrackingHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class VoucherTrackerFactory implements Factory<OcrTutorialContract> {
  public static OcrTutorialContract provideVoucherTrackerFromModule(TrackingHelper trackingHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this helper never receive null.
    return Preconditions.checkNotNullFromProvides(VoucherBindingModule.voucherTrackerModule.provideVoucherTracker(trackingHelper));
  }
}
