package peldevik;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View side of the postpaid pack booking confirmation.
 */
public interface PeldeVikPostpaidConfirmView extends BaseView2 {
}
