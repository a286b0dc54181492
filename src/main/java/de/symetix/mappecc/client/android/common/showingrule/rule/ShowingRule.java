package de.symetix.mappecc.client.android.common.showingrule.rule;

import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import localization.Localizer;

import rules.RuleContext;

/**
 * A condition for showing something (such as the rating dialog). A rule is switched on by the
 * boolean property getEnabledResId names, and fires when isTriggered holds.
 */
public abstract class ShowingRule {
    public Localizer localizer;
    public RuleContext ruleContext;

    public ShowingRule() {
        B2PApplication.injector.injectShowingRule(this);
    }

    public abstract int getEnabledResId();

    public abstract boolean isTriggered();

    public abstract void reset();

    public final Localizer getLocalizer() {
        return this.localizer;
    }

    public final RuleContext getRuleContext() {
        return this.ruleContext;
    }

    /** A rule whose property is missing counts as switched off. */
    public final boolean isEnabled() {
        return ((MoeLocalizer) this.localizer).getBoolean(getEnabledResId(), false);
    }

    public final boolean isFulfilled() {
        return isEnabled() && isTriggered();
    }
}
