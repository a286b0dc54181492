package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule;

import app.common.PdfOpener;
import app.common.PressableUrlSpan;

import android.text.style.URLSpan;
import android.view.View;

/**
 * Clickable link which URL is in a field instead of the URLSpan.
 */
public final class UrlLinkSpan extends PressableUrlSpan {

    public final String url;

    public UrlLinkSpan(URLSpan link, int unpressedColor, int pressedColor, String url) {
        super(link, unpressedColor, pressedColor, null);
        this.url = url;
    }

    /**
     * Opens the url field through PdfOpener. The URLSpan given to the superclass is not read here.
     */
    @Override
    public void onClick(View widget) {
        PdfOpener.openUrl(url);
    }
}
