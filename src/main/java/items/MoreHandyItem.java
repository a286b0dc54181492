package items;

import de.symetix.mappecc.client.android.ayyildiz.R;


/** The button that shows more device (handy) bills. */
public final class MoreHandyItem extends ListItem {

    public MoreHandyItem() {
    }

    @Override
    public int getViewType() {
        return R.layout.view_holder_more_button_handy_invoice_overview;
    }
}
