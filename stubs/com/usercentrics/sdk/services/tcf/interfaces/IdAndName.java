// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.services.tcf.interfaces.IdAndName), which no registry serves.
package com.usercentrics.sdk.services.tcf.interfaces;

/**
 * A TCF purpose or feature: its id (a) and name (b), named as the merged callers read them.
 */
public final class IdAndName {

    public final int a;
    public final String b;

    public IdAndName(final int a, final String b) {
        this.a = a;
        this.b = b;
    }
}
