/*
 * Builds a table from each SyviZoModel.ReasonEnum ordinal to a switch case number: DISABLED gives
 * 1, ALREADY_DONE gives 2, and every other reason gives 0, so a switch over it falls to its
 * default branch.
 */
package telvira;

import de.symetix.mappecc.client.android.common.restclient.models.SyviZoModel;

// Maps SyviZoModel.ReasonEnum ordinals to switch case indices.
public abstract class ForbiddenReasonSwitchMap {
    public static final int[] $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$SyviZoModel$ReasonEnum;

    static {
        int[] is = new int[SyviZoModel.ReasonEnum.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is swallowed, so that slot
        // simply stays 0.
        try {
            is[SyviZoModel.ReasonEnum.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[SyviZoModel.ReasonEnum.ALREADY_DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$SyviZoModel$ReasonEnum = is;
    }
}
