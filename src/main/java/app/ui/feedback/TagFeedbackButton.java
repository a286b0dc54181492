/*
 * A single-line button styled entirely in code. It applies the feedback tag text appearance,
 * truncates long text with an ellipsis at the end, and uses the tag_feedback drawable as its
 * background.
 */
package app.ui.feedback;

import androidx.core.content.ContextCompat;

import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.AppCompatButton;

import de.symetix.mappecc.client.android.ayyildiz.R;

import androidx.core.widget.TextViewCompat;
public final class TagFeedbackButton extends AppCompatButton {
    public TagFeedbackButton(ContextThemeWrapper context) {
        // Null attrs and defStyleAttr 0 mean no XML attributes or theme default button style are
        // applied; the calls below set the whole look.
        super(context, null, 0);
        setSingleLine(true);
        TextViewCompat.setTextAppearance(this, R.style.feedback_tagbutton_text);
        setEllipsize(TextUtils.TruncateAt.END);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tag_feedback));
        // The button starts in the unselected state.
        setSelected(false);
    }
}
