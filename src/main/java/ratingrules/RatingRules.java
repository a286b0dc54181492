package ratingrules;

import app.rating3.AutomatedLoginRatingRule;
import app.rating3.BookingsRatingRule;
import app.rating3.RatingAfterDaysRule;
import app.rating3.SuccessfulBackendCallsRatingRule;

import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules that decide whether the rating dialog is shown.
 */
public final class RatingRules {
    private final List<ShowingRule> rules = new ArrayList<>();

    public RatingRules() {
        this.rules.add(new RatingAfterDaysRule());
        this.rules.add(new AutomatedLoginRatingRule());
        this.rules.add(new BookingsRatingRule());
        this.rules.add(new SuccessfulBackendCallsRatingRule());
    }

    public final List<ShowingRule> getRules() {
        return this.rules;
    }

    /** Whether the rating dialog may show: at least one rule is switched on and every switched-on rule fires. */
    public final boolean isEligible() {
        boolean anyEnabled = false;
        for (ShowingRule rule : this.rules) {
            if (rule.isEnabled()) {
                if (!rule.isFulfilled()) {
                    return false;
                }
                anyEnabled = true;
            }
        }
        return anyEnabled;
    }
}
