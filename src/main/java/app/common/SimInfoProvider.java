package app.common;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import io.Logger3;
import text.TextUtils2;

/**
 * Reads SIM identifiers and state. Slot indexes are 0-based here, except in getSimIccIdForSlot,
 * which uses 1 and 2.
 */
public class SimInfoProvider {

    public TelephonyManager telephonyManager;
    public final Context context;
    public final PermissionChecker permissions;

    public SimInfoProvider(Context context) {
        this.context = context;
        this.permissions = new PermissionChecker(context);
    }

    /**
     * Returns the default IccId.
     */
    public final String getDefaultIccId() {
        // From Lollipop MR1 on, slot 0's subscription is used; older devices fall back to the
        // telephony manager's serial number. Without the phone state permission the result is
        // empty.
        if (permissions.hasPhoneStatePermission() && SdkVersionChecker.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP_MR1)) {
            return getIccIdForSlot(0);
        } else if (permissions.hasPhoneStatePermission() && getTelephonyManager() != null) {
            return getTelephonyManager().getSimSerialNumber();
        }
        return "";
    }

    /**
     * Returns the IccId for the second sim slot.
     *
     * @return The IccId.
     */
    public final String getSecondSimIccId() {
        if (isDualSim() && permissions.hasPhoneStatePermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return getIccIdForSlot(1);
        }

        return "";
    }

    /**
     * Slot ids are 1-based. Slot 2 yields an ICCID only if the primary is not the fixed fallback
     * value and the second differs from it; otherwise the result is empty.
     */
    public final String getSimIccIdForSlot(int slotId) {
        if (slotId == 1) {
            return getPrimaryIccId();
        } else if (slotId == 2) {
            if (SdkVersionChecker.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP_MR1) && permissions.hasPhoneStatePermission()) {
                String defaultIccId = getPrimaryIccId();
                if (!TextUtils2.equals(defaultIccId, "8991101200003204510")) {
                    String secondIccId = getSecondSimIccId();
                    if (!TextUtils2.equals(defaultIccId, secondIccId) && secondIccId != null) {
                        return secondIccId;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Without the permission, or on a SecurityException, this returns the fixed fallback ICCID
     * that getSimIccIdForSlot compares against.
     */
    public String getPrimaryIccId() {
        if (permissions.hasPhoneStatePermission()) {
            try {
                return getDefaultIccId();
            } catch (SecurityException e) {
            }
        }

        return "8991101200003204510";
    }


    /**
     * Returns the IccId for SIM slot with index.
     *
     * @param index 0 for slot one and 1 for slot two of dual Sim device.
     * @return The IccId.
     */
    public final String getIccIdForSlot(int index) {
        if (SdkVersionChecker.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP_MR1)) {
            SubscriptionInfo simInfo = getSubscriptionInfoForSlot(index);
            if (simInfo != null) {
                return simInfo.getIccId();
            }

            return "";
        } else {
            // Below Lollipop MR1 the index is ignored and the result may be null.
            return getTelephonyManager() != null ? getTelephonyManager().getSimSerialNumber() : null;
        }
    }

    /**
     * Returns the operator id as the concatenated MCC and MNC.
     *
     * @param index sim slot index
     * @return MCC and MNC
     */
    public final String getOperatorForSlot(int index) {
        // Concatenates per-slot codes, e.g. MCC "262" and MNC "03" give "26203". Below Android Q
        // the index is ignored and the default SIM's operator is returned.
        if (SdkVersionChecker.isSdkAtLeast(Build.VERSION_CODES.Q)) {
            SubscriptionInfo simInfo = getSubscriptionInfoForSlot(index);
            if (simInfo != null) {
                return simInfo.getMccString() + simInfo.getMncString();
            }

            return "";
        } else {
            return getTelephonyManager() != null ? getTelephonyManager().getSimOperator() : "";
        }
    }

    /**
     * Returns the SubscriptionInfo for an active SIM slot with an index.
     *
     * @param index 0 for slot one and 1 for slot two of dual SIM device.
     * @return SubscriptionInfo.
     */
    public final SubscriptionInfo getSubscriptionInfoForSlot(int index) {
        // Any failure, including a missing permission, is logged and yields null, as does an
        // inactive slot.
        SubscriptionManager sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        SubscriptionInfo subscriptionInfo = null;
        if (sm != null) {
            try {
                subscriptionInfo = sm.getActiveSubscriptionInfoForSimSlotIndex(index);
            } catch (Throwable e) {
                Logger3.log(e);
            }
        }
        return subscriptionInfo;
    }

    /**
     * Looked up lazily and cached; it stays null if the service is unavailable.
     */
    public final TelephonyManager getTelephonyManager() {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        return telephonyManager;
    }

    /**
     * Invokes a method of the <code>TelephonyManager</code> by reflection.<br/>
     * Returns <code>true</code> only if the invoked method returns 2.
     */
    public final boolean invokeTelephonyMethod(String methodName) throws ReflectiveCallException {
        boolean result = false;
        // Below Lollipop MR1 nothing is invoked and the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                // A null telephony manager makes Class.forName fail, which surfaces as
                // ReflectiveCallException like any other failure.
                Class<?> clazz = Class.forName(getTelephonyManager() != null ? getTelephonyManager().getClass().getName() : null);
                Method method = clazz.getMethod(methodName);
                Object object = method.invoke(getTelephonyManager());

                if (object != null) {
                    // A non-numeric result throws and is reported as ReflectiveCallException; any
                    // number other than 2 gives false.
                    int number = Integer.parseInt(object.toString());
                    switch (number) {
                        case 0:
                            result = false;
                            break;
                        case 1:
                            result = false;
                            break;
                        case 2:
                            result = true;
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                throw new ReflectiveCallException(methodName);
            }
        }
        return result;
    }

    /**
     * Has a missing ICCID among all sim slots.
     */
    public boolean hasSimWithoutIccId() {
        // Only slots 0 and 1 are checked, and an inactive slot does not count as missing an ICCID.
        for (int i = 0; i <= 1; i++) {
            if (SdkVersionChecker.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP_MR1)) {
                SubscriptionInfo subscriptionInfo = getSubscriptionInfoForSlot(i);
                if (subscriptionInfo != null && (subscriptionInfo.getIccId() == null || subscriptionInfo.getIccId().isEmpty())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return <code>true</code>, if one or both ICCIDs do not match the stored values.
     */
    public final boolean isSimMismatch(String customerSimIccId, String primarySimIccId) {
        if (isDualSim()) {
            String primaryCurrentIccId = getDefaultIccId();
            boolean hasPrimarySimMismatch = !(TextUtils2.isBlank(customerSimIccId) || TextUtils2.equals(customerSimIccId, primaryCurrentIccId));
            if (hasPrimarySimMismatch) {
                return true;
            }
            String secondaryCurrentIccId = getSecondSimIccId();
            boolean hasSecondarySimMismatch = !(TextUtils2.isBlank(primarySimIccId) || TextUtils2.equals(primarySimIccId, secondaryCurrentIccId));

            return hasSecondarySimMismatch;
        } else {
            String primaryCurrentIccId = getDefaultIccId();
            return !TextUtils2.isBlank(customerSimIccId) && !TextUtils2.equals(customerSimIccId, primaryCurrentIccId);
        }
    }

    /**
     * @return <code>true</code>, if the device appears to be a dual SIM device.
     */
    public final boolean isDualSim() {
        // getPhoneCount is tried only when getPhoneCountGemini throws. The result is true only if
        // the call returns 2, and false if both calls fail.
        boolean isDualSim;
        try {
            isDualSim = invokeTelephonyMethod("getPhoneCountGemini");
        } catch (ReflectiveCallException e) {
            try {
                isDualSim = invokeTelephonyMethod("getPhoneCount");
            } catch (ReflectiveCallException e2) {
                isDualSim = false;
                Logger3.log(e2);
            }
        }
        return isDualSim;
    }

    // falls back to the second slot when the first one yields no ICCID
    public final boolean hasMissingSimId() {
        String primaryIccId = getSimIccIdForSlot(1);
        String secondaryIccId;
        if (TextUtils2.isEmpty(primaryIccId)) {
            secondaryIccId = getSimIccIdForSlot(2);
        } else {
            secondaryIccId = primaryIccId;
        }
        // True when either lookup yielded a non-empty ICCID.
        return !TextUtils2.isEmpty(secondaryIccId);
    }


    /**
     * @return <code>true</code>, if the SIM is ready to be used.
     */
    public boolean isSimReady() {
        // Without the permission or a telephony manager, the SIM is reported as not ready.
        return permissions.hasPhoneStatePermission() && getTelephonyManager() != null ? TelephonyManager.SIM_STATE_READY == getTelephonyManager().getSimState() : false;
    }

    /**
     * The login goes by phone number: an active SIM slot gives no ICCID (LoginRequester sends this
     * flag with the login model).
     */
    public boolean isNumberLogin() {
        return hasSimWithoutIccId();
    }

    /**
     * No ICCID can be read from either slot, so the SIM itself cannot identify the user.
     */
    public boolean isSimLogin() {
        return !hasMissingSimId();
    }
}
