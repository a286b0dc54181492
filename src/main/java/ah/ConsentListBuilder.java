package ah;

import app.consents.ConsentsPresenter;
import app.email.ClickDispatcher;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseActivity;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.EditConsentsModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.ConsentsNativeActivity;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.EditConsentsModel_MembersInjector;

import java.util.List;

import localization.Localizer;

/**
 * One editable row (EditConsentsModel) per consent group, in the order the backend sent them. Each
 * row gets the presenter's localizer for its texts.
 */
public final class ConsentListBuilder extends ConsentListContract {

    public final ConsentsPresenter presenter;
    public final Localizer localizer;

    public ConsentListBuilder(ConsentsPresenter presenter, Localizer localizer) {
        this.presenter = presenter;
        this.localizer = localizer;
    }

    @Override
    public void buildItems(List<ConsentModel> consents) {
        items.clear();
        for (ConsentModel consent : consents) {
            EditConsentsModel model = new EditConsentsModel(consent);
            EditConsentsModel_MembersInjector.injectLocalizer(model, localizer);
            items.add(model);
        }
    }

    /** A changed consent asks whether to send the changes: yes sends them (ClickDispatcher kind 2), no leaves without. */
    @Override
    public boolean handleBackPress() {
        if (!changed) {
            return false;
        }
        B2PDialog dialog = new B2PDialog(localizer);
        dialog.setTitle(R.string.popup_consents_save_header);
        dialog.setMessage(R.string.popup_consents_save_text);
        dialog.setPositiveButton(R.string.popup_generic_yes);
        dialog.setPositiveListener(new ClickDispatcher(2, presenter));
        dialog.setNegativeButton(R.string.popup_generic_no);
        dialog.setNegativeListener(((BaseActivity) presenter.view)::close);
        ((BaseDialogActivity) presenter.view).showDialog(dialog);
        return true;
    }

    /** A click on a consent row flips its grant state, which the rows then show. */
    @Override
    public void onItemClicked(String itemId) {
        super.onItemClicked(itemId);
        ((ConsentsNativeActivity) presenter.view).consentsAdapter.notifyDataSetChanged();
    }
}
