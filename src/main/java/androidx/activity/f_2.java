/*
 * A Function0 that, in invoke, uses t to choose an action on u. Case 0 reports the activity fully
 * drawn and returns null. Cases 1 and default return whatever the fragment's static camera opener
 * returns. Case 2 opens a localized deeplink and returns Unit. Any id above 2 reaches default and
 * needs a TopUpVoucherFragment.
 */
package androidx.activity;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.pack.book.PeldeVikFragment;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinPresenter;
import de.symetix.mappecc.client.android.feature.pack.overview.BelmeLinFragment;
import de.symetix.mappecc.client.android.feature.topup.voucher.TopUpVoucherFragment;

import deeplink.DeeplinkHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class f_2 implements Function0 {
    public final int t;
    public final Object u;

    /**
     * The id and target are fixed at creation, so each instance performs one action each time it
     * is invoked.
     */
    public f_2(int id, Object target) {
        t = id;
        u = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.u;
        switch (this.t) {
            case 0:
                ((ComponentActivity) target).reportFullyDrawn();
                return null;
            case 1:
                return PeldeVikFragment.openVoucherCamera((PeldeVikFragment) target);
            case 2: {
                BelmeLinPresenter presenter = (BelmeLinPresenter) target;
                // The deeplink text is resolved through the presenter's localizer, which must be a
                // MoeLocalizer. It is then handed to a new DeeplinkHandler together with the
                // activity of the presenter's view, which must be a BelmeLinFragment.
                String deeplink = ((MoeLocalizer) presenter.localizer)
                        .getString(R.string.screen_option_booking_group_selection_promotion_deeplink);
                new DeeplinkHandler().handle(deeplink, ((BelmeLinFragment) presenter.view).getActivity());
                return Unit.INSTANCE;
            }
            default:
                return TopUpVoucherFragment.openCamera((TopUpVoucherFragment) target);
        }
    }
}
