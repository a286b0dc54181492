package de.symetix.mappecc.client.android.common.showingrule.rule;

import ratingrules.RatingRules;

/**
 * The rating dialog as a whole: once it has been shown, every rating rule starts counting again
 * from the beginning.
 */
public final class AppRatingRule {
    public final void markAsShown() {
        for (ShowingRule rule : new RatingRules().getRules()) {
            rule.reset();
        }
    }
}
