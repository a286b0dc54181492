/*
 * Shows the upload-proof info screen. The overrides give BaseFragment its layout, its title and a
 * back button. bindViews takes the root view and looks up the description text, the expandable
 * details text, the expandable container and the upload button. It then fills both texts with
 * localized strings rendered as links, sets an info icon on the expandable view and sends upload
 * taps to a click router. The fragment also acts as the UploadProofInfoView for its presenter.
 */
package telvira;

import androidx.core.content.ContextCompat;

import android.view.View;

import app.common.TextLinkifier;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.expandableview.ExpandableAndroidView;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import app.topup.overview.TopUpFormUtils;
import app.click.ClickRouter;
import kotlin.jvm.internal.Intrinsics;
public final class TelviRaUploadProofInfoFragment extends BaseFragment<UploadProofInfoPresenter> implements UploadProofInfoView {
    public static final int $stable = 0;
    /**
     * These four fields stay null until bindViews assigns them; the reads after each assignment
     * throw UninitializedPropertyAccessException if a field is still unset.
     */
    public MoeTextView descriptionView;
    public MoeTextView expandableDetailsView;
    public ExpandableAndroidView expandableView;
    public MoeButton uploadButton;

    @Override // de.symetix.mappecc.client.android.common.base.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_upload_proof_info;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseFragment
    public int getTitleResId() {
        return R.string.screen_personal_data_cellview_young_people_bonus;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseFragment
    public boolean showsBackButton() {
        return true;
    }

    @Override // de.symetix.mappecc.client.android.common.base.BaseFragment
    public void bindViews(View rootView) {
        View requireViewById = TopUpFormUtils.requireViewById(rootView, "rootView", R.id.tv_uploadproofinfo_description, "findViewById(...)");
        this.descriptionView = (MoeTextView) requireViewById;
        // Each lookup fails at once with a NullPointerException naming the findViewById call if
        // the id is missing from the layout, before the cast is attempted.
        View findViewById = rootView.findViewById(R.id.tv_uploadproofinfo_expandable_details);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.expandableDetailsView = (MoeTextView) findViewById;
        View findViewById2 = rootView.findViewById(R.id.expandable_upload_proof_info);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.expandableView = (ExpandableAndroidView) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.btn_uploadproofinfo);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.uploadButton = (MoeButton) findViewById3;
        MoeTextView moeTextView = this.descriptionView;
        if (moeTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_uploadproofinfo_description");
            throw null;
        }
        // The localizer must be a MoeLocalizer at runtime. Both texts are passed with a null
        // second argument to getString, then rendered by TextLinkifier in default_color using
        // requireContext, which throws if the fragment is not attached.
        TextLinkifier.linkifyInto(moeTextView, ((MoeLocalizer) this.localizer).getString(R.string.doc_telvira_uploadproofinfo_description, null), R.color.default_color, requireContext());
        MoeTextView moeTextView2 = this.expandableDetailsView;
        if (moeTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_uploadproofinfo_expandable_details");
            throw null;
        }
        TextLinkifier.linkifyInto(moeTextView2, ((MoeLocalizer) this.localizer).getString(R.string.screen_telvira_uploadproofinfo_expandable_details, null), R.color.default_color, requireContext());
        ExpandableAndroidView expandableAndroidView = this.expandableView;
        if (expandableAndroidView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandable_upload_proof_info");
            throw null;
        }
        // Uses the base fragment's context field rather than requireContext, so that field must
        // already be set when bindViews runs.
        expandableAndroidView.setTitleIcon(ContextCompat.getDrawable(this.context, R.drawable.icons_s_navigation_info_default));
        MoeButton moeButton2 = this.uploadButton;
        if (moeButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_uploadproofinfo");
            throw null;
        }
        // Upload taps go to a ClickRouter built with 2 and this fragment.
        moeButton2.setOnClickListener(new ClickRouter(2, this));
    }
}
