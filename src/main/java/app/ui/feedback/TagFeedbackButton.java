package app.ui.feedback;

import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.AppCompatButton;

import de.symetix.mappecc.client.android.ayyildiz.R;

import u0.u_2;

/**
 * Single-line tag button whose text is cut with an ellipsis at the end when it is too wide.
 */
public final class TagFeedbackButton extends AppCompatButton {
    public TagFeedbackButton(ContextThemeWrapper context) {
        super(context, null, 0);
        setSingleLine(true);
        u_2.f(this, R.style.feedback_tagbutton_text);
        setEllipsize(TextUtils.TruncateAt.END);
        setBackground(d0.a_2.b(getContext(), R.drawable.tag_feedback));
        // The button starts in the unselected state.
        setSelected(false);
    }
}
