/*
 * Builds the display strings for a pack's bonus incentive by putting together localization keys
 * and looking each one up through the localizer, cast to MoeLocalizer, with an empty string as the
 * fallback. Every lookup starts from getPackBonusId, which turns the pack model's sanitized
 * service item code into a bonus id through another localized key. An empty id means the pack has
 * no bonus, and most getters then return an empty string. The pack model and localizer are mutable
 * shared state, and the pack model must be set before any bonus getter runs.
 */
package de.symetix.mappecc.client.android.common.model;

import app.common.HtmlTextUtils;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

import kotlin.Pair;
import java.util.Map;

import kotlin.collections.MapsKt;
public abstract class PackBaseViewModel {

    /**
     * Read through getPackModel by getPackBonusId, so if this is null every bonus getter throws a
     * NullPointerException.
     */
    public PackModel packModel;

    /**
     * Each lookup casts this to MoeLocalizer, so any other Localizer implementation fails with a
     * ClassCastException on first use.
     */
    private Localizer localizer;

    public PackBaseViewModel(Localizer localizer) {
        this.localizer = localizer;
    }

    public final Localizer getLocalizer() {
        return localizer;
    }

    public final String getPackBonusBadgeSubtitle() {
        String packBonusBadgeSubtitle = "";
        // The id is looked up again on each call. For an id "A", the key below becomes
        // "ddpbIncentive_screen_option_A_badge_subtitle".
        if (!this.getPackBonusId().isEmpty()) {
            packBonusBadgeSubtitle = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_screen_option_" + this.getPackBonusId() + "_badge_subtitle", "");
        }
        return packBonusBadgeSubtitle;
    }

    public final String getPackBonusBadgeTitle() {
        String packBonusBadgeTitle = "";
        if (!this.getPackBonusId().isEmpty()) {
            packBonusBadgeTitle = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_screen_option_" + this.getPackBonusId() + "_badge_title", "");
        }
        return packBonusBadgeTitle;
    }

    public final String getPackBonusChangePaymentSubtitle() {
        String packBonusChangePaymentSubtitle = "";
        if (!this.getPackBonusId().isEmpty()) {
            // The subtitle depends on this boolean flag, which defaults to false. When the flag is
            // off, the result stays empty even if a bonus id exists.
            if (((MoeLocalizer) localizer).getBoolean(R.string.ddpbIncentive_screen_homescreen_pack_updateIncentive_screen_enable, false)) {
                packBonusChangePaymentSubtitle = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_screen_homescreen_pack_balanceactive_" + this.getPackBonusId() + "_subtitle", "");
            }
        }
        return packBonusChangePaymentSubtitle;
    }

    public final String getPackBonusChangePaymentText() {
        String packBonusChangePaymentText = "";
        if (!this.getPackBonusId().isEmpty()) {
            if (((MoeLocalizer) localizer).getBoolean(R.string.ddpbIncentive_screen_homescreen_pack_updateIncentive_screen_enable, false)) {
                packBonusChangePaymentText = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_screen_homescreen_pack_balanceactive_" + this.getPackBonusId() + "_text", "");
            } else {
                packBonusChangePaymentText = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_screen_homescreen_change_payment_method_balanceactive_" + this.getPackBonusId() + "_text", "");
            }
        }
        return packBonusChangePaymentText;
    }

