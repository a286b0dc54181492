package de.symetix.mappecc.client.android.common.showingrule.rule;

import app.rating3.AutomatedLoginRatingRule;

/**
 * Runs when the home screen is ready. A home screen reached without the login screen before it
 * was reached by an automatic login, which the automated-login rule counts.
 */
public final class ShowingRuleEvaluator {
    public final void evaluate(boolean automatedLogin) {
        if (automatedLogin) {
            new AutomatedLoginRatingRule().incrementCounter();
        }
    }
}
