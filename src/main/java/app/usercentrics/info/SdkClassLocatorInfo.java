/*
 * Immutable pairing of a ClassLocator with an SDK version string; the constructor rejects null for
 * either before assigning the final fields.
 */
package app.usercentrics.info;

import locator.ClassLocator;

import kotlin.jvm.internal.Intrinsics;
public final class SdkClassLocatorInfo {
    public final ClassLocator classLocator;
    public final String sdkVersion;

    public SdkClassLocatorInfo(ClassLocator classLocator, String str) {
        Intrinsics.checkNotNullParameter(classLocator, "classLocator");
        Intrinsics.checkNotNullParameter(str, "sdkVersion");
        this.classLocator = classLocator;
        this.sdkVersion = str;
    }
}
