package ocr;

/**
 * Settings source of the voucher scanner, injected into the voucher top-up screen
 * (TopUpVoucherFragment.configProvider); the screen calls nothing on it.
 */
public final class OcrConfigProvider {
}
