/*
 * Marker type for the bonus dialogue view. It adds nothing to BaseView2.
 */
package app.community.bonus;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface BonusDialogueView extends BaseView2 {
}
