/*
 * Builds, once at class load, a table indexed by a ServiceTypeEnum constant's ordinal. It gives
 * SMS 1, MMS 2, VOICE 3, DATA 4 and 0 for any other constant, so a switch over the service type
 * can use fixed case numbers.
 */
package app.subgroup;

import de.symetix.mappecc.client.android.common.restclient.models.ConnectionDetailsModel;

public abstract class ServiceTypeSwitchMap {
    public static final int[] $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$ConnectionDetailsModel$ServiceTypeEnum;

    static {
        int[] ordinals = new int[ConnectionDetailsModel.ServiceTypeEnum.values().length];
        // Each entry sits in its own try, so a constant missing at run time only leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            ordinals[ConnectionDetailsModel.ServiceTypeEnum.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConnectionDetailsModel.ServiceTypeEnum.MMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConnectionDetailsModel.ServiceTypeEnum.VOICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConnectionDetailsModel.ServiceTypeEnum.DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$eplus$mappecc$client$android$common$restclient$models$ConnectionDetailsModel$ServiceTypeEnum = ordinals;
    }
}
