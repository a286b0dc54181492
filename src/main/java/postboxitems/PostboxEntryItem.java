package postboxitems;

import postbox.PostboxDocument;

import postboxmodels.PostboxItemDetails;
import postboxmodels.PostboxItemModel;

/** The row of one postbox entry: its date and pack name, and its document link. */
public final class PostboxEntryItem extends PostboxItemModel {

    public final PostboxEntry entry;

    public PostboxEntryItem(PostboxEntry entry) {
        super(new PostboxItemDetails(entry.date, entry.packName), new PostboxDocument(entry.preContractualInfoLink));
        this.entry = entry;
    }

    @Override
    public boolean isSameItem(app.rowitems.RowItemModel other) {
        return other instanceof PostboxEntryItem && entry.equals(((PostboxEntryItem) other).entry);
    }
}
