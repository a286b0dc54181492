package bottomsheet;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Marker over BaseView, used as the presenter type parameter of the block detail sheet.
 */
public interface CommunityConnectionDetailView extends BaseView {}
