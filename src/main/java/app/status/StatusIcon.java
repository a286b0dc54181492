/*
 * Maps each status to three drawable resource ids: a circular background for default styling, one
 * for postpaid styling, and an inner icon. Callers read the ids through the three getters.
 */
package app.status;

import app.adapter.CoroutineLauncher;

import de.symetix.mappecc.client.android.ayyildiz.R;

public enum StatusIcon {
    SUCCESS(R.drawable.circle_background_success_default, R.drawable.circle_background_success_postpaid, R.drawable.icons_s_alert_erfolg),
    /**
     * Like EXIT, FAILURE uses the same background for both stylings.
     */
    FAILURE(R.drawable.circle_background_failure, R.drawable.circle_background_failure, R.drawable.icons_s_alert_fehler),
    /**
     * 0 is not a valid Android resource id, so NONE marks the absence of an icon rather than a
     * drawable to load.
     */
    NONE(0, 0, 0),
    EXIT(R.drawable.cirle_background_managed_contact_success, R.drawable.cirle_background_managed_contact_success, R.drawable.iconssexit);

    private static final kotlin.enums.EnumEntries $ENTRIES = CoroutineLauncher.enumEntries(values());

    private int backgroundIconDefault;
    private int backgroundIconPostpaid;
    private int innerIcon;

    StatusIcon(int backgroundIconDefault, int backgroundIconPostpaid, int innerIcon) {
        this.backgroundIconDefault = backgroundIconDefault;
        this.backgroundIconPostpaid = backgroundIconPostpaid;
        this.innerIcon = innerIcon;
    }


    public final int getBackgroundIconDefault() {
        return this.backgroundIconDefault;
    }

    public final int getBackgroundIconPostpaid() {
        return this.backgroundIconPostpaid;
    }

    public final int getInnerIcon() {
        return this.innerIcon;
    }
}
