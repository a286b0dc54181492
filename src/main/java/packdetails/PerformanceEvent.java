package packdetails;

import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.feature.pack.unbook.UnbookCardView;

/**
 * Shows a pack in the card that offers it for unbooking: its name, the date it would end and the
 * cancel teaser.
 */
public final class PerformanceEvent {

    public final UnbookCardView card;
    public final PackDataModel pack;

    public PerformanceEvent(final UnbookCardView card, final PackDataModel pack) {
        this.card = card;
        this.pack = pack;
    }

    public final void execute() {
        card.nameView.setText(pack.getPackNameForCancel());
        card.dateView.setText(pack.getPackDeactivationDateForCancel());
        card.teaserHeaderView.setText(pack.getPackNameCancelTeaserHeader());
        card.teaserView.setText(pack.getPackNameCancelTeaser());
    }
}
