package localization;

import java.util.Map;

/**
 * Serves the app's texts and properties by key. The one implementation is
 * de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer, which documents where the
 * texts come from and what an unknown key gives.
 */
public interface Localizer {

    String getString(int resId);

    String getString(Map<String, String> placeholders, String key, String defaultValue);

    String getLocalizedString(int resId);

    String getLocalized(Map<String, String> placeholders, String key, String defaultValue);

    String getStringWithDefault(int resId, String defaultValue);

    String getFormattedString(int resId, Map<String, String> placeholders);

    String formatText(int resId, Map<String, String> placeholders);

    String formatAmountText(int resId, Map<String, String> placeholders);

    String getStringByKey(Map<String, String> placeholders, String key, String defaultValue);

    boolean getBoolean(int resId, boolean defaultValue);

    int getInt(int resId, int defaultValue);

    int getInteger(int resId, int defaultValue);

    boolean isEnabled(int resId);
}
