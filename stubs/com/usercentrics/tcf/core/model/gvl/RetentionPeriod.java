// Stands in for the Usercentrics consent SDK (com.usercentrics.tcf.core.model.gvl.RetentionPeriod), which no registry serves.
package com.usercentrics.tcf.core.model.gvl;

import java.util.Map;

/** A vendor's data retention in days (the values) by purpose id (the keys), in a. */
public final class RetentionPeriod {
    public final Map<Integer, Integer> a;

    public RetentionPeriod(Map<Integer, Integer> a) {
        this.a = a;
    }
}
