/*
 * Immutable value pairing settings with a service list and a service count. The settings and list
 * are required non-null. Equals, hashCode and toString cover all three fields, so two instances
 * are equal only when the settings, the list contents and the count all match.
 */
package app.settings4;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class SettingsWithServices {
    public final UsercentricsSettings settings;
    public final List services;
    /**
     * Stored as given; nothing here ties it to services.size().
     */
    public final int servicesCount;

    public SettingsWithServices(UsercentricsSettings data, List services, int servicesCount) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(services, "services");
        this.settings = data;
        this.services = services;
        this.servicesCount = servicesCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsWithServices)) {
            return false;
        }

        SettingsWithServices other = (SettingsWithServices) obj;

        if (!Intrinsics.areEqual(this.settings, other.settings)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.services, other.services)) {
            return false;
        }

        return this.servicesCount == other.servicesCount;
    }

    @Override
    public final int hashCode() {
        // Computes (31 * hash(settings) + hash(services)) * 31 + servicesCount. For example, with
        // both hashes 0 and a count of 4 the result is 4. Overflow wraps around silently.
        return (this.services.hashCode() + this.settings.hashCode() * 31) * 31 + this.servicesCount;
    }

    @Override
    public final String toString() {
        // Prints the settings under the key "data", matching the constructor parameter name rather
        // than the field name.
        return "NewSettingsData(data=" + this.settings + ", services=" + this.services + ", servicesCount=" + this.servicesCount + ')';
    }
}
