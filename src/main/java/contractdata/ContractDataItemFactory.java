/*
 * Builds the title-and-text rows of the contract data screen as ContractDetail items of type
 * NORMAL, each titled by a localized string. The notice-period row picks one of four formatted
 * texts by whether the amount is exactly one and whether the sleeper flag is set, or a default
 * text when no model is given. The four date rows format a Joda DateTime, or use an empty text
 * when the date is null. Every builder reads the localizer through getLocalizer, so the field must
 * be assigned, and hold a MoeLocalizer, before any call.
 */
package contractdata;

import kotlin.collections.MapsKt;

import contractmodels.ContractDetail;
import contractmodels.ItemType;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.contract.domain.models.TimeDurationModel;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

import localization.Localizer;

import org.joda.time.DateTime;

import kotlin.Pair;

public final class ContractDataItemFactory implements ContractDataFormatter {
    /**
     * Assigned from outside; getLocalizer throws UninitializedPropertyAccessException while it is
     * null.
     */
    public Localizer localizer;

    /**
     * A null model gives the default text; otherwise amount 1 selects a singular resource and any
     * other amount, including 0 or negatives, a plural one. Example: amount 3 with isSleeperVvl
     * false yields the plain plural text with monthRemaining bound to "3".
     */
    public final ContractDetail buildNoticePeriodItem(TimeDurationModel model, boolean isSleeperVvl) {
        ContractDetail contractDetail;
        if (model != null) {
            if (model.getAmount() == 1) {
                String title = ((MoeLocalizer) getLocalizer()).getString(R.string.screen_myplan_contractdata_noticeperiod_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                LinkedHashMap placeholders;
                MoeLocalizer moeLocalizer;
                int textRes;
                // isSleeperVvl only switches the text resource; title and placeholder stay the
                // same.
                if (isSleeperVvl) {
                    Localizer localizer = getLocalizer();
                    String monthRemaining = String.valueOf(model.getAmount());
                    // The only placeholder is monthRemaining, the amount as a decimal string, so
                    // amount 1 supplies "1".
                    placeholders = MapsKt.linkedMapOf(new Pair[]{new Pair("monthRemaining", monthRemaining)});
                    moeLocalizer = (MoeLocalizer) localizer;
                    textRes = R.string.screen_myplan_contractdata_noticeperiod_sleepervvl_text_singular;
                } else {
                    Localizer localizer = getLocalizer();
                    String monthRemaining = String.valueOf(model.getAmount());
                    placeholders = MapsKt.linkedMapOf(new Pair[]{new Pair("monthRemaining", monthRemaining)});
                    moeLocalizer = (MoeLocalizer) localizer;
                    textRes = R.string.screen_myplan_contractdata_noticeperiod_text_singular;
                }
                // checkNotNull throws NullPointerException if the localizer returns no text for
                // the resource.
                String text = moeLocalizer.getFormattedString(textRes, placeholders);
                Intrinsics.checkNotNull(text);
                contractDetail = new ContractDetail(title, text, ItemType.NORMAL);
            } else {
                // Same lookups as the singular branch, only with the plural text resources.
                String title = ((MoeLocalizer) getLocalizer()).getString(R.string.screen_myplan_contractdata_noticeperiod_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                LinkedHashMap placeholders;
                MoeLocalizer moeLocalizer;
                int textRes;
                if (isSleeperVvl) {
                    Localizer localizer = getLocalizer();
                    String monthRemaining = String.valueOf(model.getAmount());
                    placeholders = MapsKt.linkedMapOf(new Pair[]{new Pair("monthRemaining", monthRemaining)});
                    moeLocalizer = (MoeLocalizer) localizer;
                    textRes = R.string.screen_myplan_contractdata_noticeperiod_sleepervvl_text_plural;
                } else {
                    Localizer localizer = getLocalizer();
                    String monthRemaining = String.valueOf(model.getAmount());
                    placeholders = MapsKt.linkedMapOf(new Pair[]{new Pair("monthRemaining", monthRemaining)});
                    moeLocalizer = (MoeLocalizer) localizer;
                    textRes = R.string.screen_myplan_contractdata_noticeperiod_text_plural;
                }
                String text = moeLocalizer.getFormattedString(textRes, placeholders);
                Intrinsics.checkNotNull(text);
                contractDetail = new ContractDetail(title, text, ItemType.NORMAL);
            }
        } else {
            // No model: the row still appears, with the shared default text in place of a period.
            String title = ((MoeLocalizer) getLocalizer()).getString(R.string.screen_myplan_contractdata_noticeperiod_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String text2 = ((MoeLocalizer) getLocalizer()).getString(R.string.screen_myplan_contractdata_default_text);
            Intrinsics.checkNotNullExpressionValue(text2, "getString(...)");
            contractDetail = new ContractDetail(title, text2, ItemType.NORMAL);
        }
        return contractDetail;
    }

    /**
     * A null date gives an empty text rather than null, so the row always has a non-null text; a
     * set date becomes a two-digit day, two-digit month and four-digit year joined by dots.
     */
    public final ContractDetail buildLatestCancellationItem(DateTime date) {
        String title = ((MoeLocalizer) getLocalizer()).getString(R.string.screen_myplan_contractdata_latestCancellation_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String str = "";
        String formattedDate = date != null ? date.toString("dd.MM.yyyy") : null;
        if (formattedDate != null) {
            str = formattedDate;
        }
        return new ContractDetail(title, str, ItemType.NORMAL);
    }

    /**
     * Same formatting and null handling as buildLatestCancellationItem, with the end-date title;
     * the next two builders likewise differ only in their title.
     */
    public final ContractDetail buildEndDateItem(DateTime date) {
        String title = ((MoeLocalizer) getLocalizer()).getString(R.string.screen_myplan_contractdata_end);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String str = "";
        String formattedDate = date != null ? date.toString("dd.MM.yyyy") : null;
        if (formattedDate != null) {
            str = formattedDate;
        }
        return new ContractDetail(title, str, ItemType.NORMAL);
    }

    public final ContractDetail buildNextExtensionDateItem(DateTime date) {
        String title = ((MoeLocalizer) getLocalizer()).getString(R.string.screen_myplan_contractdata_nextpossibleextensiondate);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String str = "";
        String formattedDate = date != null ? date.toString("dd.MM.yyyy") : null;
        if (formattedDate != null) {
            str = formattedDate;
        }
        return new ContractDetail(title, str, ItemType.NORMAL);
    }

    public final ContractDetail buildBeginDateItem(DateTime date) {
        String title = ((MoeLocalizer) getLocalizer()).getString(R.string.screen_myplan_contractdata_begin);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String str = "";
        String formattedDate = date != null ? date.toString("dd.MM.yyyy") : null;
        if (formattedDate != null) {
            str = formattedDate;
        }
        return new ContractDetail(title, str, ItemType.NORMAL);
    }

    /**
     * Returns the assigned localizer or throws UninitializedPropertyAccessException; the throw
     * null after it is never reached because that call always throws.
     */
    public final Localizer getLocalizer() {
        Localizer localizer = this.localizer;
        if (localizer != null) {
            return localizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localizer");
        throw null;
    }
}
