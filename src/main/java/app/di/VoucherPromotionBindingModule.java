/*
 * Binds VoucherPromotionActivity as VoucherPromotionView and keeps one VoucherPromotionModule,
 * created with 0, whose instance provider needs that view.
 */
package app.di;

import dagger.Binds;

import app.voucher.VoucherPromotionView;
import de.symetix.mappecc.client.android.feature.voucherinput.voucherpromotion.VoucherPromotionActivity;

public abstract class VoucherPromotionBindingModule {

    public static final VoucherPromotionModule voucherPromotionModule = new VoucherPromotionModule(0);


    @Binds
    public abstract VoucherPromotionView bindVoucherPromotionView(VoucherPromotionActivity iVoucherPromotionView);
}
