package de.symetix.mappecc.client.android.feature.onboarding.content;

/**
 * Which tab of the onboarding tab bar a page of the onboarding introduces; NONE for the welcome
 * page, which highlights no tab.
 */
public enum OnBoardingPageType {
    NONE,
    OVERVIEW,
    OPTION,
    CHARGE,
    ACCOUNT,
    HELP,
    COMMUNITY,
    MORE
}
