/*
 * Builds, once at class load, a table indexed by a DataSource constant's ordinal. It gives 1 for
 * DATABASE, 2 for WEB and 0 for any other constant, so a switch can use fixed case numbers.
 */
package app.marketing2;

import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;

public abstract class DataSourceSwitchMap {
    public static final int[] $SwitchMap$de$eplus$mappecc$client$common$domain$models$results$ResultWrapper$DataSource;

    static {
        int[] ordinals = new int[ResultWrapper.DataSource.values().length];
        try {
            ordinals[ResultWrapper.DataSource.DATABASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResultWrapper.DataSource.WEB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$eplus$mappecc$client$common$domain$models$results$ResultWrapper$DataSource = ordinals;
    }
}
