/*
 * Gives a static injection hook that writes the supplied DensityUtils instance into the fragment's
 * vasPresenter field.
 */
package de.symetix.mappecc.client.android.feature.pack.overview;

import app.common.DensityUtils;

import dagger.MembersInjector;

public abstract class BelmeLinFragmentMembersInjector implements MembersInjector {
    public static void injectFragmentHelper(BelmeLinFragment fragment, DensityUtils fragmentHelper) {
        fragment.vasPresenter = fragmentHelper;
    }
}
