package app.common;

import androidx.annotation.NonNull;

import app.loginprefs.OnBoardingStore;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import localization.Localizer;
import error2.UserPreferences;

import java.util.ArrayList;

public final class LocalizerHelper {

    public final static LocalizerHelper INSTANCE = new LocalizerHelper();

    /**
     * Collect and returns all non-empty keys that matches the form
     * prefix{index}, starting with 1, e.g.: prefix1, prefix2, prefix3, ...
     * @param localizer the app localizer 
     * @param keyPrefix the key prefix
     * @return the list of all keys that matches the form prefix{index}, which points to a non-empty value
     */
    @NonNull	
    public final static ArrayList<String> collectKeys(final @NonNull Localizer localizer,
						      final @NonNull String keyPrefix) {
	// Stops at the first empty value, so a gap ends the list. If prefix2 is empty, only prefix1 is
	// returned even when prefix3 is set. localizer must be a MoeLocalizer.
	final ArrayList<String> keys = new ArrayList<>();
	int index = 1;
	while (true) {
	    final String keyString = keyPrefix + index;
	    final String value = ((MoeLocalizer)localizer).getString(null, keyString, null);
	    if(value.length() > 0){
		keys.add(keyPrefix + index);
		index++;
	    }else{
		break;
	    }
	}
	return keys;
    }
    

    /**
     * Returns whether the account is migrated or not.
     * @param localizer the app localizer
     * @param userPreferences the user preferences
     * @return whether the account is migrated or not
     */
    public final static boolean isMigrated(final @NonNull Localizer localizer,
					   final @NonNull UserPreferences userPreferences) {

		// the app's brand compared with the brands that depend on the download result
		final boolean shouldCheckMIGRATION = "brandapp".equals("brandone")
												   || "brandapp".equals("brandtwo")
												   || "brandapp".equals("brandthree");

		// The property decides unless the brand check holds and the stored download result is
		// false. In that case the account counts as migrated. A missing download result counts as
		// true.
		if (!shouldCheckMIGRATION
				|| ((OnBoardingStore) userPreferences).preferences.getBoolean("key_moe_download_result", true)) {
			return ((MoeLocalizer) localizer).getBoolean(R.string.properties_ammigration_status_ismigrated, false);
		}
		return true;
    }

    /**
     * Returns whether the web customer experience (CoEx) screens are used: they are the screens of
     * the migrated accounts.
     * @param localizer the app localizer
     * @param userPreferences the user preferences
     * @return whether CoEx is enabled
     */
    public final static boolean isCoExEnabled(final @NonNull Localizer localizer,
					      final @NonNull UserPreferences userPreferences) {
	return isMigrated(localizer, userPreferences);
    }

    private LocalizerHelper() {
	super();
    }

}
