/*
 * Builds the presenter's offer model from localized texts when the view is created, then lets the
 * base fragment bind the views; a button tap goes straight to the presenter, which books using
 * that model.
 */
package app.tallavo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.pack.vas.VasModel;

/**
 * Info screen of one external value-added offer (VAS). The offer id arrives as the "VAS_ID"
 * argument; its texts come from the localizer under "externalOfferDetails_offer_<id>_...". The
 * button books the offer's partner pack.
 */
public final class ContactSyncCore extends BaseFragment<VasInfoPresenter> implements VasInfoView {
    public static final String ARG_VAS_ID = "VAS_ID";

    public TextView tv_vas_info_headline;
    public TextView tv_vas_info_headline_small;
    public TextView tv_vas_info_text;
    public MoeButton btn_vas_info_button;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vas_info;
    }

    @Override
    public final boolean showsNavigationBack() {
        return true;
    }

    /**
     * The click listener is set only after btn_vas_info_button has been looked up in the inflated
     * layout.
     */
    @Override
    public final void initViews(View rootView) {
        tv_vas_info_headline = rootView.findViewById(R.id.tv_vas_info_headline);
        tv_vas_info_headline_small = rootView.findViewById(R.id.tv_vas_info_headline_small);
        tv_vas_info_text = rootView.findViewById(R.id.tv_vas_info_text);
        btn_vas_info_button = rootView.findViewById(R.id.btn_vas_info_button);
        btn_vas_info_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitPartnerPack();
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments or without a "VAS_ID" entry, the presenter keeps whatever model it
        // already had.
        String vasId = arguments != null ? arguments.getString(ARG_VAS_ID) : null;
        if (vasId != null) {
            // This must run before super.onViewCreated below. Each of the eight offer fields is
            // its own localizer lookup, passed in the constructor's order.
            presenter.vasModel = new VasModel(vasId, offer(vasId, "externalUrl"), offer(vasId, "layout_buttonText"),
                    offer(vasId, "layout_headerText"), offer(vasId, "layout_introductionText"),
                    offer(vasId, "layout_legalInfoButtonText"), offer(vasId, "layout_legalInfoText"),
                    offer(vasId, "partnerPackId"), offer(vasId, "platform"));
        }
        // Binds the views and hands this view to the presenter, which then fills the texts.
        super.onViewCreated(view, savedInstanceState);
    }

    private String offer(String offerId, String field) {
        // Joins the four parts with underscores, so offer id 7 with field "platform" gives the key
        // "externalOfferDetails_offer_7_platform". The cast fails unless localizer is a
        // MoeLocalizer.
        return ((MoeLocalizer) localizer).localize(null, String.format("%s_%s_%s_%s", "externalOfferDetails", "offer", offerId, field), null);
    }
}
