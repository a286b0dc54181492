/*
 * Inflates a community input layout with a headline, a sub-headline, body text and a submit
 * button, and exposes setters that take string resource ids for each of them. The constructor
 * binds these views once from the inflated layout, and callers then fill their texts through the
 * setCommunity methods.
 */
package de.symetix.mappecc.client.android.common.component.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MSISDNSelectionMoeInputForm;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

public final class PhonebookContactInputView extends ConstraintLayout {
    public final MoeTextView headlineView;
    public final MoeTextView subHeadlineView;
    public final MoeTextView textView;
    public final MoeButton submitButton;

    public PhonebookContactInputView(
            final Context context,
            final AttributeSet attrs) {
        super(context, attrs, 0);

        View.inflate(context, R.layout.phone_book_contact_inputview, this);

        headlineView = getRootView().<MoeTextView>findViewById(R.id.tv_community_common_headline);
        subHeadlineView = getRootView().<MoeTextView>findViewById(R.id.tv_community_subheadline);
        textView = getRootView().<MoeTextView>findViewById(R.id.tv_community_text);
        final MSISDNSelectionMoeInputForm msisdnInputView = getRootView().<MSISDNSelectionMoeInputForm>findViewById(R.id.if_community_msisdn);
        submitButton = getRootView().<MoeButton>findViewById(R.id.bt_community_Submit);
    }

    /**
     * A null id clears the text. A non-null id is resolved with Context.getString, which throws
     * Resources.NotFoundException when no string resource has that id.
     */
    public final void setCommunityText(Integer value) {
        textView.setText(value != null ? getContext().getString(value) : null);
    }

    public final void setCommunityHeaderText(Integer value) {
        headlineView.setText(value != null ? getContext().getString(value) : null);
    }

    public final void setCommunitySubHeaderText(Integer value) {
        subHeadlineView.setText(value != null ? getContext().getString(value) : null);
    }

    /**
     * Follows the same rule as the other setters, where null clears the text, applied here to the
     * button label.
     */
    public final void setCommunityButtonText(Integer value) {
        submitButton.setText(value != null ? getContext().getString(value) : null);
    }
}
