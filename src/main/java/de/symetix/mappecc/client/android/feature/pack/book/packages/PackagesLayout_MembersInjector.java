/*
 * Sets the injected localizer on a PackagesLayout by writing straight to its package-visible
 * field.
 */
package de.symetix.mappecc.client.android.feature.pack.book.packages;

import dagger.MembersInjector;

import localization.Localizer;

public abstract class PackagesLayout_MembersInjector implements MembersInjector<PackagesLayout> {
    public static void injectLocalizer(PackagesLayout instance, Localizer localizer) {
        instance.localizer = localizer;
    }
}
