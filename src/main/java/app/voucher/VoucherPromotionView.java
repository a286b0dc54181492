package app.voucher;

/**
 * View side of the voucher promotion screen (VoucherPromotionActivity).
 */
public interface VoucherPromotionView {
}
