package ok;

/**
 * View side of the voucher camera screen (CameraActivity).
 */
public interface CameraView {
    /** Closes the screen with resultCode, handing back the scanned voucher code. */
    void finishWithResult(int resultCode, String voucherInput);
}
