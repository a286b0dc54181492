package items;

/**
 * A row of the invoice overview list; its view type is the layout id of the row's view holder.
 */
public abstract class ListItem {

    public abstract int getViewType();
}
