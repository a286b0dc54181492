package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule;

import android.text.style.BackgroundColorSpan;

/**
 * Light grey background behind the text of a "%%" block (the box around it is QuoteBarSpan).
 */
public final class BlockBackgroundSpan extends BackgroundColorSpan {

    public static final int BLOCK_BACKGROUND_COLOR = 0xFFF2F2F2;

    public BlockBackgroundSpan() {
        super(BLOCK_BACKGROUND_COLOR);
    }
}