    public final String getPackBonusId() {
        // Two-step mapping: the service item code is sanitized and prefixed with "ddpbIncentive_",
        // and that key's localized value is the bonus id. A missing key gives "", which means no
        // bonus for this pack.
        return (((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_" + HtmlTextUtils.sanitizeName(this.getPackModel().getServiceItemCode()), ""));
    }

    public final String getPackBonusNextButtonText() {
        String packBonusNextButtonText = "";
        if (!this.getPackBonusId().isEmpty()) {
            packBonusNextButtonText = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_screen_choose_payment_method_" + this.getPackBonusId() + "_button_next", "");
        }
        return packBonusNextButtonText;
    }

    public final String getPackBonusTitle() {
        String packBonusTitle = "";
        if (!this.getPackBonusId().isEmpty()) {
            packBonusTitle = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_" + this.getPackBonusId() + "_title", "");
        }
        return packBonusTitle;
    }

    public final String getPackBonusUpcomingSubtitle() {
        String packBonusUpcomingSubtitle = "";
        if (!this.getPackBonusId().isEmpty()) {
            packBonusUpcomingSubtitle = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_screen_homescreen_pack_ddpbactive_" + this.getPackBonusId() + "_subtitle", "");
        }
        return packBonusUpcomingSubtitle;
    }

    public final String getPackBonusUpcomingText() {
        String packBonusUpcomingText = "";
        if (!this.getPackBonusId().isEmpty()) {
            packBonusUpcomingText = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_screen_homescreen_pack_ddpbactive_" + this.getPackBonusId() + "_text", "");
        }
        return packBonusUpcomingText;
    }

    /**
     * Unlike most getters here, this one does not check for an empty bonus id. With no bonus, the
     * key becomes "..._balancetoddpb__text" and the result depends on whether that key resolves.
     */
    public final String getPopUpSuccessChangePaymentMethodMessage(boolean balanceToPackBonus, String packEndDate) {
        String message = "";
        if (balanceToPackBonus) {
            // Both branches pass the same single-entry map, keyed "packEndDate", as the lookup's
            // first argument. Only the key prefix differs between the balance-to-bonus and
            // bonus-to-balance directions.
            Map map = MapsKt.mapOf(new Pair("packEndDate", packEndDate));
            message = ((MoeLocalizer) localizer).getStringOrDefault(map, "ddpbIncentive_popup_success_change_payment_balancetoddpb_" + this.getPackBonusId() + "_text", "");
        } else {
            Map map = MapsKt.mapOf(new Pair("packEndDate", packEndDate));
            message = ((MoeLocalizer) localizer).getStringOrDefault(map, "ddpbIncentive_popup_success_change_payment_ddpbtobalance_" + this.getPackBonusId() + "_text", "");
        }
        return message;
    }

    /**
     * Follows the same direction split as the message getter but uses the "_header" suffix, passes
     * no map and does no empty-id check.
     */
    public final String getPopUpSuccessChangePaymentMethodTitle(boolean balanceToPackBonus) {

        String title = "";
        if (balanceToPackBonus) {
            title = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_popup_success_change_payment_balancetoddpb_" + this.getPackBonusId() + "_header", "");
        } else {
            title = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_popup_success_change_payment_ddpbtobalance_" + this.getPackBonusId() + "_header", "");
        }
        return title;
    }

    public final boolean isPackBonusAvailable() {
        return !getPackBonusId().isEmpty();
    }

    public final boolean isPromotionEndingState() {
        boolean promoForPromotionEnd = false;
        if (!getPackBonusId().isEmpty()) {
            // The default is the string "false". A missing key therefore reads as disabled.
            String isPromoAvailable = ((MoeLocalizer) localizer).getStringOrDefault(null, "ddpbIncentive_" + this.getPackBonusId() + "_promotion_ending_enabled", Boolean.toString(false));
            if (!isPromoAvailable.isEmpty()) {
                // The match ignores case, so "TRUE" enables the ending state, while any other
                // text, such as "yes" or "1", leaves it false.
                if (isPromoAvailable.equalsIgnoreCase("true")) {
                    promoForPromotionEnd = true;
                }
            }
        }
        return promoForPromotionEnd;
    }

    /**
     * Replacing the localizer changes every later lookup, including the bonus id, and the new one
     * must also be a MoeLocalizer.
     */
    public final void setLocalizer(Localizer localizer) {
        this.localizer = localizer;
    }

    public final PackModel getPackModel() {
        return this.packModel;
    }

    /**
     * All derived strings are recomputed from the current model on each call, so a new model takes
     * effect right away with nothing cached to reset.
     */
    public final void setPackModel(PackModel packModel) {
        this.packModel = packModel;
    }
}
