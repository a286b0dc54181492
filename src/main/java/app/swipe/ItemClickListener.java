package app.swipe;

/**
 * Told which row's swipe button was tapped: the right-hand button (shown when the row is swiped
 * to the left, e.g. delete or block) calls onItemClick, the left-hand one (shown when it is swiped
 * to the right, e.g. edit) calls onItemLongClick.
 */
public interface ItemClickListener {
    void onItemClick(int position);

    void onItemLongClick(int position);
}
