/*
 * Exposes one wrapped ConsentModel's header, texts, items and group action to the edit-consents
 * list, answering null or an empty list when the consent or that part is missing, so views need no
 * null checks on the model itself. Equality and hash code go by the consent only.
 * getLastUpdatedText needs the injected localizer, which stays null until
 * EditConsentsModel_MembersInjector sets it.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model;

import app.consents.ConsentTextHelper;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentGroupActionModel;
import de.symetix.mappecc.client.android.common.restclient.models.ConsentItemModel;
import de.symetix.mappecc.client.android.common.restclient.models.ConsentModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import localization.Localizer;

/**
 * One consent group on the edit-consents screen: its texts, its consent items and its one-click
 * action. The localizer is injected (EditConsentsModel_MembersInjector).
 */
public final class EditConsentsModel extends ConsentsBaseModel {

    public Localizer localizer;

    private final ConsentModel consent;

    public EditConsentsModel(ConsentModel consent) {
        this.consent = consent;
    }

    @Override
    public String getId() {
        return consent != null ? consent.getId() : null;
    }

    public String getHeader() {
        return consent != null ? consent.getHeader() : null;
    }

    public String getText() {
        return consent != null ? consent.getText() : null;
    }

    public String getFooter() {
        return consent != null ? consent.getFooter() : null;
    }

    public List<ConsentItemModel> getConsentItemModelList() {
        // With no items a new empty list comes back, so adding to it leaves the consent unchanged;
        // with items the consent's own list is returned.
        return consent != null && consent.getItems() != null ? consent.getItems() : new ArrayList<>();
    }

    private ConsentGroupActionModel action() {
        return consent != null ? consent.getAction() : null;
    }

    public boolean hasConsentGroupAction() {
        // An action without a name counts as no action, even if it has text.
        return action() != null && action().getName() != null;
    }

    public String getActionText() {
        return action() != null ? action().getText() : null;
    }

    /** True when the group's action is the opt-out and it is granted (all consents withdrawn). */
    public boolean isOneClickWithdrawal() {
        ConsentGroupActionModel action = action();
        // Enum constants compare by identity; a null granted flag counts as not granted.
        return action != null && action.getName() == ConsentGroupActionModel.NameEnum.OUT
                && Boolean.TRUE.equals(action.isIsGranted());
    }

    /** "Last changed on <date> by <client>" for the group's action of the given model. */
    public String getLastUpdatedText(EditConsentsModel model) {
        // Reads the action of the passed model, not of this one; only the localizer comes from
        // this instance. A null model, action, last update or client passes null on to
        // ConsentTextHelper.
        ConsentGroupActionModel action = model != null ? model.action() : null;
        return ConsentTextHelper.buildLastChangeText(localizer, action != null ? action.getLastUpdate() : null,
                action != null && action.getClient() != null ? action.getClient().getValue() : null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EditConsentsModel && Objects.equals(consent, ((EditConsentsModel) o).consent);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(consent);
    }
}
