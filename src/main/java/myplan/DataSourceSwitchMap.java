/*
 * Maps the ordinal of each ResultWrapper.DataSource constant to a case number: WEB to 1, DATABASE
 * to 2, and any other constant to 0. Each assignment catches NoSuchFieldError, so a constant
 * missing at runtime keeps its slot at 0 and class initialisation does not fail.
 */
package myplan;

import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;

public abstract class DataSourceSwitchMap {
    public static final int[] $SwitchMap$de$eplus$mappecc$client$common$domain$models$results$ResultWrapper$DataSource;

    static {
        int[] ordinals = new int[ResultWrapper.DataSource.values().length];
        try {
            ordinals[ResultWrapper.DataSource.WEB.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ResultWrapper.DataSource.DATABASE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$de$eplus$mappecc$client$common$domain$models$results$ResultWrapper$DataSource = ordinals;
    }
}
