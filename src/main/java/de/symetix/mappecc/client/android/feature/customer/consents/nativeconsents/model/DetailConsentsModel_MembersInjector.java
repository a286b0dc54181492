/*
 * Static setter for member injection: stores the given localizer in a DetailConsentsModel's public
 * field, replacing any earlier one.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model;

import localization.Localizer;

/**
 * Dagger members injector of DetailConsentsModel: sets its localizer.
 */
public final class DetailConsentsModel_MembersInjector {

    private DetailConsentsModel_MembersInjector() {
    }

    public static void injectLocalizer(DetailConsentsModel instance, Localizer localizer) {
        instance.localizer = localizer;
    }
}
