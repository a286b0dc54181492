/*
 * Value holder for the result of merging services and settings: the merged service list, the
 * merged SettingsModel, and the lists of updated essential and non-essential services. equals,
 * hashCode and toString cover all four fields in the same order, in the manner of a Kotlin data
 * class.
 */
package app.settings2;

import app.topup.overview.TopUpFormUtils;

import settings.SettingsModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MergedServicesSettings {
    public final List mergedServices;
    public final SettingsModel mergedSettings;
    public final List updatedEssentialServices;
    public final List updatedNonEssentialServices;

    public MergedServicesSettings(ArrayList arrayList, SettingsModel settingsModel, ArrayList arrayList2, ArrayList arrayList3) {
        this.mergedServices = arrayList;
        this.mergedSettings = settingsModel;
        this.updatedEssentialServices = arrayList2;
        this.updatedNonEssentialServices = arrayList3;
    }

    /**
     * Compares the fields one by one with Intrinsics.areEqual, which accepts nulls, and stops at
     * the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MergedServicesSettings)) {
            return false;
        }
        MergedServicesSettings mergedServicesSettings = (MergedServicesSettings) other;
        if (!Intrinsics.areEqual(this.mergedServices, mergedServicesSettings.mergedServices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mergedSettings, mergedServicesSettings.mergedSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedEssentialServices, mergedServicesSettings.updatedEssentialServices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedNonEssentialServices, mergedServicesSettings.updatedNonEssentialServices)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes with multiplier 31: (mergedServices*31 + mergedSettings)*31 seeds
     * hashListScaled over updatedEssentialServices, and the hash of updatedNonEssentialServices is
     * added last. Unlike equals, this calls hashCode on each field directly, so a null field
     * throws NullPointerException.
     */
    public final int hashCode() {
        return this.updatedNonEssentialServices.hashCode() + TopUpFormUtils.hashListScaled(this.updatedEssentialServices, (this.mergedSettings.hashCode() + (this.mergedServices.hashCode() * 31)) * 31, 31);
    }

    /**
     * Produces MergedServicesSettings(mergedServices=..., mergedSettings=...,
     * updatedEssentialServices=..., updatedNonEssentialServices=...); the helper appends the last
     * list and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder builder2 = new StringBuilder("MergedServicesSettings(mergedServices=");
        builder2.append(this.mergedServices);
        builder2.append(", mergedSettings=");
        builder2.append(this.mergedSettings);
        builder2.append(", updatedEssentialServices=");
        builder2.append(this.updatedEssentialServices);
        builder2.append(", updatedNonEssentialServices=");
        return TopUpFormUtils.appendListToBuilder(builder2, this.updatedNonEssentialServices, ')');
    }
}
