/*
 * Maps each CommunityModel.StatusEnum ordinal to a fixed case number for switching on status:
 * ACTIVE to 1, INACTIVE to 2, UNKNOWN to 3; any slot not set stays 0.
 */
package app.home;

import de.symetix.mappecc.client.android.common.restclient.models.CommunityModel;

public abstract class CommunityStatusMap {
    public static final int[] $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$CommunityModel$StatusEnum;

    static {
        int[] is = new int[CommunityModel.StatusEnum.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError, which is ignored
        // so the remaining entries still get filled.
        try {
            is[CommunityModel.StatusEnum.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommunityModel.StatusEnum.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommunityModel.StatusEnum.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$CommunityModel$StatusEnum = is;
    }
}
