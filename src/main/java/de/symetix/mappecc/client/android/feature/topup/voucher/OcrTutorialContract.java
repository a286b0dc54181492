package de.symetix.mappecc.client.android.feature.topup.voucher;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

/**
 * Presenter contract for the OCR tutorial; it adds nothing to BasePresenter (the bottom sheet's
 * presenter calls and the BaseView calls).
 */
public interface OcrTutorialContract extends BasePresenter {

    
}
