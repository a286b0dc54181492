package app.consents;

import app.common.DateFormats;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.restclient.models.ConsentItemModel;

import kotlin.Pair;
import java.util.Map;

import kotlin.collections.MapsKt;
import org.joda.time.DateTime;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

/**
 * Helper class with auxiliary functions.
 */
public final class ConsentTextHelper {

  public static final int ZERO = 0;

  static {
    new ConsentTextHelper();
  }

  /**
   * Build a single string from various modification fields of consent.
   *
   * @param localizer the localizer to get translations from.
   * @param consent   the customer consent.
   * @return the build string.
   */
  public static String buildLastChangeTextForModel(final Localizer localizer, final ConsentItemModel consent) {
    // A null consent or a null client leaves both values null, which produces the "change unknown"
    // text.
    String modificationType = null;
    DateTime lastUpdate = null;
    if (consent != null) {
      lastUpdate = consent.getLastUpdate();
      if (consent.getClient() != null) {
        modificationType = consent.getClient().getValue();
      }
    }
    return buildLastChangeText(localizer, lastUpdate, modificationType);
  }

  /**
   * The last-change text needs both the date and the client type; if either is null the generic
   * unknown-change string is returned instead. The localizer must be a MoeLocalizer or the casts
   * throw.
   */
  public static String buildLastChangeText(
    final Localizer localizer,
    final DateTime lastUpdate,
    final String modificationType) {
    String content;
    if (lastUpdate != null && modificationType != null) {
      // The key is built from the type, e.g. "app" looks up
      // "screen_consent_modification_type_app_text".
      String type = ((MoeLocalizer) localizer).getStringByKey(null, "screen_consent_modification_type_" + modificationType +
        "_text", null);
      // no translation for the client type: show the raw type
      if ("".equals(type)) {
        type = modificationType;
      }
      // Fills the "date" and "client" placeholders; the date uses the German date-time format.
      Map<String, String> contentParams = MapsKt.mapOf(
        new Pair<>("date", lastUpdate.toString(DateFormats.germanDateTimeFormat)),
        new Pair<>("client", type)
      );
      content = ((MoeLocalizer) localizer).getFormattedString(
        R.string.screen_consent_last_change_text,
        contentParams
      );
    } else {
      content = ((MoeLocalizer) localizer).getString(R.string.screen_consent_change_unknown_text);
    }
    return content;
  }

  private ConsentTextHelper() {
    // NOP
  }
}
