/*
 * Checks a password against length and character-category rules read from the localizer. The
 * password is stripped one category at a time (uppercase, lowercase, digits, then the configured
 * special characters), and each category that removes at least one character counts once. It
 * passes only if it meets the minimum length, every character belongs to some category, and the
 * count reaches the required number of categories.
 */
package app.common;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import kotlin.jvm.internal.Intrinsics;
import localization.Localizer;
import io.Logger2;
import io.Logger3;
import text.CharSequenceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PasswordValidator {

    static {
        new PasswordValidator();
    }

    private PasswordValidator() {
    }

    public static int minPasswordLength(Localizer localizer) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");

        // A missing or negative configured minimum becomes 0, leaving the empty check as the only
        // length limit.
        return Math.max(0, ((MoeLocalizer) localizer).getInt(R.string.properties_passwordrules_length_min, 0));
    }

    public static boolean isPasswordValid(Localizer localizer, String toValidate) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        String transformed;
        CharacterSet uppercase = CharacterSet.UPPERCASE;
        CharacterSet lowercase = CharacterSet.LOWERCASE;
        CharacterSet numeric = CharacterSet.NUMERIC;
        CharacterSet moeCharset = CharacterSet.MOECHARSET;
        CharacterSet[] characterSets = {uppercase, lowercase, numeric, moeCharset};
        boolean hasMinLength = true;
        // Null and empty passwords are rejected before any rule is read, logging the same warning
        // as a too-short one.
        boolean isEmpty = toValidate == null || toValidate.length() == 0;
        if (!isEmpty) {
            if (toValidate.length() < minPasswordLength(localizer)) {
                hasMinLength = false;
            }
            if (hasMinLength) {
                List pairs = new ArrayList();
                pairs.addAll((Collection) ArraysKt.asList(new Pair[]{new Pair<>(uppercase, "[A-Z]"), new Pair<>(lowercase, "[a-z]"), new Pair<>(numeric, "[0-9]")}));
                MoeLocalizer moeLocalizer = (MoeLocalizer) localizer;
                String specialList = moeLocalizer.getString(R.string.properties_passwordrules_characters_special_list);
                Intrinsics.checkNotNullExpressionValue(specialList, "getString(...)");
                boolean addSpecialCharacters;
                // The special category is added only for a non-empty configured list; with an
                // empty list at most three categories can count, and any symbol makes the password
                // fail.
                if (ArraysKt.contains(characterSets, moeCharset) && specialList.length() > 0) {
                    addSpecialCharacters = true;
                } else {
                    addSpecialCharacters = false;
                }
                if (addSpecialCharacters) {
                    pairs.add(new Pair<>(moeCharset, specialList));
                }
                ArrayList arrayList = new ArrayList();
                // Keeps pairs whose category is in characterSets; that array holds all four
                // categories, so every built pair is kept.
                for (Object obj : pairs) {
                    if (ArraysKt.contains(characterSets, ((Pair) obj).getFirst())) {
                        arrayList.add(obj);
                    }
                }
                int categoryCounter = 0;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    try {
                        // The special list is matched character by character instead of as a
                        // regex, so its symbols need no escaping; the other categories remove
                        // every match of their character class.
                        switch (((CharacterSet) pair.getFirst()).ordinal()) {
                            // special character set
                            case 3:
                                StringBuilder removed = new StringBuilder();
                                int length = toValidate.length();
                                for (int i = 0; i < length; i++) {
                                    char c = toValidate.charAt(i);
                                    if (!CharSequenceUtils.contains((CharSequence) pair.getSecond(), c)) {
                                        removed.append(c);
                                    }
                                }
                                transformed = removed.toString();
                                Intrinsics.checkNotNullExpressionValue(transformed, "toString(...)");
                                break;
                            default: // Regex
                                String regex = (String) pair.getSecond();
                                transformed = Pattern.compile(regex).matcher(toValidate).replaceAll("");
                                break;
                        }
                    } catch (PatternSyntaxException regexException) {
                        Logger2 logger = Logger3.logger;
                        StringBuilder message = new StringBuilder();
                        message.append("Pattern check faild (");
                        message.append(pair.getFirst());
                        message.append("):");
                        message.append(regexException.getMessage());
                        logger.debug(message.toString());
                        logger.error(regexException);
                        return false;
                    }

                    // A category counts only if it removed something, and later categories see
                    // only what is left, so no character counts twice; with special list "!" and
                    // "Ab1!" the steps give "b1!", "1!", "!", "" and a count of 4.
                    if (transformed.length() < toValidate.length()) {
                        categoryCounter++;
                        toValidate = transformed;
                    }
                }

                boolean isFullyMatched;
                // Anything left over matched no category; for example "Ab1#" with special list "!"
                // keeps "#" and fails.
                if (toValidate.length() == 0) {
                    isFullyMatched = true;
                } else {
                    isFullyMatched = false;
                }
                // The required count is capped at 4, and a configured 0 or missing value lets any
                // fully matched password pass.
                int requiredCategories = Math.min(characterSets.length, moeLocalizer.getInt(R.string.properties_passwordrules_categories_required, 0));
                boolean hasEnoughCategories;
                if (categoryCounter >= requiredCategories) {
                    hasEnoughCategories = true;
                } else {
                    hasEnoughCategories = false;
                }
                boolean isValid;
                if (isFullyMatched && hasEnoughCategories) {
                    isValid = true;
                } else {
                    isValid = false;
                }
                return isValid;
            } else {
                Logger3.logger.warn("Password to short or NULL see properties_passwordrules_length_min");
                return false;
            }

        } else {
            Logger3.logger.warn("Password to short or NULL see properties_passwordrules_length_min");
            return false;
        }
    }
}
