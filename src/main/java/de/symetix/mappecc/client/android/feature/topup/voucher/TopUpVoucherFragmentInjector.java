/*
 * Static setters through which dependency injection fills the TopUpVoucherFragment fields: the OCR
 * config provider, the OCR result handler, and the tracking helper that openCamera uses.
 */
package de.symetix.mappecc.client.android.feature.topup.voucher;

import error2.TrackingHelper;

import dagger.MembersInjector;

import ocr.OcrConfigProvider;
import ocr.OcrResultHandler;

public abstract class TopUpVoucherFragmentInjector implements MembersInjector {

    public static void injectConfigProvider(TopUpVoucherFragment instance, OcrConfigProvider ocrConfigProvider) {
        instance.configProvider = ocrConfigProvider;
    }

    public static void injectTrackingHelper(TopUpVoucherFragment instance, TrackingHelper trackingHelper) {
        instance.trackingHelper = trackingHelper;
    }

    public static void injectResultHandler(TopUpVoucherFragment instance, OcrResultHandler ocrResultHandler) {
        instance.resultHandler = ocrResultHandler;
    }
}
