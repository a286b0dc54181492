package app.dramemex;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * Marker type for the blocked-members view. The presenter casts it to DrameMexFragment or
 * BaseFragment, so any other implementation fails those casts.
 */
public interface BlockMemberView extends BaseView2 {
}
