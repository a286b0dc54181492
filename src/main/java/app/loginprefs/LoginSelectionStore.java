/*
 * Keeps login choices in EncryptedPreferences: the stored number, tariff type, network-login flag,
 * melmevan selection and user type. Enums are written as their numeric ids and mapped back on
 * read.
 */
package app.loginprefs;

import features.FeatureToggles;

import timber.log.Timber;

import text.TextUtils2;

import de.symetix.mappecc.client.android.common.network.piranha.model.LoginModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionCoreModel;

public final class LoginSelectionStore implements FeatureToggles {

    public final EncryptedPreferences prefs;

    public LoginModel loginModel;

    public LoginSelectionStore(final EncryptedPreferences prefs) {
        this.prefs = prefs;
    }

    public final void clear() {
        Timber.d("clear() entered...", new Object[0]);

        // Writes empty strings instead of removing keys; putString2 encrypts "" and stores it, so
        // later reads return "" rather than the default.
        prefs.putString2("msisdn", "");
        prefs.putString2("tariff_type", "");
        prefs.putBoolean("network_login", false);
        // Resets to NONE, which is stored as id 0.
        setMelmeVanSelection(SelectionMode.NONE);
    }

    public final SelectionMode getMelmeVanSelection() {
        // A missing or unreadable value reads as 0, which maps to NONE.
        return SelectionMode.fromId(prefs.getInt(0, "melmevan_selection"));
    }

    public final void setUserType(final UserType UserType) {
        prefs.putInt(UserType.idOf(UserType), "user_type");
    }
    public final UserType getUserType() {
        // A missing value gives id 0, which maps to NONE.
        return UserType.fromId(prefs.getInt(0, "user_type"));
    }

    /**
     * Check if the saved tariffType equals the one given.
     * @param tariffTypeToCheck The TariffType which will be compared with the current saved tariffType.
     * @return true if the saved tariffType is the same as the one given.
     */
    public final boolean isTariffType(final SubscriptionCoreModel.TariffTypeEnum tariffTypeToCheck) {
        final String tariffTypeString = prefs.getString("tariff_type", null);
        // A blank or missing saved value never equals any tariff type.
        if(TextUtils2.isBlank(tariffTypeString)) return false;

        try {
            // Locale.ROOT keeps the upper-casing independent of the device language. A saved value
            // that names no constant makes valueOf throw, which is logged and reported as false.
            final SubscriptionCoreModel.TariffTypeEnum tariffTypeSaved = SubscriptionCoreModel.TariffTypeEnum.valueOf(tariffTypeString.toUpperCase(java.util.Locale.ROOT));
            return tariffTypeSaved == tariffTypeToCheck;
        } catch (IllegalArgumentException ex) {
            Timber.w(ex, "Saved tariffType doesn't match the given tariffType of " + tariffTypeToCheck + "!", new Object[0]);
        }
        return false;
    }

    public final void setMelmeVanSelection(final SelectionMode mode) {
        prefs.putInt(SelectionMode.idOf(mode), "melmevan_selection");
    }
}
