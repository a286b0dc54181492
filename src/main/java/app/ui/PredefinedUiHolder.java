/*
 * Value object holding UI data with an optional consent manager and view handlers. Only data is
 * required. Equality, hashing and text form cover all three fields and accept null for the
 * optional two.
 */
package app.ui;

import app.application.ConsentManager;
import app.events.ViewHandlers;
import app.uidata.UiData;

import kotlin.jvm.internal.Intrinsics;
public final class PredefinedUiHolder {
    public final UiData data;
    public final ConsentManager consentManager;
    public final ViewHandlers viewHandlers;

    public PredefinedUiHolder(UiData data, ConsentManager consentManager, ViewHandlers viewHandlers) {
        // Only data is checked; consentManager and viewHandlers may be null.
        Intrinsics.checkNotNullParameter(data, "data");

        this.data = data;
        this.consentManager = consentManager;
        this.viewHandlers = viewHandlers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredefinedUiHolder)) {
            return false;
        }

        PredefinedUiHolder other = (PredefinedUiHolder) obj;

        // areEqual treats two nulls as equal, so holders with both optional fields unset can still
        // compare equal.
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentManager, other.consentManager)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewHandlers, other.viewHandlers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Treats a null field as hash 0: ((31 * hash(data) + hash(cm)) * 31) + hash(vh). With data
        // hashing to 1 and both optional fields null, the result is 961.
        return (this.viewHandlers == null ? 0 : this.viewHandlers.hashCode()) + (((this.consentManager == null ? 0 : this.consentManager.hashCode()) + this.data.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return "PredefinedUIHolder(data=" + this.data + ", consentManager=" + this.consentManager + ", viewHandlers=" + this.viewHandlers + ")";
    }
}
