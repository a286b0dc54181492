/*
 * Contract for one formatting rule: matches tests an index, and apply returns the transformed
 * builder.
 */
package app.consents.parser;

import android.text.SpannableStringBuilder;

public interface ParserRule {

    boolean matches(SpannableStringBuilder spannableStringBuilder, int index);

    SpannableStringBuilder apply(SpannableStringBuilder spannableStringBuilder, int index);
}
