/*
 * Screen where a user picks feedback tags after rating the app. initViews finds the cancel text,
 * the send button and the tag box, then attaches a FeedbackClickListener of type 0 to cancel and
 * of type 1 to send. It starts the send button disabled, fills the tag box from a comma-separated
 * localized string and registers a TagFeedbackCallback on it. Clicks are then handled through the
 * presenter given to setPresenter.
 */
package app.rating.feedback;

import android.view.View;

import app.topup.overview.TopUpFormUtils;
import text.CharSequenceUtils;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.rating.feedback.tagview.TagFlexBoxView;

import kotlin.jvm.internal.Intrinsics;

public final class RatingFeedbackFragment extends BaseFragment<RatingFeedbackPresenter> implements RatingFeedbackView {

    public static final int DEFAULT_STATE = 0;

    public MoeTextView tv_rating_cancel;
    /**
     * sendFeedback and bt_send_feedback end up referring to the same button, and flexBox_view and
     * tagFlexBox both refer to the same tag view.
     */
    public MoeButton sendFeedback;
    public MoeButton bt_send_feedback;
    public TagFlexBoxView flexBox_view;
    public TagFlexBoxView tagFlexBox;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_screen;
    }

    @Override
    public int getToolbarResId() {
        return 0;
    }

    @Override
    public void initViews(final View rootView) {
        this.tv_rating_cancel = (MoeTextView) TopUpFormUtils.requireViewById(rootView, "rootView", R.id.tv_rating_cancel, "findViewById(...)");
        // The send button and tag box are null-checked right after lookup, so a layout without
        // those ids fails inside initViews rather than on first use.
        View findViewById = rootView.findViewById(R.id.bt_send_feedback);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.bt_send_feedback = (MoeButton) findViewById;
        View findViewById2 = rootView.findViewById(R.id.flexBox_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TagFlexBoxView tagFlexBoxView = (TagFlexBoxView) findViewById2;
        this.flexBox_view = tagFlexBoxView;
        View moeTextView = this.tv_rating_cancel;
        if (moeTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_rating_cancel");
            throw null;
        }
        // Type 0 makes the listener close the screen; type 1 below makes it send.
        moeTextView.setOnClickListener(new FeedbackClickListener(this, 0));
        MoeButton moeButton = this.bt_send_feedback;
        if (moeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bt_send_feedback");
            throw null;
        }
        this.sendFeedback = moeButton;
        moeButton.setOnClickListener(new FeedbackClickListener(this, 1));
        MoeButton moeButton2 = this.sendFeedback;
        if (moeButton2 != null) {
            // Send starts disabled, and initViews never enables it.
            moeButton2.setEnabled(false);
            TagFlexBoxView tagFlexBoxView2 = this.flexBox_view;
            if (tagFlexBoxView2 != null) {
                this.tagFlexBox = tagFlexBoxView2;
                // The tag labels come from one localized string split on commas before being
                // passed to setTags; for example, "A,B,C" gives the parts A, B and C.
                String str = ((MoeLocalizer) this.localizer).getString(R.string.screen_feedback_tags);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                TagFlexBoxView tagFlexBoxView3 = this.tagFlexBox;
                if (tagFlexBoxView3 != null) {
                    tagFlexBoxView3.setTags(CharSequenceUtils.split(str, new String[]{","}));
                    TagFlexBoxView tagFlexBoxView4 = this.tagFlexBox;
                    if (tagFlexBoxView4 != null) {
                        // The callback keeps a reference to this fragment.
                        tagFlexBoxView4.setFeedbackCallback(new TagFeedbackCallback(this));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tagFlexBox");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("tagFlexBox");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("flexBox_view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sendFeedback");
        throw null;
    }

    @Override
    public void setPresenter(final RatingFeedbackPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

}
