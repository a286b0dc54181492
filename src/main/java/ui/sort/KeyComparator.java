/*
 * Orders community entries by name by passing the name strings to a wrapped SortComparator: mode 0
 * reads getContactName from CoExCommunityContactModel items, and any other mode reads getName from
 * LocalCommunityConnectionModel items. Items of the other type fail with a ClassCastException.
 */
package ui.sort;

import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;
import de.symetix.mappecc.client.common.domain.models.coex.CoExCommunityContactModel;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final Comparator comparator;
    public final int mode;

    public KeyComparator(SortComparator comparator, int i) {
        this.mode = i;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int i = this.mode;
        Comparator comparator = this.comparator;
        // Example: wrapping a kind 0 SortComparator, contacts named "" and "Ana" sort as "Ana"
        // first, then "".
        switch (i) {
            case 0:
                return comparator.compare(((CoExCommunityContactModel) first).getContactName(), ((CoExCommunityContactModel) second).getContactName());
            default:
                return comparator.compare(((LocalCommunityConnectionModel) first).getName(), ((LocalCommunityConnectionModel) second).getName());
        }
    }
}
