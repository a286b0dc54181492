/*
 * Wraps one ConsentModel. Its id serves as the row identity for the list diff, and equality and
 * hash code go by the wrapped consent alone, so the injected localizer never affects comparison. A
 * null consent gives a null id, and two models wrapping null are equal.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentModel;

import java.util.Objects;

import localization.Localizer;

/**
 * One consent group on the consent details screen. The localizer is injected
 * (DetailConsentsModel_MembersInjector).
 */
public final class DetailConsentsModel extends ConsentsBaseModel {

    public Localizer localizer;

    private final ConsentModel consent;

    public DetailConsentsModel(ConsentModel consent) {
        this.consent = consent;
    }

    public ConsentModel getConsent() {
        return consent;
    }

    @Override
    public String getId() {
        return consent != null ? consent.getId() : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DetailConsentsModel && Objects.equals(consent, ((DetailConsentsModel) o).consent);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(consent);
    }
}
