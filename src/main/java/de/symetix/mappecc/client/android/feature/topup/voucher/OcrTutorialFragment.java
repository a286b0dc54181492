/*
 * Shows the OCR tutorial as a bottom sheet built from layout_tutorial_ocr and wires its close and
 * link buttons to OcrTutorialClickListener, which reaches back to this fragment through the
 * presenter to dismiss it.
 */
package de.symetix.mappecc.client.android.feature.topup.voucher;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.B2PBottomSheetFragment;

public final class OcrTutorialFragment extends B2PBottomSheetFragment<OcrTutorialView, OcrTutorialContract> implements OcrTutorialView {
    public static final int ACTION_CLOSE = 0;

    
    @Override
    public final int getLayoutResId() {
        return R.layout.layout_tutorial_ocr;
    }

    @Override
    public final void initView(View view) {
        // Codes 0 and 1 select the listener's close branch and link branch.
        view.findViewById(R.id.ocr_tutorial_close).setOnClickListener(new OcrTutorialClickListener(this, 0));
        view.findViewById(R.id.ocr_tutorial_link).setOnClickListener(new OcrTutorialClickListener(this, 1));
    }
}
