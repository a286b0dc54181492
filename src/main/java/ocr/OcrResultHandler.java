package ocr;

/**
 * Receiver of voucher scanner results, injected into the voucher top-up screen
 * (TopUpVoucherFragment.resultHandler); the screen calls nothing on it.
 */
public final class OcrResultHandler {
}
