/*
 * Holds the static setter that assigns a Localizer to UnbookCardView's package-private
 * packDataProvider field.
 */
package de.symetix.mappecc.client.android.feature.pack.unbook;

import dagger.MembersInjector;

import localization.Localizer;

public abstract class UnbookCardView_MembersInjector implements MembersInjector<UnbookCardView> {

    public static void injectPackDataProvider(final UnbookCardView instance, final Localizer packDataProvider) {
        instance.packDataProvider = packDataProvider;
    }
}
