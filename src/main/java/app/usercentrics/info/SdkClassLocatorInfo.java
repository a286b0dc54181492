package app.usercentrics.info;

import locator.ClassLocator;

import xm.o_2;

/**
 * Pairs a class locator with an SDK version string; both fields are final.
 */
public final class SdkClassLocatorInfo {
    public final ClassLocator classLocator;
    public final String sdkVersion;

    public SdkClassLocatorInfo(ClassLocator classLocator, String str) {
        o_2.f(classLocator, "classLocator");
        o_2.f(str, "sdkVersion");
        this.classLocator = classLocator;
        this.sdkVersion = str;
    }
}
