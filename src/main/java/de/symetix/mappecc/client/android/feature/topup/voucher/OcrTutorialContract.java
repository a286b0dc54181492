package de.symetix.mappecc.client.android.feature.topup.voucher;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Presenter contract for the OCR tutorial; it adds nothing to BaseView.
 */
public interface OcrTutorialContract extends BaseView {

    
}
