/*
 * A link span whose click opens an InfoDialog titled with the stored url and showing the stored
 * message, linkified, in its message view; BracketLinkRule creates it with the characters it cut
 * from the markup.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule;

import app.common.PressableUrlSpan;
import app.common.TextLinkifier;

import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;

import dialog.InfoDialog;

/* Custom clickable link span to open a dialog with text on click. */
public final class LinkDialogSpan extends PressableUrlSpan {

    /**
     * These are the url and message characters exactly as BracketLinkRule copied them; onClick
     * turns them into strings on each click.
     */
    public final char[] url;
    public final char[] message;
    public final BracketLinkRule owner;

    public LinkDialogSpan(BracketLinkRule owner, URLSpan link, int unpressedColor, int pressedColor, char[] url, char[] message) {
        super(link, unpressedColor, pressedColor, null);
        this.owner = owner;
        this.url = url;
        this.message = message;
    }

    @Override
    public void onClick(View widget) {
        // The dialog is built with the clicked view's context, while linkifying uses the dialog's
        // own context and the default color resource.
        Context context = widget.getContext();
        String urlText = new String(url);
        String messageText = new String(message);
        InfoDialog dialog = new InfoDialog(context);
        dialog.setTitleText(urlText);
        Context dialogContext = dialog.getContext();
        TextLinkifier.linkifyInto(dialog.messageView, messageText, R.color.default_color, dialogContext);
        dialog.show();
    }
}
