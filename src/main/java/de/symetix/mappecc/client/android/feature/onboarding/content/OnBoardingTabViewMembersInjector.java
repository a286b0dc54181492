/*
 * Static helper for Dagger's MembersInjector that assigns the Localizer which OnBoardingTabView
 * reads in setTitle.
 */
package de.symetix.mappecc.client.android.feature.onboarding.content;

import localization.Localizer;

import dagger.MembersInjector;

public abstract class OnBoardingTabViewMembersInjector implements MembersInjector<OnBoardingTabView> {
    public static void injectStringProvider(OnBoardingTabView instance, Localizer stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
