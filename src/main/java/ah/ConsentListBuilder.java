package ah;

import app.consents.ConsentsPresenter;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.EditConsentsModel;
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
}
