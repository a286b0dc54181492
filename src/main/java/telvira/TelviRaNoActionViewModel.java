/*
 * Immutable, serializable value holding five texts for a TelviRa screen: headline, description,
 * subtitle, button text and destination. equals, hashCode and toString all cover the five fields
 * in that order, so two instances with the same texts behave as the same value.
 */
package telvira;

import app.topup.overview.TopUpFormUtils;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class TelviRaNoActionViewModel implements Serializable {
    public final String headline;
    public final String description;
    public final String subtitle;
    public final String buttonText;
    public final String destination;

    /**
     * Equal only when all five fields match; Intrinsics.areEqual counts two nulls as equal, so
     * null fields compare fine here.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelviRaNoActionViewModel)) {
            return false;
        }
        TelviRaNoActionViewModel telviRaNoActionViewModel = (TelviRaNoActionViewModel) other;
        if (!Intrinsics.areEqual(this.headline, telviRaNoActionViewModel.headline) || !Intrinsics.areEqual(this.description, telviRaNoActionViewModel.description) || !Intrinsics.areEqual(this.subtitle, telviRaNoActionViewModel.subtitle) || !Intrinsics.areEqual(this.buttonText, telviRaNoActionViewModel.buttonText) || !Intrinsics.areEqual(this.destination, telviRaNoActionViewModel.destination)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in order, starting from headline.hashCode() * 31, running description,
     * subtitle and buttonText through hashStringScaled with factor 31, and adding
     * destination.hashCode() last. headline and destination are dereferenced directly, so both
     * must be non-null or this throws NullPointerException.
     */
    public int hashCode() {
        return this.destination.hashCode() + TopUpFormUtils.hashStringScaled(this.buttonText, TopUpFormUtils.hashStringScaled(this.subtitle, TopUpFormUtils.hashStringScaled(this.description, this.headline.hashCode() * 31, 31), 31), 31);
    }

    /**
     * Prints the class name followed by name=value pairs in declaration order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TelviRaNoActionViewModel(headline=");
        sb.append(this.headline);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", buttonText=");
        sb.append(this.buttonText);
        sb.append(", destination=");
        return TopUpFormUtils.appendTwoToBuilder(sb, this.destination, ")");
    }

    /**
     * No argument is null-checked, so the non-null needs of hashCode rest on the caller.
     */
    public TelviRaNoActionViewModel(String headline, String description, String subtitle, String buttonText, String destination) {
        this.headline = headline;
        this.description = description;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.destination = destination;
    }
}
