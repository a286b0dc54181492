/*
 * Holds one SubGroupView reference, set at construction and never changed.
 */
package app.subgroup;

import sg.SubGroupView;

public final class SubGroupHolder {

    public final SubGroupView subGroupView;

    public SubGroupHolder(SubGroupView subGroupView) {
        super();
        this.subGroupView = subGroupView;
    }
}
