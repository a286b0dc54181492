/*
 * Static setters fill a ShowingRule's public localizer and ruleContext fields, which its isEnabled
 * and rule methods read, so both must run before the rule is used.
 */
package de.symetix.mappecc.client.android.common.showingrule.rule;

import localization.Localizer;
import rules.RuleContext;

/**
 * Sets the injected fields of a ShowingRule.
 */
public final class ShowingRuleInjector {
    private ShowingRuleInjector() {
    }

    public static void injectLocalizer(ShowingRule instance, Localizer localizer) {
        instance.localizer = localizer;
    }

    public static void injectRuleStateStore(ShowingRule instance, RuleContext ruleContext) {
        instance.ruleContext = ruleContext;
    }
}
