/*
 * Immutable value holding the SDK user agent details: platform, OS and SDK versions, app id,
 * predefined UI variant, app version, SDK type and a consent mediation flag. equals, hashCode and
 * toString all cover the same eight fields, so adding or removing a field means updating all three
 * together to keep equal objects hashing alike.
 */
package app.usercentrics.info;

import util.StringUtils;

import app.topup.overview.TopUpFormUtils;

import kotlin.jvm.internal.Intrinsics;
public final class UserAgentInfo {
    public final String platform;
    public final String osVersion;
    public final String sdkVersion;
    public final String appId;
    public final String predefinedUiVariant;
    public final String appVersion;
    public final String sdkType;
    /**
     * The only non-string field; it is handled last in equals, hashCode and toString.
     */
    public final boolean consentMediation;

    /**
     * Only osVersion, sdkVersion and the UI variant are passed to Intrinsics.checkNotNullParameter; the other four strings
     * are stored as given.
     */
    public UserAgentInfo(String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z) {
        Intrinsics.checkNotNullParameter(str2, "osVersion");
        Intrinsics.checkNotNullParameter(str3, "sdkVersion");
        Intrinsics.checkNotNullParameter(str5, "predefinedUIVariant");
        this.platform = str;
        this.osVersion = str2;
        this.sdkVersion = str3;
        this.appId = str4;
        this.predefinedUiVariant = str5;
        this.appVersion = str6;
        this.sdkType = str7;
        this.consentMediation = z;
    }

    /**
     * Compares field by field in declaration order with Intrinsics.areEqual, which treats two
     * nulls as equal, and returns false at the first difference; the flag is compared last with
     * ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAgentInfo)) {
            return false;
        }
        UserAgentInfo userAgentInfo = (UserAgentInfo) obj;
        if (!Intrinsics.areEqual(this.platform, userAgentInfo.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, userAgentInfo.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdkVersion, userAgentInfo.sdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, userAgentInfo.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.predefinedUiVariant, userAgentInfo.predefinedUiVariant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, userAgentInfo.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdkType, userAgentInfo.sdkType)) {
            return false;
        }
        return this.consentMediation == userAgentInfo.consentMediation;
    }

    /**
     * Starts from platform.hashCode() times 31 and folds in the other six strings, osVersion first
     * and sdkType last, each through TopUpFormUtils.hashStringScaled with 31. The flag then adds
     * 1231 when true and 1237 when false, the same pair Boolean.hashCode uses.
     */
    @Override
    public final int hashCode() {
        int iHashCodeScaled = TopUpFormUtils.hashStringScaled(this.sdkVersion, TopUpFormUtils.hashStringScaled(this.osVersion, this.platform.hashCode() * 31, 31), 31);
        return (this.consentMediation ? 1231 : 1237) + TopUpFormUtils.hashStringScaled(this.sdkType, TopUpFormUtils.hashStringScaled(this.appVersion, TopUpFormUtils.hashStringScaled(this.predefinedUiVariant, TopUpFormUtils.hashStringScaled(this.appId, iHashCodeScaled, 31), 31), 31), 31);
    }

    /**
     * The text begins with UsercentricsUserAgentInfo( and labels appId as appID and the variant as
     * predefinedUIVariant, so the labels do not all match field names. The final helper call
     * receives the flag and the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("UsercentricsUserAgentInfo(platform=");
        sb2.append(this.platform);
        sb2.append(", osVersion=");
        sb2.append(this.osVersion);
        sb2.append(", sdkVersion=");
        sb2.append(this.sdkVersion);
        sb2.append(", appID=");
        sb2.append(this.appId);
        sb2.append(", predefinedUIVariant=");
        sb2.append(this.predefinedUiVariant);
        sb2.append(", appVersion=");
        sb2.append(this.appVersion);
        sb2.append(", sdkType=");
        sb2.append(this.sdkType);
        sb2.append(", consentMediation=");
        return StringUtils.appendAndBuild(sb2, this.consentMediation, ')');
    }
}
