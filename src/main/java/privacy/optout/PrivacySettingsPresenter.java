/*
 * Drives the privacy settings screen: it shows whether analytics is enabled, displays the two
 * data-protection documents and applies changes to the analytics switch. Every collaborator
 * arrives through the constructor, so attachView has nothing to store. setAnalyticsEnabled
 * compares the request with the stored opt-out flag. Only when they differ does it record a
 * tracking event, update the tracker and show a confirmation dialog through the dialog host. The
 * screen is tracked as PRIVACY_PROTECTION with no parameters.
 */
package privacy.optout;

import app.analytics.AnalyticsTracker;
import error2.TrackingHelper;

import android.text.SpannableString;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BasePresenter;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import dialog.DialogIconType;

import java.util.Collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import localization.Localizer;

import util.StringUtils;

import app.loginprefs.OnBoardingStore;


import tracking.TrackingEvent;
import tracking.TrackingEvent2;

public final class PrivacySettingsPresenter implements BasePresenter {
    /**
     * Must be a MoeLocalizer, because both start and setAnalyticsEnabled cast it to one.
     */
    public final Localizer stringResolver;
    /**
     * Receives the switch state and the documents.
     */
    public final PrivacySettingsView view;
    /**
     * Shows the confirmation dialog after a change.
     */
    public final BaseView2 dialogHost;
    /**
     * Despite the name, this holds the analytics tracker; setAnalyticsEnabled requires it to be an
     * AnalyticsTracker.
     */
    public final TrackingHelper preferences;

    public PrivacySettingsPresenter(PrivacySettingsView privacySettingsView, TrackingHelper privacySettingsPreferences, BaseView2 baseView, Localizer localizer) {
        this.view = privacySettingsView;
        this.preferences = privacySettingsPreferences;
        this.dialogHost = baseView;
        this.stringResolver = localizer;
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public final TrackingEvent2 getTracker() {
        return TrackingEvent2.PRIVACY_PROTECTION;
    }

    @Override
    public final void start() {
        PrivacySettingsView privacySettingsView = this.view;
        // The switch shows the stored analytics setting; both documents come straight from
        // string resources.
        if (((AnalyticsTracker) this.preferences).isAnalyticsEnabled()) {
            privacySettingsView.checkAnalyticsSwitch();
        } else {
            privacySettingsView.uncheckAnalyticsSwitch();
        }
        MoeLocalizer localizer = (MoeLocalizer) this.stringResolver;
        privacySettingsView.showPrivacyDocuments(localizer.getSpanned(R.string.doc_data_protection1, null), localizer.getSpanned(R.string.doc_data_protection2, null));
    }

    @Override
    public final void onPauseView() {
    }

    @Override
    public final void onResumeView() {
    }

    @Override
    public final void refresh() {
    }

    public final void setAnalyticsEnabled(boolean z) {
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.preferences;
        // Returns early when the stored "app_opt_out" value, false if absent, equals the requested
        // value. Only a differing value goes on to track the change, store it and confirm it.
        if (((OnBoardingStore) analyticsTracker.preferenceStore).prefs.getBoolean("app_opt_out", false) == z) {
            return;
        }
        TrackingEvent trackingEvent = TrackingEvent.ANALYTICS_SWITCH;
        // Builds a one-entry map, analyticsActive to "yes" or "no", which becomes the event's
        // parameters; the two branches differ only in that value.
        Map.Entry[] entries = new Map.Entry[1];
        HashMap map;
        if (z) {
            entries[0] = new AbstractMap.SimpleEntry<>("analyticsActive", "yes");
            map = new HashMap<>(1);
            Map.Entry entry = entries[0];
            Object key = entry.getKey();
            // Throws IllegalArgumentException if putEntry returns a non-null value for the key.
            if (StringUtils.putEntry(key, entry, map, key) != null) {
                throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
            }
        } else {
            entries[0] = new AbstractMap.SimpleEntry<>("analyticsActive", "no");
            map = new HashMap<>(1);
            Map.Entry entry = entries[0];
            Object key = entry.getKey();
            if (StringUtils.putEntry(key, entry, map, key) != null) {
                throw new IllegalArgumentException(StringUtils.concat("duplicate key: ", key));
            }
        }
        // The event is recorded before the new setting is applied, and its map is passed wrapped
        // as unmodifiable.
        analyticsTracker.trackEvent(trackingEvent, Collections.unmodifiableMap(map));
        analyticsTracker.setAnalyticsEnabled(z);
        MoeLocalizer localizer = (MoeLocalizer) this.stringResolver;
        String str = localizer.getString(R.string.b2plabel_dialog_advice);
        SpannableString spannableString = new SpannableString(localizer.getString(R.string.b2plabel_myinformation_analytics_confirmation));
        // The dialog gets the advice label, the confirmation text, a generic OK button label and
        // no icon.
        this.dialogHost.showSpannableDialog(R.string.popup_generic_ok, spannableString, null, DialogIconType.NONE, str);
    }

    @Override
    public final void attachView(Object obj) {
    }

    @Override
    public final void showError() {
    }
}
