package community;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View contract of the community multi-login screen (CommunityFragment); CommunityFragmentState
 * keeps it as its view.
 */
public interface ContactStatus extends BaseView2 {
}
