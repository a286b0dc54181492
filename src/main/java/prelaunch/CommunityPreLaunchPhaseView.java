package prelaunch;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View side of the community pre-launch screen; its presenter casts it to the fragment.
 */
public interface CommunityPreLaunchPhaseView extends BaseView2 {
}
