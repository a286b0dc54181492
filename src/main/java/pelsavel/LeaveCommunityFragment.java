/*
 * Leave-community screen. It inflates fragment_community_leave, finds the leave button, the option
 * list and the close icon, and wires the two clicks to LeaveCommunityClickListener. The presenter
 * later fills optionsLayout in onViewReady. The listener reads trackingHelper and presenter from
 * this fragment, so trackingHelper must be assigned before either button is tapped.
 */
package pelsavel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;

import error2.TrackingHelper;

import kotlin.jvm.internal.Intrinsics;
public final class LeaveCommunityFragment extends BaseFragment<LeaveCommunityPresenter> implements LeaveCommunityView {
    public static final int DEFAULT_VALUE = 0;
    public MoeButton leaveButton;
    public LinearLayout optionsLayout;
    public ImageView closeIcon;
    public TrackingHelper trackingHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_leave;
    }

    @Override
    public int getTitleResId() {
        // No title resource; 0 is never a valid Android resource id.
        return DEFAULT_VALUE;
    }

    @Override
    public void setPresenter(LeaveCommunityPresenter leaveCommunityPresenter) {
        Intrinsics.checkNotNullParameter(leaveCommunityPresenter, "presenter");
        super.setPresenter(leaveCommunityPresenter);
    }

    @Override
    public void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        this.leaveButton = (MoeButton) view.findViewById(R.id.btnLeaveCommunityNow);
        this.optionsLayout = (LinearLayout) view.findViewById(R.id.ll_leave_community_options);
        this.closeIcon = (ImageView) view.findViewById(R.id.leaveCommunityCloseIcon);
        // A lookup that finds nothing leaves its field null, so listeners are attached only to the
        // views that were found.
        MoeButton moeButton = this.leaveButton;
        if (moeButton != null) {
            moeButton.setOnClickListener(new LeaveCommunityClickListener(this, 0));
        }
        ImageView imageView = this.closeIcon;
        if (imageView != null) {
            imageView.setOnClickListener(new LeaveCommunityClickListener(this, 1));
        }
    }
}
