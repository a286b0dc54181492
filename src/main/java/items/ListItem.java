package items;

import app.listitems.ListItemModel;

/**
 * A row of the invoice overview list, compared by the list's DiffUtil as a ListItemModel; its view type is the
 * layout id of the row's view holder.
 */
public abstract class ListItem extends ListItemModel {

    public abstract int getViewType();
}
