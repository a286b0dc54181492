/*
 * Callbacks the privacy presenter uses to set the analytics switch and show the two
 * data-protection documents.
 */
package privacy.optout;

import android.text.Spanned;

public interface PrivacySettingsView {

    public abstract void uncheckAnalyticsSwitch();

    public abstract void checkAnalyticsSwitch();

    /**
     * Receives the first and the second data-protection document, in that order.
     */
    public abstract void showPrivacyDocuments(Spanned spanned, Spanned spanned2);
}
