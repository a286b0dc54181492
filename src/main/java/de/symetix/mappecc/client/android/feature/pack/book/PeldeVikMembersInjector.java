/*
 * Provides static setters that place the navigation helper and analytics tracker into a
 * PeldeVikFragment's package-private fields.
 */
package de.symetix.mappecc.client.android.feature.pack.book;

import app.common.PermissionChecker;

import error2.TrackingHelper;

import dagger.MembersInjector;

/**
 * Used to injection.
 */
public abstract class PeldeVikMembersInjector implements MembersInjector {

    public static void injectNavigationHelper(PeldeVikFragment instance, PermissionChecker navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    /**
     * The tracker must be injected before openVoucherCamera runs, since that method reads it.
     */
    public static void injectAnalyticsTracker(PeldeVikFragment instance, TrackingHelper analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

}
