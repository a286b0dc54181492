/*
 * Static setter for member injection: puts the localizer into an EditConsentsModel, which its
 * getLastUpdatedText then passes on.
 */
package de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model;

import localization.Localizer;

/**
 * Dagger members injector of EditConsentsModel: sets its localizer.
 */
public final class EditConsentsModel_MembersInjector {

    private EditConsentsModel_MembersInjector() {
    }

    public static void injectLocalizer(EditConsentsModel instance, Localizer localizer) {
        instance.localizer = localizer;
    }
}
