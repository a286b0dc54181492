package requirements;

import java.util.Iterator;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule;

import localization.Localizer;
import ratingrules.RatingRules;

/**
 * Decides whether the rating dialog is due. It is when the rating dialog property is on, at least
 * one rating rule is enabled and every enabled rule is fulfilled (the same check the web content
 * screen makes before it opens the rating screen).
 */
public final class RatingDialogRequirements {

    public final boolean isFulfilled(Localizer localizer) {
        if (!((MoeLocalizer) localizer).getBoolean(R.string.properties_screen_rating_dialog_enabled, false)) {
            return false;
        }
        boolean requirementsMet = false;
        Iterator it = new RatingRules().getRules().iterator();
        while (it.hasNext()) {
            ShowingRule rule = (ShowingRule) it.next();
            if (rule.isEnabled()) {
                if (rule.isFulfilled()) {
                    requirementsMet = true;
                } else {
                    return false;
                }
            }
        }
        return requirementsMet;
    }
}
