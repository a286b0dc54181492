/*
 * Provides static setters that fill AnalyticsDialog's package-private utils and tracker fields.
 * They work only because this class is in the same package. No null checks are made, and a later
 * call overwrites an earlier value.
 */
package de.symetix.mappecc.client.android.feature.help.analytics.dialog;

import dagger.MembersInjector;

import localization.Localizer;

import error2.TrackingHelper;

public abstract class AnalyticsDialogMembersInjector implements MembersInjector<AnalyticsDialog> {
    public static void injectUtils(AnalyticsDialog instance, Localizer utils) {
        instance.utils = utils;
    }

    public static void injectTracker(AnalyticsDialog instance, TrackingHelper tracker) {
        instance.tracker = tracker;
    }
}
