// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.services.tcf.interfaces.TCFVendor), which no registry serves.
package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

/**
 * A TCF vendor, with the members the merged callers read: its id (d), its consent purposes (f),
 * its legitimate-interest purposes (i) and its special purposes (l).
 */
public final class TCFVendor {

    public final int d;
    public final List<IdAndName> f;
    public final List<IdAndName> i;
    public final List<IdAndName> l;

    public TCFVendor(final int d, final List<IdAndName> f, final List<IdAndName> i, final List<IdAndName> l) {
        this.d = d;
        this.f = f;
        this.i = i;
        this.l = l;
    }
}
