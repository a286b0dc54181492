package de.symetix.mappecc.client.android.feature.topup.voucher;

/**
 * View side of the OCR tutorial sheet, implemented by OcrTutorialFragment.
 */
public interface OcrTutorialView {
}
