/*
 * Turns a consent description into styled text in two passes. First, regex replacements turn each
 * backslash into a newline and strip runs of percent and dollar markers while keeping what lies
 * between them. Then every rule in RULES is tried at each index of the resulting builder and
 * applied wherever it matches.
 */
package app.consents.parser;

import android.text.SpannableStringBuilder;

import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule.BlockRule;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule.BoldRule;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule.BracketLinkRule;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule.MarkdownLinkRule;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule.SubscriptRule;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule.SuperscriptRule;

public final class NativeConsentsParser {

    /**
     * Rules are tried in this order at each position, so an earlier rule can change the text that
     * a later rule sees at the same index.
     */
    public static final ParserRule[] RULES = { new BoldRule(), new SubscriptRule(), new SuperscriptRule(), new MarkdownLinkRule(), new BracketLinkRule(), new BlockRule() };

    private NativeConsentsParser() { }

    public static SpannableStringBuilder parse(String description) {
        if (description == null) {
            // Null input gives null, not an empty builder.
            return null;
        }

        // Example: A\B becomes A, newline, B; %%%x%%% becomes x; and a$$b$$ becomes ab. Each
        // pattern allows no marker character between its delimiters.
        String formattedDescription = description.replaceAll("\\\\", "\n") //Break Line
                .replaceAll("%%%%([^%]*)%%%%", "$1")
                .replaceAll("%%%([^%]*)%%%", "$1")                     //$1 = what's inside ( %%% and %%% )
                .replaceAll("\\$\\$\\$\\$([^$]*)\\$\\$\\$\\$", "$1")   //$1 = what's inside ( $$$$ and $$$$ )
                .replaceAll("\\$\\$\\$([^$]*)\\$\\$\\$", "$1")         //$1 = what's inside ( $$$ and $$$)
                .replaceAll("\\$\\$([^$]*)\\$\\$", "$1");      //$1 = what's inside ( $$ and $$)

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(formattedDescription);
        // The length is read again on every pass, so text that a rule inserts or removes changes
        // how far the loop runs.
        for (int i = 0; i < spannableStringBuilder.length(); i++) {
            for (ParserRule rule : RULES) {
                if (rule.matches(spannableStringBuilder, i)) {
                    // The builder a rule returns replaces the current one for all later rules and
                    // indices.
                    spannableStringBuilder = rule.apply(spannableStringBuilder, i);
                }
            }
        }

        return spannableStringBuilder;
    }
}
