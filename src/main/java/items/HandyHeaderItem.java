package items;

import de.symetix.mappecc.client.android.ayyildiz.R;

/** The sub-header above the device (handy) bills. */
public final class HandyHeaderItem extends ListItem {

    /** Whether there are entries below this header. */
    public final boolean hasEntries;

    public HandyHeaderItem(boolean hasEntries) {
        this.hasEntries = hasEntries;
    }

    @Override
    public int getViewType() {
        return R.layout.view_holder_sub_header_handy_bills_invoice_overview;
    }
}
