package requirements;

import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import localization.Localizer;

/**
 * Decides whether the marketing dialog is due for the given (unformatted) phone number: the
 * marketing dialog property must be on and the number known.
 */
public final class MarketingDialogRequirements {
    public final String msisdn;

    public MarketingDialogRequirements(String msisdn) {
        this.msisdn = msisdn;
    }

    public final boolean isFulfilled(Localizer localizer) {
        if (msisdn == null || msisdn.isEmpty()) {
            return false;
        }
        String enabled = ((MoeLocalizer) localizer).getString(null, "properties_screen_marketing_dialog_enabled", null);
        return "true".equalsIgnoreCase(enabled);
    }
}
