/*
 * Holds a single Localizer, assigned once in the constructor and final afterwards.
 */
package de.symetix.mappecc.client.android.feature.pack.overview;

import localization.Localizer;

public final class PresenterHolder {

    public final Localizer presenter;

    public PresenterHolder(Localizer presenter) {

        this.presenter = presenter;
    }
}
