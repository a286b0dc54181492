/*
 * Shows the direct-debit confirmation screen: a bank details card, an optional legal hint and an
 * accept button, whose contents and label the presenter's type-1 callback fills in. The caller
 * sets the public flags and models on the fragment. applyState pushes them into
 * BankAccountPresenter before the base class continues. bindViews looks up the widgets that the
 * callback later writes to.
 */
package app.directdebit;

import app.click.ClickRouter;
import app.common.HtmlTextUtils;

import android.view.View;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.bankdetail.BankDetailsCardView;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.legalpill.LegalPilleView;
import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.directdebit.BankDataDataModel;

public class DirectDebitConfirmationFragment extends BaseFragment<BankAccountPresenter> implements BankAccountView {

    public static final int DEFAULT_TYPE = 0;

    public BankDetailsCardView bankDetailsCardView;
    public LegalPilleView legalPilleView;
    public MoeButton acceptButton;

    public boolean isRegistration;
    public boolean isOwnAccount;

    public boolean isFromCustomerFlow;

    public BankDataDataModel bankDataModel = null;
    public CustomerDataModel customerDataModel = null;

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_add_ban_title;
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    /**
     * Fields are copied before super.applyState, so the base class's handling of the presenter
     * already sees them. The models are copied by reference, so the fragment and presenter share
     * the same objects.
     */
    @Override
    public void applyState(BankAccountPresenter presenter) {
        presenter.isOwnAccount = isOwnAccount;
        presenter.isRegistration = isRegistration;
        presenter.bankDataModel = bankDataModel;
        presenter.customerDataModel = customerDataModel;
        presenter.isFromCustomerFlow = isFromCustomerFlow;
        super.applyState(presenter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_direct_debit_confirmation;
    }

    @Override
    public final void bindViews(View view) {
        acceptButton = view.findViewById(R.id.bt_direct_debit_confirm_accept);
        bankDetailsCardView = view.findViewById(R.id.bankdetails_view);
        legalPilleView = view.findViewById(R.id.legal_pille_view);
        // The legal pill shows only when this property is true; a missing property defaults to
        // false, so the pill is GONE and takes no layout space.
        Boolean isLegalPillEnabled = ((MoeLocalizer) presenter.stringProvider)
                .getBoolean(R.string.properties_directDebit_isLegalPillEnable, false);
        // The presenter gets this fragment as its view only after bindViews (BaseFragment's showData).
        legalPilleView.setVisibility(isLegalPillEnabled ? View.VISIBLE : View.GONE);

        // The hint text passes through HtmlTextUtils.prepare and then the localizer's toHtml
        // before it is set. Both localizers must be MoeLocalizer instances, or the casts throw.
        String legatHintExplainerString = ((MoeLocalizer) localizer).getString(R.string.screen_directdebit_autorecharge_legal_hint);
        legalPilleView.setText(((MoeLocalizer) localizer).toHtml(HtmlTextUtils.prepare(legatHintExplainerString)));

        acceptButton.setOnClickListener(new ClickRouter(5, this));
    }
}
